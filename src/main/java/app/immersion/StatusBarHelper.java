package app.immersion;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Status bar setup for a screen, handed on to ImmersionBar. The short names are the ones the
 * screens call: c = fitsSystemWindows, f = init, k = statusBarColor, l = statusBarDarkFont.
 */
public final class StatusBarHelper {
    public static final Factory instance = new Factory();

    public final ImmersionBar immersionBar;

    public StatusBarHelper(ImmersionBar immersionBar) {
        this.immersionBar = immersionBar;
    }

    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(ImmersionBar.with(activity));
    }

    public StatusBarHelper c(boolean fits) {
        immersionBar.fitsSystemWindows(fits);
        return this;
    }

    public void f() {
        immersionBar.init();
    }

    public StatusBarHelper k(int colorRes) {
        immersionBar.statusBarColor(colorRes);
        return this;
    }

    public StatusBarHelper l(boolean darkFont) {
        immersionBar.statusBarDarkFont(darkFont);
        return this;
    }

    /** Static entry point used by the screens. */
    public static final class ImmersionBarFactory {
        private ImmersionBarFactory() {
        }

        public static StatusBarHelper create(Activity activity) {
            return with(activity);
        }
    }

    /** Instance entry point (StatusBarHelper.instance). */
    public static final class Factory {
        public StatusBarHelper with(Activity activity) {
            return StatusBarHelper.with(activity);
        }
    }
}
