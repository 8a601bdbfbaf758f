/*
 * Plays one video full screen, choosing a YouTube fragment plus a controller overlay or an
 * exoplayer fragment from the link, and resuming from a stored position. onCreate reads the launch
 * intent, rebuilds the Content from JSON and works out where to start before it calls
 * setupPlayerFragment. The player fragments call back through the listener methods, above all
 * onVideoReady and onVideoEnd. onVideoReady fills eventParams and starts a loop that saves the
 * position every 10 seconds, and setWatchedDuration and updateContentStatusV3 report the final
 * progress. Moving to another video starts a fresh instance of this activity with new extras and
 * finishes the current one, so state that must survive the switch lives in shared objects such as
 * VideoPlayerHelper, CacheRegistry and PageSessionIdData.
 */
package com.zalnonia.jioembibe.videoplayer.view.activity

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.LocaleList
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.carousel2.CarouselViewModel
import callbacks.CompletionCallback
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.CacheRegistry
import com.zalnonia.core.utils.Counter
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.utils.PendingTextHolder
import com.zalnonia.core.utils.TimeFormatUtils
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.AnnotationAttribute
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.PajStatusUpdateObject
import com.zalnonia.jioembibe.common.domain.model.VideoStatus
import com.zalnonia.jioembibe.common.domain.model.achieve.PajStep
import com.zalnonia.jioembibe.common.domain.model.home.BannerInfo
import com.zalnonia.jioembibe.common.domain.segment.utils.AchieveJourneyOnboardSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.AchieveSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.timeline.TimelineActivityRequest
import com.zalnonia.jioembibe.common.domain.usecase.EmTapHelperClass
import com.zalnonia.jioembibe.practice.view.PracticeActivity
import com.zalnonia.jioembibe.stylekit.dialogs.CustomScreenDialog
import com.zalnonia.jioembibe.stylekit.dialogs.NextPAJAlertDialog
import com.zalnonia.jioembibe.videoplayer.constant.AppConstant
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.videoplayer.domain.File
import com.zalnonia.jioembibe.videoplayer.download.model.DownloadContentModel
import com.zalnonia.jioembibe.videoplayer.remote.PlayerRepository
import com.zalnonia.jioembibe.videoplayer.view.ControllerProgressRunnable
import videoplayer.listeners.SeekBarListener as ControllerSeekBarListener
import com.zalnonia.jioembibe.videoplayer.view.ExoplayerFragMobile
import videoplayer.listeners.VideoPlayerFragment as VideoControllerFragment
import videoplayer.listeners.VideoPlayerFragment2 as YoutubePlayerFragment
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.TraceMachine
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.databinding3.FloatingButtonBinding as ActivityVideoPlayerBinding
import app.webbridge.DialogActionListener
import dialogs.WebBridgeListener
import app.download.MyDownloadsHelper
import app.home.viewmodel.HomeViewModelFactory as EmTapViewModel
import events.EventHandler
import java.lang.ref.WeakReference
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import javax.inject.Inject
import journey.homeWorkId
import journey.homeWorkName
import journey.isReady
import journey.learnPath
import journey.pendingSessionId
import journey.pendingStepId
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.click2.AchieveJourneyMilestoneFragment as MilestoneAdapter
import network.NetworkMonitor
import player.PlayerCallback
import player.PlayerControlListener
import app.download2.VideoPlayerAnalytics
import app.download2.VideoPlayerHelper
import analytics2.EventTracker
import app.analytics4.PostTimelineActivityUseCase
import app.notifications.UserSession as UserData
import app.di3.VideoPlayerViewModel
import app.remote.source.RemoteDataHolder

/**
 * Acts as the single callback target for its own player fragments, the custom dialogs, the
 * milestone list and the two local broadcasts. Most callbacks first test the type of
 * currentFragment, so the same method does different work for YouTube and exoplayer playback.
 */
