/*
 * Callback that receives Unit and dispatches a RemoveItem, carrying the stored bean and position,
 * to CommentsViewModel. Apart from the cast, the incoming value is not read.
 */
package app.comment;

import androidx.datastore.preferences.core.Preferences;

import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel;
import com.live.earth.map.cam.street.view.bean.CommentsBean;

import coroutine.Function1;
import result.Unit;

public final class RemoveItemInvoker implements Function1 {
    public final CommentsViewModel viewModel;
    public final CommentsBean bean;
    public final int position;

    public RemoveItemInvoker(CommentsViewModel viewModel, CommentsBean bean, int i) {
        this.viewModel = viewModel;
        this.bean = bean;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not Unit fails here with ClassCastException, before anything is
        // dispatched.
        Unit unit = (Unit) obj;
        CommentsViewModel commentsViewModel = this.viewModel;
        RemoveItem action = new RemoveItem(this.position, this.bean);
        Preferences.Key flagKey = CommentsViewModel.flagKey;
        commentsViewModel.dispatch(action);
        return Unit.INSTANCE;
    }
}
