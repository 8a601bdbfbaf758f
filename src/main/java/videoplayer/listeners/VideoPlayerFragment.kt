/*
 * Drives the video player's control overlay: the play and pause buttons, the seek time text, the
 * auto-hide of the controls and an optional progress-journey panel with milestone stars.
 * setupViews takes both view models from the activity scope through the injected factory, reads
 * the content from PageSessionIdData, and wires the clicks and LiveData observers. The listeners
 * in this package read and write its public fields directly. Controls hide through one shared
 * Runnable posted on hideHandler with a 4000 ms delay. Each interaction removes and reposts it,
 * pause and stop remove it, and destroy clears it so later posts are skipped.
 */
package videoplayer.listeners

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.fragment.ChapterSelectionListener
import app.util2.setSafeOnClickListener
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import controlsobserver.ControlsObserver
import app.home.ui2.DataWrapperObserver
import app.share.DeepLinkViewModel
import androidx.appcompat.content.res.AppCompatResources
import playbackobserver.PlaybackObserver
import app.download2.VideoPlayerAnalytics
import player.PlayerCallback
import app.di3.VideoPlayerViewModel
import app.dialog.ShareBottomSheetDialog
import app.notifications.UserSession
import app.databinding3.PlayerControlsBaseBinding
import java.lang.ref.WeakReference
import com.zalnonia.core.utils.TimeFormatUtils
import javax.inject.Inject

class VideoPlayerFragment : BaseViewModelFragment<PlayerControlsBaseBinding, VideoPlayerViewModel>(), ChapterSelectionListener {
    var settingsPrefs : ShareBottomSheetDialog? = null
    /**
     * Held weakly and read through get(), which returns null once the callback is collected, so
     * every caller uses safe calls and skips the player action then.
     */
    var playerCallbackRef: WeakReference<PlayerCallback>? = null
    var content: Content? = null
    var summaryLog: String? = null
    lateinit var summaryViewModel: DeepLinkViewModel
    /**
     * The playback second captured by SeekBarListener when a drag starts; the seek direction and
     * the seek analytics pair compare against it.
     */
    var currentPosition = 0L
    /**
     * The last second the user dragged to, sent together with currentPosition as "from|to" when
     * the drag ends.
     */
    var seekPosition = 0L
    var savedPosition = 0L
    /**
     * A negative value makes updateSeekProgress show 00:00 instead of formatting the progress.
     */
    var duration: Long = 0
    var isPaused = false
    var mainHandler = Handler(Looper.getMainLooper())
    var hideHandler = Handler(Looper.getMainLooper())
    // Hides the controls once the auto-hide delay has passed
    var hideControlsTask: Runnable? = Runnable {
        binding?.controlView?.visibility = View.GONE
    }
    var pendingHideTask: Runnable? = null
    /**
     * showControls starts the hide timer only when this is true. It starts false here, so shown
     * controls stay up until tapped unless something sets it.
     */
    var controlsAutoHide = false
    /**
     * Passed unchanged to the share analytics; it stays "no" unless another class changes it.
     */
    var playerState: String = "no"
    var sourceScreen = ""
    var contentCategory: String = ""

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Sends the share event with the derived category, the content length (0 when content or its
     * length is null), the player state and the source screen. It is called from the back button,
     * the time text, copy link and app share.
     */
    fun trackVideoEvent() {
        VideoPlayerAnalytics.shareVideo(
            contentCategory,
            content?.length?.toLong() ?: 0L,
            playerState,
            sourceScreen
        )
    }

    fun updateSeekProgress(progress: Long) {
        WeakReference(binding?.seekBar).get()?.progress = progress.toInt()
        // progress counts seconds and is turned into milliseconds for the clock, so 90 becomes
        // 90000; a negative duration shows 00:00 instead.
        WeakReference(binding?.currentTime).get()?.let { textView ->
            val time = if (duration < 0L) {
                "00:00"
            } else {
                // Hours are shown from one hour on: 3725 seconds shows as "1:02:05". A slash is
                // then appended.
                TimeFormatUtils.formatClock((progress * 1000).toInt())
            }
            textView.text = "$time/"
        }
    }

    override fun setupViews() {
        // Both view models come from the activity's store, so anything else asking that activity
        // with the same factory gets the same instances.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(
            VideoPlayerViewModel::class.java)
        summaryViewModel =  ViewModelProviders.of(requireActivity(), viewModelFactory).get(
            DeepLinkViewModel::class.java)
        content = PageSessionIdData.videoPlayerContent
        arguments?.getString("from_summary_page")
        arguments?.getString("summary_log").let {
            summaryLog = it
        }
        // The progress panel is shown only when the "achieve_video" argument is true. Stars are
        // derived from "progress_percentage" because a starCount of 0 is passed.
        if (arguments?.getBoolean("achieve_video", false) == true){
            binding?.frameLayout?.visibility = View.VISIBLE
            updateStarRating(0, arguments?.getInt("progress_percentage", 0)?:0)
        }
        // Seek animations count as interaction: they restart the 4000 ms hide timer even when
        // controlsAutoHide is false.
        binding?.rewindButton?.onAnimationStart = {
            hideControlsTask?.let { task ->
                hideHandler.removeCallbacks(task)
                hideHandler.postDelayed(task, 4000)
            }
        }
        binding?.forwardButton?.onAnimationStart = {
            hideControlsTask?.let { task ->
                hideHandler.removeCallbacks(task)
                hideHandler.postDelayed(task, 4000)
            }
        }
        // Pausing hides the pause button and shows play; the play button does the reverse.
        binding?.pauseButton?.setSafeOnClickListener ({
            isPaused = true
            showPauseButton()
        })

