/*
 * Keeps shared playback state in a singleton and turns content JSON from bundles into CDN
 * addresses, stream links and player intents. Playback starts by reading the content JSON from a
 * bundle, fetching a CDN URL from the repository as LiveData, and observing it with a
 * lifecycle-bound observer that also receives an empty dialog holder. Stream choice prefers an HLS
 * or HD file, then falls back by frame height using a stored quality preference. getCurrentContent
 * and createBulkVideoIntent read contentList and currentIndex, so those must be set first.
 * Download checks turn the tracker's download map into start, resume or completed callbacks.
 */
package app.download2

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import androidx.lifecycle.LifecycleOwner
import app.remote.source.CdnUrlResponse
import app.remote.source.NavigationListener
import vimeo.VimeoRepository
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.videoplayer.domain.File
import com.zalnonia.jioembibe.videoplayer.domain.VimeoVideoIdRes
import com.zalnonia.jioembibe.videoplayer.download.service.DownloadTracker
import com.zalnonia.jioembibe.videoplayer.download.service.ExoDownloadState
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity
import com.google.android.exoplayer2.offline.Download
import com.google.gson.Gson
import app.util2.FeatureFlags2
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import kotlin.jvm.internal.Ref

/**
 * Helper class for handling common video player setup operations
 */
object VideoPlayerHelper {

    /**
     * Shared content queue; getContentCount reports 0 while it is null, and createBulkVideoIntent
     * counts it to set the bulk flag.
     */
    var contentList: List<Content>? = null
    /**
     * Position in contentList read by getCurrentContent; nothing here keeps it inside the list
     * when it is assigned.
     */
    var currentIndex: Int = 0
    var isPlaybackActive = false

    /** Set just before a previous video is relaunched, which then starts at 0. */
    var pendingFlag = false

    /**
     * Setup playback from bundle arguments
     */

    fun startPlaybackFromBundle(
        listener: NavigationListener?,
        context: Fragment,
        vimeoRepository: VimeoRepository,
        bundle: Bundle?,
        cdnUrl: String,
        baneConfig: Boolean? = true,
        pcode: String? = "",
        schoolId: String? = ""
    ) {
        // Uses content_object unless it is missing or empty, then video_summary_page_data, else an
        // empty string.
        val contentString = bundle?.getString("content_object")
            ?.takeIf { it.isNotEmpty() }
            ?: bundle?.getString("video_summary_page_data") ?: ""
        // A null baneConfig is treated as true, the same as the parameter's default.
        val bulk = baneConfig ?: true
        // A missing from_summary_page key becomes "" here, while playWithLifecycle passes null
        // instead.
        val from = bundle?.getString("from_summary_page") ?: ""

        startPlayback(listener, context, vimeoRepository, contentString, cdnUrl, bulk, pcode, schoolId, from)
    }

    /**
     * Core play logic
     */
    fun startPlayback(
        listener: NavigationListener?,
        context: Fragment,
        vimeoRepository: VimeoRepository,
        contentString: String,
        cdnUrl: String,
        banner: Boolean,
        pcode: String? = "",
        schoolId: String? = "",
        from: String? = ""
    ) {
        // Holder whose element starts as null; the observer receives the holder itself, so it can
        // store and later read a dialog through it.
        val streamingURL = Ref.ObjectRef<AlertDialog?>()
        // The Fragment is used as the LifecycleOwner, so the observer is tied to that fragment's
        // lifecycle and gets each DataWrapper the repository emits.
        fetchCdnUrl(vimeoRepository, cdnUrl).observe((context as LifecycleOwner), FragmentPlayerObserver(listener, streamingURL, context, banner, contentString, pcode, schoolId, from))
    }

