/*
 * Runs a practice session inside a WebView: onCreate picks one of five ways to build a query
 * string from intent extras (topic practice, achieve journey step, deep link, important questions,
 * or stored content), appends it to the configured practice base URL, and loads the page with a
 * JavaScript bridge named CommonAndroidAPI. The page then calls back through WebBridge methods
 * such as getData, getEvent and closePracticeDialog. These fill sessionId, sessionPracticeTime,
 * statusText and dialogPayload, which saveTimelineActivity and trackEndPracticeDialog read later,
 * when the page reports completion or the user confirms leaving. Dialog choices come back through
 * onAction, network changes through a ConnectivityReceiver registered in onResume and unregistered
 * in onPause, and API errors through a local broadcast that opens the error dialog. For achieve
 * journeys the activity also shows a progress bar and milestone stars, and the milestone card's
 * actions can start the next journey step.
 */
package com.zalnonia.jioembibe.practice.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.utils.PendingTextHolder
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.PajStatusUpdateObject
import com.zalnonia.jioembibe.common.domain.model.PracticeCommomParam
import com.zalnonia.jioembibe.common.domain.model.achieve.PajStep
import com.zalnonia.jioembibe.common.domain.segment.SegmentEvents
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.common.domain.segment.utils.AchieveJourneyOnboardSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.PracticeSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.common.domain.timeline.TimelineActivityRequest
import com.zalnonia.jioembibe.common.domain.usecase.EmTapHelperClass
import com.zalnonia.jioembibe.practice.data.dataclass.TopicPracticeDeepLink
import com.zalnonia.jioembibe.stylekit.model.share.question.Meta
import com.zalnonia.jioembibe.stylekit.model.share.question.QuestionDeepLink
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.videoplayer.constant.AppConstant
import com.zalnonia.jioembibe.videoplayer.remote.PlayerRepository
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.gson.Gson
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URLEncoder
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import app.util2.ConfigHolder
import analytics2.EventTracker
import app.binding.BaseActivity
import app.binding4.PracticeSummaryBindingBase
import app.config.AppConfig
import app.databinding6.IconTextBinding as CustomToastBinding
import app.dialog.ShareBottomSheetDialog
import app.home.viewmodel.HomeViewModelFactory
import events.EventHandler
import config.FeatureFlags
import logging.Logger
import app.click2.AchieveJourneyMilestoneFragment
import network.ConnectivityReceiver
import app.notifications.UserSession
import app.practice.PracticeSetupViewModel
import app.share.DeepLinkViewModel
import app.animation3.TaskRunnable
import app.analytics4.PostTimelineActivityUseCase
import app.download2.VideoPlayerHelper
import app.remote.source.RemoteDataHolder
import app.practice.summary.PracticeBridgeCallback
import app.practice.summary.PracticeLongClickListener
import app.practice.summary.WebViewUrlClient
import app.webbridge.DialogActionListener
import app.webbridge.WebBridge

/**
 * One activity takes callbacks from five sources: the web page (WebBridgeHandler), the shared
 * dialogs (DialogActionListener), the milestone card (MilestoneListener), network changes
 * (ConnectivityListener) and app events (EventHandler). Many bridge methods exist only to satisfy
 * those interfaces.
 */
