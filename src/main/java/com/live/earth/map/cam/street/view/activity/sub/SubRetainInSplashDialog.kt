/*
 * Shows a retention dialog for the subscribe flow: it inflates its view binding and wires two
 * buttons to RetainClickListener with indexes 0 and 1. The host sets confirmAction and
 * dismissAction before showing it, and onDismiss runs dismissAction unless actionTaken is true.
 * When featureGate reports easy mode, onViewCreated first restyles the title, the description and
 * both buttons with larger Roboto fonts and fixed heights, then attaches the listeners.
 */
package com.live.earth.map.cam.street.view.activity.sub

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import codec.StringDecoder
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.databinding.DialogSubRetainInSplashBinding
import dagger.hilt.android.AndroidEntryPoint
import easymode.EasyModeChecker
import app.subscribe.RetainClickListener
import app.util2.ThreadDispatcher
import javax.inject.Inject

@AndroidEntryPoint
class SubRetainInSplashDialog : Hilt_SubRetainInSplashDialog() {
    /**
     * Valid only between onCreateView and onDestroyView; clearing it lets the fragment drop the
     * view hierarchy, and the !! reads in onViewCreated depend on it being set by then.
     */
    var binding: DialogSubRetainInSplashBinding? = null

    var confirmAction: (() -> Any?)? = null
    var dismissAction: (() -> Any?)? = null
    /**
     * Only read here, by onDismiss: while it is false, any dismissal also fires dismissAction.
     */
    var actionTaken = false

    @Inject
    lateinit var featureGate: EasyModeChecker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSubRetainInSplashBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A null dismissAction makes this a no-op, and the callback's return value is ignored.
        if (!actionTaken) dismissAction?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (featureGate.isEasyMode()) {
            binding!!.tvRetainDialogTitle.typeface = ResourcesCompat.getFont(binding!!.tvRetainDialogTitle.context, R.font.roboto_semibold)
            binding!!.tvRetainDialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f)
            binding!!.tvRetainDialogDesc.typeface = ResourcesCompat.getFont(binding!!.tvRetainDialogDesc.context, R.font.roboto_regular)
            binding!!.tvRetainDialogDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

            binding!!.tvGoToPremium.shapeDrawableBuilder.e = StringDecoder.decode(byteArrayOf(), byteArrayOf()).let { if (it.isEmpty()) requireContext().getColor(R.color.sub_accent) else Color.parseColor(it) }

            binding!!.tvGoToPremium.shapeDrawableBuilder.o = null

            binding!!.tvGoToPremium.shapeDrawableBuilder.b()

            // Reassigning layoutParams makes the view request a new layout; changing the height on
            // the fetched object alone would not re-measure it.
            val confirmParams = binding!!.tvGoToPremium.layoutParams
            confirmParams.height = ThreadDispatcher.systemDpToPx(48f)
            binding!!.tvGoToPremium.layoutParams = confirmParams
            binding!!.tvGoToPremium.typeface = ResourcesCompat.getFont(binding!!.tvGoToPremium.context, R.font.roboto_bold)
            binding!!.tvGoToPremium.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)

            val dismissParams = binding!!.tvSubscribeGuideCancel.layoutParams
            dismissParams.height = ThreadDispatcher.systemDpToPx(48f)
            binding!!.tvSubscribeGuideCancel.layoutParams = dismissParams
            binding!!.tvSubscribeGuideCancel.typeface = ResourcesCompat.getFont(binding!!.tvSubscribeGuideCancel.context, R.font.roboto_bold)
            binding!!.tvSubscribeGuideCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        }

        // Attached in both modes; the second argument tells the shared listener which button was
        // pressed.
        binding!!.tvGoToPremium.setOnClickListener(RetainClickListener(this, 0))
        binding!!.tvSubscribeGuideCancel.setOnClickListener(RetainClickListener(this, 1))
    }
}
