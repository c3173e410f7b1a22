package com.live.earth.map.cam.street.view.activity.main

import codec.StringDecoder
import com.google.firebase.messaging.FirebaseMessaging
import log.Logger2

/** The main screen's start-up helpers: push notifications on, and the notification launch logged. */
class LaunchHelper {
    /** Subscribes to the app's push topic (its name is a hidden string). */
    fun startNotifications() {
        FirebaseMessaging.getInstance().subscribeToTopic(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /** Logs the notification type that started the app, with the type the routing names beside it. */
    fun trackLaunch(type: String, other: String?) {
        Logger2.logEvent(type, other)
    }
}
