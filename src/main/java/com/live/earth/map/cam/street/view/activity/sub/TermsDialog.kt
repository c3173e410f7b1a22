/*
 * Shows a terms dialog whose OK button has a press-scale effect and a click listener; its nullable
 * binding exists only between onCreateView and onDestroyView.
 */
package com.live.earth.map.cam.street.view.activity.sub

import D1.ClickRouter
import K1.addPressScaleAnimation
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.live.earth.map.cam.street.view.bean.BaseDialogFragment
import com.live.earth.map.cam.street.view.databinding.DialogTermsBinding

class TermsDialog : BaseDialogFragment()  {
    var binding: DialogTermsBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTermsBinding.inflate(inflater,container,false)
        binding!!.btnOkDTerm.addPressScaleAnimation(0.95f)

        binding!!.btnOkDTerm.setOnClickListener(ClickRouter(this, 1))

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases that view; any
        // binding!! after this would throw.
        binding = null
    }


    companion object
}