    /**
     * Reports whether the download of [url] has to start, resume or is already complete
     */
    fun checkDownloadState(
        url: String?,
        downloadTracker: DownloadTracker,
        progress: Int,
        callBack: (ExoDownloadState) -> Unit
    ) {
        // A null or blank url always reports DOWNLOAD_START.
        if (!url.isNullOrBlank()) {
            // Nothing is reported while the tracker has no download map
            val count = downloadTracker.downloads?.size ?: return
            // An empty download map also reports DOWNLOAD_START.
            if (count > 0) {
                // The lookup key is the Uri parsed from url, so it only matches if the download
                // was stored under the same Uri.
                val download: Download? = downloadTracker.downloads?.get(Uri.parse(url))
                if (download != null) {
                    // Either the tracker's percentage or the caller's progress counts; for example
                    // 99.5 percent gives COMPLETED, while 99.0 with progress 99 gives RESUME.
                    if (download.percentDownloaded > 99.0 || progress > 99) {
                        callBack(ExoDownloadState.DOWNLOAD_COMPLETED)
                    } else {
                        callBack(ExoDownloadState.DOWNLOAD_RESUME)
                    }
                } else {
                    callBack(ExoDownloadState.DOWNLOAD_START)
                }
            } else {
                callBack(ExoDownloadState.DOWNLOAD_START)
            }
        } else {
            callBack(ExoDownloadState.DOWNLOAD_START)
        }
    }

    fun fetchCdnUrl(vimeoRepository: VimeoRepository, url: String): LiveData<DataWrapper<CdnUrlResponse>> {
        // The quality string is "medium" when FeatureFlags2.TestP1Automation is set and "auto"
        // otherwise; "3600" is passed to getCDNUrl as a string.
        val quality = if (FeatureFlags2.TestP1Automation) "medium" else "auto"
        return vimeoRepository.getCDNUrl(url, "3600", quality)
    }

    /**
     * Build an intent for VideoPlayerActivity
     */
    fun createVideoIntent(
        videoUrl: String,
        contentJsonString: String,
        context: Context
    ): Intent {
        // Carries only the video URL and content JSON, with no bulk, school or class extras.
        return Intent(context, VideoPlayerActivity::class.java).apply {
            putExtra("video_url", videoUrl)
            putExtra("content_object", contentJsonString)
        }
    }

    fun createBulkVideoIntent(
        videoUrl: String,
        contentJsonString: String,
        context: Context,
        schoolId: String?,
        pcode: String?
    ): Intent {
        return Intent(context, VideoPlayerActivity::class.java).apply {
            putExtra("video_url", videoUrl)
            putExtra("schoolId", schoolId)
            putExtra("classId", pcode)
            // The bulk flag comes from the shared list: 3 items give true, 1 item or a null list
            // give false. pcode is stored under the classId key.
            putExtra("bulk_video_call", VideoPlayerHelper.getContentCount() > 1)
            putExtra("content_object", contentJsonString)
        }
    }

    fun createPlayerIntent(
        videoUrl: String,
        contentJsonString: String,
        context: Context,
        config: Boolean,
        schoolId: String? = "",
        pcode: String? = ""
    ): Intent {
        return Intent(context, VideoPlayerActivity::class.java).apply {
            putExtra("video_url", videoUrl)
            // Here the bulk flag is the caller's config value, not the size of contentList.
            putExtra("bulk_video_call", config)
            putExtra("content_object", contentJsonString)
            putExtra("schoolId", schoolId)
            putExtra("classId", pcode)
        }
    }


    /**
     * Get current content from content list
     */
    fun getCurrentContent(): Content? {

        // With 2 items, index 1 passes (2 >= 2) and returns the second item, while index 2 returns
        // null.
        return if (contentList != null && getContentCount() >= currentIndex + 1) {
            contentList?.get(currentIndex)
        } else {
            null
        }
    }

    /**
     * Get content list count
     */
    fun getContentCount(): Int {
        return contentList?.size ?: 0
    }

    // Second "--"-separated segment of the input, or null
    fun extractSecondSegment(input: String?): String? {
        // "a--b--c" splits to a, b, c and returns "b"; an input without "--" or a null input
        // returns null.
        return try {
            val firstSplit = input?.split("--")
            val second = firstSplit?.getOrNull(1)
            second?.split("--")?.getOrNull(0)
        } catch (e: Exception) {
            null
        }
    }

