/*
 * Responds to `DownloadHelper` preparation by queuing a video download from the fragment's state.
 * It scans every period for H.264 tracks into the fragment's `trackFormats`. The first 720-high
 * track caps video size and bitrate for each period's selection. It then builds a request that
 * carries `videoUrl` as custom data, hands it to the download manager, and records an offline
 * model and a content event. Preparation errors are only logged.
 */
package videoplayer.listeners

import android.util.Log
import android.widget.Toast
import com.zalnonia.jioembibe.videoplayer.download.model.OfflineModel
import com.zalnonia.jioembibe.videoplayer.view.ExoplayerFragMobile
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import app.binding.LogTags
import app.download.OfflineDownloadManager
import tracks.Disposable
import java.io.IOException

class DownloadPrepareCallback(private val fragment: ExoplayerFragMobile) : DownloadHelper.Callback {

    override fun onPrepared(helper: DownloadHelper) {
        with(fragment) {
            // Stored on the fragment before the track scan; the null check below reads this field.
            downloadHelper = helper
            for (i in 0 until helper.periodCount) {
                val trackGroups = helper.getTrackGroups(i)
                for (groupIndex in 0 until trackGroups.length) {
                    val trackGroup = trackGroups[groupIndex]
                    for (trackIndex in 0 until trackGroup.length) {
                        val track = trackGroup.getFormat(trackIndex)
                        // Example: a 1280x720 track with MIME "video/avc" in any letter case is
                        // kept, while a 426x240 H.264 track is dropped; kept entries are appended
                        // to whatever `trackFormats` already holds.
                        if (
                            track.height != 240
                            && track.sampleMimeType.equals(MimeTypes.VIDEO_H264, true)
                        ) {
                            trackFormats.add(
                                Disposable(
                                    trackGroups,
                                    trackGroup,
                                    track,
                                )
                            )
                        }
                    }
                }
            }
            if (downloadHelper != null) {
                val trackFormatsList1: MutableList<Disposable> =
                    trackFormats

                // The first entry with height 720 wins and `break` stops the scan; with no 720
                // entry, `defaultTrackParameters` keeps whatever value it had before.
                for (i in trackFormatsList1.indices) {
                    val trackFormat = trackFormatsList1[i]
                    if (trackFormat.format.height == 720) {
                        // Starts from the selector's current parameters and caps them at that
                        // track's size and bitrate, e.g. 1280x720 at its bitrate.
                        defaultTrackParameters = (trackSelector as DefaultTrackSelector)
                            .parameters.buildUpon()
                            .setMaxVideoSize(trackFormat.format.width, trackFormat.format.height)
                            .setMaxVideoBitrate(trackFormat.format.bitrate)
                            .build()
                        break
                    }
                }

                for (periodIndex in 0 until helper.periodCount) {
                    val mappedTrackInfo = helper.getMappedTrackInfo(periodIndex)
                    // Drops the helper's default selection for the period so that only the
                    // parameters added below apply.
                    helper.clearTrackSelections(periodIndex)

                    // The same parameters are added once per renderer; when none were set, the
                    // period is left with no selection after the clear above.
                    for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                        if (defaultTrackParameters != null) {
                            helper.addTrackSelection(
                                periodIndex,
                                defaultTrackParameters!!
                            )
                        }
                    }
                }

                // `videoUrl` is encoded as UTF-8 bytes for the request's custom data; a null URL
                // passes null data.
                val downloadRequest = helper.getDownloadRequest(
                    videoUrl?.let {
                        Util.getUtf8Bytes(it)
                    })

                 // An empty URI only shows a retry toast; the offline model and the content event
                 // below are not recorded.
                 if (downloadRequest.uri.toString().isEmpty()) {
                     Toast.makeText(
                         requireContext(),
                         "Please try Again",
                         Toast.LENGTH_SHORT
                     ).show()
                     return
                 } else {
                    // With a null `downloadManager` nothing is queued, but the offline model and
                    // the event below are still recorded.
                    downloadManager?.addDownload(downloadRequest)
                }
                // The model stays null when `videoUrl` is null and is still handed to
                // `addOfflineModel`.
                var model: OfflineModel? = null
                videoUrl?.let {
                    model =
                        OfflineModel("1", content?.title.toString(), it, 10)
                }
                OfflineDownloadManager.addOfflineModel(model)
                logContentEvent(0)
            }
        }
    }

    /**
     * Nothing is shown to the user here, and an exception without a message is not logged at all.
     */
    override fun onPrepareError(helper: DownloadHelper, e: IOException) {
        e.message?.let { Log.e(LogTags.DOWNLOAD_PREPARE, it) }
    }
}
