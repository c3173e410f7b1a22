package app.callback;

/* set aside until the build holds what it needs (an internal of Unity Ads (com.unity3d.ads.adplayer.AndroidWebViewContainer) and R8-merged SDK internals (app.dispatch4.RunnableDispatcher: U3, T4; div.util.DivUtils), which no registry here serves):
import app.dispatch4.RunnableDispatcher;
import app.callbacks.FavoriteLiveViewHolder;
import div.util.DivUtils;
import touch.ViewTouchHandler;
import com.live.earth.map.cam.street.view.activity.StreetViewOldActivity;
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
*/
import app.player.ui.YoutubeControls;
import com.live.earth.map.cam.street.view.activity.famous.CheckInStreetViewActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.DragStartHelper;
import android.view.MotionEvent;
import android.view.View;
import com.live.earth.map.cam.street.view.activity.street.StreetViewActivity;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

public final class DispatchingTouchListener implements View.OnTouchListener {
   public final int kind;
   public final Object target;

   public DispatchingTouchListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      Object target = this.target;
      switch(this.kind) {
      case 0: {
         // decodes an obfuscated string
         byte[] data = {};
         byte[] key = {};
         int index = 0;
         int keyIndex = 0;
         while (index < data.length) {
            if (keyIndex >= key.length) {
               keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
         }
         Charset charset = StandardCharsets.UTF_8;
         String decoded = new String(data, charset);
         StreetViewActivity activity = (StreetViewActivity)target;
         Intrinsics.checkNotNullParameter(activity, decoded);
         activity.hideShotLoading();
         return false;
      }
      /* set aside until the build holds what it needs (div.util.DivUtils, an R8-merged SDK internal that the build leaves out (its animateTwoProperties stands package-private in app.callbacks.ScaleTouchListener), and iconView, which ItemFavoriteLiveBinding does not hold):
      case 1: {
         int action = event.getAction();
         FavoriteLiveViewHolder holder = (FavoriteLiveViewHolder)target;
         if (action == 0) {
            DivUtils.animateTwoProperties(1.0F, 1.2F, holder.binding.iconView);
         } else if (action == 1) {
            DivUtils.animateTwoProperties(1.2F, 1.0F, holder.binding.iconView);
         }
         return false;
      }
      */
      case 2:
         return (Boolean)((Function2)target).invoke(view, event);
      case 3: {
         List listeners = (List)target;
         Intrinsics.checkNotNullParameter(listeners, "$nnListeners");
         Iterator iterator = ((Iterable)listeners).iterator();

         // every listener is called; the touch counts as handled if any of them handled it
         boolean result;
         boolean handled;
         for(handled = false; iterator.hasNext(); handled = result) {
            Function2 listener = (Function2)iterator.next();
            Intrinsics.checkNotNullExpressionValue(view, "view");
            Intrinsics.checkNotNullExpressionValue(event, "motionEvent");
            result = (Boolean)listener.invoke(view, event);
            if (!result) {
               result = handled;
               if (!handled) {
                  continue;
               }
            }

            result = true;
         }

         return handled;
      }
      case 4:
         return ((DragStartHelper)target).onTouch(view, event);
      case 5: {
         YoutubeControls controls = (YoutubeControls)target;
         if (event.getAction() == 1) {
            // RunnableDispatcher's kind 14 (an R8-merged SDK internal that the build leaves out): the bar follows the video again
            controls.handler.postDelayed(() -> controls.updateDuration = true, 1000L);
         }

         controls.updateDuration = false;
         return false;
      }
      /* set aside until the build holds what it needs (an internal of Unity Ads (com.unity3d.ads.adplayer.AndroidWebViewContainer), touch.ViewTouchHandler and StreetViewOldActivity, which neither the first commit nor a registry here holds):
      case 6:
         return ViewTouchHandler.handleTouch((ViewTouchHandler)target, view, event);
      case 7:
         return AndroidWebViewContainer.a((AndroidWebViewContainer)target, view, event);
      case 8: {
         String tag = StreetViewOldActivity.TAG;
         ((StreetViewOldActivity)target).hideScreenshotOverlay();
         return false;
      }
      */
      case 9: {
         int defaultValue = CheckInStreetViewActivity.DEFAULT_VALUE;
         // decodes an obfuscated string
         byte[] data = {};
         byte[] key = {};
         int index = 0;
         int keyIndex = 0;
         while (index < data.length) {
            if (keyIndex >= 8) {
               keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
         }
         Charset charset = StandardCharsets.UTF_8;
         String decoded = new String(data, charset);
         CheckInStreetViewActivity activity = (CheckInStreetViewActivity)target;
         Intrinsics.checkNotNullParameter(activity, decoded);
         activity.hideOverlay();
         return false;
      }
      /* set aside until the build holds what it needs (div.util.DivUtils, an R8-merged SDK internal that the build leaves out (its animateTwoProperties stands package-private in app.callbacks.ScaleTouchListener), and actionButton, which WidgetPlayerControlBinding does not hold):
      default: {
         int defaultFlag = YouTubePlayerNewActivity.DEFAULT_FLAG;
         YouTubePlayerNewActivity activity = (YouTubePlayerNewActivity)target;
         int action = event.getAction();
         if (action == 0) {
            DivUtils.animateTwoProperties(1.0F, 1.2F, activity.controlsBinding.actionButton);
         } else if (action == 1) {
            DivUtils.animateTwoProperties(1.2F, 1.0F, activity.controlsBinding.actionButton);
         }
         return false;
      }
      */
      default:
         return false;
      }
   }
}
