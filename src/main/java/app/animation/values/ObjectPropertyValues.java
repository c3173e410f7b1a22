/*
 * A concrete PropertyValues subtype whose constructor hands its three arguments to the base class.
 */
package app.animation.values;

import android.util.Property;

public final class ObjectPropertyValues extends PropertyValues {
  public ObjectPropertyValues(float[] values, Property property, Object[] args) {
    super(values, property, args);
  }
}
