/*
 * Reacts to ExoPlayer's DownloadHelper finishing preparation by picking tracks and queueing an
 * offline download for the video summary fragment. onPrepared stores the helper on the fragment
 * and appends matching formats to the fragment's trackCandidates. It then builds track-selector
 * limits from a 720p candidate and applies them to every period before handing the request to the
 * fragment's download manager. Afterwards it records an offline model and saves progress 0 through
 * the fragment. A preparation error is only logged.
 */
package app.learn.summary

import android.util.Log
import android.widget.Toast
import com.zalnonia.jioembibe.learn.view.VideoSummaryFragment
import com.zalnonia.jioembibe.videoplayer.download.model.OfflineModel
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.Util
import app.download.OfflineDownloadManager
import tracks.Disposable
import java.io.IOException

class DownloadPrepareCallback(
    private val fragment: VideoSummaryFragment
) : DownloadHelper.Callback {

    /**
     * Only a non-null message is logged; the user sees nothing and no download is started.
     */
    override fun onPrepareError(helper: DownloadHelper, e: IOException) {
        e.message?.let { Log.e("VideoSummaryFragment", it) }
    }

    override fun onPrepared(helper: DownloadHelper) {
        val f = fragment
        f.downloadHelper = helper
        // Collect every H.264 track except the 240p one
        for (i in 0 until helper.periodCount) {
            val trackGroupArray: TrackGroupArray = helper.getTrackGroups(i)
            var j = 0
            val groupLength = trackGroupArray.length
            while (j < groupLength) {
                val trackGroup: TrackGroup = trackGroupArray.get(j)
                var k = 0
                val trackLength = trackGroup.length
                while (k < trackLength) {
                    val format: Format = trackGroup.getFormat(k)
                    // Height is compared exactly and the MIME type ignoring case; a format whose
                    // sampleMimeType is null fails the check.
                    if (format.height != 240 && format.sampleMimeType.equals("video/avc", true)) {
                        // The list is not cleared here, so a later onPrepared call appends to the
                        // entries from an earlier one.
                        f.trackCandidates.add(Disposable(trackGroupArray, trackGroup, format))
                    }
                    k++
                }
                j++
            }
        }
        f.downloadHelper?.let {
            val trackCandidates: MutableList<Disposable> = f.trackCandidates
            // Limit the download to the first 720p candidate, if any
            for (candidate in trackCandidates) {
                if (candidate.format.height != 720) {
                    continue
                }
                // Size and bitrate are capped at that format's own values; for example, a 1280x720
                // track at 2000000 bps makes those the maximums. With no 720p candidate,
                // trackParameters keeps whatever value the fragment already held.
                f.trackParameters = (f.trackSelector as DefaultTrackSelector).parameters.buildUpon()
                    .setMaxVideoSize(candidate.format.width, candidate.format.height)
                    .setMaxVideoBitrate(candidate.format.bitrate)
                    .build()
                break
            }

            // Each period's selections are cleared and then replaced by the stored parameters,
            // which are added once per renderer; when trackParameters is null the period is left
            // with no selections.
            for (o in 0 until it.periodCount) {
                val mappedTrackInfo = it.getMappedTrackInfo(o);
                it.clearTrackSelections(o);
                for (i in 0 until mappedTrackInfo.rendererCount) {
                    f.trackParameters?.let { parameters ->
                        it.addTrackSelection(o, parameters)
                    }
                }
            }

            // The download URL, if present, becomes the request's data as UTF-8 bytes; a null URL
            // passes null.
            val downloadRequest: DownloadRequest =
                it.getDownloadRequest(f.downloadUrl?.let { url ->
                    Util.getUtf8Bytes(url)
                })
            val str = downloadRequest.uri.toString()
            // An empty request URI shows a retry toast instead of queueing the download.
            if (str.isEmpty()) {
                Toast.makeText(f.context, "Please try Again", Toast.LENGTH_SHORT).show()
            } else {
                f.downloadManager?.addDownload(downloadRequest)
            }

            // The title goes through toString, so a missing title becomes the text "null"; with no
            // download URL the model is null and is still passed on.
            val offlineModel = f.downloadUrl?.let { url ->
                val title = f.viewModel?.content?.title
                OfflineModel(
                    "1",
                    title.toString(),
                    url,
                    10L
                )
            }
            OfflineDownloadManager.addOfflineModel(offlineModel)
            // The download goes into the learner's downloads with progress 0, whether or not it was queued.
            f.saveToDb(0)

        }
    }

}

// The fragment keeps the chosen limits in defaultTrackParameters.
private var VideoSummaryFragment.trackParameters
    get() = defaultTrackParameters
    set(value) { defaultTrackParameters = value }
