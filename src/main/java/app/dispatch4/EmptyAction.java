/*
 * Holds one static method that does nothing; MultiCallback.release calls it.
 */
package app.dispatch4;

public abstract class EmptyAction {
    public static void noOp() {
    }
}
