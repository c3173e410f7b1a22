/*
 * When run, it hides the activity's postcard-shot loading view. It can only succeed once the
 * activity's binding field has been assigned.
 */
package app.callback;

import com.live.earth.map.cam.street.view.activity.street.StreetViewActivity;
import com.live.earth.map.cam.street.view.databinding.ActivityStreetViewBinding;

import codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class StreetViewHideRunnable implements Runnable {
   public final int kind;
   public final StreetViewActivity activity;

   public StreetViewHideRunnable(StreetViewActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void run() {
      StreetViewActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
      ActivityStreetViewBinding binding = activity.binding;
      if (binding == null) {
         // A null binding means the late-initialised Kotlin property was read too early. This call
         // throws, so the throw null below is never reached.
         Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
         throw null;
      }
      // 8 is View.GONE, so the loading view is hidden and takes no layout space.
      binding.shotPostcardLoading.setVisibility(8);
   }
}
