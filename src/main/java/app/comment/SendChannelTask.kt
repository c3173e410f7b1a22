/*
 * Sends one action into the view model's channel, suspending while send cannot proceed.
 */
package app.comment

import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel

class SendChannelTask(
    private val viewModel: CommentsViewModel,
    private val item: CommentAction
) {
    suspend operator fun invoke() {
        viewModel.actionChannel.send(item)
    }
}
