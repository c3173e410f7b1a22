/*
 * Receives Firebase Cloud Messaging callbacks for incoming messages and refreshed tokens; each
 * handler makes one decode call and does nothing else with the message or token.
 */
package com.live.earth.map.cam.street.view.service

import codec.StringDecoder.decode
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        decode(
            byteArrayOf(),
            byteArrayOf(),
        )
    }

    override fun onNewToken(token: String) {
        decode(
            byteArrayOf(),
            byteArrayOf(),
        )
    }
}
