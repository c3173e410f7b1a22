/*
 * Shows a centered dialog of four map types, marks the current one, and reports a tapped type as
 * an integer code to a listener before closing. newInstance stores the starting type in the
 * fragment arguments under ARG_MAP_TYPE and sets the listener. onCreateDialog reads that type
 * back, wires each image to selectMapType and paints the first selection. updateSelection and
 * selectMapType both work through the view binding, which exists only between onCreateDialog and
 * onDestroyView. The colour strings and the argument key are rebuilt at run time by decodeString.
 */
package com.live.earth.map.cam.street.view.dialog

import app.dialog2.ValueSelectListener
import app.maputils.ShapeConfig
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.databinding.DialogMapStyleBinding
import java.nio.charset.StandardCharsets

/** 用循环的 [key] 异或还原 [data]，按 UTF-8 转为字符串 */
private fun decodeString(data: ByteArray, key: ByteArray): String {
    // Key bytes repeat by index modulo key length: with a 9-byte data array and an 8-byte key,
    // byte 8 reuses key[0]. The input array is overwritten in place, so each call here passes a
    // fresh literal.
    for (i in data.indices) {
        data[i] = (data[i].toInt() xor key[i % key.size].toInt()).toByte()
    }
    return String(data, StandardCharsets.UTF_8)
}

class MapTypeDialog : DialogFragment() {
    private var binding: DialogMapStyleBinding? = null
    @JvmField var styleListener: ValueSelectListener? = null
    private var callback: (() -> Unit)? = null
    // 1: 地图, 2: 卫星, 3: 地形, 4: 夜间
    private var mapType = 1

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireContext())
        // Inflated before the click listeners and updateSelection below, which dereference binding
        // with !!; a missing argument or key falls back to type 1.
        binding = DialogMapStyleBinding.inflate(inflater)
        
        // 从 arguments 获取 mapType，如果没有则使用默认值
        mapType = arguments?.getInt(ARG_MAP_TYPE, 1) ?: 1
        
        // 设置点击事件
        binding!!.let { b ->
            b.ivMap.setOnClickListener { selectMapType(1) }
            // Each tap selects, reports and dismisses at once; there is no separate confirm step.
            b.ivNight.setOnClickListener { selectMapType(4) }
            b.ivTerrain.setOnClickListener { selectMapType(3) }
            b.ivSatellite.setOnClickListener { selectMapType(2) }
            // Close only dismisses without calling the listener, the same as a touch outside the
            // dialog.
            b.ivMapStyleDialogClose.setOnClickListener { dismiss() }
        }
        
        // 初始化选中状态
        updateSelection(mapType)
        
        val builder = Dialog(requireContext(), R.style.DialogTheme)
        builder.setContentView(binding!!.root)
        builder.setCanceledOnTouchOutside(true)

        val window = builder.window
        if (window != null) {
            val params = window.attributes
            params.gravity = Gravity.CENTER
            // 设置宽度
            params.width = (resources.displayMetrics.widthPixels * 0.77f).toInt()
            // Width is 77% of screen width, truncated: a 1080 px wide screen gives 831 px.
            window.attributes = params
        }
        return builder
    }

    /**
     * The stored type and the highlight change before the listener hears of it, then the dialog
     * closes; with no listener set, the choice stays inside this closing dialog.
     */
    private fun selectMapType(type: Int) {
        mapType = type
        updateSelection(type)
        styleListener?.onValueSelected(type)
        dismiss()
    }

    /**
     * Clears every mark and text colour first, so at most one option stays marked; a code outside
     * 1 to 4 leaves all four unmarked in the default colour. Needs a live binding.
     */
    private fun updateSelection(selected: Int) {
        // 隐藏所有选中状态
        binding!!.let { b ->
            b.ivMapSelected.visibility = View.GONE
            b.ivNightSelected.visibility = View.GONE
            b.ivTerrainSelected.visibility = View.GONE
            b.ivSatelliteSelected.visibility = View.GONE
            
            // 重置所有文字颜色
            val defaultColor = Color.parseColor(
                decodeString(
                    byteArrayOf(-34, 85, 5, 22, -105, 121, -7, 38, -51),
                    byteArrayOf(-3, 17, 64, 38, -89, 73, -55, 22)
                )
            )
            b.tvMap.setTextColor(defaultColor)
            b.tvNight.setTextColor(defaultColor)
            b.tvTerrain.setTextColor(defaultColor)
            b.tvSatellite.setTextColor(defaultColor)
            
            // 显示选中的状态
            when (selected) {
                1 -> {
                    b.ivMapSelected.visibility = View.VISIBLE
                    b.tvMap.setTextColor(
                        Color.parseColor(
                            decodeString(
                                byteArrayOf(65, 43, 29, -61, -41, 91, -54),
                                byteArrayOf(98, 31, 45, -12, -18, 29, -116, -46)
                            )
                        )
                    )
                }
                4 -> {
                    b.ivNightSelected.visibility = View.VISIBLE
                    b.tvNight.setTextColor(
                        Color.parseColor(
                            decodeString(
                                byteArrayOf(74, 120, 11, -51, -42, -1, 67),
                                byteArrayOf(105, 76, 59, -6, -17, -71, 5, -16)
                            )
                        )
                    )
                }
                3 -> {
                    b.ivTerrainSelected.visibility = View.VISIBLE
                    b.tvTerrain.setTextColor(
                        Color.parseColor(
                            decodeString(
                                byteArrayOf(69, 57, 54, -20, -13, -96, 20),
                                byteArrayOf(102, 13, 6, -37, -54, -26, 82, 82)
                            )
                        )
                    )
                }
                2 -> {
                    b.ivSatelliteSelected.visibility = View.VISIBLE
                    b.tvSatellite.setTextColor(
                        Color.parseColor(
                            decodeString(
                                byteArrayOf(-30, 54, -45, -22, 27, 118, 126),
                                byteArrayOf(-63, 2, -29, -35, 34, 48, 56, 113)
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Drops the binding so the released views are not held; a later onCreateDialog inflates a
     * fresh one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    companion object {
        /** The companion's dialog maker that MyLocationActivity calls (ShapeConfig.newInstance). */
        @JvmField val mapStyleConfig = ShapeConfig(1)
        /** The dialog for the current map type; the choice goes to the listener. */
        fun newInstance(mapType: Int, listener: ValueSelectListener) = MapTypeDialog().apply {
            // The starting type goes in arguments, which the fragment framework restores when it
            // recreates the fragment; the listener is only a plain field.
            arguments = Bundle().apply { putInt(ARG_MAP_TYPE, mapType) }
            styleListener = listener
        }

        /**
         * The same key serves putInt in newInstance and getInt in onCreateDialog, so both sides
         * must use this constant.
         */
        val ARG_MAP_TYPE = decodeString(
            byteArrayOf(65, -39, -88, -37, 66, -47, -2, -113, 83, -33, -74, -24, 74),
            byteArrayOf(32, -85, -49, -124, 47, -80, -114, -48)
        )
    }
}