class PracticeActivity : BaseActivity(), EventHandler,
    DialogActionListener, WebBridge.WebBridgeHandler,
    AchieveJourneyMilestoneFragment.MilestoneListener, ConnectivityReceiver.ConnectivityListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Passed to VideoPlayerHelper.playWithLifecycle by both makeVimeoCallAndGetUrl and openVideo
     * when a video plays in place.
     */
    @Inject
    lateinit var vimeoRepository: RemoteDataHolder

    @Inject
    lateinit var playerRepository: PlayerRepository

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var timelineActivityUseCase: PostTimelineActivityUseCase

    @Inject
    lateinit var persistenceManager: PersistenceManager
    /**
     * A new receiver is created and registered in each onResume, and onPause unregisters it, so
     * the field always holds the receiver registered most recently.
     */
    lateinit var networkChangeReceiver: ConnectivityReceiver

    /**
     * Read from the "progress_percentage" extra only on the achieve path, and 0 otherwise. It
     * feeds the progress bar, the milestone stars and the milestone analytics events, and getData
     * passes it as the step position when it plays a video.
     */
    private var progressPercentage: Int = 0
    /**
     * Bound only in the achieve branch of onCreate. updateMilestones writes to this view and the
     * two views below, so it must not run before that branch has bound them.
     */
    lateinit var progressBar: LinearProgressIndicator
    lateinit var tvProgressPercentage: TextView
    lateinit var tvMilestoneHeader: TextView

    /**
     * Looked up through DataRepo when a non-empty content_id extra is present, and otherwise
     * parsed from the summary_page_data JSON. It may be null. It drives buildQueryFromContent,
     * saveTimelineActivity and trackContentStatus, and supplies a missing subject for videos the
     * page asks to play.
     */
    var content: Content? = null
    /**
     * Replaced only when the page reports a practice_session_time greater than 0.
     * saveTimelineActivity posts nothing while this stays at 0.
     */
    private var sessionPracticeTime: Long = 0
    /**
     * Built once in onCreate before the page loads. showErrorDialog searches it for the
     * doubtResolution source, so reading it before onCreate would throw for an uninitialised
     * lateinit.
     */
    private lateinit var query: String
    /**
     * The achieve branch of onCreate parses a local value with the same name, so this field
     * changes only through currentStep. The next-step path in onActionSelected does nothing while
     * it is null.
     */
    private var pajStep: PajStep? = null

    /** The journey step being practised, as the step and milestone observers read and replace it. */
    internal var currentStep: PajStep?
        get() = pajStep
        set(value) { pajStep = value }
    /**
     * Set by closePracticeDialog from the page's JSON. trackEndPracticeDialog sends no event while
     * it is null or missing any of its four keys.
     */
    private var dialogPayload: JSONObject? = null
    var shareDialog: ShareBottomSheetDialog? = null
    var countDownTimer: CountDownTimer? = null
    /**
     * Taken from the achieve_practice extra. It selects the achieve query branch and sets the
     * module name in buildEventParams and trackContentStatus.
     */
    private var isAchieve: Boolean = false
    /**
     * A second PersistenceManager, created in onCreate. buildQueryFromContent and the achieve
     * branch read the token key through it.
     */
    private lateinit var pref: PersistenceManager

    /**
     * Obtained from the ViewModelProvider like the other view models. It is handed to
     * emTapHelperClass on every onEmTapEvent.
     */
    private lateinit var emTapViewModel: HomeViewModelFactory

    @Inject
    lateinit var emTapHelperClass: EmTapHelperClass

    private lateinit var shareViewModel: DeepLinkViewModel

    lateinit var practiceSetupViewModel: PracticeSetupViewModel

    /**
     * shareHandler requests a share deep link only while this is false.
     */
    var isSharing = false

    /**
     * Nullable because it is assigned partway through onCreate. Callers reach its views with safe
     * calls.
     */
    var binding: PracticeSummaryBindingBase? = null
    /**
     * Set when the floating button's click sends the user to the close dialog. Cancel clears it,
     * and close turns it into AppConstants.isRefreshing = true before finishing.
     */
    private var isForcedExit = false

    /**
     * Empty until the page reports a session_id through getData or getEvent. saveTimelineActivity
     * sends it as the content id and skips posting while it is blank.
     */
    var sessionId = ""
    /**
     * Holds the localised completed or in-progress text that getData sets, and is sent as the
     * timeline status.
     */
    var statusText = ""
    /**
     * "Achieve" on the achieve path and "Practice" otherwise. It is the page argument of the
     * end-practice dialog event.
     */
    var pageName = "Practice"
    /**
     * The same instance is registered in onCreate and unregistered in onDestroy. Unregistering
     * needs the exact object that was registered, so this must stay a single final value.
     */
    private val trackErrorReceiver = TrackErrorReceiver()

    /**
     * Order matters here. The view models and binding must exist before the query branches run,
     * the achieve branch binds the progress views before updateMilestones uses them, and the query
     * must be complete before the URL is built and loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Keeps the display awake for as long as the practice window is showing.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A boolean resource chooses between fixed portrait and fixed landscape, so the device's
        // rotation never changes the orientation of this screen.
        requestedOrientation =
            if (resources.getBoolean(R.bool.is_portrait_only)) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // The monetisation events fired by the floating button below use this as their screen
        // name.
        PendingTextHolder.pendingText = "Practice Taking"
        setContentView(R.layout.activity_practice)
        Logger.log("onCreate")
        practiceSetupViewModel =
            ViewModelProvider(this, viewModelFactory).get(PracticeSetupViewModel::class.java)
        emTapViewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModelFactory::class.java)
        shareViewModel = ViewModelProvider(this, viewModelFactory).get(DeepLinkViewModel::class.java)
        // This call inflates the same layout again through data binding. Every findViewById call
        // after this point finds the views of this bound layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_practice)
        pref = PersistenceManager(this)
        // Any local broadcast with this action opens the error dialog through TrackErrorReceiver.
        // onDestroy must unregister it with the same receiver object.
        LocalBroadcastManager.getInstance(this).registerReceiver(trackErrorReceiver, IntentFilter("broadcast_api_error"))

        isAchieve = intent.getBooleanExtra("achieve_practice", false)

        val contentId = intent.getStringExtra("content_id")
        // A non-empty content_id takes priority over summary_page_data. If neither extra is
        // present, Gson returns null for the missing JSON and content stays null.
        content = when {
            !contentId.isNullOrEmpty() -> DataRepo().getContent(contentId ?: "")
            else -> Gson().fromJson(
                intent.getStringExtra("summary_page_data"),
                Content::class.java
            )
        }

        Logger.log("contentId $contentId")
        Logger.log("content $content")

        val isDeepLinkCall = intent.getBooleanExtra("deep_link_call", false)

        // Every branch builds on this token-first query, except the achieve branch and
        // buildQueryFromContent, which both start a new query from the token.
        query = "token=${PersistenceManager(this).getString2("KEY_ZALNONIA_TOKEN")}"
        val sourceId = intent.getStringExtra("source_id")
        val classId = intent.getStringExtra("classId")
        val schoolId = intent.getStringExtra("schoolId")
        val source = intent.getStringExtra("source")
        val questionCode = intent.getStringExtra("question_code")

        query += "&device=Android"
        query += "&sourceID=$sourceId"

        // The branches are tested in order: topic practice, then achieve, then deep link, then
        // important questions, then content. An intent with source "topic_practice" that also sets
        // achieve_practice therefore takes the topic path and gets no progress views.
        if (source == "topic_practice") {
            val topicPracticeDeepLink =
                intent.getParcelableExtra<TopicPracticeDeepLink>("topic_practice_data_key")
            query += "&source=$source"
            query += "&mode=" + topicPracticeDeepLink?.mode
            // Title, learn-map name, goal and exam name pass through URLEncoder with UTF-8. Mode,
            // format id, level and codes are appended as they are.
            query += "&title=" + URLEncoder.encode(topicPracticeDeepLink?.title, "utf-8")
            query += "&format_id=" + topicPracticeDeepLink?.formatId
            query += "&lm_name=" + URLEncoder.encode(topicPracticeDeepLink?.lmName, "utf-8")
            query += "&lm_level=" + topicPracticeDeepLink?.level
            query += "&lm_code=" + topicPracticeDeepLink?.lmCode
            query += "&exam_code=" + UserSession.examCode
            query += "&goal_name=" + URLEncoder.encode(UserSession.goal, "utf-8")
            query += "&exam_name=" + URLEncoder.encode(UserSession.examName, "utf-8")
            // locale and language both carry the same current locale value.
            query += "&locale=${LocaleHelper.currentLocale}"
            query += "&language=" + LocaleHelper.currentLocale

        } else if (isAchieve) {
            pageName = "Achieve"
            query += "&source=${source}"
            // Only this branch makes the progress container visible and binds the progress bar,
            // percentage text and milestone header.
            val paj_transparent_container =
                findViewById<FrameLayout>(R.id.progressContainer)
            progressBar = findViewById<LinearProgressIndicator>(R.id.progress_bar)
            tvProgressPercentage = findViewById<TextView>(R.id.progress_percent)
            tvMilestoneHeader = findViewById<TextView>(R.id.tvMilestoneHeader)
            paj_transparent_container.visibility = View.VISIBLE
            progressPercentage = intent.getIntExtra("progress_percentage", 0)
            // This local value shadows the pajStep field and is used only to fill the query
            // parameters below.
            val pajStep: PajStep = Gson().fromJson(
                intent.getStringExtra("practice_paj_step"),
                PajStep::class.java
            )
            val achievePracticeId = intent.getStringExtra("source_id")

            // Achieve practice starts its query over from the token
            query = "token=" + pref.getString2("KEY_ZALNONIA_TOKEN")
            query += "&mode=${pajStep.details.mode}"
            if (pajStep.details.title != null)
                query += "&title=" + URLEncoder.encode(pajStep.details.title, "utf-8")
            query += "&object_type=${pajStep.type}"
            query += "&duration_in_minutes=${pajStep.details.duration}"
            query += "&concept_code=${pajStep.concept_code}"
            query += "&paj_id=" + intent.getStringExtra("paj_id")
            query += "&paj_step_id=" + intent.getStringExtra("step_id")
            // The step index is the text after the last "|" in step_id. For example "journey|3"
            // gives "3". An id without "|" is used whole, and a missing extra gives "".
            val step_index = intent.getStringExtra("step_id")?.split("|")?.last() ?: ""
            query += "&paj_step_index=$step_index"
            query += "&exam_code=" + UserSession.examCode
            // Only the first learn-map name of the step is sent.
            query += "&lm_name=" + URLEncoder.encode(pajStep.details.lm_names[0], "utf-8")
            query += "&bundle_code=" + intent.getStringExtra("bundle_code")
            query += "&level=" + intent.getStringExtra("level")
            query += "&goal_name=" + UserSession.goal + "&exam_name=" + UserSession.examName
            query += "&locale=${LocaleHelper.currentLocale}"
            query += "&language=" + LocaleHelper.currentLocale
            query += "&sourceID=$achievePracticeId"

            // The step JSON is parsed a second time here to read its milestone. The percentage
            // read above decides the bar and, when the milestone is 0, which stars light up.
            updateMilestones(
                Gson().fromJson(intent.getStringExtra("practice_paj_step"), PajStep::class.java).milestone,
                progressPercentage
            )

        } else if (isDeepLinkCall) {
            // Both this branch and the important-questions branch mark the query with
            // doubtResolution. showErrorDialog checks for that mark to pass the matching source.
            query += "&source=doubtResolution"
            query += "&mode=AdhocPractice"
            query += "&questionCode=$questionCode"
            query += "&child_id=${UserSession.userId}"
            query += "&goal_name=" + UserSession.goal +
                    "&exam_name=" + URLEncoder.encode(UserSession.examName, "utf-8")
            query += "&locale=${LocaleHelper.currentLocale}"
            query += "&language=" + LocaleHelper.currentLocale
        } else if (intent.getBooleanExtra("important_question_data", false)) {
            // The question ids are joined with commas and the trailing comma is removed. For
            // example ["q1","q2"] gives "q1,q2". An empty or missing list gives an empty
            // questionCode.
            val questionCodeList = intent.getStringArrayListExtra("questionIds")
            var stringConcat = ""
            questionCodeList?.forEach {
                stringConcat += "$it,"
            }
            if (stringConcat.isNotEmpty()) {
                stringConcat = stringConcat.substring(0, stringConcat.length - 1)
            }
            val questionCode = stringConcat

            query += "&source=doubtResolution"
            query += "&mode=AdhocPractice"
            query += "&questionCode=$questionCode"
            query += "&child_id=${UserSession.userId}"
            query += "&goal_name=" + UserSession.goal +
                    "&exam_name=" + URLEncoder.encode(UserSession.examName, "utf-8")
            query += "&locale=${LocaleHelper.currentLocale}"
            query += "&language=" + LocaleHelper.currentLocale
        } else {

            // buildQueryFromContent starts a new query from the token and adds source itself. When
            // content is null, the query keeps token, device, sourceID and this source.
            query += "&source=$source"
            content?.let { buildQueryFromContent(it, classId, schoolId) }

        }

        binding?.rootLayout?.let { container ->
            val paddingLeft = container.paddingLeft
            val paddingRight = container.paddingRight
            val paddingBottom = container.paddingBottom
            // getIdentifier returns 0 when the platform has no status_bar_height dimension, and
            // then the top padding starts from 0.
            val resourceId =
                resources.getIdentifier(
                    "status_bar_height",
                    "dimen",
                    "android"
                )
            var paddingTop =
                if (resourceId > 0) resources.getDimensionPixelSize(
                    resourceId
                ) else 0
            // 30 pixels are added below the status bar height. For example, a 63 px status bar
            // gives a top padding of 93 px. The left, right and bottom padding are kept.
            paddingTop += 30
            container.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
        val webView: WebView = findViewById<WebView>(R.id.webView)

        // Clears the web storage of all origins before loading, so the page does not start with
        // storage left by an earlier session.
        WebStorage.getInstance().deleteAllData()
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = WebViewUrlClient()
        webView.settings.allowFileAccess = true
        // The long-click listener and the disabled long-click flag together stop the page's text
        // from opening the WebView's selection menu.
        webView.setOnLongClickListener(PracticeLongClickListener())
        webView.isLongClickable = false
        webView.settings.javaScriptEnabled = true
        // LOAD_NO_CACHE makes each load fetch the page from the network instead of the HTTP cache.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.domStorageEnabled = true
        // A fully transparent background lets the layout behind the WebView show through the
        // page's transparent areas.
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0))
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // The bridge is added before loadUrl so the loaded page can reach it as
        // window.CommonAndroidAPI. Its calls arrive in this activity's WebBridgeHandler methods.
        webView.addJavascriptInterface(WebBridge(this), "CommonAndroidAPI")
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // For example, a query of "token=T&device=Android" gives base +
        // "?ui=v2&token=T&device=Android".
        val url = AppConfig.practiceWebViewBaseUrl + "?ui=v2&" + query
        // the query carries the user token, so only the base address is logged
        Log.d("practice url", AppConfig.practiceWebViewBaseUrl + "?ui=v2")
        webView.loadUrl(url)
        // Sets the global offline-mode flag for the rest of the app while practice is open.
        AppConstants.isOfflineMode = true
        AppConstants.isOfflineMode = true

        Utils().setImmersiveMode(this@PracticeActivity)

        Utils().apply {
            // A click on the floating button records the click event, marks the exit as forced and
            // opens the close dialog through onBackPressed. A drag only records the drag event.
            setupFloatingButtonTouch(binding?.cheatSheetLayout?.container, this@PracticeActivity, {
                EventTracker.trackMonetisationEvent(
                    screenName = PendingTextHolder.pendingText,
                    eventAction = "MF_Floater_Explore_Plans_Click",
                    eventLabel = "${Utils().getValidityDays()} ${getString(R.string.days_left)}"
                )

                isForcedExit = true

                onBackPressed()
            }, {
                EventTracker.trackMonetisationEvent(
                    screenName = PendingTextHolder.pendingText,
                    eventAction = "MF_Floater_Drag",
                    eventLabel = "${Utils().getValidityDays()} ${getString(R.string.days_left)}",
                )
            })

        }
    }


    /**
     * Back, closeWebview and endPractice all open this dialog. The user's choice returns to
     * onAction with a type such as cancel or close.
     */
    fun showClosePracticeDialog() {
        Utils.showDialog(
            "close_practice",
            supportFragmentManager, this
        )

    }
    /**
     * Runs when an API error broadcast arrives and when the page reports a completed practice.
     * Doubt-resolution queries pass their source to the dialog.
     */
    fun showErrorDialog() {
        if (query.contains("doubtResolution"))
            ErrorMessageHelper.showErrorDialog(this, 0, supportFragmentManager, this, source = "doubtResolution")
        else
            ErrorMessageHelper.showErrorDialog(this, 0, supportFragmentManager, this)
    }

    /**
     * Replaces the whole query string. AdhocPractice content sends question and concept codes and
     * switches AppConstants.isTestMode on. Other content sends practice, format and level
     * parameters. Both kinds then get the shared goal, school, class and locale parameters, and
     * PageSessionIdData receives a fresh practice-taking record.
     */
    fun buildQueryFromContent(content: Content, classId: String?, schoolId: String?) {

        val token = pref.getString2("KEY_ZALNONIA_TOKEN")
        val sourceID = intent.getStringExtra("source_id")
        val source = intent.getStringExtra("source")

        query = "token=$token"
        query += "&source=$source"
        query += "&mode=" + content.learningMap?.mode
        query += "&device=Android"
        query += "&sourceID=$sourceID"
        query += "&title=" + URLEncoder.encode(content.title, "utf-8")
        val isAdhocMode = content.learningMap?.mode == "AdhocPractice"
        if (isAdhocMode) {
            query += "&questionCode=" + content.questionCodes
            query += "&conceptCode=" + content.learningMap?.conceptId
            AppConstants.isTestMode = true
        } else {
            // The practice id falls back to objectId when id is null or empty.
            val practiceId = if (content.id.isNullOrEmpty()) content.objectId else content.id
            query += "&practice_id=$practiceId"
            query += "&format_id=" + (content.learningMap?.formatId ?: "")
            // For example, a learnmapId of "Goal/Exam/Physics" becomes "goal--exam--physics"
            // before it is URL-encoded. A null learnmapId sends an empty lm_name.
            query += "&lm_name=" + URLEncoder.encode(
                (content.learnmapId?.replace("/", "--")?.lowercase(Locale.ROOT) ?: ""),
                "utf-8"
            )
            val enrichedLevel = content.learnpathFormatName
            val levelCode = content.learningMap?.lpcode

            if (enrichedLevel.isNullOrBlank() || levelCode.isNullOrBlank()) {
                // Fallback when either parameter is empty
                val levelCode = content.learningMap?.lpcode?.split("--")
                val lm_code = levelCode?.getOrNull(1)
                val lm_level = lm_code?.let { Utils.getLmCodeType(it) }
                val exam_code = levelCode?.let { parts ->
                    parts.firstOrNull { Utils.getLmCodeType(it) == "exam" } ?: ""
                }
                query += ("&lm_level=$lm_level&lm_code=$lm_code&exam_code=$exam_code")
            } else {

                // When both strings are present, level names and level codes are matched by
                // position. The second name is the level, the second code is the lm_code, and the
                // exam code is the code at the position of "exam" in the names.
                val enrichedLevel = content.learnpathFormatName
                val levelCode = content.learningMap?.lpcode

                val enrichedLevelList = enrichedLevel?.split("--") ?: emptyList()
                val levelCodeList = levelCode?.split("--") ?: emptyList()

                if (enrichedLevelList.isNotEmpty() && levelCodeList.isNotEmpty()) {
                    val lmCode = levelCodeList.getOrNull(1)
                    val levelValue = enrichedLevelList.getOrNull(1)
                    // position of "exam" in the level names, or the list size when absent
                    var examIndex = 0
                    for (levelName in enrichedLevelList) {
                        if (levelName == "exam") break
                        examIndex++
                    }
                    // For example, names "goal--exam--subject" and codes "G1--E2--S3" give
                    // examIndex 1, so lm_level is "exam", lm_code is "E2" and exam_code is "E2".
                    // Without an "exam" name the index equals the list size and the exam code is
                    // "".
                    val examCode =
                        if (levelCodeList.size - 1 >= examIndex) levelCodeList[examIndex] else ""
                    query += ("&lm_level=$levelValue&lm_code=$lmCode&exam_code=$examCode")
                }
            }
        }
        // practice_uid is added only when the content has a non-blank practice_uri.
        if (content.practice_uri.isNullOrBlank().not()) {
            query += "&practice_uid=" + content.practice_uri
        }
        query += "&goal_name=" + UserSession.goal + "&exam_name=" + URLEncoder.encode(
            UserSession.examName,
            "utf-8"
        )
        // A missing schoolId or classId extra appears in the query as the text null.
        query += "&schoolId=" + schoolId
        query += "&classId=" + classId
        query += "&locale=${LocaleHelper.currentLocale}"
        query += "&language=" + LocaleHelper.currentLocale

        // Each content-path start creates a new practice-taking record with a new UUID session id.
        // It copies the content id and title, and the string forms of xpath, learningMap and
        // test_type.
        PageSessionIdData.practiceTakingContent = Content()
        PageSessionIdData.practiceTakingSessionId = Utils.generateUuid()
        Log.e("PracticeActivity ", "content : $content")
        PageSessionIdData.practiceTakingContent!!.contentId = content.contentId
        PageSessionIdData.practiceTakingContent!!.title = content.title
        PageSessionIdData.practiceTakingContent!!.xpath = content.xpath.toString()
        PageSessionIdData.practiceTakingContent?.learnpathName = content.learningMap.toString()
        PageSessionIdData.practiceTakingContent?.type = content.test_type.toString()

    }

    /**
     * Closes the shared dialog only when it is a visible no-network dialog, so other dialogs held
     * in Utils.customScreenDialog stay open.
     */
    fun dismissNoNetworkDialog() {
        if (Utils.customScreenDialog?.dialogType == "no_network_dialog" && Utils.customScreenDialog?.isVisible == true) {
            Utils.customScreenDialog?.dismissDialog()
        }
    }

    /** The no-network dialog's retry: true once the device is connected again. */
    fun resolveModule(): Boolean =
        (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    /*
     Post timeline activity to server
     */
    suspend fun saveTimelineActivity() {
        // The request is posted only when content is non-null, the source reference is not the
        // default, the page's session id is non-blank, the duration is above 0 and the thumbnail
        // is non-null. This suspend function runs in GlobalScope from getData and onAction, so it
        // can continue after the activity has finished.
        val timelineActivityRequest = TimelineActivityRequest()
        timelineActivityRequest.source_reference = PageSessionIdData.sourceReference
        timelineActivityRequest.sub_type = PageSessionIdData.subtype
        timelineActivityRequest.type = "Practice"
        timelineActivityRequest.source_thumb = PageSessionIdData.sourceThumb
        timelineActivityRequest.activity_duration = sessionPracticeTime
        // The banner title is set only when a source title exists. It is also sent as the chapter
        // only when the intent carries chapter_name.
        PageSessionIdData.sourceTitle?.let { title ->
            timelineActivityRequest.source_banner_title = PageSessionIdData.sourceTitle
            if (intent.hasExtra("chapter_name")) {
                timelineActivityRequest.chapter = PageSessionIdData.sourceTitle
            }
        }
        timelineActivityRequest.content_id = sessionId
        timelineActivityRequest.status = statusText
        content?.let { content ->
            Log.e("postTimelineActivity", "content${Gson().toJson(content)}")
            timelineActivityRequest.learnpath_format = content.learnpathFormatName
            timelineActivityRequest.learnpath_name = content.learnpathName
            timelineActivityRequest.source_url = content.videoUrl
            // The subject display name is preferred, and the raw subject is used when the display
            // name is null or empty.
            val subjectDate = if (content.subjectDisplayName.isNullOrEmpty()) {
                content.subject
            } else {
                content.subjectDisplayName
            }
            timelineActivityRequest.subject = subjectDate
            timelineActivityRequest.thumb = content.thumb
            // Embiums are sent only when the content's currency converts to a whole number greater
            // than 0.
            val currency = content.currency?.toInt()
            if (currency != null && currency > 0)
                timelineActivityRequest.embiums = currency.toString()
            Log.e("postTimelineActivity", "content id$sessionId")
            Log.e("postTimelineActivity", "sessionPraticeTime id$sessionPracticeTime")
            Log.e("postTimelineActivity", Gson().toJson(timelineActivityRequest))
            // A source reference equal to PageSessionIdData.sourceReferenceDefault ends the let
            // block before anything is posted.
            if (timelineActivityRequest.source_reference != null && timelineActivityRequest.source_reference == PageSessionIdData.sourceReferenceDefault) {
                return@let
            }
            val activityDuration = timelineActivityRequest.activity_duration
            if (timelineActivityRequest.content_id.isNullOrBlank().not() && activityDuration != null && activityDuration > 0 && timelineActivityRequest.thumb != null) {
                timelineActivityUseCase.postTimelineActivity(timelineActivityRequest)
            }
        }
    }


    /**
     * Besides removing the error receiver, this detaches the shared dialog's listener and clears
     * the shared reference, so later events from that dialog reach no listener.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(trackErrorReceiver)
        Utils.customScreenDialog?.eventListener = null
        Utils.customScreenDialog = null
        super.onDestroy()
    }

    /**
     * super is not called, so back never closes the activity directly. It always opens the
     * close-practice dialog, whose choice returns through onAction.
     */
    override fun onBackPressed() {
        FeatureFlags.useAndroidWebViewInteractions = false
        showClosePracticeDialog()
        Utils().setImmersiveMode(this@PracticeActivity)
    }

    /**
     * Returns the app-wide UserSession id, not the page's practice sessionId field.
     */
    override fun getPlatformSessionID(): String {
        return UserSession.sessionId
    }


    override fun onPause() {
        super.onPause()
        unregisterReceiver(networkChangeReceiver)
    }
    /**
     * Immersive mode is applied again on every resume. A no-network dialog left from before is
     * closed at once if the device is already connected.
     */
    override fun onResume() {
        super.onResume()
        Utils().setImmersiveMode(this@PracticeActivity)
        networkChangeReceiver = ConnectivityReceiver()
        networkChangeReceiver.listener = this
        var mIntentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkChangeReceiver, mIntentFilter)
        if ((getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true) {
            dismissNoNetworkDialog()
        }
    }
    /**
     * On disconnect the shared no-network dialog opens with a PracticeBridgeCallback for this
     * activity. On reconnect it is closed through dismissNoNetworkDialog.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected.not())
            Utils.showDialog("no_network_dialog", supportFragmentManager, PracticeBridgeCallback(this))
        else
            dismissNoNetworkDialog()
    }

    /**
     * dagger.android asks the host for this injector when it injects the fragments and other
     * components attached to the activity.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onScreenVisibilityChanged(visibility: Boolean) {
    }

    /**
     * Every EmTap event id is passed on together with the home view model and this activity as
     * lifecycle owner.
     */
    override fun onEmTapEvent(eventId: String) {
       emTapHelperClass.observeEmTapEventService(emTapViewModel, this, eventId)
    }

    override fun onScreenEvent(screenName: String, bundle: Bundle) {
    }

    /**
     * Handles the milestone card's buttons by tag. SincerityVideoCard logs the sincerity event and
     * opens the video. BtnNext, VideoCard and the empty tag continue the journey. SeeYourJourney
     * logs the click, stores ids in ConfigHolder and finishes. A NullPointerException in any
     * branch is printed and ignored.
     */
    override fun onActionSelected(tag: String, videoURL: String) {
        try {
            when (tag) {
                "SincerityVideoCard" -> {
                    // The step id is read as "|"-separated parts, and its first part is reported
                    // as the journey step.
                    val step_id = intent?.getStringExtra("step_id")?.split("|")
                    try {
                        val stepPaj = step_id?.get(0)
                        step_id?.get(1)
                        AchieveJourneyOnboardSegmentUtils.trackAchieveSincerityScoreEvent(
                            progressPercentage.toString(),
                            "NA",
                            ConfigHolder.name,
                            stepPaj,
                            intent?.getStringExtra("session_id"),
                            ConfigHolder.version,
                            ConfigHolder.region
                        )

                    } catch (ae: ArrayIndexOutOfBoundsException) {
                        ae.printStackTrace()
                    }
                    // The same milestone marker is passed as both the screen and the summary
                    // source, so either player path tags the video as coming from the milestone
                    // sincerity score.
                    openVideo(
                        videoURL,
                        "from_milestone_sincerity_score",
                        "from_milestone_sincerity_score"
                    )
                }

                "BtnNext", "VideoCard", "" -> {
                    intent?.let {
                        val stepId = it.getStringExtra("step_id")
                        val level = it.getStringExtra("level")
                        val pajId = it.getStringExtra("paj_id")

                        // Continuing needs the paj_id, step_id and level extras and a current step
                        // from currentStep. If any of them is missing, nothing happens.
                        if (pajId != null && stepId != null && level != null) {
                            val step = pajStep
                            if (step != null) {
                                // The video id defaults to the first "--" part of the first
                                // learn-map name, so "abc--def" gives "abc". Learn steps use the
                                // step's own videoId instead.
                                var videoId = step.details?.lm_names?.get(0)?.split("--")?.get(0)
                                if (step.type?.lowercase(Locale.getDefault()) == "learn") {
                                    videoId = step.details.videoId
                                }
                                if (step.type.equals("practice", ignoreCase = true)) {

                                    AchieveJourneyOnboardSegmentUtils.trackAchieveMilestoneContinueJourneyClick(
                                        progressPercentage.toString(),
                                        step.details.title ?: "",
                                        videoId ?: "",
                                        "practice",
                                        "PAJ",
                                        pajId,
                                        it.getStringExtra("session_id"),
                                        ConfigHolder.version,
                                        ConfigHolder.region
                                    )

                                    // Practice steps restart this activity with the next step's
                                    // extras, then finish the current one so only the new session
                                    // stays on the stack.
                                    val intent = Intent(this@PracticeActivity, PracticeActivity::class.java)
                                    with(DataExtension) {
                                        intent.putPracticeExtras(
                                            stepId, pajId, level, step, step.stepProgress, it.extras?.getString("session_id"),
                                            it.extras?.getInt("total number of steps"), it.extras?.getString("certification test state")
                                        )
                                    }
                                    startActivity(intent)
                                    finish()

                                } else if (step.type.equals("video", ignoreCase = true)
                                    || step.type.equals("learn", ignoreCase = true)
                                ) {

                                    AchieveJourneyOnboardSegmentUtils.trackAchieveMilestoneContinueJourneyClick(
                                        step.stepProgress.toString(),
                                        step.details.title ?: "",
                                        step.details.videoId ?: "",
                                        "video",
                                        step.type ?: "",
                                        pajId,
                                        it.getStringExtra("session_id"),
                                        ConfigHolder.version,
                                        ConfigHolder.region
                                    )

                                    // Video and learn steps are turned into a Content built from
                                    // the step's details and sent to the player, not to a new
                                    // practice page.
                                    val content = Content()

                                    content.videoUrl = step.details.videoUrl
                                    content.id = step.details.videoId
                                    content.contentId = step.details.videoId
                                    content.title = step.details.title
                                    content.duration = step.details.duration
                                    content.thumb = step.details.videoThumb
                                    content.bgThumb = step.details.bgThumb
                                    content.source = step.details.videoSource
                                    content.ownerInfo = step.details.ownerInfo
                                    content.videoExam = step.details.videoExam
                                    content.videoGoal = step.details.videoGoal
                                    content.type = step.type



                                    try {
                                        // For a step id such as "P|S" this builds the status
                                        // object ("P", "S", "P|S"). The homework id is set only
                                        // after that object is built.
                                        content.pajStatusUpdateObject =
                                            PajStatusUpdateObject(stepId.split("|")[0], stepId.split("|")[1], stepId)
                                        content.homeworkId = step.achieve_homework_bundle_id
                                    } catch (ae: ArrayIndexOutOfBoundsException) {
                                        ae.printStackTrace()
                                    }

                                    makeVimeoCallAndGetUrl(content, true, stepId, pajId, level, step.stepProgress, it.extras?.getString("session_id"))
                                }
                            }
                        }
                    }


                }

                "SeeYourJourney" -> {

                    val step_id = intent?.getStringExtra("step_id")?.split("|")
                    AchieveJourneyOnboardSegmentUtils.trackAchieveSeeYourJourneyClick(
                        step_id?.get(0) ?: "",
                        step_id?.get(1) ?: "",
                        intent?.extras?.getString("session_id"),
                        ConfigHolder.version,
                        ConfigHolder.region
                    )
                    // Besides finishing, this stores the step id and session id extras into the
                    // ConfigHolder fields deviceId and accountId and sets debugEnabled.
                    ConfigHolder.debugEnabled = true
                    ConfigHolder.deviceId = intent?.getStringExtra("step_id")
                    ConfigHolder.accountId = intent?.getStringExtra("session_id")
                    finish()
                }
            }
        } catch (npe: NullPointerException) {
            npe.printStackTrace()
        }
    }

    override fun getQuestionNumber(): Int {
        TODO("Not yet implemented")
    }

    override fun getEmbiumsEventCallback(event: String?) {
        // Parses the page's embium event. Input that is not JSON, or that lacks event_id,
        // object_id or inputs, is caught and dropped.
        try {
            Log.e("PracticeActivity", "Embiums - Event $event")
            val jsonObject = JSONObject(event)
            val name = jsonObject.getString("event_id")
            val objectId = jsonObject.getString("object_id")
            val inputs = jsonObject.getJSONObject("inputs")
            val data =
                JSONObject().put("inputs", inputs)
            SegmentEvents.embiumEventIds.contains(name)

        } catch (e: Exception) {
        }
    }

    fun makeVimeoCallAndGetUrl(
        content: Content,
        call_summary_api: Boolean,
        stepId: String,
        pajId: String,
        level: String,
        stepPosition: Int,
        session_id: String?) {

        // Launched in lifecycleScope, so the call is cancelled if the activity is destroyed first.
        // The player receives content.videoUrl (empty when null), an empty Bundle and
        // call_summary_api.
        lifecycleScope.launch {
            VideoPlayerHelper.playWithLifecycle(
                null,
                this@PracticeActivity,
                this@PracticeActivity,
                vimeoRepository,
                Bundle(),
                content.videoUrl.orEmpty(),
                call_summary_api
            )
        }
    }
    fun openVideo(videoUrl: String, screenFrom: String, summaryFrom: String) {
        // URLs on the CDN host play in place through playWithLifecycle, and the screen marker goes
        // into a Bundle. Other URLs open the video activity, which gets screen and summary extras
        // only for the three known screenFrom values.
        val isJioCdnUrl = VideoPlayerHelper.isCdnHostUrl(videoUrl)
        if (isJioCdnUrl) {
            val bundle = Bundle()
            when (screenFrom) {
                "from_milestone_sincerity_score" -> {
                    bundle.putString("from_summary_page", screenFrom)
                }

            }
            VideoPlayerHelper.playWithLifecycle(
                null,
                this,
                this,
                vimeoRepository,
                bundle,
                videoUrl,
                true
            )
        } else {
            val videoIntent = VideoPlayerHelper.createVideoIntent(videoUrl, "", this@PracticeActivity)
            when (screenFrom) {
                "from_milestone_sincerity_score" -> {
                    videoIntent.putExtra("from_summary_page", screenFrom)
                    videoIntent.putExtra("summary_log", summaryFrom)
                }

                "from_sincerity_score" -> {
                    videoIntent.putExtra("from_summary_page", screenFrom)
                    videoIntent.putExtra("summary_log", summaryFrom)
                }

                "from_attempt_score" -> {
                    videoIntent.putExtra("from_summary_page", screenFrom)
                    videoIntent.putExtra("summary_log", summaryFrom)
                }

            }
            startActivity(videoIntent)
        }
    }

    override fun showLoader() {
    }

    override fun closeLoader() {
    }

    override fun setComponentLoaded() {
    }

    override fun postClassActivity() {
    }

    /**
     * Online is decided through NetworkCapabilities on Android M and later (cellular, Wi-Fi or
     * Ethernet transport) and through the older activeNetworkInfo before that. When offline, a
     * short custom toast asks the user to connect.
     */
    override fun shareHandler(jsonString: String?) {
        Logger.log("Share function should call here $jsonString")
        var deviceHasInternet = false
        val context: Context = AppGlobals.context
        deviceHasInternet = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val cm = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                networkCapabilities != null && (networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } catch (e: Exception) {
                Logger.error(e)
                false
            }
        } else {
            val cm = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            @Suppress("DEPRECATION")
            val activeNetworkInfo = cm.activeNetworkInfo
            activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
        }
        if (deviceHasInternet) {
            if (isSharing.not()) {
                // here we have to call share deep link API
                val url =
                    "https://www.learning-app.example/practice/summary/practiceSummaryID?learnmap_id=learnMapId&exam_code=" + UserSession.examCode +
                            "&goal_code=" + UserSession.primaryGoalCode + "&locale=" + LocaleHelper.currentLocale
                val input = Meta(
                    "practice",
                    UserSession.examCode,
                    UserSession.primaryGoalCode,
                    LocaleHelper.currentLocale,
                    "practiceSummaryID",
                    "practiceSummaryID",
                    "learnMapId",
                    "learnMapId",
                    "",
                    "learnMapId")
                // A stored account id that is empty or not a number becomes null. For example
                // "123" gives 123.
                val accountId = persistenceManager.getString2("event_account_id").ifEmpty {
                        null
                    }?.toIntOrNull()
                val deepLinkRequest = QuestionDeepLink(
                    trackingRequired = false, meta = input, accountId = accountId, userId = UserSession.selectedUserId,
                    desktopUrl = url, locale = LocaleHelper.currentLocale)
                Logger.log("Video $deepLinkRequest")
                val shareData = shareViewModel.fetchDeeplink(deepLinkRequest)
                // Each call adds another observer tied to this activity's lifecycle. Every deep
                // link result is passed to DeepLinkResultHandler.
                shareData.observe(this) { deepLink ->
                    Logger.log("Deep link $deepLink")
                    DeepLinkResultHandler(this).invoke(deepLink)
                }
            }
        } else {
            val message = resources.getString(R.string.please_connect_to_internet)
            val layout: View?
            val inflater = layoutInflater
            val binding: CustomToastBinding = CustomToastBinding.inflate(inflater)
            binding.labelText.text = message
            layout = binding.root
            // The toast uses the inflated icon-and-text layout as its view, with the message text
            // placed in labelText.
            val toast = Toast(AppGlobals.context)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = layout
            toast.show()
        }
    }

    override fun getData(): String {
        TODO("Not yet implemented")
    }

    /**
     * Handles page messages by their lowercased type. "practice" records session data and the
     * completion status, "error" finishes the activity, "video" plays the given content, and
     * "coobo" and other types are ignored. Malformed JSON is dropped by the catch below.
     */
    override fun getData(data: String?) {
        Logger.log("getData $data")
        if (data != null) {
            try {
                val jsonObject = JSONObject(data)
                val type = jsonObject.getString("type")
                when (type.lowercase(Locale.getDefault())) {
                    "practice" -> {
                        val practiceData = jsonObject.getJSONObject("data")
                        if (practiceData.has("common_params")) {
                            val extraParam = practiceData.getJSONObject("common_params")
                            if (extraParam.has("session_id")) {
                                // sessionId and sessionPracticeTime are updated before id and
                                // status are read. A payload missing either of those still changes
                                // both fields before the JSONException ends the handling.
                                sessionId = extraParam.getString("session_id")
                            }
                            val commonParam = practiceData.getJSONObject("common_params")
                            if (extraParam.has("practice_session_time") && commonParam.getLong("practice_session_time") > 0) {
                                sessionPracticeTime = commonParam.getLong("practice_session_time")
                            }
                        }
                        val contentId = practiceData.getString("id")
                        val status = practiceData.getString("status")
                        var contentType = ""
                        if (jsonObject.has("type")) {
                            contentType = jsonObject.getString("type")
                        }
                        // Both sides are lowercased, so "Completed" and "FINISHED" also count as
                        // done.
                        if (status.lowercase(Locale.getDefault()) == "completed".lowercase(Locale.getDefault()) ||
                            status.lowercase(Locale.getDefault()) == "finished".lowercase(Locale.getDefault())
                        ) {
                            // On completion the page is recorded as completed, the error dialog is
                            // opened, the content status is tracked and the timeline post starts
                            // in GlobalScope, so it is not tied to this activity's lifecycle.
                            SegmentUtils.trackEventForAdaptivePracticeCompletion(contentId, contentType)
                            statusText = getString(R.string.completed)
                            showErrorDialog()
                            trackContentStatus(AppConstant.CONTENT_STATUS.COMPLETED)
                            GlobalScope.launch {
                                saveTimelineActivity()
                            }
                        } else {
                            statusText = getString(R.string.inprogress)
                            trackContentStatus(AppConstant.CONTENT_STATUS.INPROGRESS)
                        }
                    }

                    "coobo" -> {
                    }

                    "error" -> finish()

                    "video" -> {
                        val videoJson = jsonObject.getJSONObject("data").toString()
                        val videoContent = Gson().fromJson(videoJson, Content::class.java)
                        // A blank subject in the video payload is filled from the current practice
                        // content, and stays null if that content is null.
                        if (videoContent?.subject?.isBlank() == true && videoContent != null) {
                            videoContent.subject = content?.subject
                        }
                        if (videoContent != null) {
                            // Page-requested videos play without a summary call. They carry the
                            // step_id extra and the journey progress, with empty paj id, level and
                            // session.
                            makeVimeoCallAndGetUrl(
                                videoContent, false, intent.getStringExtra("step_id") ?: "", "", "",
                                progressPercentage, ""
                            )
                        }
                    }
                }
            } catch (e: JSONException) {
                // malformed payloads from the page are ignored
            }
        }
    }

    /**
     * Runs the close-practice dialog's choices. cancel clears the forced-exit mark, take_test and
     * practiceHome return RESULT_OK with their key and redirection code 111, finish only closes,
     * and close saves the timeline and finishes. Immersive mode is applied again whatever the
     * type.
     */
    override fun onAction(type: String, inputValue: String) {
        when (type) {
            "cancel" -> {
                isForcedExit = false
                trackEndPracticeDialog("Practice Taking", "PQ_End_Practice_Cancel")
            }
            "take_test" -> {
                val intent = Intent()
                intent.putExtra("Key", "take_test")
                intent.putExtra(
                    "TOPIC_PRACTICE_REDIRECTION_CODE",
                    111
                )
                setResult(RESULT_OK, intent)
                finish()
            }
            "practiceHome" -> {
                val intent = Intent()
                intent.putExtra("Key", "practiceHome")
                intent.putExtra(
                    "TOPIC_PRACTICE_REDIRECTION_CODE",
                    111
                )
                setResult(RESULT_OK, intent)
                finish()
            }
            "finish" -> {
                finish()
            }

            "close_video", "close" -> {
                if (isForcedExit) {
                    isForcedExit = false
                    AppConstants.isRefreshing = true
                }

                trackEndPracticeDialog("Practice Taking - Exit", "PQ_End_Practice_Confirm")
                // The timeline post runs in GlobalScope, so finish() on the next line does not
                // cancel it.
                GlobalScope.launch {
                    saveTimelineActivity()
                }
                finish()
            }
        }
        Utils().setImmersiveMode(this@PracticeActivity)
    }

    /**
     * JSONObject.opt returns null for a missing key, so the event is sent only when the stored
     * payload has event_label, content_id, content_subtype and learnpath_name.
     */
    private fun trackEndPracticeDialog(screenName: String, clickId: String) {
        val payload = dialogPayload ?: return
        val eventLabel = payload.opt("event_label") ?: return
        val contentId = payload.opt("content_id") ?: return
        val contentSubtype = payload.opt("content_subtype") ?: return
        val learnpathName = payload.opt("learnpath_name") ?: return
        PracticeSegmentUtils.trackEventEndPracticeDialogScreenClickEvent(
            pageName,
            screenName,
            clickId,
            eventLabel.toString(),
            contentId.toString(),
            contentSubtype.toString(),
            learnpathName.toString(),
            intent?.getStringExtra("session_id"),
            intent?.getStringExtra("paj_id"),
            intent?.extras?.getString("certification test state"),
            intent?.extras?.getInt("total number of steps")?.toString()
        )
    }

    override fun onLoadingChanged(isLoading: Boolean) {

    }

    override fun onDialogActionEmpty() {
        TODO("Not yet implemented")
    }

    override fun onToolbarVisibilityChanged(visibility: Boolean) {
    }

    override fun onOrientationChanged(isPortrait: Boolean) {
    }
    /**
     * Runs only when content is present with a non-blank id. Goal and exam name come from the
     * first and second segments of the topic learn-path name when it exists, and from UserSession
     * otherwise. The map goes to TaskRunnable on the UI thread, and then the offline-syncing flag
     * is set.
     */
    fun trackContentStatus(contentStatus: AppConstant.CONTENT_STATUS) {
        if (content != null && !content?.id.isNullOrBlank()) {
            val map = HashMap<String, Any?>()
            if (!content?.learningMap?.topicLearnpathName.isNullOrEmpty()) {
                val exam =
                    VideoPlayerHelper.extractSecondSegment(content?.learningMap?.topicLearnpathName)
                        ?: ""
                map["exam_name"] = exam
                val goal =
                    VideoPlayerHelper.extractFirstSegment(content?.learningMap?.topicLearnpathName)
                        ?: ""
                map["goal"] = goal
            } else {
                map["exam_name"] = UserSession.examName
                map["goal"] = UserSession.goal
            }
            map["child_id"] = UserSession.userId
            map["concept_id"] = ""
            map["content_id"] = content?.id ?: ""
            map["content_status"] = contentStatus
            map["content_type"] = "Practise_Chapters"
            map["format_reference"] = content?.learningMap?.formatId ?: ""
            map["learnpath_format_name"] = content?.learnpathFormatName ?: ""
            map["learnpath_name"] = content?.learnpathName ?: ""
            map["topic_learnpath_name"] =
                content?.learningMap?.topicLearnpathName ?: ""
            map["length"] = 0
            map["watched_duration"] = 0
            // The module is "achieve" for journey practice and "learn" for every other entry path.
            map["module"] =
                if (isAchieve) "achieve" else "learn"
            @Suppress("UNCHECKED_CAST")
            runOnUiThread(TaskRunnable(this, map as HashMap<String, String>))
            AppConstants.isOfflineSyncing = true
        }
    }

    override fun shareLiveClass() {
        TODO("Not yet implemented")
    }

    override fun sendToFeedback(subject: String?) {
        TODO("Not yet implemented")
    }

    /**
     * Only messages of type "event" are handled. A null string is parsed as "", and that
     * JSONException is logged like any other malformed input.
     */
    override fun getEvent(eventJSONString: String?) {
        try {
            Logger.info(" getEvent $eventJSONString")
            val jsonObject = JSONObject(eventJSONString ?: "")
            val type = jsonObject.getString("type")
            if (type.lowercase(Locale.getDefault()) == "event") {
                val data = jsonObject.getJSONObject("data")
                if (data.has("common_params")) {
                    val common_params = data.getJSONObject("common_params")
                    if (common_params.has("session_id")) {
                        sessionId = common_params.getString("session_id")
                    }
                    if (common_params.has("practice_session_time") && common_params.getLong(
                            "practice_session_time"
                        ) > 0
                    ) {
                        sessionPracticeTime = common_params.getLong("practice_session_time")
                    }
                }
                // Without common_params the empty string is passed to Gson, which returns null for
                // empty input. trackPracticeEvent then receives a null parameter object.
                val commonParams = if (data.has("common_params") && !data.isNull("common_params")) {
                    data.getJSONObject("common_params")
                } else {
                    ""
                }
                val pay = Gson().fromJson(
                    commonParams.toString(),
                    PracticeCommomParam::class.java
                )
                SegmentUtils.trackPracticeEvent(data, pay, buildEventParams())
                if (data.has("event_name")) {
                    val eventName = data.getString("event_name")
                    // A Learn Intervention screen event is pushed only when the event name ends
                    // with LI_Paint_Start and the screen name matches "Learn Intervention" in any
                    // letter case.
                    if (eventName.endsWith(
                            "LI_Paint_Start"
                        )
                    ) {
                        if (data.has("screen_name")) {
                            val screenName =
                                data.getString("screen_name")
                            if (screenName.equals(
                                    "Learn Intervention",
                                    ignoreCase = true
                                )
                            ) {
                                Utils.pushSchoolScreenEvent("Learn Intervention", "")
                            }
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            Logger.error(e)
        }
    }

    /**
     * Achieve sessions add the journey's total steps, certification state, session id and paj id
     * to the module name. Other sessions send only the "Practice" module name.
     */
    fun buildEventParams(): EventParams {
        val emBridgeEventParams = EventParams()
        if (isAchieve) {
            //put paj extra parameters
            emBridgeEventParams.pajTotalSteps = intent?.extras?.getInt("total number of steps")?.toString()
            emBridgeEventParams.certificationTestState = intent?.extras?.getString("certification test state")
            emBridgeEventParams.pajSessionId = intent?.getStringExtra("session_id")
            emBridgeEventParams.pajID = intent?.getStringExtra("paj_id")
            emBridgeEventParams.moduleName = "Achieve"
        } else {
            emBridgeEventParams.moduleName = "Practice"

        }
        return emBridgeEventParams
    }


    override fun getHint(): String {
        TODO("Not yet implemented")
    }
    override fun selectQuestion(qListJson: String) {
        TODO("Not yet implemented")
    }

    override fun getSelectedVideo(videoData: String?) {
        TODO("Not yet implemented")
    }

    override fun handleWebViewBack(status: Boolean) {
        TODO("Not yet implemented")
    }

    override fun focusLeft() {
        TODO("Not yet implemented")
    }

    override fun focusRight() {
        TODO("Not yet implemented")
    }

    override fun focusDown() {
        TODO("Not yet implemented")
    }

    override fun getQuestionSet(questionSetMap: String?): String {
        TODO("Not yet implemented")
    }

    fun getTranslation(text: String?): String {
        TODO("Not yet implemented")
    }

    override fun hideKeyboard() {
        TODO("Not yet implemented")
    }

    override fun setQuestion(questionId: String) {
        TODO("Not yet implemented")
    }

    override fun dismissWebView(str: String) {
        TODO("Not yet implemented")
    }

    override fun initVoiceInput(contentDescription: String) {
        TODO("Not yet implemented")
    }

    override fun getChapterName(): String {
        TODO("Not yet implemented")
    }

    override fun getChapterJson(): String {
        TODO("Not yet implemented")
    }

    fun getEvent(): String = TODO("Not yet implemented")
    override fun getAnswer(): String = TODO("Not yet implemented")
    override fun getTestFeedbackSingleJson(): String = TODO("Not yet implemented")
    fun getSessionData(): String = TODO("Not yet implemented")
    fun getQuestionJson(): String = TODO("Not yet implemented")
    override fun selectAnswer(option: String?) {
        TODO("Not yet implemented")
    }

    override fun getSections(): String = TODO("Not yet implemented")
    override fun closeWebview() {
        showClosePracticeDialog()
    }

    override fun close() {
        TODO("Not yet implemented")
    }

    override fun navigateToScreen(AppScreen: String) {
        TODO("Not yet implemented")
    }

    override fun sendEvent(event: String) {
        TODO("Not yet implemented")
    }

    fun selectQuestion() {
        TODO("Not yet implemented")
    }

    fun singleQuestionJson(singQuestionJson: String) {
        TODO("Not yet implemented")
    }

    override fun getSectionName(): String = TODO("Not yet implemented")

    override fun deselectAnswer(jsonQuestion: String?) {}

    override fun getQuestion(eventJson: String?): String? = null

    override fun getQuestion(): String? = null

    override fun endPractice() = showClosePracticeDialog()

    override fun getConcept(): String? = null

    override fun inputAnswer(answer: String?) {}

    override fun getTestFeedbackMultipleJson(): String? = null

    override fun focusUp() {}


    /**
     * The page's dialog data is stored as it is, and trackEndPracticeDialog reads its keys when
     * the user cancels or confirms. Text that is not valid JSON throws here.
     */
    override fun closePracticeDialog(dialogMessageDataJSONString: String?) {
        Logger.log("closePracticeDialog $dialogMessageDataJSONString")
        dialogPayload = JSONObject(dialogMessageDataJSONString)
    }

    override fun setSummaryData(value: String?) {
        TODO("Not yet implemented")
    }


    companion object {
        const val DEFAULT_FLAG = 0
    }
    fun sendToWeb(message: String?) {
    }

    /**
     * Runs only when paj_id, step_id and level extras are all present. The ids are then handed to
     * movePAJNextActivity on the main dispatcher in lifecycleScope.
     */
    override fun getPAJNextActivity(msg: String) {
        val pajId = intent?.getStringExtra("paj_id")
        val stepId = intent?.getStringExtra("step_id")
        val level = intent?.getStringExtra("level")
        val sessionId = intent?.getStringExtra("session_id")
        if (pajId != null && stepId != null && level != null) {
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    movePAJNextActivity(this@PracticeActivity, pajId, stepId, level, sessionId)
                }
            }
        }
    }

    private suspend fun movePAJNextActivity(context: Context?, pajId: String, stepId: String, level: String, session_id: String?) {

    }


    /** updateMilestones under the name the current-step observer calls. */
    fun updateStepProgress(milestone: Int, progressPercentage: Int) = updateMilestones(milestone, progressPercentage)

    /** The journey step's progress, sent in milestone events. */
    var stepProgress: Int
        get() = progressPercentage
        set(value) { progressPercentage = value }

    /** The practice session has started once the page has reported its id. */
    val isSessionStarted get() = sessionId.isNotEmpty()

    /** Starts the journey's current step, as the milestone card's next button does. */
    fun onStart(videoURL: String) = onActionSelected("", videoURL)

    /** updateMilestones under the name the milestone observer calls. */
    fun updateMilestoneProgress(milestone: Int, progressPercentage: Int) = updateMilestones(milestone, progressPercentage)

    /**
     * Sets the header from UserSession.journeyStepIndex and sets the bar and percentage text, then
     * lights stars up to the milestone. It only switches images on and never resets them. It needs
     * the progress views that the achieve branch of onCreate binds.
     */
    fun updateMilestones(
        milestone: Int,
        progressPercentage: Int
    ) {
        tvMilestoneHeader.text = getString(
            R.string.progress_journey_header,
            UserSession.journeyStepIndex
        )
        progressBar.setProgress(progressPercentage)
        tvProgressPercentage.text = progressPercentage.toString()

        val milestone1 =
            findViewById<ImageView>(R.id.milestone_1)
        val milestone2 =
            findViewById<ImageView>(R.id.milestone_2)
        val milestone3 =
            findViewById<ImageView>(R.id.milestone_3)
        val milestone4 =
            findViewById<ImageView>(R.id.milestone_4)
        var milestoneValue = milestone
        // A milestone of 0 is worked out from the percentage: 25–49 gives 1, 50–74 gives 2 and
        // 75–99 gives 3. For example 60 gives 2, which lights stars one and two. Below 25, or at
        // 100 or more, it stays 0 and no star changes.
        if (milestoneValue == 0) {
            if (progressPercentage in 25..49) {
                milestoneValue = 1
            }
            if (progressPercentage in 50..74) {
                milestoneValue = 2
            }
            if (progressPercentage in 75..99) {
                milestoneValue = 3
            }
        }
        // Stars are lit cumulatively, so milestone n lights every star from 1 to n. Values other
        // than 1 to 4 change nothing.
        when (milestoneValue) {
            1 -> {
                milestone1.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.enabled_star
                    )
                )
            }

            2 -> {
                milestone1.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.enabled_star
                    )
                )
                milestone2.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.enabled_star
                    )
                )
            }

            3 -> {
                milestone1?.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.enabled_star
                    )
                )
                milestone2?.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.enabled_star
                    )
                )
                milestone3?.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.enabled_star
                    )
                )
            }

            4 -> {
                milestone1?.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.enabled_star
                    )
                )
                milestone2?.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.enabled_star
                    )
                )
                milestone3?.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.enabled_star
                    )
                )
                // Only the fourth milestone uses the trophy image instead of a star.
                milestone4?.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.enabled_trophy
                    )
                )
            }
        }
    }

    /**
     * An inner class so it can call the activity's showErrorDialog. It ignores the broadcast's
     * extras, so every error broadcast opens the same dialog.
     */
    inner class TrackErrorReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            showErrorDialog()
        }
    }

}