    // First "--"-separated segment of the input, or null
    fun extractFirstSegment(input: String?): String? {
        // "a--b" gives "a"; an input without "--" comes back whole because split then returns a
        // single element.
        return input?.split("--")?.getOrNull(0)
    }


    fun findHlsLink(files: List<File>?): String {
        // Quality is compared after lowercasing with the default locale; the first match's link is
        // returned, and "" when no file matches or its link is null.
        val hls = files?.filter { file ->
            file.quality?.lowercase(Locale.getDefault()) == "hls"
        }
        return hls?.getOrNull(0)?.link ?: ""
    }

    fun findHdLink(files: List<File>?): String {
        val hd = files?.filter { file ->
            file.quality?.lowercase(Locale.getDefault()) == "hd"
        }
        return hd?.getOrNull(0)?.link ?: ""
    }

    fun getStreamUrl(context: Context, list: List<File>?): String {
        // An HLS link wins when one exists; otherwise the choice moves to the height-based search.
        if (findHlsLink(list).isNotEmpty())
            return findHlsLink(list)
        else
            return findLinkByQuality(context, list)
    }

    fun getHdStreamUrl(context: Context, list: List<File>?): String {
        // Same as getStreamUrl, but it prefers the file whose quality is "hd".
        if (findHdLink(list).isNotEmpty())
            return findHdLink(list)
        else
            return findLinkByQuality(context, list)
    }

    /**
     * Example: a stored "Low" looks for height 360, then 720, 540 and 360 in turn, and finally
     * takes the first file. A missing or unknown preference starts at 720.
     */
    fun findLinkByQuality(context: Context, files: List<File>?): String {
        val persistenceManager = PersistenceManager(context)
        val quality = persistenceManager.getString2("selected_streaming_quality")
        val targetQuality = when (quality) {
            "Low" -> 360
            "Standard" -> 720
            "High" -> 1080
            else -> 720
        }
        var filteredFiles = files?.filter { file ->
            file.height == targetQuality
        }
        if (filteredFiles?.isEmpty() == true) {
            filteredFiles = files?.filter { file ->
                file.height == 720
            }
        }
        if (filteredFiles?.isEmpty() == true) {
            filteredFiles = files?.filter { file ->
                file.height == 540
            }
        }
        if (filteredFiles?.isEmpty() == true) {
            filteredFiles = files?.filter { file ->
                file.height == 360
            }
        }
        if (!filteredFiles.isNullOrEmpty()) {
            // Only the first matching file is used; if its link is null the result is "" and other
            // files are not tried.
            return filteredFiles[0].link ?: ""
        }
        return files?.getOrNull(0)?.link ?: ""
    }

    /**
     * Parse CDN URL from bundle
     */
    fun getCdnUrlFromBundle(bundle: Bundle): String {
        val contentString = bundle.getString("content_object")
            ?.takeIf { it.isNotEmpty() }
            ?: bundle.getString("video_summary_page_data") ?: ""

        return if (contentString.isNotEmpty()) {
            // The top-level JSON type decides the input to Gson: an object is used as is, an array
            // gives its first element re-serialized, and anything else passes through unchanged.
            val jsonElement = JSONTokener(contentString).nextValue()
            val jsonString = if (jsonElement is JSONObject) {
                contentString
            } else if (jsonElement is JSONArray) {
                val jsonArray = JSONArray(contentString)
                jsonArray.getJSONObject(0).toString()
            } else {
                contentString
            }
            val gson = Gson()
            val content = gson.fromJson(jsonString, Content::class.java)
            val cdnUrl = content?.cdnUrl.takeIf { it.isNullOrEmpty().not() }
                ?: content?.cdnUrl
            // A null content or a null cdnUrl gives "".
            return cdnUrl ?: ""
        } else {
            ""
        }
    }

