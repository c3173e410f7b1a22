package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.click.ClickRouter;
import app.dialog.AnimatedDialog;
import app.dialog.FileUriLoaderFactory;
import app.util2.ThreadDispatcher;

import com.live.earth.map.cam.street.view.R;

/**
 * The main screen's question dialogs. Kind 1 shows the questionnaire offer (dialog_question,
 * whose fill-in text opens the questionnaire page); kind 0 is an empty
 * dialog whose content the caller sets (the "ask" dialog). The listener is kept for the caller.
 */
public final class QuestionDialogHost extends FileUriLoaderFactory {
    public final int kind;
    public Object listener;

    public QuestionDialogHost(Context context, int kind) {
        super(context);
        this.kind = kind;
        if (kind == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_question, null, false);
            ((AnimatedDialog) this.baseDialog).setContentView(view,
                    new ViewGroup.LayoutParams(ThreadDispatcher.dpToPx(280.0f), ViewGroup.LayoutParams.WRAP_CONTENT));
            view.findViewById(R.id.tv_question_fill_in).setOnClickListener(new ClickRouter(this, 9));
        }
    }
}
