package app.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.live.earth.map.cam.street.view.activity.street.StreetViewActivity;

import app.dialog.Action;
import app.utils.Listener;
import app.widget.ads.ExtendedListener;
import codec.StringDecoder;
import config.AppConfig;
/* set aside until the build holds what it needs (an internal of the in-house ad library (its config callback: errors.ErrorInfo, config.AppConfig), which no registry here serves):
import errors.ErrorInfo;
*/
import kotlin.jvm.internal.Intrinsics;
import app.database.migration.Analytics;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class StreetViewListener implements GoogleMap.OnMapClickListener, Action, Listener, ExtendedListener {
   public final StreetViewActivity activity;

   public StreetViewListener(StreetViewActivity activity) {
      this.activity = activity;
   }

   /* set aside until the build holds what it needs (an internal of the in-house ad library (the ad callbacks of Xc.s, under its minified name), which no registry here serves):
   @Override
   public void onAdClicked() {
   }

   @Override
   public void onAdClosed() {
   }

   @Override
   public void onAdImpression() {
   }

   @Override
   public void onAdShowed() {
   }

   */
   @Override
   public void onComplete(boolean flag) {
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
      Activity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, decoded);
      activity.finish();
   }

   @Override
   public void onCaptureRequested(ArrayList list, boolean flag) {
      String decoded = StringDecoder.decode(new byte[]{}, new byte[]{});
      StreetViewActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, decoded);
      StringDecoder.decode(new byte[]{}, new byte[]{});
      Analytics.logScreenCapture();
      String serviceName = StringDecoder.decode(new byte[]{}, new byte[]{});
      Object systemService = activity.getSystemService(serviceName.isEmpty() ? Context.MEDIA_PROJECTION_SERVICE : serviceName);
      Intrinsics.checkNotNull(systemService, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intent intent = ((MediaProjectionManager)systemService).createScreenCaptureIntent();
      Intrinsics.checkNotNullExpressionValue(intent, StringDecoder.decode(new byte[]{}, new byte[]{}));
      activity.startActivityForResult(intent, 1);
   }

   /* set aside until the build holds what it needs (an internal of the in-house ad library (its config callback: errors.ErrorInfo, config.AppConfig), which no registry here serves):
   @Override
   public void onEventReceived(AppConfig config) {
   }

   */
   @Override
   public void onMapClick(LatLng latLng) {
      String decoded = StringDecoder.decode(new byte[]{}, new byte[]{});
      StreetViewActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, decoded);
      Intrinsics.checkNotNullParameter(latLng, StringDecoder.decode(new byte[]{}, new byte[]{}));
      activity.markLocation(latLng);
      Analytics.logMapClick();
      activity.loadStreetView(latLng);
      activity.lastLatLng = latLng;
      activity.hideShotLoading();
   }

   /* set aside until the build holds what it needs (an internal of the in-house ad library (its config callback: errors.ErrorInfo, config.AppConfig), which no registry here serves):
   @Override
   public void onResultReceived(ErrorInfo error) {
   }

   @Override
   public void onStateChanged(boolean flag) {
   }

   */
   @Override
   public void perform() {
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
      StreetViewActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, decoded);
      StreetViewActivity.moveToCurrentLocation(activity);
   }
}
