/*
 * Hosts an embedded YouTube player inside VideoPlayerActivity. It takes a URL from the fragment
 * arguments and reduces YouTube links to a bare video id. It registers a VideoPlayerListener that
 * writes playback state back into this fragment's public fields. setupViews must set videoUrl
 * before the listener's onReady reads it. The play, pause and seek calls do nothing until onReady
 * has set youTubePlayer. Watch progress is written into the shared content object by
 * saveWatchProgress, both when playback ends and in onDestroy, and failures go to analytics
 * through reportError.
 */
package videoplayer.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.binding.LogTags
import app.databinding3.YouTubePlayerBaseBinding
import app.di3.VideoPlayerViewModel
import app.download2.VideoPlayerAnalytics
import app.fragment.ChapterSelectionListener
import app.home.ui2.DataWrapperObserver
import player.PlayerControlListener
import logging.LogUtils
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import java.lang.ref.WeakReference
import java.util.regex.Pattern
import javax.inject.Inject

class VideoPlayerFragment2 : BaseViewModelFragment<YouTubePlayerBaseBinding, VideoPlayerViewModel>(),
  ChapterSelectionListener {

  /**
   * Held weakly and always read through get(), so once the controller is collected, seek-progress
   * and state updates are skipped.
   */
  var controls: WeakReference<PlayerControlListener>? = null
  var playerListener: WeakReference<AbstractYouTubePlayerListener>? = null
  var content: Content? = null
  /**
   * started, cued, paused and played are updated by VideoPlayerListener as player events arrive;
   * started makes the start analytics event fire once.
   */
  var started = false
  var initialized = false

  @JvmField
  var cued = false

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  override fun getLayoutId(): Int {
    return R.layout.fragment_youtube_player
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflates the same layout that getLayoutId names, straight into the base class's binding.
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_youtube_player, container, false
    )
    return binding?.root
  }

  override fun setupViews() {
    // Scoped to the activity, so fragments of that activity that use this factory receive the same
    // view model.
    viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
      .get(VideoPlayerViewModel::class.java)

    arguments?.let {
      val tempVideoUrl = it.getString("video_url", "")
      videoUrl = if (tempVideoUrl.lowercase().contains("youtube")
          || tempVideoUrl.lowercase().contains("youtu.be")
          || tempVideoUrl.lowercase().contains("youtube.com")
      ) {
        getYouTubeId(it.getString("video_url", ""))
      } else {
        it.getString("video_url", "")
      }
    }

    // An empty URL is reported to analytics, but setup still continues.
    if (videoUrl.length == 0) reportError("incorrect url")

    binding?.playerView?.apply {
      this.setOnClickListener(null)
      this.setOnKeyListener(null)
      this.setOnTouchListener(null)
    }

    // The listener is given this fragment so that its callbacks can update the playback fields
    // below.
    playerListener = WeakReference(VideoPlayerListener(this@VideoPlayerFragment2))
    this.playerListener?.get()?.let { binding?.playerView?.addYouTubePlayerListener(it) }

    // Content is read from PageSessionIdData rather than from the arguments, and it is copied into
    // the view model only when it is non-null.
    content = PageSessionIdData.videoPlayerContent

    content?.let { viewModel?.content = it }
    // Prefers subType, falls back to contentkeyAttributeType when subType is null or empty, and
    // uses "" when neither is available.
    contentType = if (content?.subType.isNullOrEmpty()) {
      content?.contentkeyAttributeType ?: ""
    } else {
      content?.subType ?: ""
    }

    viewModel?.let {
      val lifecycleOwner = viewLifecycleOwner
      // Using viewLifecycleOwner stops delivery once the fragment's view is destroyed.
      it.dataLiveData().observe(lifecycleOwner, DataWrapperObserver(this))
    }
    // This cast throws a ClassCastException if the fragment is hosted by any other activity.
    val videoPlayerActivity = requireActivity() as VideoPlayerActivity
    videoPlayerActivity.showFloaterForIndicatingAccessEndsOn()
  }

  // extracts the video id from a YouTube link, or "error" when none is found
  private fun getYouTubeId(ytUrl: String): String {
    // The lookbehind requires one of the listed prefixes, then captures characters up to #, & or
    // ?, e.g. "watch?v=xyz&list=1" yields "xyz".
    val matcher = Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*")
      .matcher(ytUrl)
    // When nothing matches, the literal "error" becomes videoUrl and is later passed to the player
    // as the id.
    return if (matcher.find()) {
      matcher.group()
    } else {
      "error"
    }
  }

  override fun getScreenName() = "Video Player"

  lateinit var videoUrl: String
  var duration = 0L

  var currentSecond = 0L
  var paused = false
  var startSeconds: Float = 0.0f
  lateinit var youTubePlayer: WeakReference<YouTubePlayer>
  var played = false
  var sessionId = ""
  var contentType = ""

  /**
   * Only a lost connection is reported; regaining the connection does nothing here.
   */
  override fun onVisibilityChanged(isConnected: Boolean) {
    if (!isConnected) reportError("no internet")
  }

  override fun onStart() {
    super.onStart()
  }

  fun pauseVideo() {
    // youTubePlayer is set only in VideoPlayerListener.onReady, so before that point the pause
    // request is a no-op.
    if (this::youTubePlayer.isInitialized) {
      youTubePlayer.get()?.pause()
      controls?.get()?.updateControllerState()
      if (arguments?.get("from_sincerity_score") == "from_sincerity_score") {
        // no action is taken for this source
      }
    }
  }

  fun playVideo() {
    if (this::youTubePlayer.isInitialized) {
      youTubePlayer.get()?.play()
      controls?.get()?.updateControllerState()
    }
  }

  override fun onPause() {
    super.onPause()
    // Pausing here stops playback whenever the fragment leaves the foreground.
    pauseVideo()
  }

  fun seekTo(to: Float) {
    if (this::youTubePlayer.isInitialized) {
      youTubePlayer.get()?.seekTo(to)
    }
  }

  override fun onResume() {
    super.onResume()
    // currentSecond is 0 on the first resume and the last reported position on later resumes.
    SegmentUtils.trackEventVideoLoadingEnd(
      currentSecond,
      "NO",
      0,
      "H.264 AVC",
      videoUrl
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
  }

  override fun onStop() {
    super.onStop()
  }

  override fun onDestroy() {
    try {
      // Progress is saved before the listener is detached; any exception is printed and swallowed,
      // so super.onDestroy still runs.
      saveWatchProgress()
      binding?.playerView?.let { playerView ->
        this.playerListener?.get()?.let { playerView.removeYouTubePlayerListener(it) }
      }
    } catch (ex: Exception) {
      ex.printStackTrace()
    }
    this.playerListener = null
    super.onDestroy()
  }

  fun saveWatchProgress() {
    val bookmark = viewModel?.bookmarked?.value as Boolean?
    if (played) {
      // Once playback has ended, the full content length counts as watched, falling back to
      // currentSecond when the length is null; otherwise duration keeps the last value set by the
      // listener.
      duration = content?.length?.toLong() ?: currentSecond
    }
    content?.watchDuration = duration.toInt()
  }

  companion object {
    const val NO_POSITION = 0
  }

  fun reportError(errorType: String) {
    // Logs content's URL rather than videoUrl; the length sent falls back to 0 when content or its
    // length is null.
    LogUtils.appendAndLog(StringBuilder("videoErrorEvent: url : "), content?.videoUrl, LogTags.TAG)
    VideoPlayerAnalytics.reportError(
      errorType,
      content?.length?.toLong() ?: 0,
      sessionId,
      "no",
      ""
    )
  }
}
