package com.zalnonia.jioembibe.mobile.home

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import com.zalnonia.homework.R

/**
 * Plays the onboarding animation's voice once while it runs; stopping the service stops it. Audio
 * that can't be played (the placeholder in res/raw) leaves the service silent.
 */
class AudioService : Service() {
    private var player: MediaPlayer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        player?.release()
        player = MediaPlayer.create(this, R.raw.onboarding_voice)?.apply {
            setOnCompletionListener { stopSelf() }
            start()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }
}
