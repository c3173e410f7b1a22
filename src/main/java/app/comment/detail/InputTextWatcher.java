/*
 * Text watcher reused for several inputs; mode picks both the target's type and the reaction. Mode
 * 0 enables an image button and sets its alpha depending on whether the text is empty. Mode 3 asks
 * a FeedbackActivity to refresh its submit state on each change. Modes 1 and 2 and values above 3
 * reach the search screen handler after each change, which shows saved history when the text is
 * empty and a clear button otherwise. Each branch casts the target, so its type must match the
 * mode.
 */
package app.comment.detail;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.FeedbackActivity;
import com.live.earth.map.cam.street.view.activity.search.SearchResultActivity;
/* set aside until the build holds what it needs (an internal of DivKit, which no registry here serves: DivInputView's minified listener list):
import com.yandex.div.core.view2.divs.widgets.DivInputView;
*/

import app.maputils.SearchHistoryStore;
import codec.StringDecoder;
import log.Logger2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class InputTextWatcher implements TextWatcher {
    public final int mode;
    /**
     * ImageView for mode 0, FeedbackActivity for mode 3, and SearchResultActivity for the other
     * modes; a mismatch throws ClassCastException when a branch casts it.
     */
    public final Object target;

    public InputTextWatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void onEditableChanged(Editable s) {
    }

    private final void onTextBeforeChange(CharSequence s, int start, int before, int count) {
    }

    private final void onTextChangeBatch(CharSequence s, int start, int before, int count) {
    }

    private final void onTextCommit(CharSequence s, int start, int before, int count) {
    }

    private final void onTextInput(CharSequence s, int start, int before, int count) {
    }

    private final void onTextReset(CharSequence s, int start, int before, int count) {
    }

    private final void onTextClear(CharSequence s, int start, int before, int count) {
    }

    private final void onTextFocus(CharSequence s, int start, int before, int count) {
    }

    private final void onTextSubmit(CharSequence s, int start, int before, int count) {
    }

    private final void onTextPaste(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No mode reacts before a change.
        switch (mode) {

        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
            case 1:
            case 2:
                break;
            case 3:
                int state = FeedbackActivity.defaultIndex;
                FeedbackActivity activity = (FeedbackActivity) target;
                // Runs on every text change, so the submit state follows the text as it is typed.
                activity.updateSubmitState();
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (mode) {
            case 0:
                ImageView imageView = (ImageView) target;
                // Null or zero-length text counts as empty. After the last character is deleted,
                // the image is disabled and drawn at 0.4 alpha; any non-empty text enables it
                // again at full alpha.
                boolean empty = s == null || s.length() == 0;
                imageView.setEnabled(!empty);
                imageView.setAlpha(s == null || s.length() == 0 ? 0.4f : 1f);
                break;
            /* set aside until the build holds what it needs (an internal of DivKit, which no registry here serves: DivInputView's minified listener list):
            case 2:
                DivInputView inputView = (DivInputView) target;
                ArrayList arrayList = (ArrayList) inputView.j;
                for (Object o : arrayList) {
                    ((le.b_2) o).invoke(s);
                }
                break;
            */
            case 3:
                break;
            default:
                SearchResultActivity activity = (SearchResultActivity) target;
                // An empty query reloads the saved history into the adapter, shows the black icon
                // and hides the clear button.
                if (TextUtils.isEmpty(s.toString())) {
                    int state = SearchResultActivity.SEARCH_DEFAULT_VALUE;


                    // History is reloaded from SearchHistoryStore on each clearing, so entries
                    // saved since the last load appear.
                    activity.historyList = SearchHistoryStore.load(activity.selfActivity);
                    activity.adapter.setDatas(activity.historyList);
                    activity.binding.searchIcon.setImageResource(R.drawable.ic_search_icon_black);
                    activity.binding.clearButton.setVisibility(View.GONE);

                } else {
                    // firstInput limits the Logger2.log call to the first non-empty text, until
                    // something sets the flag again.
                    if (activity.firstInput) {
                        Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        activity.firstInput = false;
                    }
                    // Non-empty text shows the blue icon and the clear button, reversing what the
                    // empty branch sets.
                    activity.binding.searchIcon.setImageResource(R.drawable.ic_search_icon_blue);
                    activity.binding.clearButton.setVisibility(View.VISIBLE);

                }
        }
    }
}
