/*
 * Runs offline downloads on ExoPlayer's DownloadService base, handing it OfflineDownloadManager's
 * download manager and building the foreground progress notification from a helper kept on that
 * same manager. It has no scheduler, and its notification ID and channel come from the companion
 * constants.
 */
package com.zalnonia.jioembibe.videoplayer.download.service

import android.app.Notification
import app.download.OfflineDownloadManager
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.zalnonia.homework.R

/**
 * The service that runs the offline video downloads of OfflineDownloadManager's download manager,
 * in the foreground with a progress notification while downloads run.
 */
class ZalnoniaDownloadService : DownloadService(
    FOREGROUND_NOTIFICATION_ID,
    DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    CHANNEL_ID,
    R.string.exo_download_notification_channel_name,
    0
) {
    override fun getDownloadManager(): DownloadManager {
        val manager = OfflineDownloadManager.getInstance(this)
        // Called before downloadManager is read, so the manager is set up before the service uses
        // it.
        manager.initDownloadManager()
        return manager.downloadManager
    }

    // No scheduler: downloads resume only while the app runs.
    override fun getScheduler(): Scheduler? = null

    override fun getForegroundNotification(downloads: MutableList<Download>): Notification {
        val manager = OfflineDownloadManager.getInstance(this)
        // The helper is made once and stored on the shared manager, so later notifications reuse
        // it.
        val helper = manager.notificationHelper
            ?: DownloadNotificationHelper(this, CHANNEL_ID).also { manager.notificationHelper = it }
        return helper.buildProgressNotification(this, R.drawable.exo_notification_small_icon, null, null, downloads)
    }

    companion object {
        const val CHANNEL_ID = "download_channel"
        /**
         * The ID the foreground notification is posted under, passed to the base constructor.
         */
        const val FOREGROUND_NOTIFICATION_ID = 1
    }
}
