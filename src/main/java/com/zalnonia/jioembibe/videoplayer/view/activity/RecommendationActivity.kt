/*
 * Shows a full-screen list of recommendations after a video, built from the video URL, serialized
 * Content and durations passed in the launching intent. onCreate reads those extras, requests
 * recommendations from PlayerRepository and attaches touch and click dispatchers that observe the
 * screen. Routing then arrives through navigateTo: picking a video goes to openVideo, scrolling
 * stops autoplay, and practice opens a separate activity whose result can send the user home.
 * Every navigation path calls cancelAutoPlay first, so a pending autoplay timer can't fire after
 * the user has chosen. A local broadcast receiver for deep-link events is live only between
 * onStart and onStop.
 */
package com.zalnonia.jioembibe.videoplayer.view.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.LocaleList
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnRecommendationSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.common.domain.usecase.EmTapHelperClass
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.videoplayer.constant.AppConstant.CONTENT_STATUS
import com.zalnonia.jioembibe.videoplayer.remote.PlayerRepository
import com.google.gson.Gson
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import events.EventHandler
import base.HostActivity
import app.listeners.ClickDispatcher
import onboarding.listeners.ClickDispatcher as AutoplayClickListener
import app.gesture.ObserverDispatcher
import app.gesture.TouchDispatcher
import app.home.ui2.DataWrapperObserver
import app.home.viewmodel.HomeViewModelFactory
import app.databinding3.VideoAutoplayBinding
import app.remote.source.RemoteDataHolder
import app.util2.setSafeOnClickListener
import app.webbridge.NavigationListener
import app.notifications.UserSession
import app.download2.VideoPlayerHelper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import logging.Logger
import java.util.Locale
import javax.inject.Inject

@Instrumented
class RecommendationActivity : HostActivity(), EventHandler, NavigationListener, TraceFieldInterface {
    //region Constants
    private val practiceAction = "com.zalnonia.jioembibe.mobile.homework.practice"
    /**
     * Built on the first getGson() call and reused afterwards, although openVideo and
     * readIntentExtras each create their own Gson instance.
     */
    private val gsonLazy: Lazy<Gson> = lazy { Gson() }
    //endregion
    //region variables
    private var topicLearnpathName: String = ""
    /**
     * Filled from content.id in readIntentExtras; it is sent with the recommendation request and
     * published as summaryContentId on every resume.
     */
    private var contentId: String = ""
    var videoUrl: String = ""

    /**
     * Set in navigateTo from the chosen item's bundle, then serialized by openVideo both for the
     * CDN lookup and for the player intent.
     */
    var nextContent: Content? = null
    var content: Content? = null
    /**
     * Holds the loading dialog shown during a vimeo lookup so that onDestroy can dismiss it.
     */
    var progressDialog: AlertDialog? = null
    var autoPlayTimer: CountDownTimer? = null
    /**
     * Both durations default to 0 when the intent extras are missing and are only passed to
     * buildEventMap.
     */
    private var watchedDuration: Long = 0
    private var totalDuration: Long = 0

    /**
     * Assigned in onCreate; onDestroy and cancelAutoPlay read it, so they depend on onCreate
     * having reached setContentView.
     */
    lateinit var binding: VideoAutoplayBinding
    lateinit var autoPlayUrl: String
    var pendingUrl: String? = null
    //endregion

    //region Dagger Inject
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var playerRepository: PlayerRepository

    /**
     * Passed to VideoPlayerHelper for both the CDN lookup and the vimeo lookup.
     */
    @Inject
    lateinit var vimeoRepository: RemoteDataHolder