    /**
     * Unlike getCdnUrlFromBundle, the string goes straight to Gson, so it must be a single JSON
     * object.
     */
    fun getCdnUrlFromJson(contentJsonString: String): String {
        val gson = Gson()
        val content = gson.fromJson(contentJsonString, Content::class.java)
        return content?.cdnUrl.takeIf { it.isNullOrEmpty().not() }
            ?: content?.cdnUrl ?: ""
    }

    fun isCdnHostUrl(cdnUrl: String?): Boolean {
        // This is a plain substring test, so the host text matches anywhere in the URL, including
        // its path or query.
        return cdnUrl != null && cdnUrl.contains("cdn.videohost.example")
    }

    fun fetchVideoUrls(
        vimeoRepository: VimeoRepository,
        videoID: String,
        contentString: String?
    ): LiveData<DataWrapper<VimeoVideoIdRes>> {
        // The repository takes the content string first and the video ID second, the reverse of
        // this method's parameters.
        return vimeoRepository.getVideoUrls(contentString, videoID)
    }

    /**
     * The stream address of a Vimeo video (its HLS file, else the one for this device), once its
     * files arrive; "" when the answer is an error or holds no video.
     */
    fun getVimeoVideo(vimeoRepository: VimeoRepository, videoUrl: String, ownerKey: String?): LiveData<String> {
        // Only SUCCESS and ERROR set a value, so loading states emit nothing. Files come from the
        // first entry of the response, and the height fallback reads the preference through
        // AppGlobals.context.
        val streamUrl = MediatorLiveData<String>()
        streamUrl.addSource(fetchVideoUrls(vimeoRepository, videoUrl, ownerKey)) {
            when (it.status) {
                DataWrapper.Status.SUCCESS -> streamUrl.value = getStreamUrl(AppGlobals.context, it.data?.data?.firstOrNull()?.files)
                DataWrapper.Status.ERROR -> streamUrl.value = ""
                else -> {}
            }
        }
        return streamUrl
    }

    /**
     * Setup playback for bundle call
     */
    fun playWithLifecycle(listener: NavigationListener?, context: Context, lifecycleOwner: LifecycleOwner, vimeoRepository: VimeoRepository, bundle: Bundle?, cdnUrl: String, baneConfig: Boolean?) {

        // Reads the same two bundle keys as startPlaybackFromBundle, with the same fallback order.
        val contentString = bundle?.getString("content_object")
            ?.takeIf { it.isNotEmpty() }
            ?: bundle?.getString("video_summary_page_data") ?: ""
        val bulk = baneConfig ?: true
        val from = bundle?.getString("from_summary_page")

        // Fetch the CDN URL and hand the result to the observer
        val streamingURL = Ref.ObjectRef<AlertDialog?>()
        // Observation is bound to the lifecycleOwner given by the caller instead of casting the
        // context, so it works from any owner such as an Activity.
        fetchCdnUrl(vimeoRepository, cdnUrl).observe(
            lifecycleOwner,
            ActivityPlayerObserver(listener, streamingURL, context, bulk, contentString, from)
        )
    }

    fun getTeaserUrlFromBundle(bundle: Bundle): String {
        val contentString = bundle.getString("content_object")
            ?.takeIf { it.isNotEmpty() }
            ?: bundle.getString("video_summary_page_data") ?: ""

        // An empty content string returns "" before any JSON parsing.
        if (contentString.isEmpty()) return ""
        val jsonElement = JSONTokener(contentString).nextValue()
        val jsonString = if (jsonElement is JSONObject) {
            contentString
        } else if (jsonElement is JSONArray) {
            val jsonArray = JSONArray(contentString)
            jsonArray.getJSONObject(0).toString()
        } else {
            contentString
        }
        val gson = Gson()
        val content = gson.fromJson(jsonString, Content::class.java)
        // The teaser comes from the first element of the content's data; null content or null data
        // gives "".
        val teaseURL = content?.data?.get(0)?.teaserUrl.takeIf { it.isNullOrEmpty().not() }
            ?: content?.data?.get(0)?.teaserUrl
        return teaseURL ?: ""
    }
}
