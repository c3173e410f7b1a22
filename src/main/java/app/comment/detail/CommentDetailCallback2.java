/*
 * Two-argument callback handed to the user-name editor, carrying an edited name and a Boolean flag
 * back into the comment-detail dialog. When invoked it checks the dialog and name for null, then
 * passes the name, the dialog adapter's current data and the unboxed flag to the dialog view
 * model's updateUserName. It returns Unit. Every mode, including unknown values, runs the same
 * steps, so the mode does not change the outcome.
 */
package app.comment.detail;

import com.live.earth.map.cam.street.view.activity.street.dialog.CommentDetailDialog;

import callback.CoroutineBlock;
import codec.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CommentDetailCallback2 implements CoroutineBlock {
    /**
     * Branch selector read by invoke; all branches have the same body.
     */
    public final int mode;
    /**
     * Dialog whose view model and adapter data each call uses; a null reference fails the not-null
     * check inside invoke.
     */
    public final CommentDetailDialog dialog;

    public CommentDetailCallback2(CommentDetailDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
            switch (mode) {
            case 0:
                CommentDetailDialog.Companion companionb = CommentDetailDialog.Companion;

                    CommentDetailDialog dialog = this.dialog;

                    Unit unit = Unit.INSTANCE;
                    String str = (String) o;
                    com.live.earth.map.cam.street.view.activity.street.dialog.CommentDetailDialog conf = dialog;
                    String decoded = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Throws if the dialog reference is null; the decoded text serves only as the
                    // name reported in that exception.
                    Intrinsics.checkNotNullParameter(conf, decoded);
                    // Rejects a null name before the view model receives it.
                    Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The adapter's data is read at call time, so the view model works on the list
                    // as it stands when the editor reports back.
                    dialog.getViewModel().updateUserName(str, dialog.getAdapter().getData(), (boolean) (Boolean) o2);
                // Returning Unit tells the Kotlin caller there is no result value.
                return unit;
            case 1:
                CommentDetailDialog.Companion companionb2 = CommentDetailDialog.Companion;

                CommentDetailDialog dialog2 = this.dialog;

                Unit unit2 = Unit.INSTANCE;
                String str2 = (String) o;
                com.live.earth.map.cam.street.view.activity.street.dialog.CommentDetailDialog conf2 = dialog2;
                String decoded2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                Intrinsics.checkNotNullParameter(conf2, decoded2);
                Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                dialog2.getViewModel().updateUserName(str2, dialog2.getAdapter().getData(), (boolean) (Boolean) o2);
                return unit2;
            case 2:
                CommentDetailDialog.Companion companionb3 = CommentDetailDialog.Companion;

                CommentDetailDialog dialog3 = this.dialog;

                Unit unit3 = Unit.INSTANCE;
                String str3 = (String) o;
                com.live.earth.map.cam.street.view.activity.street.dialog.CommentDetailDialog conf3 = dialog3;
                String decoded3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                Intrinsics.checkNotNullParameter(conf3, decoded3);
                Intrinsics.checkNotNullParameter(str3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                dialog3.getViewModel().updateUserName(str3, dialog3.getAdapter().getData(), (boolean) (Boolean) o2);
                return unit3;
            default:
                CommentDetailDialog.Companion companionb4 = CommentDetailDialog.Companion;

                CommentDetailDialog dialog4 = this.dialog;

                Unit unit4 = Unit.INSTANCE;
                String str4 = (String) o;
                com.live.earth.map.cam.street.view.activity.street.dialog.CommentDetailDialog conf4 = dialog4;
                String decoded4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                Intrinsics.checkNotNullParameter(conf4, decoded4);
                Intrinsics.checkNotNullParameter(str4, StringDecoder.decode(new byte[]{}, new byte[]{}));
                dialog4.getViewModel().updateUserName(str4, dialog4.getAdapter().getData(), (boolean) (Boolean) o2);
                return unit4;
            }

    }
}
