package app.callback3;

import results.ResultCallback;

public final class BitmapReceiver implements ResultCallback {
    // The delivered bitmap is not used.
    @Override
    public final void onResult(Object bitmap) {
    }
}
