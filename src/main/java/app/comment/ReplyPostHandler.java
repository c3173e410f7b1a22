/*
 * Fills in a newly posted reply with its target user and the current user's details. It then
 * publishes the reply, paired with the parent id, as a ReplyCommentState through the view model's
 * comment action live data.
 */
package app.comment;

import com.live.earth.map.cam.street.view.activity.street.vm.CommentDetailViewModel;
import com.live.earth.map.cam.street.view.bean.UserBean;
import com.live.earth.map.cam.street.view.bean.response.CommentsRepliesBean;

public final class ReplyPostHandler implements le.b_2 {
    public final Integer parentId;
    public final String targetUserName;
    public final UserBean user;
    public final CommentDetailViewModel viewModel;
    public final int targetUserId;

    public ReplyPostHandler(Integer num, String str, int i, UserBean userBean, CommentDetailViewModel commentDetailViewModel) {
        this.parentId = num;
        this.targetUserName = str;
        this.targetUserId = i;
        this.user = userBean;
        this.viewModel = commentDetailViewModel;
    }

    public final Object invoke(Object obj) {
        CommentsRepliesBean commentsRepliesBean = (CommentsRepliesBean) obj;
        // The state holds this same reply object, so the setters below still show through it.
        // parentId is unboxed into the int position, so it must not be null.
        ReplyCommentState replyCommentState = new ReplyCommentState(this.parentId, commentsRepliesBean);
        commentsRepliesBean.setTargetUserName(this.targetUserName);
        commentsRepliesBean.setTargetUserId(this.targetUserId);
        // user must be non-null, since its fields are read without a check.
        UserBean userBean = this.user;
        commentsRepliesBean.setUserName(userBean.getUserName());
        commentsRepliesBean.setUserId(userBean.getUserId());
        commentsRepliesBean.setUserAvatar(userBean.getAvatar());
        commentsRepliesBean.setMyself(Boolean.TRUE);
        this.viewModel.mutableCommentAction.setValue(replyCommentState);
        return Yd.z.a;
    }
}
