/*
 * Shows one camera entry and keeps the host map in step with it. onCreate reads a serialized
 * WorldCamDataBean from the arguments, and onViewCreated puts its title and country into two text
 * views. Each onResume tells a hosting LanveRiaActivity to select that entry and move the map to
 * its coordinates. The binding is built lazily, once, and its root is returned from onCreateView.
 */
package com.live.earth.map.cam.street.view.fragment.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaActivity
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean
import com.live.earth.map.cam.street.view.databinding.FragmentLanveRiaBinding

class LanveRiaFragment : Fragment() {

    companion object {

        // Argument key, XOR-decoded with a repeating key.
        @JvmField
        val argumentKey: String = run {
            val bytes = byteArrayOf()
            val key = byteArrayOf()
            var keyIndex = 0
            for (index in bytes.indices) {
                if (keyIndex >= key.size) {
                    keyIndex = 0
                }
                bytes[index] = (bytes[index].toInt() xor key[keyIndex].toInt()).toByte()
                keyIndex++
            }
            String(bytes, Charsets.UTF_8)
        }
    }

    var worldCamData: WorldCamDataBean? = null
    /**
     * Inflated on first access, which happens in onCreate. onCreateView returns this same root and
     * does not use the inflater or container it is given.
     */
    private val binding by lazy {

        FragmentLanveRiaBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, worldCamData stays null, and the views and map are left alone.
        arguments?.let {

            // The arguments must hold a WorldCamDataBean under argumentKey, because a missing or
            // differently typed value makes this non-null cast throw.
            worldCamData = it.getSerializable(argumentKey) as WorldCamDataBean
        }



        binding.watchText.setOnClickListener {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        (activity as? LanveRiaActivity)?.apply {

            // Runs on every resume, so coming back to this fragment points the map at its entry
            // again.
            worldCamData?.let {

                selectedCam = it

                // Keeps the map's current zoom but cuts it to an Int, so 12.7 becomes 12.
                moveCamera(LatLng(it.lat, it.lng), map.cameraPosition.zoom.toInt())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null entry sets null text, and the views show nothing.
        binding.titleText.text = worldCamData?.title
        binding.descText.text = worldCamData?.country
    }
}
