/*
 * Shows one comment as the header of its reply list, from which the user can reply, delete and
 * rename. The comment arrives as a parcelable argument and goes into the fragment's
 * CommentDetailViewModel in onCreate. onViewCreated then binds the header, wires the clicks,
 * observes six view-model LiveData and, last, asks for the replies. Every observed value and most
 * clicks go to CommentDetailCallback or CommentDetailClickListener with a kind number. On dismiss
 * after isDismissed is set, the comments list dialog in the parent fragment manager is updated
 * through CommentRequestBlock.
 */
package com.live.earth.map.cam.street.view.activity.street.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.comment.CommentRequestBlock
import app.comment.detail.CommentDetailCallback
import app.comment.detail.CommentDetailCallback2
import app.comment.detail.CommentDetailClickListener
import app.util2.ThreadDispatcher
import app.util3.AppUtils
import callback.CoroutineBlock
import codec.StringDecoder
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.street.adapter.CommentDetailAdapter
import com.live.earth.map.cam.street.view.activity.street.vm.CommentDetailViewModel
import com.live.earth.map.cam.street.view.bean.CommentsBean
import com.live.earth.map.cam.street.view.bean.UserBean
import com.live.earth.map.cam.street.view.databinding.DialogCommentDetailBinding
import com.live.earth.map.cam.street.view.databinding.LayoutCommentDetailHeaderBinding
import popup.PopupConfig

/** A comment above its replies: a reply to the comment or to one of its replies, and the user's own reply deleted. */
class CommentDetailDialog : Hilt_CommentDetailDialog() {
    /**
     * Scoped to this dialog fragment, so it outlives view recreation and ends with the fragment.
     */
    val viewModel: CommentDetailViewModel by viewModels()

