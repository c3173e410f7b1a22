/*
 * Asks the user for a display name in a dialog and passes the typed text to a callback.
 * newInstance packs the user and the edit flag into the arguments, onCreate reads them back, and
 * onViewCreated uses the flag to choose the title, the hint or the prefilled text. Done sets
 * isFinish before dismissing, so onDestroyView logs a cancel event only when the dialog closed
 * some other way.
 */
package com.live.earth.map.cam.street.view.activity.street.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.os.bundleOf
import callback.CoroutineBlock
import codec.StringDecoder

import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.bean.BaseDialogFragment
import com.live.earth.map.cam.street.view.bean.UserBean
import com.live.earth.map.cam.street.view.databinding.DialogUserNameBinding

import log.Logger2

class UserNameDialog(private val listener: (String) -> Unit = {}) : BaseDialogFragment() {
    companion object {
        /**
         * Argument key: the decoded text, or the literal name when decoding gives an empty string.
         */
        @JvmField
        val USER_BEAN: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "USER_BEAN" }

        @JvmField
        val IS_EDIT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "IS_EDIT" }

        /** The name dialog for this user; the name typed goes to the callback with isEdit. */
        @JvmStatic
        fun newInstance(userBean: UserBean, isEdit: Boolean, callback: CoroutineBlock): UserNameDialog {
            // The callback gets the typed name plus the isEdit captured here, not the value later
            // read back in onCreate.
            return UserNameDialog { name -> callback.invoke(name, isEdit) }.apply {
                arguments = bundleOf(USER_BEAN to userBean, IS_EDIT to isEdit)
            }
        }
    }

    private lateinit var binding: DialogUserNameBinding
    private var userBean: UserBean? = null
    private var isEdit = false

    // Set once the name was confirmed, so closing the dialog is not logged as a cancel.
    private var isFinish = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // userBean stays null when the fragment has no arguments, so later reads of the name
            // use null-safe calls.
            userBean = getParcelable(USER_BEAN)
            isEdit = getBoolean(IS_EDIT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogUserNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etDialogUserName.isFocusable = true
        binding.etDialogUserName.isFocusableInTouchMode = true
        binding.etDialogUserName.requestFocus()
        // Focus is requested and the soft keyboard kept visible, so typing can start as soon as
        // the dialog shows.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // Edit mode keeps the content text and uses the post title; otherwise the content text is
        // hidden.
        if (isEdit) {
            Logger2.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val title = getString(R.string.edit_name_title_post)
            binding.tvUserNameDialogTitle.text = title
        } else {
            binding.tvUserNameDialogContent.visibility = View.GONE
            Logger2.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val title = getString(R.string.edit_name_title)
            binding.tvUserNameDialogTitle.text = title
        }

        // Editing shows the current name only as a hint, so the field starts empty; otherwise the
        // name is prefilled with the cursor at its end, e.g. a 5-letter name gives selection 5,
        // and no name gives 0.
        if (isEdit) {
            binding.etDialogUserName.hint = userBean?.userName
        } else {
            binding.etDialogUserName.setText(userBean?.userName)
            binding.etDialogUserName.setSelection(userBean?.userName?.length ?: 0)
            // The watcher is added only after setText, so it does not react to the prefilled text;
            // the clear icon is shown here by hand.
            binding.ivDialogUserNameClearInput.visibility = View.VISIBLE
        }
        binding.tvDialogUserNameDone.setOnClickListener {
            // Set before dismissing, so the later onDestroyView skips the cancel log.
            isFinish = true
            listener.invoke(binding.etDialogUserName.text.toString())
            this.dismiss()
        }
        binding.tvDialogUserNameCancel.setOnClickListener {
            this.dismiss()
        }
        binding.ivDialogUserNameClearInput.setOnClickListener {
            binding.etDialogUserName.setText("")
        }
        binding.etDialogUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Hidden when the field is empty, shown once it has any text.
                binding.ivDialogUserNameClearInput.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
    }

    override fun onDestroyView() {
        // Closing by the cancel button or any other way than Done logs a cancel event, with a
        // different event for each mode.
        if (!isFinish) {
            if (isEdit) {
                Logger2.logEventWithValue(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else {
                Logger2.logEventWithValue(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
        super.onDestroyView()
    }
}
