/*
 * Drives VideoPlayerHelper.checkDownloadState against the tracker of a newly fetched
 * OfflineDownloadManager, collects each state its callback reports, and compares the whole
 * sequence at the end.
 */
package app.download2

import android.net.Uri
import app.download.OfflineDownloadManager
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadProgress
import com.google.android.exoplayer2.offline.DownloadRequest
import com.zalnonia.jioembibe.videoplayer.download.service.ExoDownloadState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VideoPlayerHelperTest {

    /** What the download button of a video shows, from the app's download tracker. */
    @Test
    fun downloadStateOfAVideo() {
        // The shared instance is cleared before getInstance, so this test gets a manager of its
        // own.
        OfflineDownloadManager.instance = null
        val manager = OfflineDownloadManager.getInstance(RuntimeEnvironment.getApplication())
        manager.initDownloadManager()
        val tracker = manager.downloadTracker
        val states = mutableListOf<ExoDownloadState>()
        // Each call appends exactly what the callback reports, so the order of states matches the
        // order of calls below.
        fun state(url: String?, progress: Int) = VideoPlayerHelper.checkDownloadState(url, tracker, progress) { states += it }

        state("https://videos.example/1.mp4", 0)
        val half = DownloadProgress().apply { percentDownloaded = 50f }
        // Puts a downloading entry at 50 percent under the first URL; until then that URL gives
        // DOWNLOAD_START.
        tracker.downloads[Uri.parse("https://videos.example/1.mp4")] = Download(
            DownloadRequest.Builder("1", Uri.parse("https://videos.example/1.mp4")).build(),
            Download.STATE_DOWNLOADING, 0, 0, 1000, Download.STOP_REASON_NONE, Download.FAILURE_REASON_NONE, half)
        // With the entry in place, the same URL gives DOWNLOAD_RESUME at progress 0 and
        // DOWNLOAD_COMPLETED at progress 100.
        state("https://videos.example/1.mp4", 0)
        state("https://videos.example/1.mp4", 100)
        // A URL with no entry and an empty string both give DOWNLOAD_START.
        state("https://videos.example/2.mp4", 0)
        state("", 0)
        assertEquals(listOf(ExoDownloadState.DOWNLOAD_START, ExoDownloadState.DOWNLOAD_RESUME, ExoDownloadState.DOWNLOAD_COMPLETED,
            ExoDownloadState.DOWNLOAD_START, ExoDownloadState.DOWNLOAD_START), states)
    }
}
