package dialog;

import android.view.View;

import app.dialog2.QuestionDialogHost;

/**
 * The main screen's "ask" dialog's buttons (kind 0: Great, kind 1: Not really). The code gives neither any further
 * action, so each answer closes the dialog.
 */
public final class QuestionClickListener implements View.OnClickListener {
    public final QuestionDialogHost dialog;
    public final int kind;

    public QuestionClickListener(QuestionDialogHost dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissDialog();
    }
}
