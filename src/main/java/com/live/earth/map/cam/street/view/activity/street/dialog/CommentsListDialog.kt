/*
 * Shows the comment list for one street-view source as a dialog, and lets a signed-in user open a
 * popup to write a new comment or reply to an existing one. The factory puts the source id and an
 * open-on-start flag into the arguments. onCreate reads them, and onViewCreated starts the paged
 * load and wires the adapter and observers. List data reaches the adapter from both the
 * commentsState flow and the comments LiveData. The signed-in user comes from the activity-scoped
 * view model and decides whether popups open. On dismiss a fragment result reports the item count
 * and a copy of selectedComments.
 */
package com.live.earth.map.cam.street.view.activity.street.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import codec.StringDecoder
import app.comment.detail.CommentsDialogFlowCollector
import app.comment.detail.RandomStreetViewView
import log.Logger2
import popup.PopupConfig
import app.util3.AppUtils
import app.comment.detail.CommentReplyCallback
import app.comment.detail.ResultCallback
import app.dispatch2.DispatchListener

import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.street.adapter.CommentsListAdapter
import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel
import com.live.earth.map.cam.street.view.activity.street.vm.RandomStreetViewViewModel
import com.live.earth.map.cam.street.view.bean.CommentsBean
import com.live.earth.map.cam.street.view.databinding.DialogCommentsListBinding
import com.lxj.xpopup.core.BasePopupView

import kotlinx.coroutines.launch

/**
 * When a fragment is recreated, Kotlin's generated no-argument constructor runs, so resultListener
 * is null. The values that must survive recreation travel in arguments instead.
 */
