/*
 * Applies a fetched page of comments to CommentsViewModel. It posts TRUE to the view model's
 * mutableError and converts each response entry into a CommentsBean tagged with the current user's
 * id. It then either replaces the comments state or appends the page to a copy of it. The
 * constructor always sets isFirstPage to true, so every instance takes the replace path.
 */
package app.comment;

import androidx.datastore.preferences.core.Preferences;

import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel;
import com.live.earth.map.cam.street.view.bean.UserBean;
import com.live.earth.map.cam.street.view.bean.response.CommentsBeanNet;
import com.live.earth.map.cam.street.view.bean.response.CommentsBeanNetKt;
import com.live.earth.map.cam.street.view.bean.response.GetStreetViewCommentResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import collections.CollectionsKt__IterablesKt;
import collections.CollectionsKt___CollectionsKt;
import coroutine.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import result.Unit;

public final class CommentsPageUpdater implements Function1 {
    public final CommentsViewModel viewModel;
    public final boolean isFirstPage;
    public final UserBean user;
    public CommentsPageUpdater(CommentsViewModel viewModel, UserBean userBean) {
        this.viewModel = viewModel;
        this.isFirstPage = true;
        this.user = userBean;
    }

    @Override
    public final Object invoke(Object obj) {
        GetStreetViewCommentResponse response = (GetStreetViewCommentResponse) obj;
        CommentsViewModel viewModel = this.viewModel;
        viewModel.mutableError.postValue(Boolean.TRUE);
        Preferences.Key flagKey = CommentsViewModel.flagKey;
        Iterable<CommentsBeanNet> list = response.getList();
        // The list is sized to the response's element count when it is a collection, and to 10
        // otherwise.
        ArrayList commentList = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(list, 10));
        for (CommentsBeanNet commentsBeanNet : list) {
            commentList.add(CommentsBeanNetKt.toCommentsBean(commentsBeanNet, this.user.getUserId()));
        }
        boolean isFirstPage = this.isFirstPage;
        MutableStateFlow mutableStateFlow = viewModel.mutableCommentsState;
        // Counts the comments that will be held after this page. On a first page that is the page
        // alone; otherwise it is the held list plus the page, so 20 held plus 15 fetched gives 35.
        int i = isFirstPage ? commentList.size() : ((List) mutableStateFlow.getValue()).size() + commentList.size();
        if (i >= response.getTotal() || commentList.size() < viewModel.pageSize) {
            Preferences.Key key = CommentsViewModel.flagKey;
        }
        if (isFirstPage) {
            // On a first page, the converted list becomes the state directly and any earlier
            // comments are dropped.
            mutableStateFlow.setValue(commentList);
        } else {
            // Appends to a mutable copy and sets that copy, so the previous list object is left
            // unchanged.
            ArrayList newList = CollectionsKt___CollectionsKt.toMutableList((Collection) mutableStateFlow.getValue());
            newList.addAll(commentList);
            mutableStateFlow.setValue(newList);
        }
        return Unit.INSTANCE;
    }
}
