package com.live.earth.map.cam.street.view.activity.famous.vm

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import checkin.CommentRequestAction

class MusicService : Service() {
    private var player: MediaPlayer? = null
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        player = null
        CommentRequestAction.isPlaying = false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        val resId = intent?.getIntExtra(decode(byteArrayOf(), byteArrayOf()), -1) ?: -1
        when (action) {
            decode(byteArrayOf(), byteArrayOf()) -> {
                if (resId != -1) {
                    if (player == null || CommentRequestAction.currentResId != resId) {
                        player?.release()
                        player = MediaPlayer.create(this, resId).apply {
                            isLooping = true
                        }
                        CommentRequestAction.currentResId = resId
                    }
                    if (player?.isPlaying == false) {
                        player?.start()
                    }
                    CommentRequestAction.isPlaying = true
                }
            }

            decode(byteArrayOf(), byteArrayOf()) -> {
                if (player?.isPlaying == true) {
                    player?.pause()
                }
                CommentRequestAction.isPlaying = false
            }

            decode(byteArrayOf(), byteArrayOf()) -> {
                player?.stop()
                player?.release()
                player = null
                CommentRequestAction.isPlaying = false
                CommentRequestAction.currentResId = -1
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    // XOR-decodes the bytes with a repeating key into a UTF-8 string
    private fun decode(bytes: ByteArray, key: ByteArray): String {
        var index = 0
        var keyIndex = 0
        while (index < bytes.size) {
            if (keyIndex >= key.size) {
                keyIndex = 0
            }
            bytes[index] = (bytes[index].toInt() xor key[keyIndex].toInt()).toByte()
            index++
            keyIndex++
        }
        return String(bytes, Charsets.UTF_8)
    }
}
