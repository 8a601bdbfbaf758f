/*
 * Routes one LiveData Observer to four callers. Each public constructor fixes a kind code along
 * with a target, an extra argument and an index, and onChanged branches on the code. Kinds 0 and 1
 * take the first Section of a DataWrapper list and pass it, with the stored adapter and index, to
 * the fragment's sections adapter or view model. Kind 2 reads a video lookup response, stores
 * stream and offline URLs on the PracticeSummaryFragment and, when index is 1, opens the player or
 * the subscription-expired screen. Kind 3 takes a plain Int position and decides between a resume
 * prompt and starting the player at 0.
 */
package app.learn.summary

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.binding.LogTags
import app.di3.VideoPlayerViewModel
import app.download2.VideoPlayerHelper
import bundles.BundleUtils
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.learn.view.LearnFragment
import com.zalnonia.jioembibe.practice.view.PracticeFragment
import com.zalnonia.jioembibe.practice.view.PracticeSummaryFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.videoplayer.domain.File
import com.zalnonia.jioembibe.videoplayer.domain.VimeoVideoIdRes
import com.zalnonia.jioembibe.videoplayer.domain.VimeoVideosResponse
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity

/**
 * Only the typed constructors call the private one, so kind is 0 to 3. index is passed straight
 * through for kinds 0 and 1, compared with 1 in kind 2, and compared with the emitted position in
 * kind 3.
 */
class ResponseObserver private constructor(private val kind: Int, private val target: Any, private val argument: Any?, private val index: Int) : Observer<Any?> {

    constructor(fragment: LearnFragment, adapter: Any, index: Int) : this(0, fragment, adapter, index) {}
    constructor(fragment: PracticeFragment, videoAdapter: Any, index: Int) : this(1, fragment, videoAdapter, index) {}
    constructor(fragment: PracticeSummaryFragment, index: Int, contentJson: String) : this(2, fragment, contentJson, index) {}
    /**
     * Kind 3 swaps roles. The view model is the target and the activity is the argument, and the
     * emitted value must be an Int, not a DataWrapper.
     */
    constructor(viewModel: VideoPlayerViewModel, index: Int, activity: VideoPlayerActivity) : this(3, viewModel, activity, index) {}

