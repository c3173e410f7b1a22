/*
 * Holds one RandomStreetViewActivity reference, which is set once when the object is constructed.
 */
package app.callback;

import com.live.earth.map.cam.street.view.activity.street.RandomStreetViewActivity;

public final class RandomStreetViewHolder {
   public final RandomStreetViewActivity activity;

   public RandomStreetViewHolder(RandomStreetViewActivity activity) {
      this.activity = activity;
   }
}
