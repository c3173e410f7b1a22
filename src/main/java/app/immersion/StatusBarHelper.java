package app.immersion;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Status bar setup for a screen, handed on to ImmersionBar. The short names are the ones the
 * screens call: c = fitsSystemWindows, e = transparentStatusBar, f = init, k = statusBarColor,
 * l = statusBarDarkFont.
 */
public final class StatusBarHelper {
    public static final Factory instance = new Factory();
    public static final Factory immersionBarFactory = instance;

    public final ImmersionBar immersionBar;

    public StatusBarHelper(ImmersionBar immersionBar) {
        this.immersionBar = immersionBar;
    }

    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(ImmersionBar.with(activity));
    }

    public static StatusBarHelper create(Activity activity) {
        return with(activity);
    }

    public static StatusBarHelper forActivity(Activity activity) {
        return with(activity);
    }

    public StatusBarHelper fitsSystemWindows(boolean fits) {
        immersionBar.fitsSystemWindows(fits);
        return this;
    }

    public StatusBarHelper statusBarColor(int colorRes) {
        immersionBar.statusBarColor(colorRes);
        return this;
    }

    public StatusBarHelper statusBarDarkFont(boolean darkFont) {
        immersionBar.statusBarDarkFont(darkFont);
        return this;
    }

    public StatusBarHelper transparentStatusBar() {
        immersionBar.transparentStatusBar();
        return this;
    }

    public void init() {
        immersionBar.init();
    }

    public StatusBarHelper c(boolean fits) {
        return fitsSystemWindows(fits);
    }

    public StatusBarHelper e() {
        return transparentStatusBar();
    }

    public void f() {
        init();
    }

    public StatusBarHelper k(int colorRes) {
        return statusBarColor(colorRes);
    }

    public StatusBarHelper l(boolean darkFont) {
        return statusBarDarkFont(darkFont);
    }

    /** Static entry points used by the screens. */
    public static final class ImmersionBarFactory {
        private ImmersionBarFactory() {
        }

        public static StatusBarHelper create(Activity activity) {
            return with(activity);
        }

        public static StatusBarHelper get(Activity activity) {
            return with(activity);
        }

        public static StatusBarHelper of(Activity activity) {
            return with(activity);
        }
    }

    /** Instance entry points (StatusBarHelper.instance / StatusBarHelper.immersionBarFactory). */
    public static final class Factory {
        public StatusBarHelper with(Activity activity) {
            return StatusBarHelper.with(activity);
        }

        public StatusBarHelper create(Activity activity) {
            return StatusBarHelper.with(activity);
        }
    }
}