    override fun onChanged(o: Any?) {
        when (this.kind) {
            0 -> run {
                val fragment: LearnFragment = this.target as LearnFragment
                val adapter: Any = this.argument as Any
                val index: Int = this.index
                val it: DataWrapper<*> = o as DataWrapper<*>
                // Only ordinal 0 is handled. A null list gives no section. An empty list makes
                // get(0) throw, and the catch logs that only when the exception has a message.
                if (it.status.ordinal == 0) {
                    try {
                        val sections: List<Section>? = it.data as List<Section>?
                        val section: Section? = if (sections != null) sections.get(0) else null
                        if (section != null) {
                            fragment.sectionsAdapter.bindSectionContent(adapter, section, index)
                        }
                    } catch (e: Exception) {
                        val message: String? = e.message
                        if (message != null) {
                            Log.e("Exception", message)
                        }
                    }
                }

                return
            }
            1 -> run {
                val fragment: PracticeFragment = this.target as PracticeFragment
                val videoAdapter: Any = this.argument as Any
                val index: Int = this.index
                val response: DataWrapper<*> = o as DataWrapper<*>
                // Same first-section extraction as kind 0, but delivered through the view model. A
                // null viewModel drops the section without logging. The log here passes the
                // throwable and falls back to toString when there is no message.
                when (response.status.ordinal) {
                    0 -> {
                        try {
                            val sections: List<Section>? = response.data as List<Section>?
                            val section: Section? = if (sections != null) sections.get(0) else null
                            if (section != null) {
                                // Any failure here is logged.
                                fragment.viewModel?.updateSectionContent(videoAdapter, section, index)
                            }
                        } catch (e: Exception) {
                            Log.e("Exception", e.message ?: e.toString(), e)
                        }

                    }
                }

                return
            }
            2 -> run {
                val fragment: PracticeSummaryFragment = this.target as PracticeSummaryFragment
                val index: Int = this.index
                val contentJson: String = this.argument as String
                val wrapper: DataWrapper<*> = o as DataWrapper<*>
                when (wrapper.status.ordinal) {
                    0 -> {
                        // With null data or an empty video list, nothing is stored and vimeoReady
                        // keeps its earlier value.
                        if (wrapper.data != null) {
                            val response: VimeoVideoIdRes = wrapper.data as VimeoVideoIdRes
                            val videos: List<VimeoVideosResponse>? = response.data
                            if (videos != null && !videos.isEmpty()) {
                                fragment.vimeoReady = true
                                val context: Context? = fragment.getContext()
                                // The stream URL needs a Context and is null without one. The
                                // offline HLS link needs none, so it is always computed.
                                val streamUrl: String?
                                if (context != null) {
                                    val videoRes: VimeoVideoIdRes? = wrapper.data as VimeoVideoIdRes?
                                    val firstVideo: VimeoVideosResponse? = videoRes?.data?.get(0)
                                    val files: List<File>? = firstVideo?.files
                                    streamUrl = VideoPlayerHelper.getStreamUrl(context, files)
                                } else {
                                    streamUrl = null
                                }
                                fragment.videoUrl = streamUrl
                                val videoRes: VimeoVideoIdRes? = wrapper.data as VimeoVideoIdRes?
                                val firstVideo: VimeoVideosResponse? = videoRes?.data?.get(0)
                                val files: List<File>? = firstVideo?.files
                                fragment.offlineUrl = VideoPlayerHelper.findHlsLink(files)
                                Log.d(LogTags.TAG, " Offline URL:: " + fragment.offlineUrl)
                                // Only index 1 goes on to launch. Other indexes just record the
                                // URLs.
                                if (index == 1) {
                                    // An invalid subscription routes to the expired screen instead
                                    // of playback.
                                    if (LocaleHelper.isSubscriptionInvalid(fragment.persistenceManager)) {
                                        fragment.navigateToScreen("monetisation_subscription_expired", BundleUtils.createBundle())
                                    } else {
                                        val url: String? = fragment.videoUrl
                                        val isVimeo: Boolean
                                        // Both arms start the same intent, with a null videoUrl
                                        // passed as an empty string and no launch when there is no
                                        // activity. The vimeo arm also checks vimeoReady, which
                                        // was set true earlier in this call.
                                        if (url != null && url.contains("vimeo")) {
                                            isVimeo = true
                                        } else {
                                            isVimeo = false
                                        }

                                        if (isVimeo) {
                                            if (fragment.vimeoReady) {
                                                val activity: FragmentActivity? = fragment.getActivity()
                                                if (activity != null) {
                                                    fragment.startActivity(VideoPlayerHelper.createVideoIntent(fragment.videoUrl ?: "", contentJson, activity))
                                                }
                                            }
                                        } else {
                                            val act: FragmentActivity? = fragment.getActivity()
                                            if (act != null) {
                                                fragment.startActivity(VideoPlayerHelper.createVideoIntent(fragment.videoUrl ?: "", contentJson, act))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Ordinal 1 shows a long toast only when a context exists, and always logs the
                    // status code. Ordinal 2 only logs.
                    1 -> {
                        val context: Context? = fragment.getContext()
                        if (context != null) {
                            Toast.makeText(context, fragment.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                        }

                        Log.e(LogTags.TAG, " vimeo api error: " + wrapper.statusCode)
                    }
                    2 -> {
                        Log.d(LogTags.TAG, " vimeo api loading")
                    }
                }

                return
            }
            else -> run {
                val viewModel: VideoPlayerViewModel = this.target as VideoPlayerViewModel
                val index: Int = this.index
                val activity: VideoPlayerActivity = this.argument as VideoPlayerActivity
                // With index 5 and viewModel.lastWatchedDuration 0: an emission of 30 stores
                // lastPosition 30 and, if playback is inactive and no back press is pending, shows
                // start_video and sets both flags, so repeats are skipped until backPressPending
                // is cleared. 0 matches the view model and does nothing. 5 or -1 fall to the
                // else-if and start the player at 0.
                val lastWatchedDuration: Int = o as Int
                if (lastWatchedDuration >= 0 && lastWatchedDuration != viewModel.lastWatchedDuration && index != lastWatchedDuration) {
                    activity.lastPosition = lastWatchedDuration
                    // A position of 0, or any position while VideoPlayerHelper reports active
                    // playback, starts the player from 0 instead of prompting.
                    if (lastWatchedDuration > 0 && !VideoPlayerHelper.isPlaybackActive) {
                        if (!activity.backPressPending) {
                            val supportFragmentManager: FragmentManager = activity.getSupportFragmentManager()
                            Utils.showDialog("start_video", supportFragmentManager, activity)
                            activity.exitRequested = true
                            activity.backPressPending = true
                        }
                    } else {
                        activity.setupPlayerFragment(0)
                    }
                } else if (lastWatchedDuration != viewModel.lastWatchedDuration) {
                    activity.setupPlayerFragment(0)
                }

                return
            }
        }
    }
}
