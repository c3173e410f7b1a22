package com.live.earth.map.cam.street.view.activity

import Eb.r
import Qc.e
import W3.n
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.ImmersionBar
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.base.BaseActivity
import j7.F
import j7.H
import j7.I_2
import j7.d
import j7.f
import j7.g_2
import j7.k_2
import j7.y
import j7.z
import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets

/**
 * Web content viewer built on an embedded WebView.
 */
class WebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        // Initialize immersive status bar
        val immersionBar = ImmersionBar.with(this)
        immersionBar.fitsSystemWindows(true)
        immersionBar.statusBarDarkFont(true)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.init()

        // Can be null when the layout has no clWebRoot, which the branch below handles.
        val container = findViewById<ViewGroup>(R.id.clWebRoot)
        // -1 is MATCH_PARENT in both directions, so the created view fills the container.
        val layoutParams = ConstraintLayout.LayoutParams(-1, -1)

        // Web builder and its view creator with their default settings
        val builder = d()
        // The same map is stored in builder.f, so the "agentWeb" entry added later is visible
        // through builder too.
        val jsInterfaces = ArrayMap<String, Any>()
        builder.f = jsInterfaces
        builder.h = null
        builder.i = null
        builder.j = null
        builder.k = true
        builder.l = true
        builder.m = -1
        builder.n = null
        builder.a = this
        builder.b = container
        val webCreator = y()
        webCreator.h = null
        webCreator.i = 1
        webCreator.a = this
        webCreator.b = container
        webCreator.c = true
        webCreator.d = -1
        webCreator.e_3 = -1
        webCreator.g = null
        builder.c = webCreator
        builder.e = null
        builder.d = null
        builder.o = 1
        // With no container, the created view becomes the whole content view and must then be an
        // I_2.
        if (container == null) {
            webCreator.h = webCreator.a()
            val parentLayout = webCreator.h as I_2
            webCreator.a.setContentView(parentLayout)
        } else {
            webCreator.h = webCreator.a()
            container.addView(webCreator.h, layoutParams)
        }
        val webView = webCreator.g
        val urlLoader = n(14, false)
        urlLoader.c_3 = webView
        urlLoader.d_3 = null
        urlLoader.d_3 = z(0)
        val mainLooper = Looper.getMainLooper()
        Handler(mainLooper)
        val webParent = webCreator.h
        // Error page setup runs only when the created view is an I_2.
        if (webParent is I_2) {
            val uiController = g_2()
            webParent.b = uiController
            val context = webParent.context as Activity
            // The b flag checked under the lock makes this setup run at most once per
            // uiController.
            synchronized(uiController) {
                if (!uiController.b) {
                    uiController.b = true
                    uiController.a = context
                    uiController.a(webParent, context)
                }
            }
            webParent.d = -1
            webParent.c = F.agentweb_error_page
            webParent.setErrorView(null)
        }
        builder.k = true
        builder.l = true
        val jsInterface = f()
        jsInterface.a = null
        jsInterface.b = null
        // Weak references keep jsInterface from holding builder or this activity alive.
        jsInterface.a = WeakReference(builder)
        jsInterface.b = WeakReference(this)
        jsInterfaces.put("agentWeb", jsInterface)
        // builder.h gets a default value only if nothing has set it since it was nulled above.
        if (builder.h == null) {
            builder.h = e()
        }
        val preparedWeb = r(6, false)
        preparedWeb.c_3 = false
        preparedWeb.d_3 = builder
        // q() is called a second time further down only if c_3 is still false afterwards.
        preparedWeb.q()

        // Decode the page to open
        val encoded = byteArrayOf()
        val key = byteArrayOf()
        var i = 0
        var k = 0
        // Only the first 111 bytes are changed, and the key index wraps at 8: byte 8 uses key[0]
        // and byte 10 uses key[2].
        while (i < 111 && i < encoded.size) {
            if (k >= 8) {
                k = 0
            }
            encoded[i] = (encoded[i].toInt() xor key[k].toInt()).toByte()
            i++
            k++
        }
        val charset = StandardCharsets.UTF_8
        val url = String(encoded, charset)
        if (!preparedWeb.c_3) {
            preparedWeb.q()
        }

        // Request headers are kept per "scheme://authority" origin
        val headers = urlLoader.d_3 as z
        var origin = ""
        run {
            if (TextUtils.isEmpty(url)) {
                origin = url
            } else {
                val uri: Uri
                try {
                    uri = Uri.parse(url)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    return@run
                }
                if (!TextUtils.isEmpty(uri.scheme) && !TextUtils.isEmpty(uri.authority)) {
                    origin = uri.scheme + "://" + uri.authority
                }
            }
        }
        val headersByOrigin = headers.c
        val originHeaders: Map<String, String>
        // Get-or-create, so every load for the same origin shares one header map.
        if (headersByOrigin.get(origin) == null) {
            originHeaders = ArrayMap<String, String>()
            headersByOrigin.put(origin, originHeaders)
        } else {
            originHeaders = headersByOrigin.get(origin) as Map<String, String>
        }
        urlLoader.y(url, originHeaders)

        // Show the loading indicator while the page loads
        if (!TextUtils.isEmpty(url)) {
            val indicatorController = builder.e
            if (indicatorController != null) {
                val indicator = indicatorController.c_3 as k_2?
                if (indicator != null) {
                    val webIndicator = indicator as H
                    if (webIndicator.visibility == View.GONE) {
                        webIndicator.visibility = View.VISIBLE
                        webIndicator.j = 0.0f
                        webIndicator.a(false)
                    }
                }
            }
        }
    }

}
