/*
 * Shows a dialog confirming an active subscription. onCreateView inflates the layout and stores
 * its binding, and onViewCreated then uses that binding. When the injected checker reports easy
 * mode, onViewCreated restyles the title, description and email text, then wires the close icon
 * and email text to click listeners.
 */
package com.live.earth.map.cam.street.view.activity.sub

import E7.SubscribeClickListener
import app.util2.ThreadDispatcher.dpToPx
import easymode.EasyModeChecker
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.databinding.DialogSubscriptionActiveBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionActiveDialog : Hilt_SubscriptionActiveDialog() {


    /**
     * Assigned in onCreateView, so it must not be read before then; unlike TermsDialog, it is
     * never cleared when the view is destroyed.
     */
    lateinit var binding: DialogSubscriptionActiveBinding

    /**
     * Hilt injects this; only its isEasyMode result is read, once each time the view is created.
     */
    @Inject
    lateinit var styleConfig: EasyModeChecker


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {


        val popupView =
            inflater.inflate(R.layout.dialog_subscription_active, container, false)

        // Binds to the view already inflated rather than inflating again, so the returned view and
        // the binding share one hierarchy.
        binding = DialogSubscriptionActiveBinding.bind(popupView)


        return popupView

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Alternative text styling
        if (styleConfig.isEasyMode()) {

            val typefaceTitle = ResourcesCompat.getFont(binding.tvSubActiveTitle.context, R.font.kanit_bold_700)
            binding.tvSubActiveTitle.typeface = typefaceTitle
            binding.tvSubActiveTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

            val typeface2 = ResourcesCompat.getFont(binding.tvSubActiveTitleDesc.context, R.font.roboto_medium)
            binding.tvSubActiveTitleDesc.typeface = typeface2
            binding.tvSubActiveTitleDesc.alpha = 1f
            binding.tvSubActiveTitleDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            binding.tvSubActiveTitleDesc.setLineSpacing(0f, 1.3f)

            // The cast expects the parent to give margin-capable params, otherwise it throws;
            // reassigning layoutParams makes the new top margin apply.
            val params = binding.tvSubActiveTitleDesc.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = dpToPx(16f)
            binding.tvSubActiveTitleDesc.layoutParams = params

            val typeface3 = ResourcesCompat.getFont(binding.tvSubActiveEmail.context, R.font.roboto_medium)
            binding.tvSubActiveEmail.typeface = typeface3
            binding.tvSubActiveEmail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)


        }



        // Both views get the same listener type, told apart only by the second argument: 0 for the
        // close icon, 1 for the email text.
        binding.ivSubActiveClose.setOnClickListener(SubscribeClickListener(this, 0))
        binding.tvSubActiveEmail.setOnClickListener(SubscribeClickListener(this, 1))


    }


}
