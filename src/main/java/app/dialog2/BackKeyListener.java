/*
 * Logs an event when the back key is released on a dialog, without consuming the key.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.view.KeyEvent;

import codec.StringDecoder;
import log.Logger2;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Only react when the back key is released
        if (i != 4 || keyEvent.getAction() != 1) {
            return false;
        }
        Logger2.logEvent(StringDecoder.decodeCground(new byte[]{}, new byte[]{}), StringDecoder.decodeCground(new byte[]{}, new byte[]{}));
        // Both paths return false, so the key stays unhandled and the dialog's default back
        // behaviour still runs after the event is logged.
        return false;
    }
}
