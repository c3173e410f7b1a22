/*
 * Holds a lookup from the map library's StylePropertyValueKind ordinals to switch cases 1 to 4, so
 * switches over the enum keep working if its ordinals shift.
 */
package app.mapstyle;

import com.mapbox.maps.StylePropertyValueKind;

public abstract class StylePropertyKindMapping {
    public static final int[] $SwitchMap$com$mapbox$maps$StylePropertyValueKind;

    static {
        int[] mapping = new int[StylePropertyValueKind.values().length];
        // Each constant is set separately; if one no longer exists, NoSuchFieldError is swallowed
        // and its slot stays 0.
        try {
            mapping[StylePropertyValueKind.CONSTANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[StylePropertyValueKind.TRANSITION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[StylePropertyValueKind.EXPRESSION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[StylePropertyValueKind.UNDEFINED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mapbox$maps$StylePropertyValueKind = mapping;
    }
}
