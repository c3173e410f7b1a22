/*
 * Formats one style property as its name, " = ", then its value; MapSource uses it to join its
 * properties into its string form. The shared FORMATTER instance is a one-argument Kotlin function
 * object.
 */
package app.map.style;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import properties.ContextAvailableListener;

public final class PropertyFormatter extends Lambda implements Function1 {
    public static final PropertyFormatter FORMATTER = new PropertyFormatter(1);

    @Override
    public final Object invoke(Object value) {
        ContextAvailableListener property = (ContextAvailableListener) value;
        // A null property fails here, before any field is read.
        Intrinsics.checkNotNullParameter(property, "propertyValue");
        return property.name + " = " + property.value;
    }

    public PropertyFormatter(int arity) {
        super(arity);
    }
}
