/*
 * Reacts to events for a comment detail dialog, choosing one of seven branches by the callbackId
 * fixed at construction. Every branch except the `else` one casts the incoming value to the type
 * it expects, so the id and the payload must match or the cast fails. All branches work through
 * the dialog's adapter, header binding and view model inside `with(dialog)`. The adapter's header
 * rows come before the data rows, so the code adds `headerLayoutCount` to data indices when it
 * notifies the adapter of changes.
 */
package app.comment.detail

import android.view.View
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.street.dialog.CommentDetailDialog
import com.live.earth.map.cam.street.view.activity.street.dialog.UserNameDialog
import com.live.earth.map.cam.street.view.bean.response.CommentsRepliesBean
import app.comment.ReplyCommentState
import app.maputils.AppHelper
import app.util2.ThreadDispatcher
import app.util3.AppUtils

class CommentDetailCallback(private val dialog: CommentDetailDialog, private val callbackId: Int) : (Any?) -> Unit {

    override operator fun invoke(p1: Any?) {
        with(dialog) {
            when (callbackId) {
                0 -> {
                    val state = p1 as ReplyCommentState

                    state.reply?.let {
                        // Inserts the reply right after the given position, or at the top when the
                        // position is -1; for example, position 2 puts it at data index 3.
                        adapter.data.add(if (state.position == -1) 0 else state.position + 1, it)
                        // With one header, position 2 gives adapter position 4, and position -1
                        // gives 1, which matches the data index 0 used above.
                        adapter.notifyItemInserted(state.position + 1 + adapter.headerLayoutCount)
                        // If this reply is now the only item, a full refresh follows the single
                        // insert notice.
                        if (adapter.data.size == 1) {
                            adapter.notifyDataSetChanged()
                        }

                        // The count shows the whole data size after the insert.
                        headerBinding.tvReplyCount.text = requireContext().getString(R.string.view_replies_sencond, adapter.data.size)
                        headerBinding.vLine.visibility = View.VISIBLE
                        adapter.setHeaderView(headerBinding.clComment)
                        viewModel.onReplyAdded()
                    }
                }
                1 -> {
                    val pair = p1 as Pair<*, *>
                    // Only the first element of the pair is read; the dialog opens only when it is
                    // true and a user is loaded.
                    var isNeedLogin = pair.first as Boolean
                    if (isNeedLogin && viewModel.user != null) {
                        AppUtils.showDialog(requireActivity(), UserNameDialog.newInstance(viewModel.user!!, true, CommentDetailCallback2(this, 0)))
                    }
                }
                2 -> {
                    // Each number is a data index; with one header, index 3 becomes adapter
                    // position 4.
                    val list = p1 as List<Number>
                    list.forEach {
                        // 8194 is the payload for a partial rebind of the item
                        adapter.notifyItemChanged(adapter.headerLayoutCount + it.toInt(), 8194)
                    }
                }
                3 -> {
                    val pair = p1 as Pair<*, *>
                    // The toast appears only when the second element is false, but `nameChanged`
                    // is set in every case.
                    if (!(pair.second as Boolean)) {
                        AppHelper.showToastResource(requireContext(), R.string.name_changed)
                    }
                    nameChanged = true
                    comment?.let {
                        // The header name and the stored name change only when the shown comment
                        // belongs to the current user.
                        if (it.myself) {
                            headerBinding.tvUserName.text = pair.first as CharSequence
                            it.userBean.userName = pair.first as String
                        }
                    }
                }
                4 -> {
                    val comment = p1 as CommentsRepliesBean
                    // Children are matched by equality; any child not in the list is skipped.
                    comment.children?.forEach {
                        val i = adapter.data.indexOf(it)

                        if (i != -1) {
                            adapter.removeAt(i)
                        }

                    }
                    // Replies that target this comment are gathered first and removed afterwards,
                    // so the list is not changed while it is being iterated.
                    val deleteList = emptyList<CommentsRepliesBean>().toMutableList()
                    adapter.data.forEachIndexed { index, any ->
                        any as CommentsRepliesBean
                        if (any.targetId == comment.replyId) {
                            deleteList.add(any)
                        }
                    }

                    val commentIndex = adapter.data.indexOf(comment)
                    if (commentIndex != -1) {
                        adapter.removeAt(commentIndex)
                    }
                    deleteList.forEach {
                        val i = adapter.data.indexOf(it)

                        if (i != -1) {
                            adapter.removeAt(i)
                        }
                    }
                    // The count is worked out again from the rows that remain.
                    headerBinding.tvReplyCount.text = requireContext().getString(R.string.view_replies_sencond, adapter.data.size)

                    headerBinding.vLine.visibility = if (adapter.data.isEmpty()) View.GONE else View.VISIBLE

                    adapter.setHeaderView(headerBinding.clComment)
                }
                5 -> {
                    val isBack = p1 as Boolean
                    // The flag is set before `dismiss()`, so it is already true while dismissal
                    // runs.
                    isDismissed = true
                    dismiss()
                }
                else -> {
                    val list = p1 as List<CommentsRepliesBean>?
                    adapter.setList(list)
                    headerBinding.vLine.visibility = if (adapter.data.isEmpty()) View.GONE else View.VISIBLE
                    viewModel.user?.let { bean ->
                        val avatarId = ThreadDispatcher.getResourceId(requireContext(), bean.avatar)
                        binding.ivAvatar.setImageResource(if (avatarId == 0) R.drawable.img_comments_head_01 else avatarId)
                    }
                }
            }
        }
    }
}
