/*
 * An immutable holder that pairs an android.util.Property with its float values and extra
 * arguments. The constructor stores both arrays by reference.
 */
package app.animation.values;

import android.util.Property;

public abstract class PropertyValues {
  public final Object[] args;
  public final float[] values;
  public final Property property;

  public PropertyValues(float[] values, Property property, Object[] args) {
    this.values = values;
    this.property = property;
    this.args = args;
  }
}