        binding?.playButton?.setSafeOnClickListener ({
            isPaused = false
            showPlayButton()
        })

        binding?.backButton?.setSafeOnClickListener ({
            requireActivity().onBackPressed()
            trackVideoEvent()
        })

        binding?.bookmarkLabel?.setSafeOnClickListener ({
        })

        binding?.likeButton?.setSafeOnClickListener ({
        })

        binding?.currentTimeText?.visibility = View.GONE
        binding?.currentTimeText?.setSafeOnClickListener ({
            trackVideoEvent()
        })
        // Controls start visible; the tap handler below toggles them.
        showControls()
        binding?.rootLayout?.setOnClickListener {
            if (binding?.controlView?.visibility == View.VISIBLE) {
                // Any queued hide is removed before hiding by hand, so no timer is left pending
                // while the controls are hidden.
                cancelHideControls()
                binding?.controlView?.visibility = View.GONE
            } else {
                showControls()
            }
        }
        // Both observers receive this fragment and are tied to the view lifecycle, so they stop
        // once the view is destroyed.
        viewModel?.playerLiveData?.observe(viewLifecycleOwner, PlaybackObserver(this))
        viewModel?.controlsLiveData?.observe(viewLifecycleOwner, ControlsObserver(this))
        binding?.controlView?.background = AppCompatResources.getDrawable(requireContext(), R.drawable.video_bg_layer)

        // subType wins when it is non-empty, else category is used. A subType of "" with category
        // "A" gives "A", and null content gives "".
        contentCategory = if (content?.subType.isNullOrEmpty()) content?.category.orEmpty() else content?.subType.orEmpty()
    }

    override fun getScreenName(): String {
        return "Video Player"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_controller
    }

    override fun onDestroy() {
        // Nulling the task makes every later ?.let skip posting or removing it, so nothing can
        // hide the controls after destroy.
        hideControlsTask = null
        pendingHideTask = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onVisibilityChanged(isFullscreen: Boolean) = Unit

    override fun onPause() {
        // The timer is removed whenever the fragment leaves the foreground; onResume reposts it.
        cancelHideControls()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A new DataWrapperObserver is registered on every resume, bound to the view lifecycle.
        viewModel?.dataLiveData()?.observe(viewLifecycleOwner, DataWrapperObserver(this))
        // Restarts the hide timer that onPause removed, if the controls were left visible.
        if (binding?.controlView?.visibility == View.VISIBLE) showControls()
    }

    override fun onStop() {
        cancelHideControls()
        super.onStop()
    }
    fun cancelHideControls() {
        hideControlsTask?.let { hideHandler.removeCallbacks(it) }
    }

    fun showControls() {
        binding?.controlView?.visibility = View.VISIBLE
        // Removing before posting keeps a single pending hide, so the 4000 ms always counts from
        // the latest call.
        if (controlsAutoHide) {
            hideControlsTask?.let {
                hideHandler.removeCallbacks(it)
                hideHandler.postDelayed(it, 4000)
            }
        }
    }

    fun showPlayButton() {
        binding?.playButton?.visibility = View.GONE
        binding?.pauseButton?.visibility = View.VISIBLE
    }

    fun showPauseButton() {
        binding?.playButton?.visibility = View.VISIBLE
        binding?.pauseButton?.visibility = View.GONE
    }

    /**
     * A starCount other than 0 is used as given; only 0 is derived from the percentage.
     */
    fun updateStarRating(starCount: Int, percentage: Int) {
        binding?.progressBarBinding?.progressBar?.progress = percentage
        binding?.progressBarBinding?.progressPercent?.text = percentage.toString()
        binding?.progressBarBinding?.milestoneHeader?.text = getString(R.string.progress_journey_header, UserSession.journeyStepIndex)
        val star1 = binding?.progressBarBinding?.milestone1
        val star2 = binding?.progressBarBinding?.milestone2
        val star3 = binding?.progressBarBinding?.milestone3
        val star4 = binding?.progressBarBinding?.milestone4
        var updatedStarCount = starCount
        // The bands are 25–49 for 1 star, 50–74 for 2 and 75–99 for 3. So 60 gives 2, while below
        // 25, or 100 and above, leaves 0 and changes no star.
        if(updatedStarCount == 0){
            if(percentage in 25..49){
                updatedStarCount = 1
            }
            if(percentage in 50..74){
                updatedStarCount = 2
            }
            if(percentage in 75..99){
                updatedStarCount = 3
            }
        }
        // Each case sets enabled images from the first star up to the count. Case 4 also puts the
        // trophy on the fourth, a case the percentage bands never reach. Only enabled images are
        // set here.
        when (updatedStarCount) {
            1 -> {
                star1?.setImageDrawable(resources.getDrawable(R.drawable.enabled_star))
            }
            2 -> {
                star1?.setImageDrawable(resources.getDrawable(R.drawable.enabled_star))
                star2?.setImageDrawable(resources.getDrawable(R.drawable.enabled_star))
            }
            3 -> {
                star1?.setImageDrawable(resources.getDrawable(R.drawable.enabled_star))
                star2?.setImageDrawable(resources.getDrawable(R.drawable.enabled_star))
                star3?.setImageDrawable(resources.getDrawable(R.drawable.enabled_star))
            }
            4 -> {
                star1?.setImageDrawable(resources.getDrawable(R.drawable.enabled_star))
                star2?.setImageDrawable(resources.getDrawable(R.drawable.enabled_star))
                star3?.setImageDrawable(resources.getDrawable(R.drawable.enabled_star))
                star4?.setImageDrawable(resources.getDrawable(R.drawable.enabled_trophy))
            }
            else -> {}
        }
    }
}
