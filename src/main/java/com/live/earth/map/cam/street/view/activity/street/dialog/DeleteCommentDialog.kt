/*
 * Shows a confirm dialog for deleting a comment: the secondary button only closes it, while the
 * primary button closes it and then runs the listener from the constructor, which does nothing by
 * default.
 */
package com.live.earth.map.cam.street.view.activity.street.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.bean.BaseDialogFragment
import com.live.earth.map.cam.street.view.databinding.DialogDeleteCommentBinding

class DeleteCommentDialog(private val listener: () -> Unit = {}) : BaseDialogFragment() {

    private lateinit var binding: DialogDeleteCommentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDeleteCommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.stvDialogDeleteCommentSecondary.setOnClickListener {
            this.dismiss()
        }
        binding.stvDialogDeleteCommentPrimary.setOnClickListener {
            // Dismissal is requested first, so the listener runs after the dialog has been asked
            // to close.
            this.dismiss()
            listener.invoke()
        }
    }
}
