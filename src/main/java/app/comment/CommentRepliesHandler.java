/*
 * Handles results for a CommentDetailViewModel, choosing the action by the mode fixed at
 * construction. Mode 0 turns a replies response into one flat list, flags the entries written by
 * the current user and publishes the list. Any other mode ignores its argument apart from the cast
 * and posts TRUE to the view model's detail live data.
 */
package app.comment;

import androidx.lifecycle.MutableLiveData;

import com.live.earth.map.cam.street.view.activity.street.vm.CommentDetailViewModel;
import com.live.earth.map.cam.street.view.bean.UserBean;
import com.live.earth.map.cam.street.view.bean.response.CommentRepliesResponse;
import com.live.earth.map.cam.street.view.bean.response.CommentsRepliesBean;

import java.util.ArrayList;
import java.util.List;

public final class CommentRepliesHandler implements le.b_2 {
    public final int mode;
    public final CommentDetailViewModel viewModel;


    public CommentRepliesHandler(CommentDetailViewModel commentDetailViewModel, int i) {
        this.mode = i;
        this.viewModel = commentDetailViewModel;
    }

    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                CommentRepliesResponse commentRepliesResponse = (CommentRepliesResponse) obj;
                CommentDetailViewModel commentDetailViewModel = this.viewModel;
                MutableLiveData<List<CommentsRepliesBean>> mutableLiveData = commentDetailViewModel.mutableCommentList;
                List<CommentsRepliesBean> list = commentRepliesResponse.getList();
                // Every top-level reply is passed together with this shared list to
                // CommentDetailViewModel.flatten, so the results for all replies accumulate in one
                // list.
                ArrayList arrayList = new ArrayList();
                for (CommentsRepliesBean flatten : list) {
                    CommentDetailViewModel.flatten(arrayList, flatten);
                }
                for (CommentsRepliesBean commentsRepliesBean : (ArrayList<CommentsRepliesBean>) arrayList) {
                    UserBean userBean = commentDetailViewModel.user;
                    // myself is true only when a user is set and the ids match; with no user,
                    // every entry is marked false.
                    boolean z = false;
                    if (userBean != null && commentsRepliesBean.getUserId() == userBean.getUserId()) {
                        z = true;
                    }
                    commentsRepliesBean.setMyself(Boolean.valueOf(z));
                }
                // setValue, unlike postValue, has to be called on the main thread.
                mutableLiveData.setValue(arrayList);
                return Yd.z.a;
            default:
                Yd.z unit = (Yd.z) obj;
                this.viewModel.mutableDetail.postValue(Boolean.TRUE);
                return Yd.z.a;
        }
    }
}
