package com.zalnonia.jioembibe.videoplayer.download.service

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import app.download.OfflineDownloadManager
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ZalnoniaDownloadServiceTest {

    @Test
    fun aVideoAddedToTheServiceIsDownloadedForOffline() {
        val context = RuntimeEnvironment.getApplication() as Context
        // The app's download manager is a process-wide singleton; a screen of an earlier test made it on that test's Application.
        OfflineDownloadManager.instance = null
        // A validated Wi-Fi network, which downloads wait for.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).apply {
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        val request = DownloadRequest.Builder("101", Uri.parse(System.getProperty("app.server") + "/media/videos/101.mp4")).build()
        val intent = DownloadService.buildAddDownloadIntent(context, ZalnoniaDownloadService::class.java, request, false)
        Robolectric.buildService(ZalnoniaDownloadService::class.java, intent).create().startCommand(0, 1)

        val index = OfflineDownloadManager.getInstance(context).downloadManager.downloadIndex
        val deadline = System.currentTimeMillis() + 20_000
        while (index.getDownload("101")?.state != Download.STATE_COMPLETED && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(Download.STATE_COMPLETED, index.getDownload("101")?.state)
    }
}
