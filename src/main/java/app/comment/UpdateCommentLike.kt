/*
 * Toggles the like flag on the comment whose id matches and adjusts its count; nothing changes if
 * no comment matches.
 */
package app.comment

import com.live.earth.map.cam.street.view.activity.street.vm.RandomStreetViewViewModel

class UpdateCommentLike(
    private val viewModel: RandomStreetViewViewModel,
    private val commentId: Int?
) {
    private val liked: Boolean? = null

    operator fun invoke() {
        (viewModel.mutableComments.value.find { it.id == commentId})?.run {
            // The field liked is fixed at null, so this flips the flag: false or null becomes
            // true, and true becomes false.
            this.liked = this@UpdateCommentLike.liked ?: (this.liked != true)
            // Example: with likeCount 5, the count becomes 6 when liked turns true and 4 when it
            // turns false.
            this.likeCount = if (this.liked == true) this.likeCount+1 else this.likeCount-1
        }
    }
}
