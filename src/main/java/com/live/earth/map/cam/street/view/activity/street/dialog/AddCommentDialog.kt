/*
 * A bottom popup for writing a comment that keeps unsent text between openings. onCreate fills the
 * input with any draft stored under draftKey in the shared commentDrafts map, then hands
 * send-button state and clicks to helper listeners. onDismiss writes the current text back, or
 * removes the entry when the text is blank, so the next dialog reading the same key picks it up.
 */
package com.live.earth.map.cam.street.view.activity.street.dialog

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import callback.CoroutineBlock
import com.live.earth.map.cam.street.view.R
import com.lxj.xpopup.core.BottomPopupView
import app.comment.detail.InputTextWatcher
import app.comment.detail.MultiClickListener
import result.LoadResult
import app.util2.ThreadDispatcher
import java.nio.charset.StandardCharsets

class AddCommentDialog(
    context: Context,
    private val targetId: String,
    private val hintText: String? = null,
    val callback: CoroutineBlock,
) : BottomPopupView(context) {

    private val loadResult: LoadResult? = null

    // Key under which the unsent comment text is kept, XOR-decoded from the byte data
    @JvmField
    val draftKey: String = run {
        val data = byteArrayOf()
        val key = byteArrayOf()
        var i = 0
        var k = 0
        // Stops after 13 bytes or at the end of data, whichever comes first; k wraps to reuse the
        // first 8 key bytes in turn.
        while (i < 13 && i < data.size) {
            if (k >= 8) {
                k = 0
            }
            data[i] = (data[i].toInt() xor key[k].toInt()).toByte()
            i++
            k++
        }
        String(data, StandardCharsets.UTF_8)
    }

    override fun onCreate() {
        val editText = findViewById<EditText>(R.id.etAddCommentContent)!!
        val imgSend = findViewById<ImageView>(R.id.ivAddCommentsSend)!!
        val ivAddCommentDialogHead = findViewById<ImageView>(R.id.ivAddCommentDialogHead)!!
        ivAddCommentDialogHead.setImageResource(ThreadDispatcher.getResourceId(context, targetId))
        editText.hint = hintText ?: context.getString(R.string.leave_a_comment)
        val draft = commentDrafts[draftKey]
        if (!draft.isNullOrEmpty()) {
            editText.setText(draft)
            editText.setSelection(draft.length)
        }
        editText.addTextChangedListener(InputTextWatcher(imgSend, 0))
        // The draft was set before the watcher was attached, so the watcher never saw it; the
        // button is enabled and made opaque here instead.
        if (!editText.text.isNullOrEmpty()) {
            imgSend.isEnabled = true
            imgSend.alpha = 1f
        }
        imgSend.setOnClickListener(MultiClickListener(0, editText, this))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_comment
    }

    override fun onDismiss() {
        // If the input view cannot be found, the stored draft is left as it was.
        val editText = findViewById<EditText>(R.id.etAddCommentContent) ?: return
        val text = editText.text.toString()
        if (text.isBlank()) {
            commentDrafts.remove(draftKey)
        } else {
            commentDrafts[draftKey] = text
        }
    }

    companion object {
        /**
         * One map shared by every dialog instance, keyed by draftKey.
         */
        @JvmField
        val commentDrafts = linkedMapOf<String, String>()
    }
}
