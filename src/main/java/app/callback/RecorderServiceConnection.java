package app.callback;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.StreetViewOldActivity, an older version of a screen, which the build leaves out (the first commit lacks it)):
import com.live.earth.map.cam.street.view.activity.StreetViewOldActivity;
*/
import com.live.earth.map.cam.street.view.activity.street.StreetViewActivity;
import com.live.earth.map.cam.street.view.base.BaseGoogleMapActivity;
import com.live.earth.map.cam.street.view.service.ScreenRecorderService;

import java.nio.charset.StandardCharsets;

/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.StreetViewOldActivity, an older version of a screen, which the build leaves out (the first commit lacks it)):
import app.callback3.FamousAttractionsAdapterHandler;
*/
import app.shared.support.DispatchHolder;
import recorder.RecorderBinder;
import kotlin.jvm.internal.Intrinsics;
import codec.StringDecoder;

public final class RecorderServiceConnection implements ServiceConnection {
    public final BaseGoogleMapActivity activity;
    public final int mode;

    public RecorderServiceConnection(BaseGoogleMapActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private final void handleComponent(ComponentName na) {
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        BaseGoogleMapActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(
                        name,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
                Intrinsics.checkNotNullParameter(
                        service,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
                ScreenRecorderService screenRecorderService = ((RecorderBinder) service).service;
                StreetViewActivity streetViewActivity = (StreetViewActivity) activity;
                streetViewActivity.recorderService = screenRecorderService;
                if (screenRecorderService != null) {
                    screenRecorderService.invalidateListener = new DispatchHolder(
                            streetViewActivity,
                            2
                    );
                }
                if (screenRecorderService != null) {
                    screenRecorderService.startProjection(streetViewActivity.resultData);
                }
                return;
            /* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.StreetViewOldActivity, an older version of a screen, which the build leaves out (the first commit lacks it)):
            default:
                ScreenRecorderService screenRecorderService2 = ((RecorderBinder) service).service;
                StreetViewOldActivity streetViewOldActivity = (StreetViewOldActivity) activity;
                streetViewOldActivity.recorderService = screenRecorderService2;
                screenRecorderService2.listener = new FamousAttractionsAdapterHandler(this);
                screenRecorderService2.startProjection(streetViewOldActivity.resultData);
                return;
            */
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName na) {
        switch (this.mode) {
            case 0:
                byte[] pile = new byte[]{};
                byte[] key = new byte[]{};
                // XOR-decode the text in place with the repeating key
                int length = pile.length;
                int keyLength = key.length;
                int index = 0;
                int keyIndex = 0;
                while (index < length) {
                    if (keyIndex >= keyLength) {
                        keyIndex = 0;
                    }
                    pile[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Intrinsics.checkNotNullParameter(
                        na,
                        new String(pile, StandardCharsets.UTF_8)
                );
                return;
            default:
        }
    }
}
