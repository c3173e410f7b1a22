/*
 * Completion callback for the backup page that receives a value and an error. It prints the error
 * when there is one, and on success it attaches the adapter to the recycler view and hides the
 * loading view.
 */
package app.dordevik;

import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity;

import app.holder.ActivityHolder;
import app.media.MultiHandler;

public final class DordeVikBackupErrorHandler implements Jd.b_2
{
    public final MultiHandler handler;

    public DordeVikBackupErrorHandler(final MultiHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        // The first argument is never read, and only whether the error is null decides the path.
        final Throwable t = (Throwable) o2;
        if (t != null) {
            t.printStackTrace();
        }
        else {
            final MultiHandler handler = this.handler;
            // The handler's target must be an ActivityHolder around a DordeVikBackupActivity, or
            // these casts throw.
            final DordeVikBackupActivity activity = (DordeVikBackupActivity) ((ActivityHolder) handler.target).activity;
            activity.binding.recyclerView.setAdapter(activity.adapter);
            ((DordeVikBackupActivity) ((ActivityHolder) handler.target).activity).binding.loadingView.setVisibility(8);
        }
    }
}
