package com.live.earth.map.cam.street.view.dialog

import app.dialog2.OnListFilterItemClickListener
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.adapter.LanveRiaListFilterAdapter
import com.live.earth.map.cam.street.view.bean.ThemeOrRegionsBean
import com.lxj.xpopup.impl.PartShadowPopupView

class LanveRiaListFilterDialog(context: Context) : PartShadowPopupView(context) {
    // 选择监听
    private var filterClickListener: OnListFilterItemClickListener? = null
    // 数据
    private val adapter = LanveRiaListFilterAdapter(false, false)

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_camera_filter_list
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rvDialogCameraListFilter)?.apply {
            layoutManager = LinearLayoutManager(this@LanveRiaListFilterDialog.context).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = this@LanveRiaListFilterDialog.adapter
        }
        // Read at click time, so the listener may be set before or after this runs; with none set,
        // the selected index is dropped. The choice is marked in the list and closes the popup.
        adapter.setOnItemClickListener { _, _, position ->
            filterClickListener?.onFilterItemClick(position)
            adapter.notifyDataSetChanged()
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after the base call on every dismissal, whether or not an item was chosen.
        filterClickListener?.onFilterDismiss()
    }

    /**
     * 设置数据
     * @param dataList List<ThemeOrRegionsBean>
     */
    fun setData(dataList: List<ThemeOrRegionsBean>) {
        adapter.setList(dataList)
    }


    /**
     * 过滤选项改变监听
     * @param onListFilterItemClickListener OnListFilterItemClickListener
     */
    fun setFilterListClickListener(onListFilterItemClickListener: OnListFilterItemClickListener) {
        filterClickListener = onListFilterItemClickListener
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
