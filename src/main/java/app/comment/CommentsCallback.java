/*
 * Acts as a callback with two behaviours, chosen by kind. Kind 0 takes a new comment, attaches the
 * current user, puts it at the head of the view model's comments state and dispatches an
 * AddRootComment. Any other kind takes a comment response, converts each entry using the user's id
 * and posts the resulting list to the view model's comments holder.
 */
package app.comment;

import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel;
import com.live.earth.map.cam.street.view.bean.CommentsBean;
import com.live.earth.map.cam.street.view.bean.UserBean;
import com.live.earth.map.cam.street.view.bean.response.CommentsBeanNet;
import com.live.earth.map.cam.street.view.bean.response.CommentsBeanNetKt;
import com.live.earth.map.cam.street.view.bean.response.GetStreetViewCommentResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CommentsCallback implements Function1 {
    public final CommentsViewModel viewModel;
    public final UserBean user;
    public final int kind;

    public CommentsCallback(CommentsViewModel viewModel, UserBean user, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.user = user;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CommentsBean commentsBean = (CommentsBean) obj;
                CommentsViewModel commentsViewModel = this.viewModel;
                // Works on a mutable copy of the current state list, and the copy is set back as
                // the new value.
                List value = CollectionsKt.toMutableList((Collection) commentsViewModel.getMutableCommentsState().getValue());
                commentsBean.setUserBean(this.user);
                // Index 0 places the new comment ahead of every comment already held.
                value.add(0, commentsBean);
                commentsViewModel.getMutableCommentsState().setValue(value);
                commentsViewModel.dispatch(new AddRootComment(commentsBean));
                return Unit.INSTANCE;
            default:
                Iterable<CommentsBeanNet> list = (Iterable) ((GetStreetViewCommentResponse) obj).getList();
                // The list is sized to the response's element count when the response list is a
                // collection, and to 10 otherwise.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (CommentsBeanNet commentsBeanNet : list) {
                    arrayList.add(CommentsBeanNetKt.toCommentsBean(commentsBeanNet, this.user.getUserId()));
                }
                // postValue may be called from any thread, and the value reaches LiveData
                // observers on the main thread.
                this.viewModel.getComments().postValue(arrayList);
                return Unit.INSTANCE;
        }
    }
}
