package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import app.util3.AppUtils;

/**
 * SharedPreferences helper over AppUtils' preference functions: values live in the app's own preferences file
 * (AppUtils.getPrefsName), the same file the screens edit directly.
 */
public final class PrefsHelper {

    private PrefsHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(AppUtils.getPrefsName(context), 0);
    }

    /**
     * The value under key when it has the asked type, else null: the keys' names are hidden strings that decode
     * to nothing here, so several values share one key.
     */
    private static Object stored(Context context, String key, Class<?> type) {
        Object value = prefs(context).getAll().get(key);
        return type.isInstance(value) ? value : null;
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        Object value = stored(context, key, Boolean.class);
        return value == null ? defaultValue : (Boolean) value;
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = AppUtils.getPrefsEditor(context);
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static String getString(Context context, String key, String defaultValue) {
        Object value = stored(context, key, String.class);
        return value == null ? defaultValue : (String) value;
    }

    public static void putString(Context context, String key, String value) {
        AppUtils.putStringPreference(context, key, value);
    }

    public static int getInt(Context context, String key) {
        Object value = stored(context, key, Integer.class);
        return value == null ? 0 : (Integer) value;
    }

    /** Same as putBoolean. */
    public static void saveFlag(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }
}
