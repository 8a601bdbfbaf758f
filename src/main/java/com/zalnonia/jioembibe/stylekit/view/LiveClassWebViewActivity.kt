/*
 * Shows a live class page in a full-screen WebView and links the page to native screens. onCreate
 * reads the class details from the launch intent and builds webViewUrl. For URLs containing the
 * checked substring, it asks for microphone and camera access first. loadWebView then sets up the
 * WebView and appends the session token and the current child id as query parameters. The page
 * calls back through WebBridge: getEvent forwards analytics, shareLiveClass builds a share deep
 * link, and postClassActivity or closeWebview end the screen. A connectivity receiver (onResume to
 * onPause) and a local event receiver (onStart to onStop) drive dialogs while the screen is shown.
 */
package com.zalnonia.jioembibe.stylekit.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import analytics2.LiveClassEventTracker

import base.HostActivity

import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.ELCWebViewEvents
import com.zalnonia.jioembibe.common.domain.usecase.EmTapHelperClass
import com.zalnonia.jioembibe.stylekit.model.share.liveclass.LiveClassDeepLink
import com.zalnonia.jioembibe.stylekit.model.share.liveclass.Meta
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.gson.Gson

import app.config.AppConfig

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector

import app.databinding6.IconTextBinding as LayoutCustomToastBinding
import app.databinding6.WebViewBinding

import dialog.DialogManager
import app.dialog.NetworkRetryHandler

import events.EventHandler

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import logging.Logger

import network.ConnectivityReceiver

import app.notifications.UserSession

import app.share.DeepLinkViewModel


import app.home.viewmodel.HomeViewModelFactory

import app.webbridge.DialogActionListener
import app.webbridge.WebBridge
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

/**
 * The activity is the WebBridge handler that the page calls through. It is also the
 * DialogActionListener that onBackPressed hands to the leave dialog, and the ConnectivityReceiver
 * listener installed in onResume.
 */
