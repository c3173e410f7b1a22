package recorder;

import android.os.Binder;

import com.live.earth.map.cam.street.view.service.ScreenRecorderService;

/** The binder that ScreenRecorderService hands to the screen that binds it: it gives the service itself. */
public final class RecorderBinder extends Binder {
    public final ScreenRecorderService service;

    public RecorderBinder(ScreenRecorderService service) {
        this.service = service;
    }
}