    /**
     * Read only when the deep-link view model is first created.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var emTapHelperClass: EmTapHelperClass

    //endregion

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Begins the trace that exitMethod closes at the end of onCreate; because the body catches
        // its own exceptions, that exit is always reached.
        TraceMachine.startTracing("RecommendationActivity")
        try {
            TraceMachine.enterMethod(null, "RecommendationActivity#onCreate", null)
        } catch (e: NoSuchFieldError) {
            TraceMachine.enterMethod(null, "RecommendationActivity#onCreate", null)
        }

        try {
            // The window feature and flags are set before setContentView, because the platform
            // rejects requestWindowFeature once content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            super.onCreate(savedInstanceState)
            binding = DataBindingUtil.setContentView(
                this, R.layout.activity_recommendation
            )
            // This is a shared static value, so onResume sets it again when the user returns to
            // the screen.
            PageSessionIdData.mainScreenType = "Learn Recommendation"
            // Must run before loading and tracking because it fills content, contentId and
            // topicLearnpathName. Its finish() call only schedules closing, so the rest of
            // onCreate still runs.
            readIntentExtras()
            SegmentUtils.trackEventRecommendedLearningStart(content)
            loadRecommendations()
            buildEventMap(content, totalDuration, watchedDuration)

            // One TouchDispatcher instance serves both views, and onDestroy detaches it from both.
            binding.rootLayout.setOnTouchListener(touchListener)
            binding.rowsRecycler.setOnTouchListener(touchListener)

            // Two different ClickDispatcher classes are used here; the autoplay one is imported
            // under an alias.
            binding.replayLayout.setSafeOnClickListener(ClickDispatcher(this))
            binding.autoplayCard.setSafeOnClickListener(AutoplayClickListener(this))

            SegmentUtils.trackEventRecommendedLearningEnd(nextContent)

        } catch (e: Exception) {
            e.printStackTrace()
            Logger.logException(e)
        }

        TraceMachine.exitMethod()
    }

    /**
     * Stops the timer, dismisses a showing dialog so its window isn't left attached, and detaches
     * the touch listeners before the views go away.
     */
    override fun onDestroy() {
        cancelAutoPlay()
        progressDialog?.let { dialog -> dialog.dismiss(); progressDialog = null }
        binding.rootLayout.setOnTouchListener(null)
        binding.rowsRecycler.setOnTouchListener(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        PageSessionIdData.mainScreenType = "Learn Recommendation"
        PageSessionIdData.summaryContentId = contentId
        Utils.pushSchoolScreenEvent(
            "Learn Recommendation", ""
        )
    }

    /**
     * Registration here pairs with unregistration in onStop, so deep-link events are handled only
     * while the screen is visible.
     */
    override fun onStart() {
        ApplicationStateMonitor.getInstance().activityStarted();
        super.onStart()
        deepLinkReceiver?.let {
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(it, IntentFilter("broadcast_deep_link_event_action"))
        }
    }

    override fun onStop() {
        ApplicationStateMonitor.getInstance().activityStopped();
        super.onStop()
        deepLinkReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
    }

    override fun onBackPressed() {
        // Tracked with an empty learnpath name when the content has none.
        content?.let { LearnRecommendationSegment().trackCloseRecommendationClick(it.learnpathName ?: "") }
        super.onBackPressed()
    }

    /**
     * Only these page names act; any other name is ignored.
     */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        when (pageName) {
            "videoSummary",
            "to_video_player"
            -> {
                // A missing key yields "", which Gson parses to null, so nextContent is cleared
                // for a bundle without data.
                nextContent = getGson().fromJson(
                    bundle.getString("video_summary_page_data", ""), Content::class.java
                )
                openVideo(bundle.getString("video_url", ""), bundle.getString("owner_key", ""))
            }

            "recommendation_learn_scrolled", "recommendation_chapter_scrolled" -> {
                cancelAutoPlay()
            }

            "practice_summary" -> {
                cancelAutoPlay()
                // The implicit action is restricted to this app's package. onActivityResult checks
                // a result extra for 111 rather than the request code.
                val practiceIntent = Intent(practiceAction)
                practiceIntent.putExtras(bundle)
                practiceIntent.putExtra(
                    "source",
                    "video_recommendation"
                )
                practiceIntent.setPackage(packageName)
                startActivityForResult(practiceIntent, 111)
            }

            else -> {
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private val touchListener: View.OnTouchListener = TouchDispatcher(this)

    /**
     * The override configuration is applied before the base context is attached, so resources
     * built later use the locale from LocaleHelper. Setting the layout direction lets
     * right-to-left languages mirror the layout.
     */
    override fun attachBaseContext(base: Context) {
        val lang = LocaleHelper.getCurrentLocale()
        val locale = Locale(lang)
        val overrideConfiguration = Configuration()
        overrideConfiguration.setLayoutDirection(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            overrideConfiguration.setLocale(locale)
            val localeList = LocaleList(locale)
            // On Android O and later, this also replaces the process-wide default LocaleList, not
            // just this activity's.
            LocaleList.setDefault(localeList)
            overrideConfiguration.setLocales(localeList)
        } else {
            overrideConfiguration.setLocale(locale)
        }
        applyOverrideConfiguration(overrideConfiguration)
        super.attachBaseContext(base)
    }

    //region Methods Data Loading
    private fun loadRecommendations() {
        // The subject falls back to "", and the source is "book_toc" when the floater has been
        // shown, otherwise "homepage". The observer is bound to this activity's lifecycle.
        playerRepository.getRecommendations(
            contentId, topicLearnpathName, Utils.lastSearchSubject ?: "",
            if (Utils.floaterShown) "book_toc" else "homepage"
        ).observe(this, ObserverDispatcher(this))
    }

    /**
     * Resolves the video in priority order: a CDN URL in nextContent wins, then vimeo URLs are
     * fetched behind a loading dialog, and any other URL opens the player directly.
     */
    fun openVideo(videoUrl: String, baseUrl: String?) {
        cancelAutoPlay()
        val nextViewCdnUrl = VideoPlayerHelper.getCdnUrlFromJson(Gson().toJson(nextContent))
        // When the CDN URL is non-empty, the videoUrl argument is ignored entirely.
        if (nextViewCdnUrl.isNotEmpty()) {
            VideoPlayerHelper.fetchCdnUrl(vimeoRepository, nextViewCdnUrl)
                .observe(this, androidx.lifecycle.ObserverDispatcher(this))
            return
        }
        // With no URL and no CDN entry, nothing opens, but autoplay has already been cancelled
        // above.
        if (videoUrl.isEmpty()) return
        // Matching is a plain substring test, so any URL containing "vimeo" anywhere takes the
        // fetch path.
        if (videoUrl.contains("vimeo")) {
            val builder = AlertDialog.Builder(this)
            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(R.layout.progressbar, null)
            builder.setView(view)
            val dialog: AlertDialog = builder.create()
            // Touching outside doesn't close the dialog, but the back key still can because the
            // dialog stays cancelable.
            dialog.setCanceledOnTouchOutside(false)
            try {
                dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.logException(e)
            }
            // The dialog is stored even if show() threw, so onDestroy still tries to dismiss it.
            progressDialog = dialog

            VideoPlayerHelper.fetchVideoUrls(vimeoRepository, videoUrl, baseUrl)
                .observe(this, DataWrapperObserver(this))
            return
        } else {

            // Finishing after starting the player keeps back navigation from returning to this
            // screen.
            val intent = VideoPlayerHelper
                .createVideoIntent(videoUrl, getGson().toJson(nextContent), this)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Can be called repeatedly: a null timer is skipped, and the title is hidden every time.
     */
    fun cancelAutoPlay() {
        autoPlayTimer?.cancel()
        autoPlayTimer = null
        binding.autoplayTitle.visibility = View.GONE
    }

    private fun readIntentExtras() {
        videoUrl = intent.getStringExtra("video_url") ?: ""
        // A missing content_object passes null to Gson, which returns null, so content stays null.
        content = Gson().fromJson(
            intent.getStringExtra("content_object"), Content::class.java
        )
        totalDuration = intent.getLongExtra("total_duration", 0L)
        watchedDuration = intent.getLongExtra("watched_duration", 0L)
        content?.let {
            // Prefers learningMap.topicLearnpathName, then bookTopicLearnPath, then "". For
            // example, an empty learning-map value and a bookTopicLearnPath of "a/b" yield "a/b".
            topicLearnpathName =
                if (!it.learningMap?.topicLearnpathName.isNullOrEmpty()) it.learningMap?.topicLearnpathName ?: ""
                else if (!it.bookTopicLearnPath.isNullOrEmpty()) it.bookTopicLearnPath ?: ""
                else ""
            contentId = it.id ?: ""
        }
        // Without a topic learnpath name there is nothing to request recommendations for, so the
        // screen closes.
        if (topicLearnpathName.isEmpty()) finish()
    }
    //endregion

    private fun buildEventMap(content: Content?, duration: Long, watchDuration: Long) {
        // Null content produces no properties.
        if (content == null) return

        val eventProperties = HashMap<String, Any>()
        var isEmpty = content?.learningMap?.topicLearnpathName.isNullOrEmpty()

        // With no topic learnpath name, exam and goal come from UserSession; otherwise they are
        // the second and first segments of that name.
        if (isEmpty) {
            eventProperties["exam_name"] = UserSession.examName
            eventProperties["goal"] = UserSession.goal
        } else {
            eventProperties["exam_name"] =
                VideoPlayerHelper.extractSecondSegment(content?.learningMap?.topicLearnpathName)
                    ?: ""
            eventProperties["goal"] =
                VideoPlayerHelper.extractFirstSegment(content?.learningMap?.topicLearnpathName)
                    ?: ""
        }
        eventProperties["child_id"] = UserSession.userId
        eventProperties["concept_id"] = ""
        eventProperties["content_id"] = content?.id ?: ""
        eventProperties["content_status"] = CONTENT_STATUS.COMPLETED
        eventProperties["content_type"] =
            if (content?.type == "learn_hero_banner") "Video" else content?.type.orEmpty()
        eventProperties["format_reference"] = content?.learningMap?.formatId ?: ""
        eventProperties["learnpath_format_name"] = content?.learnpathFormatName ?: ""
        eventProperties["learnpath_name"] = content?.learnpathName ?: ""
        eventProperties["topic_learnpath_name"] = content?.learningMap?.topicLearnpathName
            ?: ""
        eventProperties["length"] = duration
        eventProperties["watched_duration"] = watchDuration
        eventProperties["module"] = "learn"
    }

    /**
     * The view model is created on the first deep-link event rather than at startup.
     */
    private val emTapViewModelLazy = lazy {
        ViewModelProvider(this, viewModelFactory).get(HomeViewModelFactory::class.java)
    }

    private var deepLinkReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents without extras or without an "event" string are ignored; otherwise the event
            // is forwarded with the view model and this activity.
            val extras = intent.extras
            if (extras != null) {
                val event = extras.getString("event")
                event?.let {
                    emTapViewModelLazy.value?.let { viewModel ->
                        emTapHelperClass.observeEmTapEventService(
                            viewModel, this@RecommendationActivity, event
                        )
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result must be RESULT_OK and carry TOPIC_PRACTICE_REDIRECTION_CODE 111; a missing
        // extra reads as 0, so nothing happens in that case.
        if (resultCode == RESULT_OK && data?.getIntExtra("TOPIC_PRACTICE_REDIRECTION_CODE", 0) == 111) {
            val intent: Intent
            val intentAction = data?.getStringExtra("Key")
            val bundle = Bundle()
            // "take_test" maps to from_screen "test" and "practiceHome" to "practice". Any other
            // key sends an empty bundle.
            if (intentAction == "take_test") {
                bundle.putString("from_screen", "test")
            }

            if (intentAction == "practiceHome") {
                bundle.putString("from_screen", "practice")
            }
            // Portrait-only builds go to the phone home action, and other builds to the tablet
            // one.
            intent = if (resources.getBoolean(R.bool.is_portrait_only)) {
                Intent("com.zalnonia.jioembibe.mobile.homework..HOME_SCREEN")
            } else {
                Intent("home.tablet")
            }
            intent.putExtras(bundle)
            // NEW_TASK starts home without clearing this activity, which remains on its own stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setPackage(packageName)
            startActivity(intent)
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector
    /**
     * Returns the shared lazily created Gson instance used by navigateTo and openVideo.
     */
    fun getGson(): Gson = gsonLazy.value

    // onCreate starts its trace without a stored trace object.
    override fun _nr_setTrace(trace: Trace?) {
    }
}