class LiveClassWebViewActivity : HostActivity(), WebBridge.WebBridgeHandler,
    DialogActionListener, EventHandler, ConnectivityReceiver.ConnectivityListener {

    lateinit var binding : WebViewBinding

    /**
     * Taken from "content_url", or from "desktop_url" if that is absent. When both are missing or
     * empty, it is replaced by a relative stream path built from contentId.
     */
    private var contentUrl: String? = null
    /**
     * Public so trackLiveClassShare can read it. Wherever a class reference is needed (share meta,
     * activity result, tracking), contentId is used first and streamId only when contentId is
     * null.
     */
    var contentId: String? = null
    /**
     * Only the value "COMPLETED" matters: in onAction it selects the past-class leave event names
     * instead of the live ones.
     */
    private var liveClassType: String? = null
    private var subject: String? = null
    /**
     * Leave tracking sends subjectCode ?: subject, so subject is used only when no code was
     * passed. Share tracking sends subjectCode or an empty string.
     */
    private var subjectCode : String? = null
    var teacherId: String? = null

    var contentTitle: String? = null

    private var teacherName: String? = null
    private var contentThumb: String? = null
    private var classDescription: String? = null
    /**
     * Cut from contentUrl in onCreate. It stays null when the URL has neither marker or was
     * missing.
     */
    private var streamId: String? = null

    /**
     * Built directly in onCreate, not injected. loadWebView reads the token from it and
     * shareLiveClass reads the account ids, so both depend on onCreate having run first.
     */
    lateinit var persistenceManager: PersistenceManager

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onCreate from the injected factory. eventReceiver passes it to EmTapHelperClass with
     * each broadcast event.
     */
    lateinit var emTapViewModel: HomeViewModelFactory

    @Inject
    lateinit var emTapHelperClass: EmTapHelperClass

    /**
     * A new receiver is created and registered on every onResume and unregistered in onPause, so
     * exactly one is registered while the activity is resumed.
     */
    private var networkReceiver : ConnectivityReceiver? = null
    /**
     * Starts empty and is set only when the launch intent carries extras. loadWebView adds the
     * token query to it, and shareLiveClass shares it as the desktop URL.
     */
    private var webViewUrl = ""

    /**
     * Ties the requestPermissions call in onCreate to the check in onRequestPermissionsResult.
     */
    private val permissionRequestCode = 101

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * Results are read by position: index 0 is RECORD_AUDIO and index 1 is CAMERA, matching the
     * array order in onCreate. Reordering either one changes which toast appears. With fewer than
     * two results (for example an empty array), no branch runs and loadWebView is not called.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode && grantResults.size >= 2) {
            when {
                grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED -> {
                    loadWebView()
                }
                // Both-denied must be tested before the single checks. Otherwise [DENIED, DENIED]
                // would match the audio branch and show only the audio message.
                grantResults[0] == PackageManager.PERMISSION_DENIED && grantResults[1] == PackageManager.PERMISSION_DENIED -> {
                    Toast.makeText(this, R.string.audio_camera_permission_required, Toast.LENGTH_SHORT).show()
                    finish()
                }
                grantResults[0] == PackageManager.PERMISSION_DENIED -> {
                    Toast.makeText(this, R.string.audio_permission_required, Toast.LENGTH_SHORT).show()
                    finish()
                }
                // Example: [GRANTED, DENIED] skips the first three branches, shows the camera
                // message and finishes the activity.
                grantResults[1] == PackageManager.PERMISSION_DENIED -> {
                    Toast.makeText(this, R.string.camera_permission_required, Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
    }

    /**
     * While the activity is started, it gets local broadcasts for
     * "broadcast_deep_link_event_action" and hands their "event" string to EmTapHelperClass. The
     * property is nullable so onDestroy can clear it, after which onStart and onStop skip
     * registration.
     */
    private var eventReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val bundle = intent.extras

            if (bundle != null) {
                // Broadcasts with no extras, or with no "event" string, are ignored.
                val eventAction = bundle.getString("event")
                eventAction?.let {
                    emTapHelperClass.observeEmTapEventService(emTapViewModel, this@LiveClassWebViewActivity, eventAction)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this call comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_class_web_view)
        // Both view models come from the injected viewModelFactory. shareViewModel is lateinit, so
        // it must be assigned here before the page can trigger shareLiveClass.
        emTapViewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModelFactory::class.java)
        shareViewModel = ViewModelProvider(this, viewModelFactory).get(DeepLinkViewModel::class.java)
        binding.webView.setBackgroundColor(resources.getColor(R.color.transparent_color))
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        persistenceManager = PersistenceManager(this)

        // read the class details passed in the launch intent
        if (intent.extras != null) {
            contentId = intent.getStringExtra("content_id")
            liveClassType = intent.getStringExtra("liveclass_type")
            subject = intent.getStringExtra("subject")
            subjectCode = intent.getStringExtra("subject_code")
            teacherId = intent.getStringExtra("teacher_id")
            contentTitle = intent.getStringExtra("CONTENT_TITLE")
            teacherName = intent.getStringExtra("elc_teacher_name")
            contentThumb = intent.getStringExtra("content_thumb")
            classDescription = intent.getStringExtra("elc_class_description")
            // If both extras are null, webViewUrl briefly holds the text "null". The empty-URL
            // fallback below then overwrites it.
            contentUrl = intent.getStringExtra("content_url") ?: intent.getStringExtra("desktop_url")
            webViewUrl = contentUrl.toString()
            // the stream id is the url part after "zoom/" or "stream/"
            try {
                // Example: ".../zoom/abc" splits into [".../", "abc"], giving "abc". A URL without
                // the marker splits into one element, so index 1 throws, the catch swallows it and
                // streamId stays null. A null contentUrl fails the same way on the non-null
                // assertion.
                streamId = if (contentUrl != null && contentUrl!!.contains("zoom")) {
                    contentUrl!!.split("zoom/")[1]
                } else {
                    contentUrl!!.split("stream/")[1]
                }
            } catch (e : Exception) {
            }
            // Example: with no URL and contentId "42", the result is AppConfig.siteUrl +
            // "/renlerel/stream/42?locale=" + the current locale. streamId is not derived from
            // this path.
            if (contentUrl.isNullOrEmpty()) {
                contentUrl = "/renlerel/stream/" + contentId
                webViewUrl = AppConfig.siteUrl + contentUrl + "?locale=" + LocaleHelper.getCurrentLocale()
            }
            Logger.log("webviewurl-$webViewUrl")
        }
        var isDeepLinkCall = false

        if (intent != null) {
            if (intent.extras != null) {
                isDeepLinkCall = intent.extras!!.getBoolean("deep_link_call")
            }
        }

        // Hides the system bars before the page loads. onAction applies the same mode again after
        // each dialog action.
        Utils().setImmersiveMode(this)

        // zoom classes need microphone and camera access before loading
        if (webViewUrl.contains("zoom", true)) {
            val segmentUtils = com.zalnonia.jioembibe.common.domain.segment.utils.Utils
            if (segmentUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO) &&
                segmentUtils.hasPermission(this, Manifest.permission.CAMERA)) {
                loadWebView()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA), permissionRequestCode)
            }
        } else {
            loadWebView()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means deep-link events reach this
        // screen only while it is visible.
        eventReceiver?.let {
            LocalBroadcastManager.getInstance(this).registerReceiver(it, IntentFilter("broadcast_deep_link_event_action"))
        }
    }

    override fun onStop() {
        super.onStop()
        eventReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // WebView history is written into the same bundle that onRestoreInstanceState passes back
        // to restoreState.
        binding.webView.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.webView.restoreState(savedInstanceState)
    }

    override fun onDestroy() {
        binding.webView.loadUrl("")
        eventReceiver = null
        super.onDestroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView() {
        // JavaScript must be on for the page to reach WebBridge. With
        // mediaPlaybackRequiresUserGesture set to false, audio and video can start without a tap.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        // The page reaches the bridge as window.CommonAndroidAPI. WebBridge forwards its calls to
        // the handler methods of this activity.
        binding.webView.addJavascriptInterface(WebBridge(this), "CommonAndroidAPI")
        binding.webView.webViewClient = LiveClassWebViewClient()
        binding.webView.webChromeClient = LiveClassWebChromeClient()
        val finalUrl = "zalnonia-token=${persistenceManager.getMasterZalnoniaToken()}&current-child-id=${UserSession.instance.getUserId()}"
        if (webViewUrl.contains("?")) {
            binding.webView.loadUrl("$webViewUrl&$finalUrl")
        } else {
            binding.webView.loadUrl("$webViewUrl?$finalUrl")
        }
    }

    /**
     * Finishes without setting a result, unlike postClassActivity.
     */
    override fun closeWebview() {
        finish()
    }

    // The live class page sends no feedback session or Embium events; both calls are ignored here.
    override fun sendToFeedback(sessionId: String?) {
    }

    override fun getEmbiumsEventCallback(data: String?) {
    }

    /**
     * Parses the page's JSON with Gson and maps each null string field to "". org_id and
     * account_id go through toString, so a missing value is sent as the text "null", not an empty
     * string.
     */
    override fun getEvent(jsonEvent: String?) {
        Logger.log("WEB_EVENT", jsonEvent.toString())
        Log.e("LiveClassWeb", jsonEvent.toString())
        val elcwebEvents = Gson().fromJson(jsonEvent, ELCWebViewEvents::class.java)
        val eventParams = LiveClassEventTracker.buildEventParams(
            featureName = elcwebEvents.feature_name ?: "",
            contentType = elcwebEvents.content_type ?: "",
            contentSubType = elcwebEvents.content_subtype ?: "",
            learnPathName = elcwebEvents.learn_path_name ?: "",
            contentId = elcwebEvents.content_id ?: "",
            screenName = elcwebEvents.ScreenName ?: "",
            moduleName = elcwebEvents.module_name ?: "",
            teacherID = elcwebEvents.teacher_id ?: "",
            slotID = elcwebEvents.slot_id ?: "",
            schoolID = elcwebEvents.school_id ?: "",
            userID = elcwebEvents.userId ?: "",
            isPaid = elcwebEvents.is_paid ?: "",
            accountType = elcwebEvents.account_type ?: "",
            eventName = elcwebEvents.event ?: "",
            eventCategory = elcwebEvents.eventCategory ?: "",
            platFormSession = elcwebEvents.platform_session_id ?: "",
            orgId = elcwebEvents.org_id.toString(),
            accountID = elcwebEvents.account_id.toString(),
            eventLabel = elcwebEvents.eventLabel ?: "",
            eventTitle = elcwebEvents.title ?: "",
        )
        // eventAction is passed separately from the params. source marks every event from this
        // screen as "android_webview".
        val eventAction = elcwebEvents.eventAction ?: ""
        eventParams.source = "android_webview"
        eventParams.commonClickEventSendApi(eventParams, eventAction)
    }

    override fun getSectionName(): String {
        TODO("Not yet implemented")
    }

    override fun getTestFeedbackMultipleJson(): String {
        TODO("Not yet implemented")
    }

    override fun selectQuestion(questionNumber: String) {
        TODO("Not yet implemented")
    }

    override fun deselectAnswer(questionNumber: String?) {
        TODO("Not yet implemented")
    }

    override fun selectAnswer(option: String?) {
        TODO("Not yet implemented")
    }

    override fun inputAnswer(value: String?) {
        TODO("Not yet implemented")
    }

    override fun getChapterName(): String? {
        TODO("Not yet implemented")
    }

    override fun getConcept(): String? {
        TODO("Not yet implemented")
    }

    override fun getPlatformSessionID(): String {
        TODO("Not yet implemented")
    }

    override fun sendEvent(event: String) {
        TODO("Not yet implemented")
    }

    override fun getQuestion(): String {
        TODO("Not yet implemented")
    }

    override fun getQuestionNumber(): Int {
        TODO("Not yet implemented")
    }

    override fun getSections(): String {
        TODO("Not yet implemented")
    }

    override fun getChapterJson(): String {
        TODO("Not yet implemented")
    }

    override fun getHint(): String {
        TODO("Not yet implemented")
    }

    override fun getAnswer(): String? {
        TODO("Not yet implemented")
    }

    override fun closeLoader() {
        TODO("Not yet implemented")
    }

    override fun navigateToScreen(s: String) {
        TODO("Not yet implemented")
    }

    /**
     * Accepted from the page and does nothing on this screen.
     */
    override fun dismissWebView(isPracticeScreen: String) {
    }

    /**
     * Accepted from the page and does nothing on this screen.
     */
    override fun closePracticeDialog(isPracticeScreen: String?) {
    }

    override fun showLoader() {
        TODO("Not yet implemented")
    }

    override fun handleWebViewBack(showTopicDetail: Boolean) {
        TODO("Not yet implemented")
    }

    override fun getQuestionSet(parameter: String?): String? {
        TODO("Not yet implemented")
    }

    fun getValue(key: String?): String? {
        TODO("Not yet implemented")
    }

    override fun getPAJNextActivity(msg: String) {
        TODO("Not yet implemented")
    }

    override fun getTestFeedbackSingleJson(): String? {
        TODO("Not yet implemented")
    }

    override fun shareHandler(str: String?) {
        TODO("Not yet implemented")
    }

    override fun setQuestion(qListJson: String) {
        TODO("Not yet implemented")
    }

    override fun setSummaryData(summaryData: String?) {
        TODO("Not yet implemented")
    }

    override fun getData(): String {
        TODO("Not yet implemented")
    }

    /**
     * Only logs the data under "WEB_DATA"; nothing else reads it.
     */
    override fun getData(data: String?) {
        Logger.log("WEB_DATA", data.toString())
    }

    fun setEmail(s: String?) {
        TODO("Not yet implemented")
    }

    override fun endPractice() {
        TODO("Not yet implemented")
    }

    override fun setComponentLoaded() {
        TODO("Not yet implemented")
    }

    override fun initVoiceInput(query: String) {
        TODO("Not yet implemented")
    }

    override fun hideKeyboard() {
        TODO("Not yet implemented")
    }

    override fun focusUp() {
        TODO("Not yet implemented")
    }

    override fun focusDown() {
        TODO("Not yet implemented")
    }

    override fun focusLeft() {
        TODO("Not yet implemented")
    }

    override fun focusRight() {
        TODO("Not yet implemented")
    }

    override fun getQuestion(singQuestionJson: String?): String? {
        TODO("Not yet implemented")
    }

    override fun getSelectedVideo(videoData: String?) {
        TODO("Not yet implemented")
    }

    /**
     * Runs on the main thread in lifecycleScope, so the work is cancelled if the activity is
     * destroyed. With a network it builds a LiveClassDeepLink and asks shareViewModel for a link.
     * Without one it shows a custom toast.
     */
    override fun shareLiveClass() {
        lifecycleScope.launch(Dispatchers.Main) {
            val context = AppGlobals.context
            // checks for an active cellular, wifi or ethernet connection
            val isInternetAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                try {
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                } catch (e: Exception) {
                    Logger.logException(e)
                    false
                }
            } else {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Before API 23, the deprecated activeNetworkInfo is used. A null network counts
                // as offline.
                connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
            }
            if (isInternetAvailable) {
                // While shareInProgress is true, an online share request does nothing.
                if (!shareInProgress) {
                    val url = webViewUrl
                    val contentRefId = contentId ?: streamId
                    val app = "live_class_screen"
                    val userExamCode = UserSession.instance.getExamCode()
                    val primaryGoalCode = UserSession.instance.getPrimaryGoalCode()
                    val locale = LocaleHelper.getCurrentLocale()
                    val meta = Meta(
                        screenName = app,
                        examCode = userExamCode,
                        goalCode = primaryGoalCode,
                        locale = locale,
                        classId = contentRefId,
                        liveClassThumbnail = contentThumb,
                        liveClassDescription = classDescription
                    )
                    // falls back from the event account id to the master id, then to "0"
                    val accountId = (persistenceManager.getString2("event_account_id").takeIf { it.isNotEmpty() }
                        ?: persistenceManager.getString2("key_master_id").takeIf { it.isNotEmpty() }
                        ?: "0").toInt()
                    val extraParams = LiveClassDeepLink(
                        userId = UserSession.selectedUserId,
                        accountId = accountId,
                        meta  = meta,
                        shortUrlType = "live_class_screen",
                        desktopUrl = url,
                        locale = LocaleHelper.getCurrentLocale(),
                        screenName = "join_live_class"
                    )
                    // Observed with the activity as lifecycle owner. The emitted value is not
                    // read: each emission only records one share event through
                    // trackLiveClassShare.
                    shareViewModel.fetchDeeplink(extraParams).observe(this@LiveClassWebViewActivity) {
                        trackLiveClassShare(this@LiveClassWebViewActivity)
                    }
                }
            }
            else {
                // The toast view is inflated from the IconTextBinding layout, and only its label
                // text is set.
                val toastBinding = LayoutCustomToastBinding.inflate(layoutInflater)
                toastBinding.labelText.text = resources.getString(R.string.please_connect_to_internet)
                val toast = Toast(AppGlobals.context)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = toastBinding.root
                toast.show()
            }
        }
    }

    /**
     * Returns RESULT_OK with the fixed "post_class_activity" value and the class reference
     * (contentId, else streamId) to a caller that started this screen for a result, then finishes.
     */
    override fun postClassActivity() {
        val returnIntent = Intent()
        returnIntent.putExtra("post_class_activity", 311)
        val contentIdOrStreamId = contentId ?: streamId
        returnIntent.putExtra("content_id", contentIdOrStreamId)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Does not call super, so Back never closes the screen directly. It opens the
     * "leave_live_class" dialog with this activity as listener, and only onAction("leave_class")
     * finishes it.
     */
    override fun onBackPressed() {
        Utils.showDialog("leave_live_class", supportFragmentManager, this)
    }

    override fun onResume() {
        super.onResume()
        networkReceiver = ConnectivityReceiver()
        networkReceiver!!.listener = this
        registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /**
     * When connected, it dismisses the shared Utils.customScreenDialog only if that dialog is
     * visible. When disconnected, it shows "no_network_dialog" with a NetworkRetryHandler, unless
     * the activity is already finishing.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            if (Utils.customScreenDialog?.isVisible == true)
                Utils.customScreenDialog?.dismissDialog()
        } else {
            if (!isFinishing)
                Utils.showDialog("no_network_dialog", supportFragmentManager, NetworkRetryHandler(this))
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregistering a receiver that is not registered throws, so the call is wrapped and the
        // error only logged.
        try {
            if (networkReceiver != null)
                unregisterReceiver(networkReceiver)
        } catch (e: Exception) {
            Logger.logError(e.toString())
        }
    }

    override fun close() {
        TODO("Not yet implemented")
    }

    /**
     * Restores immersive mode for every action type. "leave_class" records a leave event and
     * finishes; "continue_class" only dismisses the shared dialog. Any other type does nothing
     * further.
     */
    override fun onAction(type: String, inputValue: String) {
        Utils().setImmersiveMode(this)
        when(type) {
            "leave_class" -> {
                // String?.equals is null-safe: a null liveClassType gives false and records the
                // live-class event. Only "COMPLETED" selects the past-class event names.
                if (liveClassType.equals("COMPLETED")) {
                    LiveClassEventTracker.trackLiveClassAction("ELC_Leave_Past_Live_Class", "Past Zalnonia Live Classes - Leave Class", subjectCode ?: subject, teacherId, contentTitle, contentId ?: streamId)
                } else {
                    LiveClassEventTracker.trackLiveClassAction("ELC_Leave_Live_Class", "Zalnonia Live Class - Leave Class", subjectCode ?: subject, teacherId, contentTitle, contentId ?: streamId)
                }
                finish()
            }
            "continue_class" ->  Utils.customScreenDialog?.dismissDialog()
        }
    }

    /**
     * Assigned in onCreate; shareLiveClass reads it.
     */
    private lateinit var shareViewModel: DeepLinkViewModel

    companion object {
        @JvmStatic
        fun trackLiveClassShare(activity: LiveClassWebViewActivity) {
            with(activity) {
                LiveClassEventTracker.trackShare(contentTitle ?: "", contentId ?: streamId ?: "", subjectCode ?: "", teacherId ?: "", "", "Zalnonia Live Class - Meeting Details", "Share Live Class", "ELC_Share_Live_Class")
            }
        }
    }
    /**
     * Public and mutable. While it is true, shareLiveClass skips building the share link even when
     * online.
     */
    var shareInProgress = false
}
