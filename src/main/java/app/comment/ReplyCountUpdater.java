package app.comment;

import androidx.datastore.preferences.core.Preferences;
/* set aside until the build holds what it needs (a copy of a served library's internal: AndroidX lifecycle's Transformations under its minified names):
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
*/

import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel;
import com.live.earth.map.cam.street.view.bean.CommentsBean;
import com.live.earth.map.cam.street.view.bean.response.CommentsRepliesBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
/* set aside until the build holds what it needs (a copy of a served library's internal: AndroidX lifecycle's Transformations under its minified names):
import util2.ObjectRef;
*/

/**
 * kind 0 needs first to be a CommentsBean, second a CommentsViewModel and third an Integer
 * position. Any other kind passes first, second and third to Transformations.e.
 */
public final class ReplyCountUpdater implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * Arguments come in the order first, second, kind, third.
     */
    public ReplyCountUpdater(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        switch (this.kind) {
            case 0:
                CommentsRepliesBean commentsRepliesBean = (CommentsRepliesBean) obj;
                CommentsBean commentsBean = (CommentsBean) this.first;
                // The count is changed in place on the shared bean before dispatch, so the
                // AddReply action carries the updated count.
                commentsBean.setReplyCount(commentsBean.getReplyCount() + 1);
                AddReply action = new AddReply(((Integer) this.third).intValue(), commentsBean);
                Preferences.Key flagKey = CommentsViewModel.commentsFlagKey;
                ((CommentsViewModel) this.second).dispatch(action);
                return Unit.INSTANCE;
            /* set aside until the build holds what it needs (a copy of a served library's internal: AndroidX lifecycle's Transformations under its minified names):
            default:
                ObjectRef objectRef = (ObjectRef) this.second;
                MediatorLiveData mediatorLiveData = (MediatorLiveData) this.third;
                obj2 = Transformations.e((Function1) this.first, objectRef, mediatorLiveData, obj);
                return obj2;
            */
            default:
                return Unit.INSTANCE;
        }
    }
}
