/*
 * Builds the user feedback screen and gives helper objects access to its state. initViews runs the
 * setup: it gets the view model from the injected factory and passes the activity itself to a text
 * watcher, to click handlers on the header icon, voice icon and title, and to an observer on the
 * submitted-feedback data. When the voice-search flag is off, it creates and sets up a speech
 * recognizer. Otherwise it hides both mic views and leaves the recognizer null. The internal
 * accessors and companion functions expose the private recognizer, timer, start time and binding
 * to those helpers, and resetViewState puts the mic area back to idle.
 */
package com.zalnonia.jioembibe.onboarding

import app.clicks.ClickHandler as SubmitClickHandler
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseBindingActivity
import app.binding.ClickDispatcher
import app.adapter.ClickHandler
import com.zalnonia.core.utils.PendingTextHolder
import com.zalnonia.core.utils.SpeechRecognitionHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.viewmodels.ProfileViewModel
import config.FeatureFlags
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.databinding8.LottieSearchBindingBase
import app.util2.setSafeOnClickListener
import app.feedback.FeedbackSpeechListener
import app.feedback.FeedbackStatusObserver
import feedback.FeedbackTextWatcher
import javax.inject.Inject

class UserFeedbackActivity : BaseBindingActivity<LottieSearchBindingBase, ProfileViewModel>() {

    private var speechRecognizer: SpeechRecognitionHelper? = null
    @JvmField
    val timeoutMillis = 10 * 1000L
    private var timeoutTimer: CountDownTimer? = null
    @JvmField
    var startTime: Long = 0L
    // The mic click handler's names for the recognizer, the timeout timer, the elapsed time and the limit
    internal val speechHelper: SpeechRecognitionHelper? get() = speechRecognizer
    internal var elapsedTime: Long
        get() = startTime
        set(value) { startTime = value }
    internal val maxDuration: Long get() = timeoutMillis
    internal var countDownTimer: CountDownTimer?
        get() = timeoutTimer
        set(value) { timeoutTimer = value }

    fun onRecordingChanged(isRecording: Boolean) {

    }

    fun onListeningChanged(isListening: Boolean) {}

    fun onProgressChanged(progress: Boolean) {}

    fun onLoadingChanged(isLoading: Boolean) {}

    fun logScreenEvent(screenName: String, bundle: Bundle) {}


    fun logEvent(eventId: String) {}

    /**
     * Hands dagger.android the injected dispatcher so components hosted by this activity can be
     * injected through it.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun initViews() {
        // Writes to a shared holder object, so the title text outlives this activity and is seen
        // by anything else that reads the holder.
        PendingTextHolder.pendingText = "User Feedback"

        // viewModelFactory is lateinit, so injection must have run before initViews or this line
        // throws UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)

        binding.searchEdit.addTextChangedListener(FeedbackTextWatcher(this))

        binding.headerInclude.iconView.setSafeOnClickListener(ClickDispatcher(this))

        binding.voiceIcon.setSafeOnClickListener(ClickHandler(this))

        // Only the enabled branch creates a recognizer, so speechRecognizer stays null when voice
        // search is off and every later call on it is skipped by ?.
        if (FeatureFlags.isVoiceSearchDisabled) {
            binding.micIcon.visibility = View.GONE
            binding.voiceIcon.visibility = View.GONE
        } else {
            speechRecognizer = SpeechRecognitionHelper(FeedbackSpeechListener(this))
            // setUp receives the activity after the listener is attached, so the recognizer has
            // both before any mic click can reach it.
            speechRecognizer?.setUp(this)
        }

        // observe ties the observer to this activity's lifecycle, so updates stop once it is
        // destroyed; the ?. skips the observer if no view model was obtained.
        viewModel?.submittedFeedbackLiveData?.observe(this, FeedbackStatusObserver(this))

        binding.titleText.setSafeOnClickListener(SubmitClickHandler(this))
    }

    // key 0 returns the version code, key 1 the version name
    fun getAppInfo(key: Int) = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).run {
        // Any key other than 0 or 1 yields an empty string.
        when (key) {
            0 -> versionCode.toString()
            1 -> versionName.toString()
            else -> ""
        }
    }

    companion object {

        /**
         * Lets helper classes outside the activity reach its binding.
         */
        fun getBinding(userFeedbackActivity: UserFeedbackActivity) = userFeedbackActivity.binding

        /**
         * Returns the mic area to its idle look: it stops the recognizer, hides the animation,
         * shows the mic views when voice search is on and cancels the timeout timer. It can run when no recognizer or
         * timer exists, because the null-safe calls are skipped.
         */
        fun resetViewState(userFeedbackActivity: UserFeedbackActivity) {
            userFeedbackActivity.apply {
                speechRecognizer?.release(false)
                binding.animationView.cancelAnimation()
                // INVISIBLE, not GONE, keeps the animation's space in the layout, so the mic views
                // around it do not shift.
                binding.animationView.visibility = View.INVISIBLE
                if (!FeatureFlags.isVoiceSearchDisabled) {
                    binding.micIcon.visibility = View.VISIBLE
                    binding.voiceIcon.visibility = View.VISIBLE
                }
                // Cancelling stops a running countdown from finishing later and acting on a screen
                // that has already been reset.
                timeoutTimer?.cancel()
            }
        }
    }

    /**
     * The base activity uses this layout to build the binding that initViews relies on.
     */
    override fun getLayoutId() = R.layout.activity_feedback
}
