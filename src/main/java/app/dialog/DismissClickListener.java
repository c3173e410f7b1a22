package app.dialog;

import android.content.DialogInterface;

/**
 * Negative buttons of the permission dialogs: they close the dialog.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int type;

    public DismissClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
