/*
 * Provides the shared lifecycle for screens built on a data-binding layout and an injected view
 * model. Before creation it forces the stored locale into the configuration. onCreate then locks
 * orientation, fetches the view model, hands a state bundle to readArguments and only then
 * inflates the layout. Each resume copies the stored child profile into UserSession and counts
 * resumes in FeatureFlags2.activeCount; onTrimMemory resets that count, so the session request
 * runs once per return to the foreground. A local broadcast receiver, live between onStart and
 * onStop, forwards deep-link events to subclasses.
 */
package app.base

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.KeyEvent
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api.model.SessionApi
import app.input.KeyHandler
import app.notifications.UserSession
import app.observers.LoaderDialog
import bundles.BundleUtils
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.LinkedProfile
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.model.AchieveDiagnosticTest
import retrofit2.Retrofit
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import app.util2.FeatureFlags2
import core.CoreActivity
import app.fragment.ViewModelFactory
import base.BookTopicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger
import observable.ObservableHelper
import java.util.Locale

/**
 * Subclasses supply the layout, the view model class, and the handlers for arguments, saved state
 * and deep-link events.
 */
@Instrumented
abstract class BaseActivity<Binding : ViewDataBinding, ViewModel : BookTopicViewModel> :
    CoreActivity(), KeyHandler {
    @javax.inject.Inject
    lateinit var viewModelProvidersFactory: ViewModelFactory
    lateinit var viewModel: ViewModel

    abstract fun getViewModelClass(): Class<ViewModel>

    @LayoutRes
    abstract fun getLayoutId(): Int

    init {
        // The instance is not kept; only its construction is needed here.
        ObservableHelper()
    }

    val lifecycleHelper = LoaderDialog()

    @javax.inject.Inject
    lateinit var retrofit: Retrofit


    /**
     * Read the arguments passed to this component.
     */
    abstract fun readArguments(arguments: Bundle)

    /**
     * Assigned at the end of onCreate, after readArguments, so readArguments must not touch it.
     */
    lateinit var binding: Binding

    override fun attachBaseContext(newBase: Context) {
        // The configuration carries only the stored locale and its layout direction, so
        // right-to-left locales mirror the layout.
        val locale = Locale(LocaleHelper.getLocale())
        val conf = Configuration()
        conf.setLayoutDirection(locale)
        // Both branches set the single locale; from Android O onward the process-wide default
        // locale list is also replaced.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            conf.setLocale(locale)
        } else {
            conf.setLocale(locale)
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            conf.setLocales(localeList)
        }

        // Applied before resources are first created, because ContextThemeWrapper rejects an
        // override after that.
        applyOverrideConfiguration(conf)
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler)
        // The factory must already be injected here; the view model lives in this activity's
        // store.
        viewModel = ViewModelProviders.of(this, viewModelProvidersFactory).get(getViewModelClass())
        // The resource flag picks both values: true locks portrait and stores true, false locks
        // landscape and stores false.
        FeatureFlags2.isPortraitOnly =
            if (resources.getBoolean(R.bool.is_portrait_only)) {
                requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                true
            } else {
                requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                false
            }
        lifecycleHelper.createDialog(this@BaseActivity)

        // Saved state wins over intent extras, and an empty bundle is used when neither exists, so
        // readArguments never receives null.
        when {
            savedInstanceState != null -> {
                readArguments(savedInstanceState)
            }
            intent.extras != null -> {
                readArguments(intent.extras!!)
            }
            else -> {
                readArguments(Bundle.EMPTY)
            }
        }
        binding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    override fun onDestroy() {
        lifecycleHelper.dismissDialog()
        // With the receiver gone, the null-checks in onStart and onStop skip registration.
        deepLinkReceiver = null
        super.onDestroy()
    }

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only home counts as handled, and the negation is returned: false for home, true for
        // every other key.
        val handled = when (keyCode) {
            KeyEvent.KEYCODE_HOME -> {
                event!!.action
                true
            }
            else -> false
        }
        return !handled
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The profile is stored as JSON; an empty value skips the whole copy into the session.
        val currentChild = PersistenceManager(this).getString2("current_child")
        if (currentChild.isNotEmpty()) {
            val childInfo = GsonInstrumentation.fromJson(Gson(), currentChild, LinkedProfile::class.java)
            val value = childInfo.userId.toString()
            PersistenceManager(this).putString2("user_id", value)
            UserSession.cachedStepName = childInfo.userType ?: "student"
            UserSession.setEmail(childInfo.email.toString())
            childInfo.grade?.let { UserSession.getPrimaryExam() }
            UserSession.sessionStatus = childInfo.unlockAchieveExamCodes.toString()
            UserSession.setBoard(childInfo.board.toString())
            UserSession.cachedExtra = childInfo.stateId
            UserSession.cachedPayload = childInfo.city
            UserSession.setFirstName(childInfo.firstName.toString())
            UserSession.preference = childInfo.profilePic.toString()
            UserSession.cachedResponse = childInfo.school
            UserSession.setMobile(childInfo.mobile.toString())
            // userId must be present and numeric here, otherwise this line throws.
            UserSession.selectedUserId = childInfo.userId!!.toInt()
            if (childInfo.isOnBoarded == true)
                PersistenceManager(this)
                    .putBoolean2("learn_screen_video_on_boarding", true)
            else
                PersistenceManager(this)
                    .putBoolean2("learn_screen_video_on_boarding", false)
            UserSession.setUserId(childInfo.userId.toString())
            val zalnoniaToken = childInfo.zalnoniaToken
            // Without a token in the profile, the previously stored token stays.
            if (zalnoniaToken != null) {
                PersistenceManager(this).putString2("KEY_ZALNONIA_TOKEN", zalnoniaToken)
            }
        }

        // getMyMemoryState fills in this process's importance; anything but foreground importance
        // counts as background.
        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(appProcessInfo)
        var isInBackground = false

        if (appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            isInBackground = true
        }


        // Example: the first screen resumes, 0 to 1, request sent; a second screen resumes, 1 to
        // 2, none sent; once the UI is hidden the count resets to 0, and the next foreground
        // resume makes it 1 and sends again. A background resume still increments, so nothing is
        // sent until the next reset.
        FeatureFlags2.activeCount += 1
        if (!isInBackground && (FeatureFlags2.activeCount == 1)) {
            if (PersistenceManager(this).getBoolean2("logged_in")) {
                val sessionApi = retrofit.create(SessionApi::class.java)
                callSessionsApi(sessionApi)
            }
        }
    }

    private fun callSessionsApi(sessionApi: SessionApi) {
        // Launched in GlobalScope on the IO dispatcher, so the job is not cancelled with the
        // activity, and its result is not read.
        GlobalScope.launch(Dispatchers.IO) {
            sessionApi.getSession()
        }
    }

    abstract fun saveState(bundle: Bundle)

    /**
     * Final so subclasses save only through saveState, after the framework's view state; the same
     * bundle reaches readArguments on recreation.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveState(outState)
    }

    /**
     * Only intents carrying a string extra named event are forwarded; others are ignored.
     */
    private var deepLinkReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val event = intent.extras?.getString("event")
            if (event != null) {
                onDeepLinkEvent(event)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so deep-link events arrive only while the
        // activity is started.
        deepLinkReceiver?.let {
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(it, IntentFilter("broadcast_deep_link_event_action"))
        }
    }

    override fun onStop() {
        super.onStop()
        deepLinkReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
    }

    abstract fun onDeepLinkEvent(event: String)

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only TRIM_MEMORY_UI_HIDDEN resets the resume counter, making the next foreground resume
        // send the session request; other levels change nothing.
        when (level) {
            TRIM_MEMORY_UI_HIDDEN -> {
                Logger.e("app is in background")
                FeatureFlags2.activeCount = DEFAULT_STATE
            }
        }

    }

    // Check for connected state here.
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo

        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }

    // Show snake bar message
    fun showSnakeBarMessage(container: View) {
        val snakbarMessage = Snackbar.make(
            container,
            "Network unavailable,please check connection.",
            Snackbar.LENGTH_LONG
        )
        val snackbarView: View = snakbarMessage.getView()
        snackbarView.setBackgroundColor(
            resources.getColor(R.color.colorPrimary)
        )
        snakbarMessage.show()
    }

    /**
     * Sends nothing itself: it gathers the test details into one bundle stored in
     * UserSession.testParams, with countOfQuestion under the duration key.
     */
    fun sendTestStartEvent(
        testCode: String,
        xpath: String,
        testName: String,
        countOfQuestion: String?,
        isChapterTest: Boolean,
        version: String,
        testTypeName: String,
        formatId: String,
        learnPathName: String,
        examtype: String,
        isAchieveTest: Boolean?,
        sessionId: String?,
        isDoubleFeedBackTest : Boolean,
        isPrerequisitesTest : Boolean = false,
        achieveDiagnosticTest : AchieveDiagnosticTest? = null,
        achieveTestCode : String?,
        pajId : String?) {

        // The optional diagnostic test becomes a one-element list, which holds null when none is
        // given.
        var secondTestFromAchieve : ArrayList<AchieveDiagnosticTest?> = ArrayList()
        secondTestFromAchieve.add(achieveDiagnosticTest)

        UserSession.testParams = (BundleUtils.bundleOf("test_code" to testCode,
            "test_xpath" to xpath,
            "test_name" to testName,
            "duration" to countOfQuestion,
            "is_chapter" to isChapterTest,
            "version" to version,
            "test_type" to testTypeName,
            "format_reference" to formatId,
            "learn_path_name" to learnPathName,
            "session_id" to sessionId,
            "is_test_is_from_achieve" to isAchieveTest,
            "is_prerequisites_test" to isPrerequisitesTest,
            "is_double_feedback_test" to isDoubleFeedBackTest,
            "exam_name" to examtype,
            "test_code_achieve" to achieveTestCode,
            "second_test_from_achieve" to secondTestFromAchieve,
            "generated_paj_id" to pajId))
    }


    companion object {
        const val DEFAULT_STATE = 0
    }


}
