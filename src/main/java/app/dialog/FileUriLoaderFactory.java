/*
 * Base of the small dialogs: each instance creates one AnimatedDialog and shows or dismisses it,
 * while subclasses fill in its content.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/** Base of the app's small dialogs (VisitDialog, FeedbackSuccessDialog, QuestionDialogHost): holds the window. */
public abstract class FileUriLoaderFactory {
    public final Context context;
    public final Dialog baseDialog;

    public FileUriLoaderFactory(Context context) {
        this.context = context;
        this.baseDialog = new AnimatedDialog(context);
    }

    public void showDialog() {
        // A finishing activity's window is going away, so showing is skipped instead of attaching
        // a dialog to it.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        baseDialog.show();
    }

    public void dismissDialog() {
        baseDialog.dismiss();
    }

    public final void show() {
        showDialog();
    }
}