class CommentsListDialog(val resultListener: ((Any?) -> Unit)? = null) :
    Hilt_CommentsListDialog() {
    val commentsViewModel: CommentsViewModel by viewModels()

    /**
     * This view model is scoped to the activity, so the user state read here is the same one the
     * host activity holds.
     */
    private val streetViewModel: RandomStreetViewViewModel by activityViewModels()


    /**
     * NONE skips locking; every access shown happens on main-thread lifecycle and click callbacks.
     */
    private val adapterLazy = lazy(LazyThreadSafetyMode.NONE) { CommentsListAdapter() }

    var callbacks: RandomStreetViewView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This stays null when the host does not implement RandomStreetViewView, and then the
        // login navigation on the comment field does nothing.
        callbacks = context as? RandomStreetViewView
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogCommentsListBinding
    val adapter get() = adapterLazy.value

    /**
     * Bundle.getBoolean gives false when the key is absent, so an arguments bundle without the
     * flag turns this off.
     */
    private var needsInitialReply = true
    /**
     * Stays -1 only when there are no arguments; a bundle missing the key yields 0 from getInt.
     */
    var sourceId = -1
    /**
     * -1 means no row is selected; otherwise the comments observer refreshes that row after each
     * list update.
     */
    var selectedIndex = -1
    val selectedComments = ArrayList<CommentsBean>()

    fun isFullScreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            needsInitialReply = it.getBoolean(openOnStartArgKey)
            sourceId = it.getInt(sourceIdArgKey)
        }
        // Another fragment can post under listenerRequestKey to open the new-comment popup. That
        // call is ignored when no user is signed in.
        setFragmentResultListener(listenerRequestKey) { _, _ ->
            showAddCommentDialog(-1, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogCommentsListBinding.inflate(inflater, container, false).also { v ->
            binding = v
        }.root
    }


    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        // The list is copied, so later changes to selectedComments do not alter the bundle that
        // was already sent.
        val bundle = bundleOf(
            countKey to adapter.data.size,
            selectedCommentsKey to ArrayList(selectedComments)
        )
        setFragmentResult(resultRequestKey, bundle)
        Logger2.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger2.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Loading starts before the adapter is attached; results arrive later through the flow and
        // LiveData subscriptions below.
        commentsViewModel.pagedCommentList(sourceId)
        binding.rvCommentsList.layoutManager =
            LinearLayoutManager(requireContext())
        binding.rvCommentsList.adapter = adapter
        adapter.setOnItemChildClickListener(DispatchListener(this, 0))
        // Clicking a row opens the popup as a reply to that comment, passing its position.
        adapter.setOnItemClickListener { _, _, position ->
            showAddCommentDialog(position, adapter.data[position])
        }
        setOnClickListeners()
        // lifecycleScope follows the fragment, not its view, so this collector runs until the
        // fragment itself is destroyed.
        lifecycleScope.launch {
            commentsViewModel.commentsState.collect { adapter.setList(it); updateCommentsView() }
        }
        lifecycleScope.launch { commentsViewModel.actionFlow.collect(CommentsDialogFlowCollector(this@CommentsListDialog, 2)) }
        setupObservers()
        // This runs last, so the popup opened on start shares a screen whose observers are already
        // attached.
        if (needsInitialReply) showAddCommentDialog(-1, null)
    }

    private fun setOnClickListeners() {
        with(binding) {
            ivCommentsDialogClose.setOnClickListener {
                dismiss()
            }
            etCommentsDialogLeaveComment.setOnClickListener {
                // A user who is not signed in is sent to login instead of getting the popup.
                if (streetViewModel.user.value == null) {
                    callbacks?.navigateToLogin()
                    return@setOnClickListener
                }
                showAddCommentDialog(-1, null)
            }
        }
    }


    private fun setupObservers() {
        commentsViewModel.comments.observe(viewLifecycleOwner) {
            updateCommentsView()
            adapter.setList(it)
            // Re-binds the selected row after the whole list has been replaced.
            if (selectedIndex != -1) {
                adapter.notifyItemChanged(selectedIndex)
            }
        }
        commentsViewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let { Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show() }
        }
        lifecycleScope.launch {
            // Any change of user re-binds every row, because row content can depend on who is
            // signed in.
            streetViewModel.user.collect { adapter.notifyDataSetChanged() }
        }

        // Observed with the fragment itself as owner, not the view lifecycle
        commentsViewModel.message.observe(this) { updateCommentsView() }

        commentsViewModel.loadingState.observe(viewLifecycleOwner) { state ->
            val isLoading = (state.first == true)
            binding.groupCommentsListLoading.isVisible = isLoading

        }

        lifecycleScope.launch {
            streetViewModel.user.collect {
                binding.ivCommentsDialogUserHead.isVisible = it != null
            }
        }

    }

    /**
     * The no-comments text stays hidden while the loading animation shows. The count label uses
     * the commentsState size: for example, 2 picks comments_count, while 1 or 0 picks
     * comment_count.
     */
    fun updateCommentsView() {
        val isEmpty = adapter.data.isEmpty()
        binding.rvCommentsList.isVisible = !isEmpty
        binding.tvDialogNoComments.isVisible = isEmpty && !binding.lavCommentListLoading.isVisible
        binding.tvDialogCommentsCount.text =
            if (commentsViewModel.commentsState.value.size > 1) getString(
                R.string.comments_count,
                commentsViewModel.commentsState.value.size.toString()
            ) else getString(
                R.string.comment_count,
                commentsViewModel.commentsState.value.size.toString()
            )
    }

    fun showAddCommentDialog(position: Int?, commentsBean: CommentsBean?) {
        // Returns silently without a user, so the !! below cannot hit null. A position of -1 with
        // a null comment means a new comment; otherwise it is a reply to that row.
        if (streetViewModel.user.value == null) return

        val dialog: BasePopupView = AddCommentDialog(
            requireContext(),
            streetViewModel.user.value!!.avatar,
            callback = CommentReplyCallback(commentsBean, this, position)
        )
        // The popup has no anchor view, does not open the keyboard itself, and closes on back or
        // an outside touch. It is destroyed on dismiss, so each call builds a fresh popup.
        val popupConfig = PopupConfig()
        popupConfig.atView = null
        popupConfig.watchView = null
        popupConfig.autoOpenSoftInput = false
        popupConfig.offsetX = 0
        popupConfig.isCenterHorizontal = false
        popupConfig.offsetY = 0
        popupConfig.isDismissOnBackPressed = true
        popupConfig.isDestroyOnDismiss = true
        popupConfig.isDismissOnTouchOutside = true
        popupConfig.navigationBarColor = R.color.white
        dialog.popupInfo = popupConfig
        dialog.show()
    }

    /**
     * A CommentsBean shows that comment's author with callback code 0. Otherwise the signed-in
     * user is shown with code 1, and nothing happens when there is neither.
     */
    fun showUserDialog(item: Any?, isMe: Boolean) {
        if (item is CommentsBean) {
            AppUtils.showDialog(
                requireActivity(),
                UserNameDialog.newInstance(item.userBean, isMe, ResultCallback(this, 0)))
        } else if (streetViewModel.user.value != null) {
            AppUtils.showDialog(
                requireActivity(),
                UserNameDialog.newInstance(streetViewModel.user.value!!, isMe, ResultCallback(this, 1)))
        }

    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        /**
         * These request and bundle keys must match those used by the code that posts or reads this
         * dialog's fragment results.
         */
        @JvmField
        val resultRequestKey = StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "resultRequestKey")
        @JvmField
        val listenerRequestKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val countKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val selectedCommentsKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /** Where the replies' dialog is opened from. */
        @JvmField
        val sourceTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val sourceIdArgKey = StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "sourceIdArgKey" }
        @JvmField
        val openOnStartArgKey = StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "openOnStartArgKey" }

        /** The comments of the street view; openOnStart opens the new-comment popup at once. */
        @JvmStatic
        fun createCommentsDialog(sourceId: Int, openOnStart: Boolean, resultListener: ((Any?) -> Unit)?): CommentsListDialog {
            // The source id and the flag go into arguments rather than fields so that onCreate can
            // read them again after the fragment is recreated.
            return CommentsListDialog(resultListener).apply {
                arguments = bundleOf(sourceIdArgKey to sourceId, openOnStartArgKey to openOnStart)
            }
        }
    }
}
