package app.maputils;

import java.util.Stack;

/**
 * The R8-merged holder that BaseActivity reads: one shared instance and the stack of started
 * activities.
 */
public final class ShapeConfig {
    public static volatile ShapeConfig instance;
    public static Stack backStack;
    public final int type;

    public ShapeConfig(int type) {
        this.type = type;
    }
}
