/*
 * Shows a full-screen map activity whose intro text is split into two colored spans and whose
 * markers are loaded off the main thread once the map is ready. onCreate sets the layout, wires
 * the close button, styles the intent text, configures the status bar and logs a byte-decoded
 * message. onMapReady then hands the map to MarkerDataLoader on an IO coroutine. The layout
 * binding is inflated lazily, on its first read in onCreate.
 */
package com.live.earth.map.cam.street.view.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.click.ClickRouter
import codec.StringDecoder
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.base.NewBaseMapActivity
import com.live.earth.map.cam.street.view.databinding.ActivityCheckInMapBinding
import com.live.earth.map.cam.street.view.databinding.MarkerCheckInBinding
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import java.nio.charset.StandardCharsets
import log.Logger2
import app.callback3.MarkerDataLoader
import com.live.earth.map.cam.street.view.db.AppDatabase

/**
 * 包名: com.live.earth.map.cam.street.view.activity
 * 类描述: 展示打卡地图的Activity，继承自NewBaseMapActivity，用于显示带有打卡标记的地图界面。
 */
class CheckInMapActivity : NewBaseMapActivity() {

    // 使用懒加载的方式创建 ActivityCheckInMapBinding 实例。
    private val bindingHolder = lazy {
        // Inflation is deferred until binding is first read, which happens in setContentView, so
        // the layout exists from onCreate onward.
        ActivityCheckInMapBinding.inflate(this.layoutInflater)
    }

    // 使用懒加载的方式创建 MarkerCheckInBinding 实例，该实例用于绑定地图标记界面。
    private val markerBindingHolder = lazy {
        // Inflated separately from the activity layout and never attached to the content view
        // here; it is reached only through the markerBinding getter.
        MarkerCheckInBinding.inflate(this.layoutInflater)
    }

    // the visited attractions, which MarkerDataLoader puts on the map
    val secondaryHolder = lazy {
        // The DAO is fetched through AppDatabase.getInstance(this) only when secondaryHolder.value
        // is first read, not when the activity is constructed.
        AppDatabase.getInstance(this).getFirstDao()
    }



    // 当 Activity 创建时调用的方法
    override fun onCreate(savedInstanceState: Bundle?) {
        // 调用父类的 onCreate 方法，进行基本的初始化操作
        super.onCreate(savedInstanceState)

        // 设置 Activity 的内容视图为根布局
        setContentView(binding.rootLayout)

        // 为关闭按钮设置点击事件监听器
        binding.closeButton.setOnClickListener(ClickRouter(this, 20))

        // 从传递过来的意图中获取一段文本数据
        val text = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // 检查文本是否不为 null
        if (text != null) {
            // 检查文本中是否包含特定字符串
            if ( text.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                // 获取特定字符串在文本中的起始索引
                val startIndex = text.indexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // 创建一个 SpannableString 对象，用于设置文本的样式
                val spannableString = SpannableString(text)
                // 为文本的前半部分（从 0 到 startIndex）设置前景色
                spannableString.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    ), 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 为文本的后半部分（从 startIndex 到文本末尾）设置前景色
                spannableString.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    ), startIndex, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 将设置好样式的文本显示在 infoText 控件上
                binding.infoText.text = spannableString
            }
        }

        // 配置状态栏
        val bs2 = ImmersionBar.with(this)
        // The ImmersionBar settings are chained on one builder and take effect only when init()
        // runs.
        with(bs2) {
            fitsSystemWindows(false)
            statusBarColor(R.color.trans)
            statusBarDarkFont(true)
            // init() must come after the setters, or they would not be applied.
            init()
        }

        // 解码日志文本并记录
        val bs = byteArrayOf()
        // Each data byte is XORed in place with the key byte at the same position modulo 8, so the
        // key repeats every 8 bytes; for example, byte 9 uses key[1].
        val key = byteArrayOf()
        // i walks the data and j walks the key. If the key is shorter than 8 bytes and the data is
        // longer than the key, key[j] would index out of bounds.
        var i = 0
        var j = 0
        while (i < bs.size) {
            if (j >= 8) {
                j = 0
            }
            bs[i] = (bs[i].toInt() xor key[j].toInt()).toByte()
            i++
            j++
        }
        // Logs the bytes after they have been XORed in place, decoded as UTF-8.
        Logger2.info(String(bs, StandardCharsets.UTF_8))
    }

    // 当地图准备就绪时调用的方法
    override fun onMapReady(googleMap: GoogleMap) {
        // 调用父类的 onMapReady 方法，进行地图的基本初始化操作
        super.onMapReady(googleMap)
        // 启动一个协程用于异步加载数据
        lifecycleScope.launch(Dispatchers.IO) {
            // 创建一个 MarkerDataLoader 对象，用于加载地图标记数据
            MarkerDataLoader(this@CheckInMapActivity, googleMap)()
        }
    }

    // 获取地图视图的方法
    override fun getMapView(): MapView =
        // 返回 binding 对象中的 mapView 控件
        binding.mapView

    // 获取 ActivityCheckInMapBinding 实例的方法
    val binding: ActivityCheckInMapBinding
        get() = bindingHolder.value

    // 获取 MarkerCheckInBinding 实例的方法
    val markerBinding: MarkerCheckInBinding
        get() = markerBindingHolder.value
}
