package app.comment

import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel
import com.live.earth.map.cam.street.view.bean.CommentsBean

/** After the server deleted the comment: the comment leaves the list state, and the list is told its position. */
class CommentRequestBlock(
    private val viewModel: CommentsViewModel,
    private val comment: CommentsBean,
    private val position: Int
) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        viewModel.mutableCommentsState.value = viewModel.mutableCommentsState.value.filter { it.id != comment.id }
        viewModel.dispatch(RemoveItem(position, comment))
    }
}