    lateinit var binding: DialogCommentDetailBinding
    lateinit var headerBinding: LayoutCommentDetailHeaderBinding
    val adapter = CommentDetailAdapter()
    @JvmField
    var comment: CommentsBean? = null
    var nameChanged = false
    // the comment itself was deleted here (CommentDetailCallback 5)
    var isDismissed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate, before any view exists, so the view model holds the comment before
        // onViewCreated asks for its replies. Without the argument, both stay null.
        comment = arguments?.getParcelable(commentArgKey)
        viewModel.comment = comment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogCommentDetailBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a comment nothing is bound: there is no header text, no click handler, no
        // observer and no reply request.
        val comment = comment ?: return
        binding.rvCommentDetail.layoutManager = LinearLayoutManager(requireContext())
        headerBinding = LayoutCommentDetailHeaderBinding.inflate(layoutInflater, binding.rvCommentDetail, false)
        headerBinding.tvUserName.text = comment.userBean.userName
        headerBinding.tvContent.text = comment.content
        headerBinding.tvTime.text = comment.time
        headerBinding.tvReplyCount.text = getString(R.string.view_replies_sencond, comment.replyCount)
        val headId = ThreadDispatcher.getResourceId(requireContext(), comment.userBean.avatar)
        // A resource id of 0 names no resource, so an avatar that resolves to nothing shows the
        // first default head.
        headerBinding.ivHead.setImageResource(if (headId == 0) R.drawable.img_comments_head_01 else headId)
        binding.rvCommentDetail.adapter = adapter
        adapter.setHeaderView(headerBinding.clComment)
        // Delete asks for confirmation first. Reply opens the popup aimed at that reply (type 2)
        // with its author as the target. The name or head opens the rename dialog, but only for
        // the user's own replies.
        adapter.setOnItemChildClickListener { _, child, position ->
            val reply = adapter.data[position]
            when (child.id) {
                R.id.tvCommentsItemDelete ->
                    AppUtils.showDialog(requireActivity(), DeleteCommentDialog { viewModel.deleteReply(reply) })
                R.id.tvCommentsItemReply ->
                    showInputDialog(position, 2, reply.replyId, reply.userId, getString(R.string.reply) + " " + reply.userName)
                // A null myself counts as not the user's own, and a null name or avatar becomes an
                // empty string.
                R.id.ivCommentItemHead, R.id.tvCommentsItemUserName -> if (reply.myself == true) AppUtils.showDialog(requireActivity(),
                    UserNameDialog.newInstance(UserBean(reply.userId, reply.userName ?: "", reply.userAvatar ?: ""), false, CommentDetailCallback2(this, 3)))
            }
        }
        binding.ivCommentDetailClose.setOnClickListener(CommentDetailClickListener(this, 4))
        binding.tvCommentDetailReply.setOnClickListener(CommentDetailClickListener(this, 6))
        headerBinding.clComment.setOnClickListener(CommentDetailClickListener(this, 0))
        headerBinding.tvUserName.setOnClickListener(CommentDetailClickListener(this, 2))
        headerBinding.ivHead.setOnClickListener(CommentDetailClickListener(this, 3))
        // Delete shows only under the user's own comment.
        headerBinding.tvCommentDetailDelete.visibility = if (comment.myself) View.VISIBLE else View.GONE
        headerBinding.tvCommentDetailDelete.setOnClickListener(CommentDetailClickListener(this, 1))
        // Each observer is bound to the view's lifecycle. The reply request below comes only after
        // all six are registered.
        viewModel.commentList.observe(viewLifecycleOwner) { CommentDetailCallback(this, 6).invoke(it) }
        viewModel.commentAction.observe(viewLifecycleOwner) { CommentDetailCallback(this, 0).invoke(it) }
        viewModel.deletedReply.observe(viewLifecycleOwner) { CommentDetailCallback(this, 4).invoke(it) }
        viewModel.renamedReplies.observe(viewLifecycleOwner) { CommentDetailCallback(this, 2).invoke(it) }
        viewModel.userNameChange.observe(viewLifecycleOwner) { CommentDetailCallback(this, 3).invoke(it) }
        viewModel.commentDeleted.observe(viewLifecycleOwner) { CommentDetailCallback(this, 5).invoke(it) }
        viewModel.loadReplies(comment.id)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // the comment deleted here leaves the comments dialog's list too, as one deleted there does
        val list = parentFragmentManager.findFragmentByTag(CommentsListDialog::class.java.simpleName) as? CommentsListDialog
        val comment = comment
        // All three must hold: the flag that callback kind 5 sets, a comments list dialog found
        // under its simple class name, and a comment read from the arguments.
        if (isDismissed && list != null && comment != null) {
            // The list dialog's own view model and selected index go with the comment.
            CommentRequestBlock(list.commentsViewModel, comment, list.selectedIndex).invoke(Unit)
        }
    }

    /**
     * Keeps only position, type, targetId, targetUserId and hint. streetViewId, commentId and
     * targetUserName are not used.
     */
    fun showInputDialog(position: Int, type: Int, targetId: Int, hint: String, streetViewId: Int, commentId: Int, targetUserId: Int, targetUserName: String) =
        showInputDialog(position, type, targetId, targetUserId, hint)

    /** The reply popup: its text goes to the comment (type 1) or to the reply at position (type 2). */
    fun showInputDialog(position: Int, type: Int, targetId: Int, targetUserId: Int, hint: String) {
        // With no user in the view model the popup gets an empty avatar. The text it hands back as
        // its first argument is sent as the reply with the given position, type and targets.
        val popup = AddCommentDialog(requireContext(), viewModel.user?.avatar ?: "", hint, object : CoroutineBlock {
            override fun invoke(p1: Any?, p2: Any?): Any {
                viewModel.sendReply(position, type, targetId, targetUserId, p1 as String)
                return Unit
            }
        })
        // The popup closes on back or on an outside touch and is destroyed on dismiss, so each
        // call builds a new one.
        val popupConfig = PopupConfig()
        popupConfig.isDismissOnBackPressed = true
        popupConfig.isDestroyOnDismiss = true
        popupConfig.isDismissOnTouchOutside = true
        popup.popupInfo = popupConfig
        popup.show()
    }

    companion object {
        /**
         * This key writes the comment in newInstance and reads it in onCreate, so both sides must
         * go through this field.
         */
        @JvmField
        val commentArgKey = StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "commentArgKey" }
        @JvmField
        val sourceArgKey = StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "sourceArgKey" }

        /** The replies of the comment; source tells where the dialog is opened from. */
        @JvmStatic
        fun newInstance(comment: CommentsBean, source: String): CommentDetailDialog {
            return CommentDetailDialog().apply {
                arguments = bundleOf(sourceArgKey to source, commentArgKey to comment)
            }
        }
    }
}
