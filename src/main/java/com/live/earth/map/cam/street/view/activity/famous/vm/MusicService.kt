/*
 * Plays one looping audio resource in a started service, driven by play, pause and stop intent
 * actions. It mirrors its state into FamousMusicState for other code to read. Play reuses the
 * current player when the same resource id comes again and replaces it when the id changes. Pause
 * keeps the player so it can resume, and stop releases it and ends the service.
 */
package com.live.earth.map.cam.street.view.activity.famous.vm

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import app.checkin.FamousMusicState
import codec.StringDecoder

class MusicService : Service() {
    private var player: MediaPlayer? = null
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        player = null
        FamousMusicState.isPlaying = false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        // A missing intent or missing extra gives -1, which the play branch ignores.
        val resId = intent?.getIntExtra(decode(byteArrayOf(), byteArrayOf()), -1) ?: -1
        when (action) {
            StringDecoder.or(decode(byteArrayOf(), byteArrayOf()), ACTION_PLAY) -> {
                if (resId != -1) {
                    // A different id releases the old player first, so two tracks never overlap.
                    // For example, current 5 and requested 7 releases the player and creates a new
                    // one.
                    if (player == null || FamousMusicState.currentResId != resId) {
                        player?.release()
                        player = MediaPlayer.create(this, resId).apply {
                            isLooping = true
                        }
                        FamousMusicState.currentResId = resId
                    }
                    // A paused player for the same track resumes from its position instead of
                    // restarting.
                    if (player?.isPlaying == false) {
                        player?.start()
                    }
                    FamousMusicState.isPlaying = true
                }
            }

            StringDecoder.or(decode(byteArrayOf(), byteArrayOf()), ACTION_PAUSE) -> {
                if (player?.isPlaying == true) {
                    player?.pause()
                }
                // The flag is cleared even when no player exists.
                FamousMusicState.isPlaying = false
            }

            StringDecoder.or(decode(byteArrayOf(), byteArrayOf()), ACTION_STOP) -> {
                player?.stop()
                player?.release()
                player = null
                FamousMusicState.isPlaying = false
                // Resetting the id makes the next play create a fresh player.
                FamousMusicState.currentResId = -1
                stopSelf()
            }
        }
        // The service is not recreated with this intent if the process is killed.
        return START_NOT_STICKY
    }

    companion object {
        /** The actions' hidden names collide (all decode to ""): each falls back to its own, which the senders use too. */
        const val ACTION_PLAY = "play"
        const val ACTION_PAUSE = "pause"
        const val ACTION_STOP = "stop"
    }

    // XOR-decodes the bytes with a repeating key into a UTF-8 string
    private fun decode(bytes: ByteArray, key: ByteArray): String {
        var index = 0
        var keyIndex = 0
        while (index < bytes.size) {
            if (keyIndex >= key.size) {
                keyIndex = 0
            }
            // The result is written back into bytes, so the caller's array is changed.
            bytes[index] = (bytes[index].toInt() xor key[keyIndex].toInt()).toByte()
            index++
            keyIndex++
        }
        return String(bytes, Charsets.UTF_8)
    }
}
