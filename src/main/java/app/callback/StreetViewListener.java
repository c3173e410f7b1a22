package app.callback;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.live.earth.map.cam.street.view.activity.street.StreetViewActivity;

import app.dialog.SafeAction;
import app.utils.Listener;
import app.widget.ads.ExtendedListener;
import codec.StringDecoder;
import config.AppConfig;
import errors.ErrorInfo;
import kotlin.jvm.internal.Intrinsics;
import app.database.migration.Analytics;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class StreetViewListener implements GoogleMap.OnMapClickListener, SafeAction, Listener, ExtendedListener {
   public final StreetViewActivity activity;

   public StreetViewListener(StreetViewActivity activity) {
      this.activity = activity;
   }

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

   @Override
   public void onCancelled(boolean flag) {
      // decodes an obfuscated string
      byte[] data = {};
      byte[] key = {};
      int index = 0;
      int keyIndex = 0;
      while (index < 6) {
         if (keyIndex >= 8) {
            keyIndex = 0;
         }
         data[index] ^= key[keyIndex];
         index++;
         keyIndex++;
      }
      Charset charset = StandardCharsets.UTF_8;
      String decoded = new String(data, charset);
      Activity activity = this.activity;
      Intrinsics.h(activity, decoded);
      activity.finish();
   }

   @Override
   public void onCaptureRequested(ArrayList list, boolean flag) {
      String tag = StreetViewActivity.TAG;
      String decoded = StringDecoder.decode(new byte[]{}, new byte[]{});
      StreetViewActivity activity = this.activity;
      Intrinsics.h(activity, decoded);
      StringDecoder.decode(new byte[]{}, new byte[]{});
      Analytics.logScreenCapture();
      Object systemService = activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.f(systemService, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intent intent = ((MediaProjectionManager)systemService).createScreenCaptureIntent();
      Intrinsics.g(intent, StringDecoder.decode(new byte[]{}, new byte[]{}));
      activity.startActivityForResult(intent, 1);
   }

   @Override
   public void onEventReceived(AppConfig config) {
   }

   @Override
   public void onMapClick(LatLng latLng) {
      String tag = StreetViewActivity.TAG;
      String decoded = StringDecoder.decode(new byte[]{}, new byte[]{});
      StreetViewActivity activity = this.activity;
      Intrinsics.h(activity, decoded);
      Intrinsics.h(latLng, StringDecoder.decode(new byte[]{}, new byte[]{}));
      activity.markLocation(latLng);
      Analytics.logMapClick();
      activity.loadStreetView(latLng);
      activity.lastLatLng = latLng;
      activity.hideScreenshotOverlay();
   }

   @Override
   public void onResultReceived(ErrorInfo error) {
   }

   @Override
   public void onStateChanged(boolean flag) {
   }

   @Override
   public void perform() {
      String tag = StreetViewActivity.TAG;
      // decodes an obfuscated string
      byte[] data = {};
      byte[] key = {};
      int index = 0;
      int keyIndex = 0;
      while (index < 6) {
         if (keyIndex >= 8) {
            keyIndex = 0;
         }
         data[index] ^= key[keyIndex];
         index++;
         keyIndex++;
      }
      Charset charset = StandardCharsets.UTF_8;
      String decoded = new String(data, charset);
      StreetViewActivity activity = this.activity;
      Intrinsics.h(activity, decoded);
      StreetViewActivity.moveToCurrentLocation(activity);
   }
}