@Instrumented
class VideoPlayerActivity : AppCompatActivity(), EventHandler, PlayerCallback,
    PlayerControlListener, DialogActionListener, WebBridgeListener, NetworkMonitor.ConnectivityListener,
    CustomScreenDialog.ActivityCallback, MilestoneAdapter.MilestoneListener {

    /**
     * Holds the player fragment last passed to loadPlayerFragment; setupPlayerFragment only ever
     * passes the YouTube or the exoplayer fragment. The type checks on this field pick the branch
     * in resume, pause, seek, status and timeline code.
     */
    var currentFragment: Fragment? = null
    /**
     * Resume point in the same unit as content.length, taken from the content's watchDuration or
     * from the cached counter; the "resume_video" action rebuilds the player from here.
     */
    var lastPosition = 0

    /**
     * Set when back opens the close dialog and cleared by onAction. While it is true, onResume
     * pauses instead of resuming, and onVideoReady leaves eventParams as they are.
     */
    var backPressPending = false
    /**
     * When true, the next back press finishes the activity at once instead of showing a dialog;
     * "start_video" and "resume_video" set it back to false.
     */
    var exitRequested = false
    /**
     * The resolved module with its first letter upper-cased, e.g. "learn" becomes "Learn"; it goes
     * to the fragments and to every VideoPlayerAnalytics event.
     */
    var moduleName = ""
    /**
     * Either "achieve"/"learn", chosen by isAchieveJourney, or the content's own videoTypeModule;
     * it is sent as "module" in status payloads and event params.
     */
    var module: String = "learn"
    /**
     * Analytics label: the content's subType, or contentkeyAttributeType when subType is null or
     * empty.
     */
    var videoType: String = ""
    /**
     * Cleared in onDestroy; saveLastWatchedTime stops writing rows once this is null.
     */
    var achieveViewModel: VideoPlayerViewModel? = null
    var learnViewModel: CarouselViewModel? = null
    /**
     * Taken from the content in onCreate and replaced in openVideo; annotationIndex points at the
     * next entry to show.
     */
    var annotationAttributes: ArrayList<AnnotationAttribute>? = null
    /**
     * Starts at 0 and goes up by one for each "annotation_done" action.
     */
    var annotationIndex = 0
    /**
     * Rebuilt from the "content_object" extra; stays null when the extra is missing, and every
     * content-derived field then falls back to its empty default.
     */
    var content: Content? = null
    /**
     * Banner data parsed from the "HOME_HERO" extra; when present, postTimelineActivity lets it
     * override the fields taken from content.
     */
    var bannerInfo: BannerInfo? = null
    /**
     * Read from "is_part_of_achieve_journey"; it changes the module, the exam/goal source and the
     * content_type sent in eventParams.
     */
    var isAchieveJourney = false
    /**
     * Summary-screen markers from the launch intent; loadPlayerFragment and the YouTube controller
     * bundle forward both unchanged.
     */
    var fromSummaryPage: String? = null
    var summaryLog: String? = null
    /**
     * Next journey step delivered by getNextActivity in onVideoEnd; onActionSelected reads its
     * type to open practice or another video, and does nothing while it is null.
     */
    var pajStep: PajStep? = null

    /**
     * All three view models in onCreate come from this factory through getViewModelFactory, so it
     * must be injected before onCreate reaches them.
     */
    @Inject
    lateinit var viewModelFactoryTab: ViewModelProvider.Factory

    /**
     * Returned from androidInjector so injection requests go to this dispatcher.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Passed to VideoPlayerHelper when a CDN link must be resolved or played, always through
     * getVimeoRepository.
     */
    @Inject
    lateinit var vimeoRepository: RemoteDataHolder

    /**
     * Sends the request built in postTimelineActivity.
     */
    @Inject
    lateinit var timelineActivityUseCase: PostTimelineActivityUseCase

    /**
     * Receives the merged status payload in updateContentStatusV3.
     */
    @Inject
    lateinit var playerRepository: PlayerRepository
    /**
     * Created in attachBaseContext, which Android calls before onCreate, so it is set before any
     * lifecycle method uses it; postTimelineActivity writes the "refresh_timeline" flag here.
     */
    lateinit var persistenceManager: PersistenceManager
    /**
     * Set from the "video_url" extra ("" when missing) and replaced in openVideo;
     * setupPlayerFragment chooses the player from substrings of this value.
     */
    lateinit var videoUrl: String
    /**
     * An empty or missing extra is stored as null, so saveLastWatchedTime falls back to the
     * content's own school and class ids.
     */
    var schoolId: String? = null
    var classId: String? = null
    /**
     * Forwarded to the player fragment as "video_title".
     */
    var videoTitle: String = ""
    /**
     * Set when the floating button is tapped so that "close_video" raises AppConstants.showPlans;
     * "cancel" clears it again.
     */
    var finishToPlans = false
    /**
     * Read from the "progress_percentage" extra in loadPlayerFragment; also sent as the overall
     * progress of the sincerity score event.
     */
    var progressPercentage = 0
    /**
     * When true, setNoInternetText shows nothing, and postTimelineActivity accepts an empty
     * content_id with the source thumb as its image.
     */
    var offlinePlayback = false
    /**
     * True while playing through VideoPlayerHelper.contentList; onVideoEnd turns it off when the
     * last index is reached, and every relaunch forwards it.
     */
    var bulkVideoCall = false

    /**
     * Assigned in onCreate; the deep link receiver passes it to emTapHelperClass.
     */
    lateinit var emTapViewModel: EmTapViewModel

    @Inject
    lateinit var emTapHelperClass: EmTapHelperClass
    /**
     * Analytics parameters built in onCreate and refreshed in onVideoReady; the map is shared, so
     * later puts overwrite earlier values under the same keys.
     */
    var eventParams: HashMap<String, Any?>? = null
    /**
     * Binding for the activity_video_player layout; it is set to null in onDestroy, so view access
     * elsewhere goes through ?.
     */
    var binding: ActivityVideoPlayerBinding? = null
    /**
     * Cancelled in onDestroy if one was set.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Registered in onResume and unregistered in onPause, so popups arrive only while the activity
     * is in the foreground. A broadcast needs both "show_embium_popup" and "feature_category";
     * types other than DISCOVERABILITY and REPEAT, or an empty user_message, show nothing.
     */
    var embiumPopupReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.extras?.containsKey("show_embium_popup") == true
                && intent.extras?.containsKey("feature_category") == true
            ) {
                // A missing category gives null, and null.equals(...) is false, so neither branch
                // runs.
                val type = intent.extras?.getString("feature_category", "")
                val userMessage = intent.extras?.getString("user_message") ?: ""
                val userMessageDisplayBottom = intent.extras?.getString("user_message_display_bottom") ?: ""
                val awardedEmbiums = intent.extras?.getString("awarded_embiums") ?: ""

                // DISCOVERABILITY uses the small image view and REPEAT the large one; both use the
                // same drawable and the same popup text.
                if (type.equals("DISCOVERABILITY", ignoreCase = true) && userMessage.isNotEmpty()) {
                    // Alpha 0 with alphaBy 0.7 shows the overlay and fades it in to 0.7 over one
                    // second.
                    showPopupOverlay(0f, 0.7f, userMessage, userMessageDisplayBottom, awardedEmbiums)
                    // The completion callback hides the popup again with alpha 1 and alphaBy 0;
                    // showBubble calls it in onFinalImageSet, right after the animation starts.
                    showBubble(
                        binding?.smallImage!!, R.drawable.small_corner_25,
                        object : CompletionCallback {
                            override fun onCompletion() {
                                showPopupOverlay(1f, 0f, "", "", awardedEmbiums)
                            }
                        })
                } else if (type.equals("REPEAT", ignoreCase = true) && userMessage.isNotEmpty()) {
                    showPopupOverlay(0f, 0.7f, userMessage, userMessageDisplayBottom, awardedEmbiums)
                    showBubble(
                        binding?.largeImage!!, R.drawable.small_corner_25,
                        object : CompletionCallback {
                            override fun onCompletion() {
                                showPopupOverlay(1f, 0f, "", "", awardedEmbiums)
                            }
                        })
                }
            }
        }
    }
    /**
     * Registered in onStart and unregistered in onStop. A broadcast without an "event" extra
     * returns at once; otherwise the event id goes to emTapHelperClass with the EmTap view model.
     */
    var deepLinkReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val eventId = intent.extras?.getString("event") ?: return
            // emTapViewModel is assigned in onCreate, and receivers are registered only from
            // onStart onward, so the lateinit is set whenever this runs.
            val viewModel = emTapViewModel
            emTapHelperClass.observeEmTapEventService(viewModel, this@VideoPlayerActivity, eventId)
        }
    }
    /**
     * Lookups for the fragments made by the latest setupPlayerFragment call; the fragment manager
     * holds the committed fragments, and every use here goes through get() with a null check.
     */
    var exoplayerRef: WeakReference<ExoplayerFragMobile>? = null
    var youtubeRef: WeakReference<YoutubePlayerFragment>? = null
    var controllerRef: WeakReference<VideoControllerFragment>? = null
    /**
     * Created in onCreate and set to null in onDestroy; openVideo and the recommendation intent
     * serialize content with it.
     */
    var gson: Gson? = null
    /**
     * Swallows any exception from the coroutines launched with it. The !! uses in onVideoReady and
     * setWatchedDuration need onCreate to have run and onDestroy not yet.
     */
    var exceptionHandler: CoroutineExceptionHandler? = null

    /**
     * Steps in order: tracing, orientation, layout and view models, intent parsing, resume
     * position, player start, analytics params, then the floating button. The orientation request
     * comes before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("VideoPlayerActivity")
        TraceMachine.enterMethod(null, "VideoPlayerActivity#onCreate", null)
        gson = Gson()
        exceptionHandler = CoroutineExceptionHandler { _, _ -> }

        // Only a knowledge-space video on a non-tablet runs in portrait; all other playback is
        // landscape.
        if (intent.getBooleanExtra("knowledge_space_video", false)
            && !intent.getBooleanExtra("is_tablet", false)
        ) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        }

        super.onCreate(savedInstanceState)
        // Keeps the display awake for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player)
        // The three view models share the injected factory and are scoped to this activity.
        achieveViewModel = ViewModelProvider(
            this, getViewModelFactory()
        )[VideoPlayerViewModel::class.java]

        learnViewModel = ViewModelProvider(this, getViewModelFactory())[CarouselViewModel::class.java]

        emTapViewModel = ViewModelProvider(
            this,
            getViewModelFactory()
        )[EmTapViewModel::class.java]

        bulkVideoCall = intent.getBooleanExtra("bulk_video_call", false)
        videoUrl = intent.getStringExtra("video_url") ?: ""
        val schoolId = intent.getStringExtra("schoolId")
        // An empty string becomes null so that the fallbacks in saveLastWatchedTime apply;
        // openVideo relies on this when it passes "".
        this.schoolId = if (schoolId.isNullOrEmpty()) null else schoolId
        val classId = intent.getStringExtra("classId")
        this.classId = if (classId.isNullOrEmpty()) null else classId
        videoTitle = intent.getStringExtra("video_title") ?: ""
        offlinePlayback = intent.getBooleanExtra("is_offline_playback", false)

        // Content arrives as a JSON string; without the extra, content stays null and the player
        // starts at 0.
        intent?.getStringExtra("content_object")?.let {
            content = GsonInstrumentation.fromJson(Gson(), it, Content::class.java)
        }
        // isAchieveJourney is read first, so without a videoTypeModule the module matches
        // moduleName below.
        isAchieveJourney = intent.getBooleanExtra("is_part_of_achieve_journey", false)
        module = resolveModule()
        // Example: subType "" and contentkeyAttributeType "Concept" give "Concept"; subType
        // "Short" gives "Short" whatever the other field holds.
        videoType = if (content?.subType.isNullOrEmpty()) content?.contentkeyAttributeType ?: ""
        else content?.subType ?: ""

        fromSummaryPage = intent.getStringExtra("from_summary_page")
        summaryLog = intent.getStringExtra("summary_log")
        isAchieveJourney = intent.getBooleanExtra("is_part_of_achieve_journey", false)
        // Example: a module of "achieve" gives "Achieve". The first character is title-cased only
        // when it is lower case.
        moduleName = resolveModule().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        // Tells the achieve view model which journey mode this playback belongs to.
        achieveViewModel?.isAchieve = isAchieveJourney
        when (summaryLog) {
            "Learn" -> fromSummaryPage == "from_sincerity_score"
            "Practice" -> fromSummaryPage == "from_sincerity_score"
        }
        Log.e("VideoPlayerActivity", "content : " + GsonInstrumentation.toJson(Gson(), content))

        bannerInfo = GsonInstrumentation.fromJson(Gson(), intent?.getStringExtra("HOME_HERO"), BannerInfo::class.java)

        content?.annotationAttributes
        // Shared so that code outside this activity can read the content now playing.
        PageSessionIdData.videoPlayerContent = content
        annotationAttributes = content?.annotationAttributes

        // Resume rule: a positive watchDuration shorter than length is used; otherwise a cached
        // counter for the id, written by setWatchedDuration, is used when it is shorter than
        // length. Example: watchDuration 120 and length 600 give 120, while 600 of 600 gives 0 so
        // a finished video restarts.
        content?.let {
            lastPosition = if ((it.watchDuration ?: 0) > 0) {
                val watchDuration = content?.watchDuration ?: 0
                val length = content?.length ?: 0
                if (watchDuration < length) content?.watchDuration ?: 0 else 0
            } else {
                val id = content?.id
                // CacheRegistry is keyed by content id and lives outside this activity, so a count
                // saved by an earlier instance is found here.
                if (id != null && CacheRegistry.cache?.containsKey(id) == true) {
                    val counter = CacheRegistry.cache?.get(id)
                    val count = counter?.count ?: 0
                    val length = content?.length ?: 0
                    if (count < length) counter?.count ?: 0 else 0
                } else {
                    0
                }
            }
        }

        // finish only schedules the close; the rest of onCreate still runs with the empty URL.
        if (videoUrl.isEmpty()) {
            finish()
        }

        // playPreviousVideo sets this flag before relaunching, so the previous video starts at 0
        // without asking the view model for a stored duration; the flag is cleared at once so it
        // applies to one launch only.
        if (VideoPlayerHelper.pendingFlag) {
            VideoPlayerHelper.pendingFlag = false
            setupPlayerFragment(0)
        } else {
            val length = content?.length ?: 0
            // Every value from watchedDuration builds a player; a stored value at or past length,
            // or null, starts from 0.
            achieveViewModel?.let { viewModel ->
                viewModel.watchedDuration.observe(this) { watchedDuration ->
                    setupPlayerFragment(if (watchedDuration != null && watchedDuration < length) watchedDuration else 0)
                }
            }
            // started is null when content, its id or achieveViewModel is null, and then the
            // player starts at 0. An empty id also starts at 0; any other id asks the view model
            // and waits for the observer above.
            val started = content?.id?.let { id ->
                if (id.isEmpty()) {
                    setupPlayerFragment(0)
                    Unit
                } else {
                    achieveViewModel?.let { viewModel ->
                        viewModel.getVideoWatchedDuration(this, id, UserData.getChildId(), module)
                        Unit
                    }
                }
            }
            if (started == null) {
                setupPlayerFragment(0)
            }
        }
        // Each player screen gets a new page session id, stored in the shared PageSessionIdData.
        PageSessionIdData.videoPlayerPageSessionId = com.zalnonia.jioembibe.common.domain.segment.utils.Utils.generateSessionId()
        AppConstants.isOfflineMode = true

        // Builds the analytics params once here; onVideoReady later refreshes the same keys with
        // playback values.
        val params = HashMap<String, Any?>()
        eventParams = params
        content?.let { item ->
            if (!item.learningMap?.topicLearnpathName.isNullOrEmpty()) {
                val topicLearnpathName = item.learningMap?.topicLearnpathName
                // Example: "A--B--C" splits into A, B, C, so exam_name is "B" and goal is "A". A
                // name without "--" throws on get(1), which is caught, so exam_name becomes ""
                // while goal becomes the whole name.
                val examName = try {
                    topicLearnpathName?.split("--")?.get(1)?.split("--")?.get(0)
                } catch (e: Exception) {
                    null
                }
                params["exam_name"] = examName ?: ""
                params["goal"] = item.learningMap?.topicLearnpathName?.split("--")?.get(0) ?: ""
            } else {
                params["exam_name"] = UserData.getExamName()
                params["goal"] = UserData.getGoal()
            }
            params["child_id"] = UserData.getChildId()
            params["concept_id"] = ""
            params["content_id"] = item.id ?: ""
            // Hero banner content is reported as "Video"; any other type is sent as it is, or as
            // "" when null.
            params["content_type"] = if (item.type == "learn_hero_banner") "Video" else item.type ?: ""
            params["format_reference"] = item.learningMap?.formatId ?: ""
            params["learnpath_format_name"] = item.learnpathFormatName ?: ""
            params["learnpath_name"] = item.learnpathName ?: ""
            params["topic_learnpath_name"] = item.learningMap?.topicLearnpathName ?: ""
            // "context" is only added when it has text, so the key is missing rather than empty.
            val context = item.context
            if (context != null && context.isNotEmpty()) {
                params["context"] = context
            }
        }
        eventParams = params
        // Hides the system bars; onBackPressed and onAction restore this after dialogs.
        Utils().setImmersiveMode(this)
        // The first lambda handles a tap and the second a drag; both send a monetisation event
        // whose label is the remaining validity days.
        Utils().setupFloatingButtonTouch(
            binding?.floatingButton?.container,
            this,
            {
                EventTracker.trackMonetisationEvent(
                    screenName = PendingTextHolder.pendingText,
                    eventAction = "MF_Floater_Explore_Plans_Click",
                    eventLabel = Utils().getValidityDays().toString() + " " + getString(R.string.days_left)
                )
                // A tap goes through the normal back flow so the close dialog appears;
                // "close_video" then sees finishToPlans and sets AppConstants.showPlans.
                finishToPlans = true
                onBackPressed()
            },
            {
                EventTracker.trackMonetisationEvent(
                    screenName = PendingTextHolder.pendingText,
                    eventAction = "MF_Floater_Drag",
                    eventLabel = Utils().getValidityDays().toString() + " " + getString(R.string.days_left)
                )
            }
        )
        TraceMachine.exitMethod()
    }

    /**
     * Detaches the fragments' links back to this activity, then drops held objects. The fragments
     * may outlive the activity, so without this they could call back into a destroyed screen.
     */
    override fun onDestroy() {
        val fragment = currentFragment
        if (fragment is ExoplayerFragMobile) {
            fragment.listener = null
        } else if (fragment is YoutubePlayerFragment) {
            fragment.controls = WeakReference(null)
        }

        countDownTimer?.cancel()
        // The controller holds a weak reference to this activity as its player callback; replacing
        // it with an empty one stops progress callbacks.
        controllerRef?.get()?.playerCallbackRef = WeakReference(null)
        currentFragment = null
        embiumPopupReceiver = null
        youtubeRef = null
        exoplayerRef = null
        controllerRef = null
        gson = null
        exceptionHandler = null
        binding = null
        // The shared custom dialog is released only outside bulk mode, and only when currentIndex
        // equals the list size. A null list counts as size 0, so with a null list and index 0 it
        // is released.
        if (!bulkVideoCall) {
            val currentIndex = VideoPlayerHelper.currentIndex
            val contentList = VideoPlayerHelper.contentList
            if (currentIndex == (contentList?.size ?: 0)) {
                Utils.customScreenDialog?.eventListener = null
                Utils.customScreenDialog = null
            }
        }
        achieveViewModel = null
        eventParams = null
        deepLinkReceiver = null
        super.onDestroy()
    }

    /**
     * Pairs with the registration in onResume; the same receiver object is used for both.
     */
    override fun onPause() {
        embiumPopupReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
        super.onPause()
    }

    /**
     * The !! below relies on embiumPopupReceiver being set to null only in onDestroy, after the
     * last onResume.
     */
    override fun onResume() {
        super.onResume()
        Utils.Helper.pushSchoolScreenEvent("Learn - Video player", "")

        LocalBroadcastManager.getInstance(this).registerReceiver(
            embiumPopupReceiver!!, IntentFilter("broadcast_embium_popup")
        )
        // While the close dialog is pending, returning to the screen keeps playback paused.
        if (!backPressPending && !exitRequested) {
            resumeFragment()
        } else {
            pauseFragment()
        }
    }

    /**
     * The deep link receiver is registered here and removed in onStop, so it is active while the
     * activity is visible.
     */
    override fun onStart() {
        ApplicationStateMonitor.getInstance().activityStarted()
        super.onStart()
        deepLinkReceiver?.let {
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(it, IntentFilter("broadcast_deep_link_event_action"))
        }
    }

    override fun onStop() {
        ApplicationStateMonitor.getInstance().activityStopped()
        super.onStop()
        deepLinkReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
    }

    /**
     * The first back press pauses playback and shows a dialog whose result returns through
     * onAction. A second press while it is pending dismisses that dialog and shows a new one,
     * because exitRequested is still false.
     */
    override fun onBackPressed() {
        if (backPressPending) {
            Utils.customScreenDialog?.dismissDialog()
            Utils().setImmersiveMode(this)
        }
        if (exitRequested) {
            finish()
        } else {
            backPressPending = true
            pauseFragment()
            // Knowledge-space videos get their own end dialog tag, "knowledge_space_video_end",
            // which onAction handles by finishing.
            if (intent.getBooleanExtra("knowledge_space_video", false)) {
                Utils.Helper.showCustomDialog(
                    "knowledge_space_video_end",
                    supportFragmentManager,
                    this, null, "", this, null, ""
                )
            } else {
                Utils.Helper.showCustomDialog(
                    "close_video",
                    supportFragmentManager,
                    this, null, "", this, null, ""
                )
            }
        }
    }

    /**
     * Wires each fragment to this activity as it attaches. The controller and YouTube fragments
     * get weak references, while the exoplayer fragment gets a direct listener that onDestroy
     * clears.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is VideoControllerFragment) {
            fragment.playerCallbackRef = WeakReference(this)
        } else if (fragment is ExoplayerFragMobile) {
            fragment.listener = this
        } else if (fragment is YoutubePlayerFragment) {
            fragment.controls = WeakReference(this)
        }
    }

    /**
     * Applies the app's chosen locale and layout direction before the base context is attached;
     * applyOverrideConfiguration must be called before resources are first used.
     */
    override fun attachBaseContext(base: Context) {
        // Created here, ahead of onCreate, so persistenceManager is ready for every later
        // callback.
        persistenceManager = PersistenceManager(AppGlobals.context)
        val currentLocale = Locale(LocaleHelper.currentLocale)
        val config = Configuration()
        config.setLayoutDirection(currentLocale)

        // On API 26 and above the process-wide default LocaleList is also replaced, not just this
        // activity's configuration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            config.setLocale(currentLocale)
            val localeList = LocaleList(currentLocale)
            LocaleList.setDefault(localeList)
            config.setLocales(localeList)
        } else {
            config.setLocale(currentLocale)
        }

        applyOverrideConfiguration(config)

        super.attachBaseContext(base)
    }

    /**
     * Returns the injected factory; the lateinit throws if injection has not happened yet.
     */
    fun getViewModelFactory(): ViewModelProvider.Factory {
        return this.viewModelFactoryTab
    }

    /**
     * A Kotlin getter for the vimeoRepository property already has the JVM name
     * getVimeoRepository, so this method gets a different JVM name to avoid the clash.
     */
    @JvmName("requireVimeoRepository")
    fun getVimeoRepository(): RemoteDataHolder {
        return vimeoRepository
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * Example: isAchieveJourney false and videoTypeModule "practice" give "practice"; a null or
     * empty videoTypeModule gives "learn".
     */
    fun resolveModule(): String {
        var resolved = if (isAchieveJourney) "achieve" else "learn"
        val item = content
        if (item != null && !item.videoTypeModule.isNullOrEmpty()) {
            item.videoTypeModule?.let { resolved = it }
        }
        return resolved
    }

    /**
     * Returns the link of the first file whose quality is "hls" in any case; a null list or no
     * match gives "".
     */
    fun getHlsLink(files: List<File>?): String {
        val hlsFiles = files?.filter { it.quality?.lowercase(Locale.getDefault()) == "hls" }
        return hlsFiles?.getOrNull(0)?.link ?: ""
    }

    override fun sendContentStatusEvent(status: AppConstant.CONTENT_STATUS) {
        // Returns without doing anything when no content was parsed.
        val content = content ?: return
        val mPropsData: MutableMap<String, Any?> = HashMap()
        if (!content.learningMap?.topicLearnpathName.isNullOrEmpty()) {
            mPropsData["exam_name"] = VideoPlayerHelper.extractFirstSegment(
                content.learningMap?.topicLearnpathName
            ) ?: ""
            mPropsData["goal"] =
                VideoPlayerHelper.extractSecondSegment(content.learningMap?.topicLearnpathName)
                    ?: ""
        } else {
            mPropsData["exam_name"] = UserData.getExamName()
            mPropsData["goal"] = UserData.getGoal()
        }

        mPropsData["child_id"] = UserData.getChildId()
        mPropsData["concept_id"] = ""
        mPropsData["content_id"] = content.id ?: ""
        mPropsData["content_status"] = status
        mPropsData["content_type"] = "Practise_Chapters"
        mPropsData["format_reference"] = content.learningMap?.formatId ?: ""
        mPropsData["learnpath_format_name"] = content.learnpathFormatName ?: ""
        mPropsData["learnpath_name"] = content.learnpathName ?: ""
        mPropsData["topic_learnpath_name"] = content.learningMap?.topicLearnpathName ?: ""
        mPropsData["length"] = 0
        mPropsData["watched_duration"] = 0
        mPropsData["paj_status_update_object"] = content.pajStatusUpdateObject
        mPropsData["module"] = module
        AppConstants.isVideoAutoPlay = true
    }

    /**
     * Null content is ignored; otherwise the chosen content is resolved and opened in a new
     * instance.
     */
    override fun onContentClick(type: String, content: Content?) {
        if (content != null) {
            makeVimeoCallAndGetUrl(content)
        }
    }

    /**
     * Steps the shared index back first, then reads that entry. Example: index 3 becomes 2 and
     * contentList[2] is opened; pendingFlag makes the new instance start at 0.
     */
    override fun playPreviousVideo() {
        VideoPlayerHelper.currentIndex--
        val contentList = VideoPlayerHelper.contentList
        val previous = if (contentList != null && VideoPlayerHelper.currentIndex + 1 <= contentList.size) {
            contentList[VideoPlayerHelper.currentIndex]
        } else {
            null
        }
        // Set even when no previous entry was found, so the next onCreate that sees it starts at 0
        // and clears it.
        VideoPlayerHelper.pendingFlag = true
        if (previous != null) {
            makeVimeoCallAndGetUrl(previous)
        }
    }

    /**
     * Handles the milestone dialog buttons by tag; a NullPointerException in any branch is caught
     * and printed, so a missing field ends the action silently.
     */
    override fun onActionSelected(tag: String, videoURL: String) {
        try {
            when (tag) {
                "SincerityVideoCard" -> {
                    // Sends the activity's progressPercentage as the overall progress, with "NA"
                    // in the second field.
                    val overallProgress: String = progressPercentage.toString()
                    AchieveJourneyOnboardSegmentUtils.trackAchieveSincerityScoreEvent(
                        overallProgress,
                        "NA",
                        learnPath,
                        null,
                        intent.extras?.getString("session_id"), homeWorkId, homeWorkName
                    )
                    openVideoUrl(videoURL, "from_milestone_sincerity_score", "from_milestone_sincerity_score")
                }

                "VideoCard", "BtnNext", "" -> {
                    // "VideoCard", "BtnNext" and "" all continue the journey from pajStep; nothing
                    // happens until onVideoEnd has delivered a step.
                    val temp = intent
                    if (temp != null) {
                        val stepCode = temp.getStringExtra("step_id") ?: ""
                        val pajCode = temp.getStringExtra("paj_id") ?: ""
                        val level = temp.getStringExtra("level") ?: ""

                        pajStep?.let {
                            // A practice step opens PracticeActivity with the step and journey
                            // extras and closes this player.
                            if (it.type.equals("practice", ignoreCase = true)) {
                                val overallProgress: String = it.stepProgress.toString()
                                val title: String = it.details.title
                                val conceptCode: String? = it.concept_code
                                AchieveJourneyOnboardSegmentUtils.trackAchieveMilestoneContinueJourneyClick(
                                    overallProgress, title, conceptCode ?: "", "practice", "PAJ", pajCode,
                                    temp.extras?.getString("session_id"), homeWorkId, homeWorkName
                                )
                                val practiceIntent =
                                    Intent(this, PracticeActivity::class.java)

                                val updatedStepCode = it.stepProgress
                                val sessionId = temp.extras?.getString("session_id")
                                val totalSteps = temp.extras?.getInt("total number of steps")
                                val certificationTestState = temp.extras?.getString("certification test state")

                                // putPracticeExtras comes from DataExtension, so the call runs
                                // inside with(DataExtension) to bring it into scope.
                                with(DataExtension) { practiceIntent.putPracticeExtras(
                                    stepCode,
                                    pajCode,
                                    level,
                                    it,
                                    updatedStepCode,
                                    sessionId,
                                    totalSteps,
                                    certificationTestState
                                ) }
                                startActivity(practiceIntent)
                                finish()
                            } else if (it.type.equals("video", ignoreCase = true)
                                || it.type.equals("learn", ignoreCase = true)
                            ) {
                                // Video and learn steps become a new Content built from the step
                                // details and are played through makeVimeoCallAndGetUrl with the
                                // journey extras.
                                val overallProgress: String = it.stepProgress.toString()
                                val title: String = it.details.title
                                AchieveJourneyOnboardSegmentUtils.trackAchieveMilestoneContinueJourneyClick(
                                    overallProgress, title, it.details.videoId ?: "", "video",
                                    it.type, pajCode,
                                    temp.extras?.getString("session_id"),
                                    homeWorkId, homeWorkName
                                )

                                val content = Content()

                                content.videoUrl = it.details.videoUrl
                                content.id = it.details.videoId
                                content.contentId = it.details.videoId
                                content.title = it.details.title
                                content.lmName =
                                    if (it.details.lm_names.isNotEmpty()) it.details.lm_names[0] as String else ""
                                content.duration = it.details.duration
                                content.thumb = it.details.videoThumb
                                content.bgThumb = it.details.bgThumb
                                content.source = it.details.videoSource
                                content.ownerInfo = it.details.ownerInfo
                                content.type = it.type
                                // The step code is split on "|". Example: "s1|b1" gives
                                // PajStatusUpdateObject("s1", "b1", "s1|b1"). A code without "|"
                                // throws on index 1, and the catch leaves both
                                // pajStatusUpdateObject and homeworkId unset.
                                try {
                                    content.pajStatusUpdateObject =
                                        PajStatusUpdateObject(
                                            stepCode.split("|")[0],
                                            stepCode.split("|")[1], stepCode
                                        )

                                    content.homeworkId = it.achieve_homework_bundle_id
                                } catch (e: IndexOutOfBoundsException) {
                                    e.printStackTrace()
                                }

                                makeVimeoCallAndGetUrl(
                                    content,
                                    true,
                                    stepCode,
                                    pajCode,
                                    level,
                                    temp.getStringExtra("session_id")
                                )
                            }
                        }
                    }
                }

                "SeeYourJourney" -> {
                    // split always returns at least one part, so index 0 exists, while the
                    // behaviour part uses getOrNull and may be null.
                    val stepParts =
                        intent?.getStringExtra("step_id")?.split("|")
                    val stepId = stepParts?.get(0)
                    val stepBehaviour = stepParts?.getOrNull(1)
                    AchieveJourneyOnboardSegmentUtils.trackAchieveSeeYourJourneyClick(
                        stepId ?: "", stepBehaviour ?: "",
                        intent?.extras?.getString("session_id"),
                        intent?.extras?.getInt("total number of steps"),
                        intent?.extras?.getString("certification test state")
                    )
                    // Stores the pending step and session in shared journey fields and marks them
                    // ready before finishing, so another screen can pick them up.
                    pendingStepId = intent?.getStringExtra("step_id")
                    pendingSessionId = intent?.getStringExtra("session_id")
                    isReady = true
                    finish()
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * CDN-hosted links play through VideoPlayerHelper without leaving this activity. Other links
     * relaunch this activity with an empty content_object and carry the summary extras only for
     * the three listed screens.
     */
    fun openVideoUrl(videoUrl: String, screenFrom: String, summaryFrom: String) {
        if (VideoPlayerHelper.isCdnHostUrl(videoUrl)) {
            VideoPlayerHelper.playWithLifecycle(null, this, this, getVimeoRepository(), null, videoUrl, true)
        } else {
            val intent = Intent(this, VideoPlayerActivity::class.java)
            intent.putExtra("video_url", videoUrl)
            intent.putExtra("content_object", "")
            when (screenFrom) {
                "from_milestone_sincerity_score", "from_sincerity_score", "from_attempt_score" -> {
                    intent.putExtra("from_summary_page", screenFrom)
                    intent.putExtra("summary_log", summaryFrom)
                }
            }
            startActivity(intent)
            finish()
        }
    }

    /**
     * Picks one of three routes: a CDN id found in the content JSON is resolved to a URL first, a
     * link containing "vimeo" briefly shows a progress dialog, and any other link opens at once. A
     * content without a CDN id and with a null videoUrl does nothing.
     */
    fun makeVimeoCallAndGetUrl(
        content: Content,
        isPaj: Boolean = false,
        stepId: String = "",
        pajId: String = "",
        level: String = "",
        sessionId: String? = ""
    ) {
        val helper = VideoPlayerHelper
        val contentJson = GsonInstrumentation.toJson(Gson(), content)
        // The same JSON string is built again on the next line to get the id.
        if (helper.getCdnUrlFromJson(contentJson).isNotEmpty()) {
            val vimeoId = helper.getCdnUrlFromJson(GsonInstrumentation.toJson(Gson(), content))
            // Only a result whose status has ordinal 0 launches the new player; any other status
            // is ignored.
            helper.fetchCdnUrl(getVimeoRepository(), vimeoId).observe(this) { wrapper ->
                if (wrapper.status.ordinal == 0) {
                    val intent = Intent(this, VideoPlayerActivity::class.java)
                    intent.putExtra("video_url", wrapper.data?.url ?: "")
                    intent.putExtra("bulk_video_call", bulkVideoCall)
                    intent.putExtra("content_object", GsonInstrumentation.toJson(Gson(), content))
                    if (isPaj) {
                        with(DataExtension) {
                            intent.putVideoExtras(
                            stepId, pajId, level,
                            isPartOfAchieveJourney = true,
                            sessionId = sessionId,
                            totalSteps = this@VideoPlayerActivity.intent.extras?.getInt("total number of steps"),
                            certificationState = this@VideoPlayerActivity.intent.extras?.getString("certification test state")
                        )
                        }
                    }
                    // Saves the progress of the video that is playing now (the field, not the
                    // parameter). With default flags this call also finishes the activity.
                    setWatchedDuration(this.content)
                    startActivity(intent)
                    finish()
                }
            }
        } else {
            val videoUrl = content.videoUrl
            if (videoUrl != null) {
                // The dialog is dismissed in a coroutine posted to the main thread, just before
                // openVideo starts the new player.
                if (videoUrl.contains("vimeo")) {
                    val builder = AlertDialog.Builder(this)
                    val view = LayoutInflater.from(this).inflate(R.layout.progressbar, null)
                    builder.setView(view)
                    val dialog = builder.create()
                    dialog.setCanceledOnTouchOutside(false)
                    try {
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger.logException(e)
                    }
                    CoroutineScope(Dispatchers.Main).launch {
                        withContext(Dispatchers.Main) {
                            dialog.dismiss()
                            openVideo(content, videoUrl, isPaj, stepId, pajId, level)
                        }
                    }
                } else {
                    // A non-journey call passes empty step, journey and level values, so the
                    // journey extras are not added.
                    val link = content.videoUrl
                    if (link != null) {
                        if (isPaj) {
                            openVideo(content, link, isPaj, stepId, pajId, level)
                        } else {
                            openVideo(content, link, false, "", "", "")
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a new instance for the given video and closes this one. The shared PageSessionIdData
     * content and the local fields are updated first, so code that runs before the close sees the
     * new video.
     */
    fun openVideo(
        myVideos: Content,
        videoLink: String,
        isPaj: Boolean,
        stepId: String,
        pajId: String,
        level: String
    ) {
        finish()
        videoUrl = videoLink
        PageSessionIdData.videoPlayerContent = myVideos
        annotationAttributes = myVideos.annotationAttributes
        // Needs gson from onCreate; after onDestroy it is null and the !! throws.
        val contentJson = gson?.let { GsonInstrumentation.toJson(it, myVideos) }!!
        val intent = Intent(this, VideoPlayerActivity::class.java)
        intent.putExtra("video_url", videoLink)
        intent.putExtra("bulk_video_call", bulkVideoCall)
        intent.putExtra("content_object", contentJson)
        // Empty ids are turned into null by onCreate, so the new instance uses the content's own
        // school and class ids.
        intent.putExtra("schoolId", "")
        intent.putExtra("classId", "")
        // The session id for the journey extras comes from this activity's launch intent, not from
        // a parameter.
        if (isPaj) {
            with(DataExtension) {
                intent.putVideoExtras(
                stepId, pajId, level,
                isPartOfAchieveJourney = true,
                sessionId = this@VideoPlayerActivity.intent.getStringExtra("session_id"),
                totalSteps = this@VideoPlayerActivity.intent.extras?.getInt("total number of steps"),
                certificationState = this@VideoPlayerActivity.intent.extras?.getString("certification test state")
            )
            }
        }
        startActivity(intent)
        finish()
    }

    /**
     * Sets the shared isLocked flag; each close or completion path calls this before saving
     * progress.
     */
    fun resetSkipFlag() {
        AppConstants.isLocked = true
    }

    /** The floater that tells an unpaid user when access to videos ends. */
    fun showFloaterForIndicatingAccessEndsOn() {
        // Shows the floating button's root view.
        binding?.floatingButton?.root?.visibility = View.VISIBLE
    }

    /**
     * Acts only on the player that matches currentFragment; a cleared weak reference means nothing
     * happens.
     */
    fun resumeFragment() {
        if (currentFragment is ExoplayerFragMobile) {
            exoplayerRef?.get()?.resumePlayback()
        }
        if (currentFragment is YoutubePlayerFragment) {
            youtubeRef?.get()?.playVideo()
        }
    }

    /**
     * Mirrors resumeFragment; onBackPressed and onResume call this to hold playback while a dialog
     * is shown.
     */
    fun pauseFragment() {
        if (currentFragment is ExoplayerFragMobile) {
            exoplayerRef?.get()?.pausePlayback()
        }
        if (currentFragment is YoutubePlayerFragment) {
            youtubeRef?.get()?.pauseVideo()
        }
    }

    /**
     * Only the YouTube player is moved here. A zero or negative progress seeks to 0, and playback
     * is resumed after the seek.
     */
    override fun onSeekProgress(progress: Int) {
        if (currentFragment is YoutubePlayerFragment) {
            val youtubePlayer: YoutubePlayerFragment = youtubeRef?.get() ?: return
            val position = progress.toFloat()
            if (position > 0f) youtubePlayer.seekTo(position) else youtubePlayer.seekTo(0f)
            youtubePlayer.playVideo()
        }
    }

    fun showBubble(
        view: SimpleDraweeView,
        resId: Int,
        onCompleteListener: CompletionCallback
    ) {
        val uri = Uri.parse("android.resource://" + this.packageName + "/" + resId)
        val controllerBuilder = Fresco.newDraweeControllerBuilder()
        view.visibility = View.VISIBLE
        // onFinalImageSet starts the animation if the image has one, then calls the completion
        // callback at once, not when the animation ends.
        controllerBuilder.setControllerListener(object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                animatable?.start()
                onCompleteListener.onCompletion()
            }
        })
        controllerBuilder.setUri(uri)
        view.controller = controllerBuilder.build()
    }

    /**
     * Jumps 10 seconds forward from the YouTube player's current second; no clamp is applied here,
     * and other players ignore the call.
     */
    override fun onForward() {
        val fragment = currentFragment
        if (fragment is YoutubePlayerFragment) {
            fragment.seekTo(fragment.currentSecond + 10.0f)
        }
    }

    /**
     * Jumps 10 seconds back from the current second; near the start the target can be negative.
     */
    override fun onRewind() {
        val fragment = currentFragment
        if (fragment is YoutubePlayerFragment) {
            fragment.seekTo(fragment.currentSecond - 10.0f)
        }
    }

    /**
     * Gives the YouTube duration, or 0 for any other player; onVideoReady reads it through the
     * controller's callback reference.
     */
    override fun getTotalSeconds(): Long {
        var seconds = 0L
        if (currentFragment is YoutubePlayerFragment) {
            youtubeRef?.get()?.let { seconds = it.duration }
        }
        return seconds
    }

    /**
     * Gives the YouTube current second, or 0 for any other player.
     */
    override fun getWatchedSeconds(): Long {
        var seconds = 0L
        if (currentFragment is YoutubePlayerFragment) {
            youtubeRef?.get()?.let { seconds = it.currentSecond }
        }
        return seconds
    }

    /**
     * Toggles YouTube playback from its paused flag; other players are left as they are.
     */
    override fun onPlayPauseToggle() {
        val fragment = currentFragment
        if (fragment is YoutubePlayerFragment) {
            if (!fragment.paused) {
                fragment.pauseVideo()
            } else {
                fragment.playVideo()
            }
        }
    }

    /**
     * Clamps the target to the YouTube duration and resumes playback. Example: duration 300 and
     * position 450 seek to 300.
     */
    override fun onSeekTo(position: Int) {
        if (currentFragment is YoutubePlayerFragment) {
            youtubeRef?.get()?.let { youtubePlayer ->
                val total = youtubePlayer.duration
                if (position < total) {
                    youtubePlayer.seekTo(position.toFloat())
                } else {
                    youtubePlayer.seekTo(total.toFloat())
                }
                youtubePlayer.playVideo()
            }
        }
    }

    /**
     * Builds a timeline request in layers: page session data, then content, then banner fields
     * that override, then the current videoUrl. It posts only when the source reference is not the
     * default, content_id is not null and the watched time is above 0.
     */
    suspend fun postTimelineActivity() {
        val request = TimelineActivityRequest()
        val pageSessionIdData = PageSessionIdData
        request.source_reference = pageSessionIdData.sourceReference
        request.sub_type = pageSessionIdData.subtype
        request.type = "Learn"
        request.source_thumb = pageSessionIdData.sourceThumb
        if (pageSessionIdData.sourceTitle != null) request.source_banner_title =
            pageSessionIdData.sourceTitle
        content?.let {
            // Source reference 14 is the only one that takes the content title as the image title
            // at this point.
            if (pageSessionIdData.sourceReference == 14) {
                request.thumb_img_title = it.title
            }
            request.category_url = it.categoryUrl
            // A null id leaves content_id null, so the null branches below also apply when content
            // is set.
            request.content_id = it.id
            request.current_practice_accuracy = null
            request.predicted_practice_accuracy = null
            request.learnpath_format = it.learningMap?.learnpathFormatName
            request.learnpath_name = it.learningMap?.topicLearnpathName
            request.owner_info = it.ownerInfo?.copyright
            request.thumb = it.thumb
            // When no source thumb came from the session data, the content thumb is used; the next
            // check then sees equal thumbs and uses the source title as the image title.
            if (request.source_thumb == null) request.source_thumb = it.thumb
            val sourceTitle = pageSessionIdData.sourceTitle
            if (sourceTitle != null && request.source_thumb == request.thumb) request.thumb_img_title =
                sourceTitle
            request.source_url = it.videoUrl
            request.chapter = it.learningMap?.chapter
            // A non-blank subjectDisplayName wins; otherwise subject is used, or "" when it is
            // null.
            request.subject =
                if (!it.subjectDisplayName.isNullOrBlank()) it.subjectDisplayName else it.subject ?: ""
            // A non-empty embiumCoins string wins; a positive currency is used only when no coins
            // were set. Example: coins null and currency 5 give "5".
            val embiumCoins = it.embiumCoins
            if (embiumCoins != null && embiumCoins.isNotEmpty()) request.embiums = embiumCoins
            it.currency?.let { currency ->
                if (currency > 0 && request.embiums.isNullOrEmpty()) request.embiums = currency.toString()
            }
        }
        // Banner values overwrite the content values set above, including both titles.
        bannerInfo?.let {
            request.learnpath_format = it.learning_map?.learnpathFormatName
            request.learnpath_name = it.learning_map?.topicLearnpathName
            request.owner_info = it.owner_info?.copyright
            request.thumb = it.bannerImageUrl
            if (request.source_thumb == null) request.source_thumb = it.bannerImageUrl
            request.source_url = it.videoUrl
            request.behaviour = it.behaviorLogoImageUrl
            request.source_banner_title = it.title
            request.thumb_img_title = it.title
            val embiumCoins = it.embiumCoins
            if (embiumCoins != null && embiumCoins.isNotEmpty()) request.embiums = embiumCoins
        }
        // The URL actually played overrides any source_url taken from content or banner.
        if (videoUrl.isNotEmpty()) {
            request.source_url = videoUrl
        }
        var duration: Long = 0
        var totalDuration: Long = 0
        // Watched and total time come from whichever player type is current; with none of them,
        // both stay 0 and the post is skipped.
        val fragment = currentFragment
        if (fragment is VideoControllerFragment) {
            totalDuration = fragment.duration
            duration = fragment.currentPosition
        } else if (fragment is ExoplayerFragMobile) {
            totalDuration = fragment.duration
            duration = fragment.lastPositionSeconds
        } else if (fragment is YoutubePlayerFragment) {
            totalDuration = fragment.duration
            duration = fragment.currentSecond
        }
        request.activity_duration = duration
        request.total_duration = totalDuration

        Log.e("postTimelineActivity", "content id" + content?.id)
        Log.e("postTimelineActivity", "content" + GsonInstrumentation.toJson(Gson(), content))

        // Source references 13 to 16 get an empty content_id instead of null, which lets the post
        // go ahead without a content id.
        if (request.content_id == null) {
            if (request.source_reference == 13 || request.source_reference == 14 || request.source_reference == 15) {
                request.content_id = ""
            } else if (request.source_reference == 16) {
                request.content_id = ""
            }
        }

        // Offline playback also accepts an empty content_id, and shows the source thumb as the
        // image.
        if (offlinePlayback && request.content_id == null) {
            request.content_id = ""
            request.thumb = request.source_thumb
        }

        Log.e("postTimelineActivity", GsonInstrumentation.toJson(Gson(), request))
        // Nothing is sent for the default source reference or a missing content id.
        if (request.source_reference == pageSessionIdData.sourceReferenceDefault || request.content_id == null) return
        val activityDuration = request.activity_duration
        // Zero or negative watched time is never posted.
        if (activityDuration == null || activityDuration <= 0L) return
        timelineActivityUseCase.postTimelineActivity(request)
        // Written only after a post is made, so a skipped post leaves the flag as it was.
        persistenceManager.putBoolean2("refresh_timeline", true)
    }

    // Stores the current playback position every 10 seconds for as long as the coroutine lives.
    suspend fun saveLastWatchedTime(contentId: String, childId: String) {
        // Reads the position of the current player through the weak references; a cleared
        // reference counts as 0.
        var currentDurationSec = 0L
        var totalDuration = 0L
        val fragment = currentFragment
        if (fragment is ExoplayerFragMobile) {
            currentDurationSec = exoplayerRef?.get()?.lastPositionSeconds ?: 0L
            totalDuration = exoplayerRef?.get()?.duration ?: 0L
        } else if (fragment is YoutubePlayerFragment) {
            currentDurationSec = youtubeRef?.get()?.currentSecond ?: 0L
            totalDuration = youtubeRef?.get()?.duration ?: 0L
        }
        // A negative position returns without another round, which ends the loop for good.
        if (currentDurationSec < 0L) return
        Logger.debug("currentDurationSec : $currentDurationSec")
        Logger.debug("totalDuration : $totalDuration")
        // Rows are written only while achieveViewModel is set, which stops after onDestroy. The
        // timestamp is in seconds, and school and class fall back to the content's values, then to
        // "".
        if (achieveViewModel != null) {
            DataRepo().saveVideoWatchedTime(
                contentId,
                childId,
                currentDurationSec,
                totalDuration,
                System.currentTimeMillis() / 1000,
                schoolId ?: content?.schoolId ?: "",
                classId ?: content?.classId ?: "",
                content?.assignmentId ?: ""
            )
        }
        // The next round runs after 10 seconds in the same coroutine; it stops when lifecycleScope
        // cancels it on destroy.
        delay(10000L)
        saveLastWatchedTime(contentId, childId)
    }

    /**
     * Sets currentFragment before the commit, so the type checks elsewhere see the new player at
     * once, even before the transaction runs.
     */
    fun loadPlayerFragment(fragment: Fragment) {
        currentFragment = fragment
        try {
            // getInt returns 0 when the key is missing, so progressPercentage becomes 0 without
            // such an extra.
            intent.extras?.let { progressPercentage = it.getInt("progress_percentage") }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        val bundle = Bundle()
        bundle.putInt("progress_percentage", progressPercentage)
        bundle.putString("video_url", videoUrl)
        bundle.putString("video_title", videoTitle)
        bundle.putBoolean("is_offline_playback", offlinePlayback)
        bundle.putString("from_summary_page", fromSummaryPage)
        bundle.putString("summary_log", summaryLog)
        bundle.putBoolean("knowledge_space_video", intent.getBooleanExtra("knowledge_space_video", false))
        bundle.putBoolean("achieve_video", intent.getBooleanExtra("achieve_video", false))
        // Only the attempt-score screen marks the player as an attempt.
        if (fromSummaryPage == "from_attempt_score") {
            bundle.putBoolean("is_attempt", true)
        }
        currentFragment?.let { playerFragment ->
            playerFragment.arguments = bundle
            val transaction = supportFragmentManager.beginTransaction()
            // replace removes every fragment already in the overlay frame, including an older
            // controller, before adding this one; the !! requires binding to be set.
            transaction.replace(binding?.overlayFrame?.id!!, playerFragment)
            transaction.commit()
        }
    }

    /**
     * The player is chosen by a substring of videoUrl. YouTube hosts get the YouTube fragment plus
     * a controller added over it in the same container; vimeo and all other links use the
     * exoplayer fragment. New fragments are held in locals until they are committed, after which
     * the fragment manager keeps them alive.
     */
    fun setupPlayerFragment(resumeProgress: Int) {
        // The weak references are replaced on every call, so a rebuilt player makes older
        // fragments unreachable through these fields.
        val exoplayer = ExoplayerFragMobile()
        val controller = VideoControllerFragment()
        exoplayerRef = WeakReference(exoplayer)
        controllerRef = WeakReference(controller)

        // Matching ignores case, so "YouTube.com" also picks the YouTube player.
        if (videoUrl.lowercase().contains("youtube") ||
            videoUrl.lowercase().contains("youtu.be") ||
            videoUrl.lowercase().contains("youtube.com")
        ) {
            val youtube = YoutubePlayerFragment()
            youtubeRef = WeakReference(youtube)
            // The resume point becomes the YouTube start time in seconds.
            youtube.startSeconds = resumeProgress.toFloat()
            if (youtubeRef?.get() != null) {
                annotationAttributes?.size
            }
            // The YouTube fragment is committed with replace first and the controller is added
            // after it, so the controller sits above the video; in the other order the replace
            // would remove the controller.
            loadPlayerFragment(youtube)
            // Read again for the controller's own bundle; a missing key gives 0.
            val progress = try {
                intent.extras?.getInt("progress_percentage") ?: 0
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                0
            }
            val youtubeData = Bundle()
            youtubeData.putInt("progress_percentage", progress)
            youtubeData.putString("video_url", videoUrl)
            youtubeData.putBoolean("is_offline_playback", offlinePlayback)
            youtubeData.putString("from_summary_page", fromSummaryPage)
            youtubeData.putString("summary_log", summaryLog)
            youtubeData.putBoolean(
                "achieve_video",
                intent.getBooleanExtra("achieve_video", false)
            )
            // The controller gets a bundle of its own, without the title or the knowledge-space
            // flag.
            controller.arguments = youtubeData
            controller.let {
                binding?.overlayFrame?.let { frameLayout ->
                    supportFragmentManager.beginTransaction()
                        .add(frameLayout.id, controller)
                        .commit()
                }
            }
            // The module name is handed to both fragments after the commits are queued; they are
            // still reachable through the weak references.
            youtubeRef?.get()?.sessionId = this.moduleName
            controllerRef?.get()?.sourceScreen = this.moduleName
        } else if (videoUrl.lowercase().contains("vimeo")) {
            if (videoUrl.isNotEmpty()) {
                exoplayer.startPosition = resumeProgress
                if (exoplayerRef?.get() != null) {
                    annotationAttributes?.size
                }
                loadPlayerFragment(exoplayer)
                exoplayerRef?.get()?.moduleName = this.moduleName
            }
        } else {
            if (videoUrl.isNotEmpty()) {
                exoplayer.startPosition = resumeProgress
                if (exoplayerRef?.get() != null) {
                    annotationAttributes?.size
                }
                loadPlayerFragment(exoplayer)
                exoplayerRef?.get()?.moduleName = this.moduleName
            }
        }
    }

    /**
     * Runs when a player reports readiness; false does nothing. Each true call refreshes the
     * analytics params and launches another position-saving loop.
     */
    override fun onVideoReady(isReady: Boolean) {
        if (isReady) {
            // Shows the annotation at annotationIndex when the content has any.
            if (!annotationAttributes.isNullOrEmpty()) {
                if ((annotationAttributes?.size ?: 0) > 0) {
                    showAnnotation(annotationIndex)
                }
            }

            // Only the YouTube path needs the controller set up here; the exoplayer fragment
            // handles its own controls.
            if (currentFragment is YoutubePlayerFragment) {
                controllerRef?.get()?.let { controller ->
                    controller.duration = controller.playerCallbackRef?.get()?.getTotalSeconds() ?: 0L
                    // Reads the end-time view of the controller's binding; it is skipped when the
                    // controller has no binding yet.
                    val totalTimeView = WeakReference(controller.binding?.endTime).get()
                    if (totalTimeView != null) {
                        val total = controller.duration
                        // The duration is in seconds and the formatter takes milliseconds; a
                        // negative total shows "00:00".
                        totalTimeView.text = if (total < 0L) {
                            "00:00"
                        } else {
                            // Hours are shown from one hour on: 3725 seconds shows as "1:02:05".
                            TimeFormatUtils.formatClock((total * 1000).toInt())
                        }
                    }
                    // The seek bar runs in whole seconds, from 0 to the duration.
                    WeakReference(controller.binding?.seekBar).get()?.max = controller.duration.toInt()
                    controller.binding?.seekBar?.setOnSeekBarChangeListener(ControllerSeekBarListener(controller))
                    try {
                        // requireActivity throws IllegalStateException when the controller is not
                        // attached; the catch then skips the progress updates.
                        controller.requireActivity().runOnUiThread(ControllerProgressRunnable(controller))
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
                // Controls hide 4 seconds after readiness when the controller has a hide task.
                controllerRef?.get()?.let { controller ->
                    controller.isPaused = !isReady
                    if (isReady) {
                        controller.hideControlsTask?.let { controller.hideHandler.postDelayed(it, 4000L) }
                    }
                }
            }
            // While the close dialog is pending, the analytics params are left as they are.
            if (!backPressPending) {
                val inProgress = AppConstant.CONTENT_STATUS.INPROGRESS
                val started = AppConstant.CONTENT_STATUS.STARTED
                content?.let { item ->
                    if (isAchieveJourney) {
                        // Journey videos use their own exam and goal when set and fall back to the
                        // user's; other videos parse them from topicLearnpathName as in onCreate.
                        val videoExam = if (!item.videoExam.isNullOrEmpty()) content?.videoExam else UserData.getExamName()
                        val videoGoal = if (!content?.videoGoal.isNullOrEmpty()) content?.videoGoal else UserData.getGoal()
                        videoExam?.let { eventParams?.put("exam_name", it) }
                        videoGoal?.let { eventParams?.put("goal", it) }
                        content?.pajStatusUpdateObject?.let { eventParams?.put("paj_status_update_object", it) }
                        content?.homeworkId?.let { eventParams?.put("homework_id", it) }
                    } else {
                        if (!item.learningMap?.topicLearnpathName.isNullOrEmpty()) {
                            eventParams?.let { params ->
                                val topicLearnpathName = content?.learningMap?.topicLearnpathName
                                val examName = try {
                                    topicLearnpathName?.split("--")?.get(1)?.split("--")?.get(0)
                                } catch (e: Exception) {
                                    null
                                }
                                params["exam_name"] = examName ?: ""
                            }
                            eventParams?.let { params ->
                                params["goal"] = content?.learningMap?.topicLearnpathName?.split("--")?.get(0) ?: ""
                            }
                        } else {
                            eventParams?.put("exam_name", UserData.getExamName())
                            eventParams?.put("goal", UserData.getGoal())
                        }
                    }
                    // These keys are written in both modes and overwrite the values from onCreate.
                    eventParams?.put("child_id", UserData.getChildId())
                    eventParams?.put("concept_id", "")
                    eventParams?.put("content_id", content?.id ?: "")
                    // Journey playback is always reported as "Video"; elsewhere hero banner
                    // content becomes "Video" and any other type is sent as it is.
                    if (isAchieveJourney) {
                        eventParams?.put("content_type", "Video")
                    } else {
                        eventParams?.let { params ->
                            params["content_type"] =
                                if (content?.type != "learn_hero_banner") content?.type ?: "" else "Video"
                        }
                    }
                    eventParams?.put("format_reference", content?.learningMap?.formatId ?: "")
                    eventParams?.put("learnpath_format_name", content?.learnpathFormatName ?: "")
                    eventParams?.put("learnpath_name", content?.learnpathName ?: "")
                    eventParams?.put("topic_learnpath_name", content?.learningMap?.topicLearnpathName ?: "")

                    // A position above 0 marks the content INPROGRESS and 0 marks it STARTED.
                    // Example: an exoplayer resumed at 120 seconds reports INPROGRESS with
                    // watched_duration 120.
                    if (currentFragment is ExoplayerFragMobile) {
                        eventParams?.put("length", exoplayerRef?.get()?.duration ?: 0L)
                        eventParams?.put("watched_duration", exoplayerRef?.get()?.lastPositionSeconds ?: 0L)
                        eventParams?.put(
                            "content_status",
                            if ((exoplayerRef?.get()?.lastPositionSeconds ?: 0L) > 0L) inProgress else started
                        )
                    }
                    if (currentFragment is YoutubePlayerFragment) {
                        eventParams?.put("length", youtubeRef?.get()?.duration ?: 0L)
                        eventParams?.put("watched_duration", youtubeRef?.get()?.currentSecond ?: 0L)
                        eventParams?.put(
                            "content_status",
                            if ((youtubeRef?.get()?.currentSecond ?: 0L) <= 0L) started else inProgress
                        )
                    }
                    // An empty PajStatusUpdateObject is sent when the content has none, so the key
                    // is always present.
                    eventParams?.put(
                        "paj_status_update_object",
                        content?.pajStatusUpdateObject ?: PajStatusUpdateObject("", "", "")
                    )
                    eventParams?.put("module", module)
                }
            }
            // The save loop runs on the IO dispatcher as a child of lifecycleScope, so destroying
            // the activity cancels it; its exceptions go to the swallowing handler.
            lifecycleScope.launch(exceptionHandler!!) {
                async(Dispatchers.IO) {
                    saveLastWatchedTime(content?.id ?: "", UserData.getChildId())
                }
            }
        }
    }

    /**
     * Four routes: knowledge-space videos finish; achieve videos save progress and fetch the next
     * step; completed bulk videos advance the shared list; other completed videos post to the
     * timeline and finish or show recommendations.
     */
    override fun onVideoEnd(isCompleted: Boolean) {
        // Closes the YouTube controller's settings popup before anything else runs.
        if (currentFragment is YoutubePlayerFragment) {
            controllerRef?.get()?.settingsPrefs?.dismiss()
        }
        // Sets the shared session flag and finishes without saving progress.
        if (intent.getBooleanExtra("knowledge_space_video", false)) {
            AppConstants.isSessionActive = true
            finish()
            return
        }
        if (intent.getBooleanExtra("achieve_video", false)) {
            // isAchieveNext keeps the activity open after saving, so the next step can still
            // arrive through the observer.
            intent?.let { currentIntent ->
                setWatchedDuration(content, true, isAchieveNext = true)
                val stepId = currentIntent.getStringExtra("step_id") ?: ""
                val pajId = currentIntent.getStringExtra("paj_id") ?: ""
                val level = currentIntent.getStringExtra("level") ?: ""
                val sessionId = currentIntent.getStringExtra("session_id") ?: ""
                achieveViewModel?.let { viewModel ->
                    viewModel.getNextActivity(stepId).observe(this) { wrapper ->
                        if (wrapper.status.ordinal == 0) {
                            // The step is only stored; onActionSelected uses it when a milestone
                            // button is pressed.
                            pajStep = wrapper.data
                        }
                    }
                }
            }
        } else {
            // Incomplete bulk playback falls through to the summary check only.
            if (bulkVideoCall && isCompleted) {
                setWatchedDuration(content, true, isBulkNext = true)
                // The shared index advances before the list is read. Example: with five items and
                // index 3, the index becomes 4, equals size minus 1, bulk mode ends, and
                // contentList[4] goes into the dialog.
                val index = ++VideoPlayerHelper.currentIndex
                if (index == (VideoPlayerHelper.contentList?.size ?: 0) - 1) {
                    bulkVideoCall = false
                }
                val contentList = VideoPlayerHelper.contentList
                var nextContent: Content? = null
                if (contentList != null && VideoPlayerHelper.currentIndex + 1 <= contentList.size) {
                    nextContent = contentList[VideoPlayerHelper.currentIndex]
                }
                val fragmentManager = supportFragmentManager
                val nextDialog = NextPAJAlertDialog("video", nextContent, this)
                // Runs pending fragment transactions first so the dialog is shown against the
                // current fragment state.
                fragmentManager.executePendingTransactions()
                nextDialog.show(fragmentManager, "nextPAJDialog")
            } else if (isCompleted) {
                // Launched in GlobalScope, so the post is not tied to this activity and can finish
                // after it closes.
                GlobalScope.launch {
                    postTimelineActivity()
                }
                // Content with neither a topic learn path nor a book topic learn path just saves
                // and finishes; otherwise the recommendation screen opens with the durations.
                if (content?.learningMap?.topicLearnpathName.isNullOrEmpty()
                    && content?.bookTopicLearnPath.isNullOrEmpty()
                ) {
                    // setWatchedDuration with default flags also finishes the activity.
                    resetSkipFlag()
                    setWatchedDuration(content, true)
                } else {
                    // Durations come from the exoplayer when it is current and from YouTube
                    // otherwise; a cleared reference puts null into the extra.
                    val recommendationIntent = Intent(this, RecommendationActivity::class.java)
                    recommendationIntent.putExtra("content_object", gson?.let { GsonInstrumentation.toJson(it, content) })
                    recommendationIntent.putExtra("video_url", videoUrl)
                    val totalDuration: Long? = if (currentFragment is ExoplayerFragMobile) {
                        exoplayerRef?.get()?.duration
                    } else {
                        youtubeRef?.get()?.duration
                    }
                    recommendationIntent.putExtra("total_duration", totalDuration)
                    val watchedDuration: Long? = if (currentFragment is ExoplayerFragMobile) {
                        exoplayerRef?.get()?.lastPositionSeconds
                    } else {
                        youtubeRef?.get()?.currentSecond
                    }
                    recommendationIntent.putExtra("watched_duration", watchedDuration)
                    // Progress is saved as complete before the recommendation screen starts.
                    resetSkipFlag()
                    setWatchedDuration(content, true)
                    startActivity(recommendationIntent)
                    finish()
                }
            }
            when (summaryLog) {
                "Topic" -> fromSummaryPage == "from_sincerity_score"
                "Learn" -> fromSummaryPage == "from_sincerity_score"
                "Practice" -> Unit
            }
        }
    }

    /**
     * The exoplayer gets only the step progress; any other player sends both values to the
     * controller's star rating.
     */
    fun setProgressAndDuration(milestone: Int, stepProgress: Int) {
        if (currentFragment is ExoplayerFragMobile) {
            exoplayerRef?.get()?.updateMilestones(stepProgress)
        } else {
            controllerRef?.get()?.updateStarRating(milestone, stepProgress)
        }
    }

    /**
     * Asks the controller, if still alive, to show its play button.
     */
    override fun updateSeekProgress() {
        controllerRef?.get()?.showPlayButton()
    }

    /**
     * Asks the controller, if still alive, to show its controls.
     */
    override fun updateControllerState() {
        controllerRef?.get()?.showControls()
    }

    /**
     * Handles the result of the custom dialogs by type. Any result clears backPressPending, so
     * onResume and onVideoReady act normally again, and immersive mode is restored at the end.
     */
    override fun onAction(type: String, inputValue: String) {
        backPressPending = false
        val title = content?.title ?: ""
        var isDownloaded = false
        // A video counts as downloaded when any download of the current child has the same title;
        // the result is sent as "yes" or "no".
        val downloads = MyDownloadsHelper.getInstance(this)
            .getDownloadsForUser(UserData.getChildId()) as ArrayList<DownloadContentModel>
        for (downloadedItem in downloads) {
            if (downloadedItem.title.equals(title)) {
                isDownloaded = true
                break
            }
        }
        // The downloaded value feeds the continue, restart and resume events.
        val downloadedTypes = if (isDownloaded) "yes" else "no"
        when (type) {
            "start_video" -> {
                // Restart rebuilds the player from 0 and sends LVDP_Restart.
                exitRequested = false
                setupPlayerFragment(0)
                sendVideoEvent(false, downloadedTypes)
            }
            "cancel" -> {
                // Continue resumes the current player and drops any pending move to plans.
                finishToPlans = false
                resumeFragment()
                VideoPlayerAnalytics.trackEvent(
                    moduleName = moduleName,
                    eventAction = "LVDP_Continue",
                    eventLabel = videoType,
                    videoLength = content?.length?.toLong() ?: 0L,
                    videoDownloaded = downloadedTypes
                )
            }
            "close" -> {
                // Runs the back flow again, which shows a fresh close dialog.
                onBackPressed()
            }
            "retry" -> {
                // Reports connected on API 23 and above only for cellular, Wi-Fi or Ethernet
                // transports; older versions use isConnectedOrConnecting of the active network.
                val context = AppGlobals.context
                var isConnected = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    try {
                        val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                        if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        ) {
                            isConnected = true
                        }
                    } catch (e: Exception) {
                        Logger.logException(e)
                    }
                } else {
                    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetworkInfo = manager.activeNetworkInfo
                    if (activeNetworkInfo != null) {
                        isConnected = activeNetworkInfo.isConnectedOrConnecting
                    }
                }
                // The result is shown only by the exoplayer fragment and only outside offline
                // playback.
                setNoInternetText(isConnected)
            }
            "close_video" -> {
                // Turns a pending floating-button tap into the shared showPlans flag.
                if (finishToPlans) {
                    finishToPlans = false
                    AppConstants.showPlans = true
                }
                // The exoplayer is stopped, while the YouTube player is only paused.
                if (currentFragment is ExoplayerFragMobile) {
                    exoplayerRef?.get()?.stopPlayback()
                }
                if (currentFragment is YoutubePlayerFragment) {
                    youtubeRef?.get()?.pauseVideo()
                }
                resetSkipFlag()
                // The timeline post runs in GlobalScope so it can complete after the activity
                // finishes.
                GlobalScope.launch {
                    postTimelineActivity()
                }
                // Sends the LVDP_Stop event and finishes the activity, because neither next flag
                // is set.
                setWatchedDuration(content, sendStopEvent = true)
                Utils.customScreenDialog?.dismissDialog()
            }
            "knowledge_space_video_end" -> {
                // Tracks the onboarding video close and finishes without saving progress.
                AchieveSegmentUtils.trackEventALCloseOnboardingVideo()
                AppConstants.isSessionActive = true
                finish()
            }
            "resume_video" -> {
                // Rebuilds the player at lastPosition and sends LVDP_Resume.
                exitRequested = false
                setupPlayerFragment(lastPosition)
                sendVideoEvent(true, downloadedTypes)
            }
            "annotation_done" -> {
                // Moves to the next annotation and resumes playback.
                backPressPending = false
                annotationIndex += 1
                showAnnotation(annotationIndex)
                resumeFragment()
            }
        }
        // Runs after every action type, including types that match no branch.
        Utils().setImmersiveMode(this)
    }

    /**
     * Records how far the current video got, sends the status, and finishes the activity unless
     * isAchieveNext or isBulkNext is set. A completed video counts as its full duration; otherwise
     * the current position is used.
     */
    fun setWatchedDuration(
        content: Content?,
        isCompleted: Boolean? = false,
        sendStopEvent: Boolean = false,
        isAchieveNext: Boolean = false,
        isBulkNext: Boolean = false
    ) {
        // The count stays null when neither player is current or its reference is cleared.
        val watchedData = Counter()
        if (currentFragment is ExoplayerFragMobile) {
            watchedData.count = if (isCompleted == true) {
                exoplayerRef?.get()?.duration?.toInt()
            } else {
                exoplayerRef?.get()?.lastPositionSeconds?.toInt()
            }
        }
        if (currentFragment is YoutubePlayerFragment) {
            watchedData.count = if (isCompleted == true) {
                youtubeRef?.get()?.duration?.toInt()
            } else {
                youtubeRef?.get()?.currentSecond?.toInt()
            }
        }
        UserData.getChildId()
        content?.id
        // The cache entry is keyed by content id ("" without one); onCreate of a later instance
        // reads it to choose a resume point.
        CacheRegistry.cache?.put(content?.id ?: "", watchedData)
        // The status update is launched only when a count was read, and runs in lifecycleScope.
        watchedData.count?.let {
            lifecycleScope.launch(exceptionHandler!!) {
                updateContentStatusV3(isCompleted, watchedData.count, content?.id)
            }
        }
        // Completion ratio is count divided by length, or 0 for a zero length or a null count.
        // Example: 150 of 600 gives 0.25, and 0.4567 is cut to 0.45 by the DOWN rounding.
        var scr = 0.0
        content?.length?.let { length ->
            val ratio: Double? = if (length > 0) {
                watchedData.count?.let { it.toDouble() / length }
            } else {
                0.0
            }
            if (ratio != null) scr = ratio
        }
        val decimalFormat = DecimalFormat("#.##")
        decimalFormat.roundingMode = RoundingMode.DOWN
        try {
            val parsedScr = decimalFormat.format(scr).toDouble()
            if (sendStopEvent) {
                // Only the exoplayer reports whether the video was downloaded; every other player
                // sends "no".
                val videoDownloaded = if (currentFragment is ExoplayerFragMobile) {
                    exoplayerRef?.get()?.videoDownloaded
                } else {
                    "no"
                }
                VideoPlayerAnalytics.trackEvent(
                    moduleName = moduleName,
                    eventAction = "LVDP_Stop",
                    eventLabel = videoType,
                    videoLength = content?.length?.toLong() ?: 0L,
                    videoDownloaded = videoDownloaded!!,
                    watchTime = watchedData.count?.toLong() ?: 0L,
                    completionRatio = parsedScr,
                    emL = content?.currency?.toString() ?: ""
                )
            }
        } catch (e: NumberFormatException) {
            // On a parse failure the raw numbers and the exception go to Firebase Analytics as the
            // "VPAscr" event instead of the stop event.
            val bundle = Bundle()
            bundle.putString("watchedDuration", watchedData.count?.toString())
            bundle.putString("contentLength", content?.length?.toString())
            bundle.putString("scr", scr.toString())
            bundle.putString("exception", e.toString())
            FirebaseAnalytics.getInstance(this).logEvent("VPAscr", bundle)
        }
        // Both next-video paths keep the activity open so their follow-up can run.
        if (!isAchieveNext && !isBulkNext) {
            finish()
        }
    }

    // Merges the locally stored, not yet synced watch events of this video into one status update.
    suspend fun updateContentStatusV3(isCompleted: Boolean?, watchedDuration: Int?, videoId: String?) {
        // Stored rows come from DataRepo; a null list sends nothing and deletes nothing.
        val statuses: List<VideoStatus>? = DataRepo().getVideoWatchedNonSyncedData()
        if (statuses != null) {
            val events = ArrayList<HashMap<String, Any>>()
            // The first matching row's additionalInfo becomes the payload; later matching rows
            // overwrite its length and id fields.
            var payload: HashMap<String, Any?>? = null
            // Each stored row for this video becomes one event with its watched time and
            // timestamp. Example: rows with 30 and 40 plus a current duration of 55 give three
            // events, with watched_duration 55.
            for (status in statuses) {
                if (status.videoId == videoId) {
                    if (payload == null) {
                        payload = GsonInstrumentation.fromJson(
                            Gson(), status.additionalInfo,
                            object : TypeToken<HashMap<String, Any?>>() {}.type
                        )
                    }
                    status.totalDuration?.let { payload?.put("length", it.toLong()) }
                    status.videoId?.let { payload?.put("content_id", it) }
                    status.homeWorkId?.let { payload?.put("homework_id", it) }
                    status.schoolId?.let { payload?.put("school_id", it) }
                    status.classId?.let { payload?.put("class_id", it) }
                    val event = HashMap<String, Any>()
                    status.watchedTime?.let { event["watched_duration"] = it.toLong() }
                    status.currentTime?.let { event["timeStamp"] = it.toLong() }
                    events.add(event)
                }
            }
            // The current duration is added as the newest event, stamped in seconds, and becomes
            // the payload's watched_duration.
            watchedDuration?.let { duration ->
                val event = HashMap<String, Any>()
                event["timeStamp"] = System.currentTimeMillis() / 1000
                event["watched_duration"] = duration
                events.add(event)
                payload?.put("watched_duration", duration)
            }
            val params = payload
            // COMPLETED only for an explicit true; null or false sends INPROGRESS.
            params?.put(
                "content_status",
                if (isCompleted == true) AppConstant.CONTENT_STATUS.COMPLETED else AppConstant.CONTENT_STATUS.INPROGRESS
            )
            params?.put("module", module)
            // Nothing is posted without a non-empty content_id, which includes the case where no
            // stored row matched and the payload stayed null.
            if (params?.get("content_id") != null && params["content_id"] != "") {
                params["events"] = events
                @Suppress("UNCHECKED_CAST")
                playerRepository.postContentStatusV3(params as HashMap<String, Any>).observe(this) { }
            }
            // Only the rows read above for this video are deleted; rows for other videos stay.
            lifecycleScope.launch(Dispatchers.IO) {
                DataRepo().removeVideoWatchedData(statuses.filter { it.videoId == videoId }.toMutableList())
            }
        }
    }

    fun showAnnotation(position: Int) {
        if ((annotationAttributes?.size ?: 0) > 0 && position < (annotationAttributes?.size ?: 0)) {
            if (currentFragment is ExoplayerFragMobile) {
                if (exoplayerRef?.get() == null) return
                val data = annotationAttributes?.get(position) ?: return
                val pauseTime = java.lang.Long.parseLong(data.annotationPoint ?: return)
                return
            }
            if (currentFragment is YoutubePlayerFragment) {
                if (youtubeRef?.get() == null) return
                val data = annotationAttributes?.get(position) ?: return
                val pauseTime = java.lang.Long.parseLong(data.annotationPoint ?: return)
            }
            return
        }
        if (currentFragment is ExoplayerFragMobile) {
            exoplayerRef?.get()
        } else if (currentFragment is YoutubePlayerFragment) {
            youtubeRef?.get()
        }
    }

    /**
     * Alpha 0 shows the popup and any other alpha hides it. Clicking the overlay hides it again
     * with an empty text call.
     */
    fun showPopupOverlay(alpha: Float, alphaBy: Float, topText: String, bottomText: String, embiums: String) {
        // The listener is replaced on every call, so only one click handler is set at a time.
        binding?.popupOverlay?.setOnClickListener {
            showPopupOverlay(1f, 0f, "", "", "")
        }
        // Showing starts at alpha 0 and fades by alphaBy over one second; hiding sets the alpha
        // and visibility at once.
        binding?.popupOverlay?.let { overlay ->
            overlay.alpha = alpha
            val visibility: Int
            if (alpha == 0f) {
                overlay.animate().alphaBy(alphaBy).setDuration(1000L)
                visibility = View.VISIBLE
            } else {
                overlay.animate().alphaBy(alphaBy).setDuration(1000L)
                visibility = View.GONE
            }
            overlay.visibility = visibility
        }
        // The layout and both text views follow the same alpha test as the overlay.
        binding?.popupLayout?.visibility = if (alpha == 0f) View.VISIBLE else View.GONE
        binding?.popupTitleTop?.let { topTextView ->
            if (alpha == 0f) {
                topTextView.text = topText
                topTextView.visibility = View.VISIBLE
            } else {
                topTextView.visibility = View.GONE
            }
        }
        binding?.popupTitleBottom?.let { bottomTextView ->
            if (alpha == 0f) {
                // A placeholder "XXX" is replaced by the embium count. Example: "You earned XXX"
                // with "20" gives "You earned 20"; without the placeholder, the total-embiums
                // string is appended after a space.
                bottomTextView.text = if (bottomText.contains("XXX")) {
                    bottomText.replace("XXX", embiums)
                } else {
                    bottomText + ' ' + getString(R.string.total_embiums_earned, embiums)
                }
                bottomTextView.visibility = View.VISIBLE
            } else {
                bottomTextView.visibility = View.GONE
            }
        }
    }

    /**
     * Offline playback never shows the no-internet message. The call runs in lifecycleScope, so it
     * happens on the main thread and stops once the activity is destroyed.
     */
    override fun setNoInternetText(isConnected: Boolean) {
        try {
            if (!offlinePlayback) {
                if (!isConnected) {
                    // Only the exoplayer fragment shows this message; a YouTube player is not
                    // told.
                    lifecycleScope.launch {
                        exoplayerRef?.get()?.showNoInternet(true)
                    }
                } else {
                    lifecycleScope.launch {
                        exoplayerRef?.get()?.showNoInternet(false)
                    }
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Marks the exoplayer, if present, as resuming, then sends LVDP_Resume or LVDP_Restart with
     * the downloaded flag.
     */
    fun sendVideoEvent(isResume: Boolean, downloadedTypes: String) {
        // Set before the event is sent, so the flag is in place by the time the rebuilt fragment
        // runs.
        exoplayerRef?.get()?.resumeRequested = true
        exoplayerRef?.get()
        youtubeRef?.get()
        // isResume true gives "LVDP_Resume"; false, as used by "start_video", gives
        // "LVDP_Restart".
        val event = if (isResume) "LVDP_Resume" else "LVDP_Restart"
        VideoPlayerAnalytics.trackEvent(
            moduleName = moduleName,
            featureName = "Video Player",
            eventAction = event,
            eventLabel = videoType,
            videoLength = content?.length?.toLong() ?: 0L,
            videoDownloaded = downloadedTypes
        )
    }
}
