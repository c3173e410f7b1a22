package app.comment

import com.live.earth.map.cam.street.view.activity.street.vm.RandomStreetViewViewModel
import com.live.earth.map.cam.street.view.bean.CommentsBean

/**
 * Helper that updates a RandomStreetViewViewModel's marker state using a CommentsBean.
 */
class UpdateStreetViewStateCoroutine(
    private val viewModel: RandomStreetViewViewModel,
    private val bean: CommentsBean
) {
    fun update() {
        val converted = RandomStreetViewViewModel.toCommentItem(viewModel, bean)
        viewModel.mutableMarker.value = converted
    }
}
