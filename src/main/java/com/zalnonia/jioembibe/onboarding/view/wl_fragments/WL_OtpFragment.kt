/*
 * Runs the OTP step for four flows: plain sign-in, sign-up, forgot password and account-info
 * update. setupViews picks the flow from the "screen_name" argument. It also wires the views to
 * listener objects, requests a sign-in OTP when no other flow is set, starts a 60-second countdown
 * and reads the cached exam list. onResume registers an SMS retriever receiver that fills the code
 * through onCodeReceived, and onPause or the first received code unregisters it. submitOtp sends
 * the code to the call that matches the flow flags, and the observers report back through
 * showOtpError, showSubmitError and resetSubmitState. loadExamList starts observeConnectedProfile,
 * which copies the fetched profile into persistence, UserSession and analytics, then navigates
 * home.
 */
package com.zalnonia.jioembibe.onboarding.view.wl_fragments

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.fragment.ChapterSelectionListener
import com.clevertap.android.sdk.CleverTapAPI
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.cleverTap.CleverTapUtil
import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.common.domain.segment.NewLinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.domain.NewSignInRequest
import com.zalnonia.jioembibe.onboarding.domain.OtpRequestNew
import com.zalnonia.jioembibe.onboarding.domain.UpdateAccountInfoRequest
import com.zalnonia.jioembibe.onboarding.utils.MySMSBroadcastReceiver
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding8.OtpBindingBase
import app.util2.setSafeOnClickListener
import app.adapter.ClickHandler
import app.listeners.ClickDispatcher
import app.listeners.LinkedProfileUtils
import app.listeners.MessageBuilder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import onboarding.listeners.BackClickListener
import onboarding.listeners.OtpErrorObserver
import onboarding.listeners.OtpExamsObserver
import onboarding.listeners.OtpInputListener
import onboarding.listeners.VerifyOtpObserver
import onboarding.listeners.ForgotPasswordOtpCheckObserver
import onboarding.listeners.OtpTouchListener
import onboarding.listeners.RewardPointsObserver
import listeners.TimerClickListener
import logging.Logger
import app.listeners.LinkedProfileMapper
import profile.ProfileMapper
import app.home.observers.ExamSlugResolver
import app.home.observers.FirstNameResolver
import app.home.observers.LearnPathResolver
import app.notifications.UserSession
import validation.InputValidator
import app.viewmodel3.LearnerProfileViewModel
import app.viewmodel3.OtpViewModel
import app.viewmodel3.ProfileSyncViewModel
import app.util2.hide
import app.util2.show

/**
 * The binding and view model types come from the BaseViewModelFragment type arguments.
 * SmsCodeListener is implemented so the receiver created in onResume can hand its code to
 * onCodeReceived.
 */
@Instrumented
class WL_OtpFragment : BaseViewModelFragment<OtpBindingBase, OtpViewModel>(), MySMSBroadcastReceiver.SmsCodeListener,
    ChapterSelectionListener {
    /**
     * submitOtp sends a verify or forgot-password check only when this is true and otp has exactly
     * six characters. Otherwise it just shows the message text. The account-info path ignores this
     * flag.
     */
    var isOtpReady = false
    /**
     * This is non-null only between onResume and the first of onPause or onCodeReceived. Both of
     * those unregister the receiver and set this to null, so each registered receiver is
     * unregistered once.
     */
    var smsReceiver: MySMSBroadcastReceiver? = null
    /**
     * setupViews assigns this from the activity-scoped provider. loadExamList and
     * observeConnectedProfile read it, so they must run after setupViews.
     */
    lateinit var whoLearningViewmodel: WhoLearningViewmodel
    @JvmField
    var examList: List<TelnoLioDataV2> = ArrayList<TelnoLioDataV2>()
    /**
     * observeConnectedProfile appends the non-null profile picture of each mapped linked profile
     * here, on every success result it handles.
     */
    val profilePics = ArrayList<String>()
    /**
     * setupViews sets forgotPassword, signUp and accountInfoUpdate from screen_name in one if/else
     * chain, so at most one of them is true. When all are false the screen runs plain sign-in.
     */
    var forgotPassword = false
    var accountInfoUpdate = false
    var signUp = false
    /**
     * This is read only from sign-up arguments. When true, observeConnectedProfile marks the
     * CleverTap user map as opted in before pushing it.
     */
    var whatsAppOptIn = false
    /**
     * This is set only for the sign_up flow and is passed to the sign-up proceed and back-click
     * analytics events. Other flows keep the empty default.
     */
    var accountId: String = ""
    /**
     * showSubmitError compares its requestCode argument with this value. Only on a match can a
     * non-null message go to a snackbar, which also pops this screen.
     */
    val requestCode = 429
    /**
     * This holds the countdown that setupViews launches in the view lifecycle scope. The coroutine
     * is therefore cancelled when the fragment's view is destroyed.
     */
    var countDownJob: Job? = null
    /**
     * submitOtp creates this from the injected factory the first time an account-info update is
     * submitted, and reuses it afterwards.
     */
    var accountInfoViewModel: LearnerProfileViewModel? = null

    /**
     * setupViews reads the exam list from this, and observeConnectedProfile resolves grade, goal,
     * exam names and format reference from it by exam code.
     */
    @Inject
    lateinit var goalsExamDataManager: GoalsExamDataManager

    /**
     * This must be injected before setupViews or the first read of versionViewModel, because both
     * build view models with it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * This is built on first access and scoped to this fragment rather than the activity, unlike
     * the OTP and WhoLearning view models.
     */
    val versionViewModel by lazy {

        ViewModelProvider(
            this,
            viewModelFactory
        )[ProfileSyncViewModel::class.java]
    }

    /**
     * This holds the code that submitOtp checks. setupViews resets it to empty. showSubmitError
     * shows the no-internet text only while it is non-empty.
     */
    var otp: String = ""
    /**
     * A plain counter that attemptCount reads and writes; nothing else in this class changes it.
     */
    var attempts = 0
    // The names the click dispatcher reads them by
    var attemptCount: Int
        get() = attempts
        set(value) { attempts = value }
    /**
     * This reads the lateinit id, so reading it before setupViews assigns id throws
     * UninitializedPropertyAccessException.
     */
    val loginId: String get() = id
    val isSignUp: Boolean get() = signUp
    val isForgetPassword: Boolean get() = forgotPassword
    /**
     * Both spellings return the same forgotPassword flag.
     */
    val isForgotPassword: Boolean get() = forgotPassword
    /**
     * An empty override, so visibility changes have no effect on this screen.
     */
    override fun onVisibilityChanged(visible: Boolean) {

    }

    companion object {
        /**
         * Zero, the same value observeConnectedProfile falls back to for retryCount when the
         * response has no trial period.
         */
        const val TRIAL_PERIOD_DEFAULT = 0
    }


    /**
     * The base fragment inflates this layout for every flow; only visibility and text change
     * between flows.
     */
    override fun getLayoutId(): Int {
        return R.layout.wl_fragment_otp
    }

    /**
     * This holds the mobile number or email, with mobile_no preferred over email_id. It is
     * assigned only when arguments exist, so with no arguments any later read throws.
     */
    lateinit var id: String
    /**
     * This is set from the "screen_name" argument, and its exact value selects the flow. Only
     * sign_up, ACCOUNT_INFO_UPDATE and forgot_password are matched.
     */
    lateinit var screen_Name: String
    /**
     * The default picks one of indexes 0 to 4 of AvatarHelper.avatarUrls at random. For example,
     * random() returning 3 gives avatarUrls[3]. The list must hold at least five entries.
     * setupViews replaces this with the avatar_url argument when one is given.
     */
    var avatarUrl: String? = AvatarHelper.avatarUrls.get(
        (listOf(
            0,
            1,
            2,
            3,
            4,

            ).random()))


    /**
     * The same label is returned for every flow, including sign-up and forgot password, which
     * record their own screen views in setupViews.
     */
    override fun getScreenName(): String {
        return "SignIn - OTP Verification"
    }

    /**
     * This turns the resend button into a "verifying" label with a white-bordered background and
     * white text. setProceedButtonStyle sets the proceed look again.
     */
    fun showVerifyingState() {
        binding?.resendText?.setText(getString(R.string.verifying_otp))
        binding?.resendText?.setBackgroundResource(R.drawable.bg_btn_whiteborder_rounded)

        // The color is resolved only while a context is attached; when the fragment is detached,
        // the text color is left unchanged.
        context?.let { ContextCompat.getColor(it, R.color.white) }?.let {
            binding?.resendText?.setTextColor(
                it
            )
        }
    }

    // Counts down 60 seconds, updating the timer once a second on the main thread
    suspend fun countDownTimer() {
        // i takes the values 0, 1000, … 60000, so after each one-second delay the tick shows the
        // remaining milliseconds, from 60000 down to 0.
        for (i in 0L..60000L step 1000L) {
            delay(1000)
            // The coroutine runs on Dispatchers.IO, as launched in setupViews, so each view update
            // is switched to the main thread.
            withContext(Dispatchers.Main) {
                CountDownTick(this@WL_OtpFragment, 60000L - i).run()
            }
        }

        // This check skips the finish step when the binding or timer view is gone. It also stops
        // the finish step from touching views that no longer exist.
        if (binding?.timerText != null) {
            withContext(Dispatchers.Main) {
                CountDownFinished(this@WL_OtpFragment).run()
            }
        }
    }

    /**
     * The message is matched exactly against string resources. incorrect_otp shows the invalid-OTP
     * text, invalid_otp_token shows the expiry text, and anything else shows the generic OTP
     * error. resetSubmitState runs first so the message view is visible and the button is enabled
     * again.
     */
    fun showOtpError(message: String) {
        resetSubmitState()
        if (message == getString(R.string.incorrect_otp)) {
            binding?.messageText?.setText(getString(R.string.invalid_otp))
        } else if (message == getString(R.string.invalid_otp_token)) {
            binding?.messageText?.setText(getString(R.string.otp_expiry_message))
        } else {
            binding?.messageText?.setText(getString(R.string.otp_error_message))
        }
    }

    /**
     * This first works out whether any network is usable, then chooses between the no-internet
     * text, a snackbar and the generic error text. resetSubmitState runs first, as in
     * showOtpError.
     */
    fun showSubmitError(message: String?, requestCode: Int) {
        resetSubmitState()
        var internet_connected = false
        val connectivityManager =
            AppGlobals.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 the active network's capabilities are read. Only cellular, Wi-Fi or Ethernet
        // transport counts as connected; a null capability object leaves the flag false.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            try {
                val activeNetwork = connectivityManager.activeNetwork
                val nc = connectivityManager.getNetworkCapabilities(activeNetwork)
                nc?.let {
                    internet_connected =
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || it.hasTransport(
                            NetworkCapabilities.TRANSPORT_ETHERNET
                        )
                }
            } catch (e: Exception) {
                // Any exception here is logged and leaves internet_connected false, so the
                // no-internet text can then appear.
                Logger.d(e)
            }
        } else {
            // Below API 23 the older activeNetworkInfo is used, and a null active network counts
            // as not connected.
            internet_connected =
                connectivityManager.activeNetworkInfo?.isConnectedOrConnecting
                    ?: false
        }

        // For example, offline with otp "123456" gives the no-internet text. Online with
        // requestCode 429 and message "X" shows a snackbar and leaves the screen. Online with any
        // other requestCode shows the generic error, whatever the message.
        if (!internet_connected && otp.length > 0) {
            binding?.messageText?.setText(getString(R.string.no_internet_please_connect_to_a_wi_fi_or_mobile_network))
        } else {
            if (requestCode == this.requestCode) {
                if (message != null) {
                    showSnackbar(message)
                } else {
                    binding?.messageText?.setText(getString(R.string.otp_error_message))
                }
            } else {
                binding?.messageText?.setText(getString(R.string.otp_error_message))
            }
        }
    }

    /**
     * The received code is only put into the OTP view here. Submission still goes through
     * submitOtp, and the otp field is not assigned in this method.
     */
    override fun onCodeReceived(otp: String) {
        binding?.otpView?.setOTP(otp)

        // This fill is tracked with true as the second argument, marking a code received by SMS
        // rather than typed.
        SegmentUtils.trackLoginScreenSignInOtpFill(otp, true)

        // Only one code is taken per registration: the receiver is unregistered and its listener
        // cleared here, and onResume registers a fresh one. If the activity is gone, the field is
        // kept.
        activity?.let {
            smsReceiver?.let { smsBroadcastReceiver ->
                it.unregisterReceiver(smsBroadcastReceiver)
                smsBroadcastReceiver.setListener(null)
            }
            smsReceiver = null
        }
    }

    /**
     * This re-reads the cached exams and, if none are cached, observes the country-goals fetch
     * through OtpExamsObserver. observeConnectedProfile starts right away, without waiting for
     * that fetch.
     */
    fun loadExamList() {
        examList = goalsExamDataManager.getExamListV2()
        if (examList.isEmpty()) {
            whoLearningViewmodel.fetchCountryGoals().observe(
                viewLifecycleOwner,
                OtpExamsObserver(
                    this@WL_OtpFragment
                )
            )
        }
        observeConnectedProfile()
    }

    fun submitOtp() {
        // Any earlier message is hidden first. Each branch below then decides whether to show it
        // again.
        binding?.messageText?.hide()

        // This label is used only for analytics: "Mobile" when id passes the mobile-number check,
        // otherwise "Email".
        val type = if (InputValidator.isMobileNumber(id)) "Mobile" else "Email"

        // An empty code stops here with the blank-code error and records no proceed event.
        if (otp.isEmpty()) {
            binding?.messageText?.text = getString(R.string.otp_blank_error)
            binding?.messageText?.show()
            return
        }

        // Exactly one proceed event is tracked per submit. An account-info update has neither
        // signUp nor forgotPassword set, so it is tracked as a sign-in proceed click.
        if (!forgotPassword && !signUp)
            SignSignUpSegmentUtils.trackSignInMobileOtpProceedClick(type)
        else if (signUp)
            SignSignUpSegmentUtils.trackSignUpMobileOtpProceedClick(type, accountId)
        else if (forgotPassword)
            SignSignUpSegmentUtils.trackForgetPasswordScreenEvent(
                type,
                "FP_OTP_Proceed_Click",
                SignSignUpSegmentUtils.getForgotPasswordAccountVerificationScreenName()
            )

        // The account-info update takes precedence and needs neither six characters nor
        // isOtpReady. The request wraps the code as entered.
        if (accountInfoUpdate) {
            val updateAccountInfoRequest: UpdateAccountInfoRequest =
                UpdateAccountInfoRequest(otp)
            if (accountInfoViewModel == null) {
                accountInfoViewModel = ViewModelProviders.of(this, viewModelFactory)
                    .get(LearnerProfileViewModel::class.java)
            }
            // This runs in the fragment's lifecycleScope, not the view's, so it keeps running
            // across view recreation until the fragment is destroyed.
            lifecycleScope.launch {
                UpdateAccountInfoVerifyOtp(this@WL_OtpFragment, updateAccountInfoRequest).run()
            }
        } else if (!forgotPassword && otp.length == 6 && this.isOtpReady) {
            binding?.messageText?.visibility = View.GONE
            Log.d("OtpFragment", screen_Name)
            // The proceed control stays disabled while the request is pending. resetSubmitState,
            // reached through the error paths, enables it again.
            binding?.titleText?.isEnabled = false
            viewModel?.verifyOtp(otp)?.observe(
                this,
                VerifyOtpObserver(
                    this@WL_OtpFragment
                )
            )
        } else if (forgotPassword && otp.length == 6 && this.isOtpReady) {
            // Forgot password sends the code through requestOtp wrapped in OtpRequestNew, and
            // ForgotPasswordOtpCheckObserver handles the result.
            binding?.messageText?.visibility = View.GONE
            binding?.titleText?.isEnabled = false
            viewModel?.requestOtp(OtpRequestNew(otp))
                ?.observe(this, ForgotPasswordOtpCheckObserver(this@WL_OtpFragment))
        } else {
            // This is reached for codes that are not six characters long or when isOtpReady is
            // false.
            binding?.messageText?.visibility = View.VISIBLE
        }
    }

    /**
     * This shows a long snackbar with up to five text lines on the primary color, then pops the
     * back stack at once. Every caller therefore leaves this screen.
     */
    fun showSnackbar(message: String) {

        val snackBar =
            Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG)
        val snackBarView = snackBar.view
        val textView =
            snackBarView.findViewById<TextView>(R.id.snackbar_text)
        textView.maxLines = 5
        snackBarView.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        // This 8000 ms duration replaces the LENGTH_LONG passed to make.
        snackBar.duration = 8000
        snackBar.show()

        findNavController().popBackStack()
    }

    /**
     * This undoes the pending state set in submitOtp: it enables the control again, restores the
     * proceed style and makes the message view visible.
     */
    fun resetSubmitState() {
        binding?.titleText?.isEnabled = true
        setProceedButtonStyle()
        binding?.messageText?.visibility = View.VISIBLE
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        // A new id is generated on every setupViews call and stored in PageSessionIdData, where
        // other code can read the current OTP page session.
        val sessionId = Utils.generateUuid()
        PageSessionIdData.otpPageSessionId = sessionId

        // Both view models are activity-scoped, so their state is shared with other fragments of
        // the same activity, while the binding observes with this fragment.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(OtpViewModel::class.java)
        whoLearningViewmodel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(WhoLearningViewmodel::class.java)
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)

        binding?.headerInclude?.label?.text = getString(R.string.enter_otp)

        SegmentUtils.trackEnterSecurityCodePaintStart()

        // The user_name, email_id and password arguments are read into locals that this method
        // does not use further.
        if (arguments != null) {
            id = arguments?.getString("mobile_no") ?: arguments?.getString(
                "email_id") ?: ""
            var userName = arguments?.getString("user_name") ?: ""
            var emailId = arguments?.getString("email_id") ?: ""
            var password = arguments?.getString("password") ?: ""
            screen_Name = arguments?.getString("screen_name") ?: ""
            // screen_name is matched exactly and in this order. Sign-up also hides the title
            // control and reads the account id and the WhatsApp checkbox.
            if (screen_Name == "sign_up") {
                binding?.titleText?.visibility = View.GONE
                accountId = arguments?.getString("account_id") ?: ""
                signUp = true
                whatsAppOptIn = arguments?.getBoolean("whatsappcheckbox") ?: false
            } else if (screen_Name == "ACCOUNT_INFO_UPDATE") {
                accountInfoUpdate = true
            } else if (screen_Name == "forgot_password") {
                forgotPassword = true
            }

            // The avatar_url argument replaces the random default; without it, a new random pick
            // from the first five avatars is made.
            avatarUrl = arguments?.getString("avatar_url")
                ?: AvatarHelper.avatarUrls.get((listOf(0, 1, 2, 3, 4).random()))
            // The help text puts id into the "mobile number" string even when id is an email.
            binding?.helpText?.text = getString(
                R.string.enter_otp_sent_on_your_registered_mobile_number,
                id
            )
        }

        // Plain sign-in: request an OTP for the entered mobile number or email
        if (!forgotPassword && !signUp && !accountInfoUpdate) {
            // The locale is read only while an activity is attached, so it is null otherwise. A
            // mobile id goes in the second request slot and an email in the first, with the other
            // slot null.
            val locale = activity?.let { LocaleHelper.getLocale() }
            val request =
                if (InputValidator.isMobileNumber(id)) NewSignInRequest(
                    null,
                    id,
                    locale,
                    true
                ) else NewSignInRequest(
                    id,
                    null,
                    locale,
                    true
                )
            // Errors from the sign-in OTP request are handled by OtpErrorObserver, which is tied
            // to the view lifecycle.
            viewModel?.signIn(request)?.observe(viewLifecycleOwner, OtpErrorObserver(this))
        }

        // Only forgot password and sign-up record a screen view here; plain sign-in and
        // account-info update record none.
        if (forgotPassword) {
            Utils.trackScreenView(
                "Forgot Password - Account Verification"
            )
        } else if (signUp) {
            Utils.trackScreenView(
                "SignUp - Account Verification"
            )
        }

        // The countdown starts on each setupViews call and runs on IO; countDownTimer itself
        // switches to the main thread for view work.
        countDownJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            countDownTimer()
        }

        // observeConnectedProfile is reached from here only when the cache is empty, because
        // loadExamList is called only in that case.
        examList = goalsExamDataManager.getExamListV2()

        if (examList.isEmpty()) {
            loadExamList()
        }

        // otp is cleared before the input listener is attached, so the input listener is the only
        // source of a new value.
        otp = ""
        // OtpInputListener receives this fragment and reports typed input through it.
        binding?.otpView?.setOtpListener(OtpInputListener(this@WL_OtpFragment))

        // Clicks on the resend text go to BackClickListener; the same view is restyled by
        // showVerifyingState and setProceedButtonStyle.
        binding?.resendText?.setSafeOnClickListener(
            BackClickListener(this@WL_OtpFragment)
        )

        // Clicks on the title control go to ClickHandler; submitOtp disables this control while a
        // verify or forgot-password check is pending.
        binding?.titleText?.setSafeOnClickListener(
            ClickHandler(this@WL_OtpFragment)
        )

        // OtpTouchListener.INSTANCE is a single shared object, not a per-fragment listener.
        binding?.otpView?.setOnTouchListener(OtpTouchListener.INSTANCE)

        // Clicks on the timer text go to TimerClickListener; CountDownTick and CountDownFinished
        // update this view.
        binding?.timerText?.setSafeOnClickListener(
            TimerClickListener(this@WL_OtpFragment)
        )

        // The header icon's click goes to ClickDispatcher, which per the comment above
        // attemptCount reads this fragment's alias properties.
        binding?.headerInclude?.icon?.setOnClickListener(
            ClickDispatcher(this@WL_OtpFragment)
        )

        // The callback is tied to this fragment's lifecycle, so it is active only while the
        // fragment is at least started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this@WL_OtpFragment,
            object : OnBackPressedCallback(true) {
                // Each flow tracks its own back event before popping. An account-info update has
                // neither signUp nor forgotPassword set, so it tracks the sign-in back event.
                override fun handleOnBackPressed() {
                    val type =
                        if (InputValidator.isMobileNumber(id)) "Mobile" else "Email"

                    if (signUp)
                        SignSignUpSegmentUtils.trackSignUpMobileOtpBackClick(type, accountId)

                    if (!forgotPassword && !signUp)
                        SignSignUpSegmentUtils.trackSignInMobileOtpBackClick(type)

                    if (forgotPassword)
                        SignSignUpSegmentUtils.trackForgotPasswordMobileOtpBackClick(type)
                    findNavController().popBackStack()
                }
            })
    }

    /**
     * The listener is cleared before the receiver is unregistered, so no code reaches this
     * fragment while it is paused. The receiver is then released.
     */
    override fun onPause() {
        super.onPause()
        binding?.scrollView?.isEnabled = false

        activity?.let {
            smsReceiver?.let { smsBroadcastReceiver ->
                smsBroadcastReceiver.setListener(null)
                it.unregisterReceiver(smsBroadcastReceiver)
            }
            smsReceiver = null
        }
    }

    /**
     * Each resume creates a new receiver, registers it for SMS_RETRIEVED_ACTION and starts the
     * Play services SMS retriever so a matching message can deliver the code.
     */
    override fun onResume() {
        super.onResume()
        binding?.scrollView?.isEnabled = true
        SegmentUtils.trackEnterSecurityCodePaintEnd()
        try {
            smsReceiver = MySMSBroadcastReceiver()
            smsReceiver?.setListener(this@WL_OtpFragment)
            val intentFilter = IntentFilter()
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            activity?.registerReceiver(smsReceiver, intentFilter)
            val client: SmsRetrieverClient? = activity?.let { SmsRetriever.getClient(it) }
            client?.startSmsRetriever()
        } catch (e: RuntimeException) {
            // A RuntimeException during setup is only printed, and the screen continues with
            // manual entry.
            e.printStackTrace()
        }
    }

    /**
     * On a SUCCESS result this stores the connected profile. For a non-account-info flow that has
     * at least one linked profile with user_type_id 1, it also builds the session and navigates
     * home. Other statuses are ignored.
     */
    fun observeConnectedProfile() {
        // This stays false within the method, so the connected-profile save below runs on every
        // success.
        var isOnboarded = false
        whoLearningViewmodel.fetchCurrentProfile().observe(
            viewLifecycleOwner,
            Observer<Any> { `object` ->
                var wrapper: DataWrapper<ConnectedProfileResponse?> =
                    `object` as DataWrapper<ConnectedProfileResponse?>
                // The cast is unchecked: the observer accepts Any and treats every value as a
                // DataWrapper of ConnectedProfileResponse.
                when (wrapper.status) {
                    DataWrapper.Status.SUCCESS -> {
                        var profileResponse: ConnectedProfileResponse? = wrapper.data
                        // AppConstants.retryCount is set from the trial period, with 0 when the
                        // response or the field is missing.
                        AppConstants.retryCount =
                            profileResponse?.connectedProfileResponse?.trialPeriod ?: 0
                        // The account-info update only saves the profiles and pops back through
                        // accountInfoUpdateFragment inclusive, skipping all session setup below.
                        if (accountInfoUpdate) {
                            whoLearningViewmodel.setConnectProfilesToDb(wrapper.data)
                            findNavController().popBackStack(R.id.accountInfoUpdateFragment, true)
                        } else {
                            val connectedProfile = profileResponse?.connectedProfileResponse
                            var zalnoniaTokenLocal = connectedProfile?.zalnoniaToken
                            // toString on a null id yields the text "null", and that text is what
                            // setMasterId stores.
                            var masterIdLocal: String = connectedProfile?.id.toString()
                            if (zalnoniaTokenLocal != null) {
                                persistenceManager.setMasterZalnoniaToken(zalnoniaTokenLocal)
                            }

                            persistenceManager.setMasterId(masterIdLocal)
                            connectedProfile?.verticals?.let {
                                persistenceManager.setAllowedVerticals(it)
                            }

                            // The subscription type and status default to empty text and the
                            // validity to 0L when the subscription is absent.
                            persistenceManager.putString2(
                                "SUBSCRIPTION_TYPE",
                                connectedProfile?.subscription?.type ?: ""
                            )
                            persistenceManager.putString2(
                                "USER_SUBSCRIPTION_STATUS",
                                connectedProfile?.subscription?.status ?: ""
                            )
                            persistenceManager.putLong2(
                                "VALIDITY",
                                connectedProfile?.subscription?.validity ?: 0L
                            )

                            // These connected-profile fields are copied into AppConstants as they
                            // are, with 0 for the two counts when the feature flags are missing.
                            AppConstants.lastScreenName = connectedProfile?.category
                            AppConstants.launchCount = connectedProfile?.featureFlags?.liveClass ?: 0
                            AppConstants.notificationCount = connectedProfile?.featureFlags?.monetization ?: 0
                            AppConstants.isReviewRequired =
                                connectedProfile?.profileDetails?.meta?.founderNoteDisplayed

                            // UserSession's two session keys take the account's email and mobile,
                            // which may be null.
                            UserSession.SessionKeys.primaryKey = connectedProfile?.userDetails?.email
                            UserSession.SessionKeys.secondaryKey = connectedProfile?.userDetails?.mobile
                            if (!isOnboarded) whoLearningViewmodel.setConnectProfilesToDb(
                                wrapper.data
                            )
                            // logged_in is set before any linked profile is mapped, so it is true
                            // even when no profile qualifies and no navigation follows.
                            persistenceManager.putBoolean2("logged_in", true)
                            connectedProfile?.let {
                                persistenceManager.putInt2("login_count", it.loginCount)
                            }
                            var profileList: ArrayList<LinkedProfile> = arrayListOf()
                            profileResponse?.let { it ->
                                if (!it.connectedProfileResponse.list.isNullOrEmpty()) {
                                    // Only linked profiles whose user_type_id is 1 are mapped, in
                                    // list order; the first one becomes the profile for the
                                    // session below.
                                    it.connectedProfileResponse.list.orEmpty().filter { it.userDetails?.user_type_id == 1 }
                                        .forEach { newLinkedProfile ->
                                            val linkedProfile = LinkedProfile()
                                            val profile = LinkedProfileMapper.applyFirstName(
                                                linkedProfile,
                                                newLinkedProfile.profileDetails?.first_name,
                                                newLinkedProfile
                                            )
                                            // The secondary exam is set only when the profile
                                            // returned by applyFirstName has a non-empty
                                            // secondary_exam.
                                            if (!profile?.secondary_exam.isNullOrEmpty()) {
                                                linkedProfile.secondaryExams = newLinkedProfile.profileDetails?.secondary_exam
                                            }
                                            linkedProfile.lastName = (newLinkedProfile.profileDetails?.last_name)
                                            linkedProfile.primaryExamCode = (newLinkedProfile.profileDetails?.primary_exam)
                                            linkedProfile.primaryGoalCode = (newLinkedProfile.profileDetails?.primary_goal)
                                            // isOnBoarded comes from the meta of the profile that
                                            // ProfileMapper returns, and is false when that meta
                                            // is null.
                                            val profileDetails = ProfileMapper.updateProfile(
                                                linkedProfile,
                                                newLinkedProfile.profileDetails?.profile_pic,
                                                newLinkedProfile
                                            )
                                            linkedProfile.isOnBoarded = profileDetails?.meta?.onboarded ?: false
                                            // schoolId falls back to empty text; locale and the
                                            // unlock codes stay null when missing.
                                            linkedProfile.schoolId = newLinkedProfile.profileDetails?.meta?.schoolId
                                                    ?: ""
                                            linkedProfile.locale = newLinkedProfile.profileDetails?.meta?.locale
                                            linkedProfile.unlockAchieveExamCodes = newLinkedProfile.profileDetails?.meta?.unlockAchieveExamCodes
                                            linkedProfile.email = newLinkedProfile.userDetails?.email
                                            linkedProfile.mobile = newLinkedProfile.userDetails?.mobile
                                            profileList.add(linkedProfile)
                                            linkedProfile.profilePic?.let { p ->
                                                profilePics.add(
                                                    p
                                                )
                                            }
                                        }
                                }
                            }
                            // Nothing below runs unless at least one qualifying linked profile was
                            // mapped.
                            if (profileList.isNotEmpty()) {
                                var profile = profileList[0]
                                val clevertapDefaultInstanceEnbale = CleverTapAPI.getDefaultInstance(
                                    AppGlobals.context
                                )
                                // The same channel id, name and description are used on every API
                                // level. Only the importance argument differs: IMPORTANCE_MAX from
                                // API 24, 0 below.
                                when {
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                                        CleverTapAPI.createNotificationChannel(
                                            AppGlobals.context,
                                            "android-zalnonia-student-app",
                                            "Android-Zalnonia-Student-App",
                                            "Android-Zalnonia-Student-App",
                                            NotificationManager.IMPORTANCE_MAX,
                                            true
                                        )
                                    }
                                    else -> {
                                        CleverTapAPI.createNotificationChannel(
                                            AppGlobals.context,
                                            "android-zalnonia-student-app",
                                            "Android-Zalnonia-Student-App",
                                            "Android-Zalnonia-Student-App",
                                            0,
                                            true
                                        )
                                    }
                                }
                                // Name falls back to "student" and Identity is the user id as
                                // text. Email and Phone are added only when non-empty, with "+91"
                                // prepended to the mobile.
                                val user = HashMap<String, Any?>()
                                user["Name"] = profile.firstName ?: "student"
                                user["Identity"] = profile.userId.toString()
                                if (!profileResponse?.connectedProfileResponse?.userDetails?.email.isNullOrEmpty())
                                    user["Email"] =
                                        profileResponse?.connectedProfileResponse?.userDetails?.email.toString()

                                if (!profileResponse?.connectedProfileResponse?.userDetails?.mobile.isNullOrEmpty())
                                    user["Phone"] =
                                        "+91" + profileResponse?.connectedProfileResponse?.userDetails?.mobile

                                if (whatsAppOptIn) {
                                    CleverTapUtil.markWhatsappOptIn(user)
                                }
                                // The profile push is skipped when CleverTap returns no default
                                // instance.
                                clevertapDefaultInstanceEnbale?.pushProfile(user)

                                // CleverTapUtil.updateProfile gets the same name and contact
                                // values, the goal and exam codes, and the profile locale, with
                                // null in the other two slots.
                                CleverTapUtil.updateProfile(
                                    profile.firstName ?: "student",
                                    profile.userId,
                                    profileResponse?.connectedProfileResponse?.userDetails?.email,
                                    profileResponse?.connectedProfileResponse?.userDetails?.mobile,
                                    profile.primaryGoalCode,
                                    null,
                                    profile.primaryExamCode,
                                    null,
                                    locale = profile.locale
                                )

                                // toString on a null lookup result gives the text "null", so grade
                                // and board are never null after this.
                                profile.grade =
                                    goalsExamDataManager.getGradeByExamCodeV2(profile.primaryExamCode)
                                        .toString()
                                profile.grade =
                                    goalsExamDataManager.getGradeByExamCodeV2(profile.primaryExamCode)
                                        .toString()
                                profile.board =
                                    goalsExamDataManager.getGoalNameByExamCodeV2(profile.primaryExamCode)
                                        .toString()
                                // The mapped profile is serialized with Gson through the New Relic
                                // wrapper and stored under "current_child".
                                var profileJson = profile.let { currentChild ->
                                    GsonInstrumentation.toJson(Gson(), currentChild)

                                }
                                persistenceManager.putString2("current_child", profileJson)
                                // The token is written through a new PersistenceManager built on
                                // the fragment context, not through the inherited
                                // persistenceManager.
                                var zalnoniaToken = profile.zalnoniaToken
                                if (zalnoniaToken != null) {
                                    PersistenceManager(
                                        context
                                    ).putString2(
                                        "KEY_ZALNONIA_TOKEN",
                                        zalnoniaToken
                                    )
                                }
                                LinkedProfileUtils.saveUserId(
                                    profile,
                                    PersistenceManager(context),
                                    "user_id"
                                )
                                val sessionData = UserSession
                                // cachedStepName is the profile's user type, or "student" when it
                                // has none.
                                UserSession.cachedStepName = (
                                    profile.userType
                                        ?: "student"
                                    )

                                sessionData.setEmail(profile.email.toString())
                                sessionData.primaryExam = goalsExamDataManager.getGradeByExamCodeV2(
                                        profile.primaryExamCode
                                    ).toString()
                                sessionData.setGoal(profile.primaryGoalCode.toString())
                                sessionData.setBoard(profile.board.toString())
                                UserSession.cachedExtra = profile.stateId
                                UserSession.cachedPayload = profile.city
                                // userId must be numeric text here; toInt() throws
                                // NumberFormatException otherwise, which ends this callback before
                                // the toIntOrNull assignment further down.
                                UserSession.selectedUserId = profile.userId.toInt()
                                UserSession.cachedResponse = profile.school
                                sessionData.setMobile(profile.mobile.toString())
                                UserSession.sessionStatus = profile.unlockAchieveExamCodes
                                // The learn-screen onboarding flag mirrors isOnBoarded, with null
                                // stored as false.
                                if (profile.isOnBoarded == true) {
                                    persistenceManager.putBoolean2(
                                        "learn_screen_video_on_boarding",
                                        true
                                    )
                                } else {
                                    persistenceManager.putBoolean2(
                                        "learn_screen_video_on_boarding",
                                        false
                                    )
                                }
                                sessionData.setUserId(profile.userId.toString())
                                UserSession.selectedUserId = profile.userId.toIntOrNull()
                                // The token is written again, and the profile-details fetch is
                                // observed with RewardPointsObserver only when a token is present.
                                var zalnoniaToken_ = profile.zalnoniaToken
                                if (zalnoniaToken_ != null) {
                                    PersistenceManager(
                                        context
                                    ).putString2(
                                        "KEY_ZALNONIA_TOKEN",
                                        zalnoniaToken_
                                    )
                                    whoLearningViewmodel.fetchProfileDetails().observe(
                                        viewLifecycleOwner,
                                        RewardPointsObserver(this)
                                    )
                                }

                                // This block runs only when examList already holds the primary
                                // exam; with an empty list it is skipped and the code-based
                                // lookups below still run.
                                examList.firstOrNull {
                                    it.code == profile.primaryExamCode
                                }?.let { exam ->
                                    val goal = exam.name
                                    persistenceManager.putString2(
                                        "goal",
                                        goal
                                    )
                                    sessionData.setGoal(goal)
                                    persistenceManager.putString2(
                                        "goal_display_name_new",
                                        goal
                                    )
                                    val board = exam.display_name
                                    persistenceManager.putString2(
                                        "board",
                                        board
                                    )
                                    sessionData.setBoard(board)
                                    val name =
                                        exam.name
                                    persistenceManager.putString2(
                                        "exam_name",
                                        name
                                    )
                                    val displayName = exam.display_name
                                    persistenceManager.putString2(
                                        "exam_display_name",
                                        displayName ?: ""
                                    )
                                    val examDisplayName =
                                        exam.display_name
                                    persistenceManager.putString2(
                                        "exam_display_name_new",
                                        examDisplayName ?: ""
                                    )
                                    val examslugName =
                                        exam.display_name

                                    sessionData.setExamDisplayName(examslugName ?: "")

                                    sessionData.setExamName(name)
                                    persistenceManager.putString2(
                                        "exam",
                                        name
                                    )
                                    sessionData.setExam(name)
                                    // ExamSlugResolver is passed the session, persistence and the
                                    // "exam_display_name_new" key; a null result leaves the slug
                                    // unset here.
                                    val slugName =
                                        ExamSlugResolver.resolve(
                                            sessionData,
                                            persistenceManager,
                                            "exam_display_name_new",
                                            exam
                                        )
                                    slugName?.let {
                                        persistenceManager.putString2(
                                            "exam_slug_name",
                                            slugName
                                        )
                                        sessionData.examSlugName = slugName
                                    }
                                    val code = exam.code
                                    code?.let {
                                        persistenceManager.putString2(
                                            "exam_code",
                                            code
                                        )
                                        sessionData.setExamCode(code)
                                    }
                                    // Only a ClassCastException from reading the grade is caught;
                                    // it is printed and the grade keys are left unwritten.
                                    try {

                                        val displayGrade = exam.grade
                                        displayGrade?.let {
                                            persistenceManager.putString2(
                                                "exam_grade",
                                                displayGrade
                                            )
                                            sessionData.homeWorkDisplayName = displayGrade
                                        }
                                    } catch (e: ClassCastException) {
                                        e.printStackTrace()
                                    }

                                    val formatReference = exam.format_reference
                                    formatReference?.let {
                                        persistenceManager.putString2(
                                            "format_reference",
                                            formatReference
                                        )
                                        UserSession.formatReference = formatReference
                                    }
                                    val learnPathName = exam.learnpath_name
                                    learnPathName?.let {
                                        persistenceManager.putString2(
                                            "learn_path_name",
                                            learnPathName
                                        )
                                        UserSession.learnPathName = learnPathName
                                    }
                                }

                                // The primary exam and goal names are stored only when the
                                // exam-code lookup finds them.
                                val primaryExam =
                                    goalsExamDataManager.getExamNameByExamCodeV2(profile.primaryExamCode)
                                if (primaryExam != null) {
                                    persistenceManager.putString2(
                                        "primary_exam",
                                        primaryExam
                                    )
                                }
                                // The primary goal code is stored as empty text when the profile
                                // has none.
                                persistenceManager.putString2(
                                    "pref_primary_goal_code",
                                    profile.primaryGoalCode?:""
                                )

                                val primaryGoal =
                                    goalsExamDataManager.getGoalNameByExamCodeV2(profile.primaryExamCode)
                                if (primaryGoal != null) {
                                    persistenceManager.putString2(
                                        "primary_goal",
                                        primaryGoal
                                    )
                                }
                                // These code-based lookups run after the examList block and
                                // replace its session goal, exam, slug and display name.
                                // goal_display_name_new becomes the new goal text.
                                sessionData.primaryExam = goalsExamDataManager.getGradeByExamCodeV2(profile.primaryExamCode)
                                    .toString()
                                sessionData.setUserId((profile.userId))
                                sessionData.setExamCode(profile.primaryExamCode.toString())
                                sessionData.setGoal(goalsExamDataManager.getGoalNameByExamCodeV2(profile.primaryExamCode)
                                    .toString())
                                persistenceManager.putString2(
                                    "goal_display_name_new",
                                    sessionData.getGoal()
                                )
                                sessionData.setExam(goalsExamDataManager.getExamNameByExamCodeV2(profile.primaryExamCode)
                                    .toString())
                                sessionData.setExamName(goalsExamDataManager.getExamNameByExamCodeV2(profile.primaryExamCode)
                                    .toString())
                                sessionData.examSlugName = goalsExamDataManager.getExamSlugByExamCodeV2(profile.primaryExamCode)
                                    .toString()
                                sessionData.setExamDisplayName(
                                    goalsExamDataManager.getExamDisplayNameByExamCodeV2(
                                        profile.primaryExamCode
                                    ).toString()
                                )
                                // FirstNameResolver gets the same arguments as the slug resolver
                                // but with the profile; a null result writes no first name.
                                val firstName = FirstNameResolver.resolve(
                                    sessionData,
                                    persistenceManager,
                                    "exam_display_name_new",
                                    profile
                                )
                                firstName?.let {
                                    persistenceManager.putString2(
                                        "first_name",
                                        firstName
                                    )
                                    sessionData.setFirstName(firstName)
                                }
                                // preference holds the profile picture URL, or empty text when
                                // there is none.
                                sessionData.preference = profile.profilePic ?: ""
                                sessionData.primaryGoalCode = profile.primaryGoalCode?:""
                                sessionData.homeWorkDisplayName = goalsExamDataManager.getGradeByExamCodeV2(
                                        profile.primaryExamCode
                                    ).toString()
                                sessionData.formatReference = goalsExamDataManager.getFormatReferenceByExamCodeV2(
                                        profile.primaryExamCode
                                    ).toString()
                                // The resolved learn path and the code-based format reference
                                // replace any values the examList block wrote under the same keys.
                                val learnPath =
                                    LearnPathResolver.resolve(profile, goalsExamDataManager, sessionData)

                                persistenceManager.putString2(
                                    "learn_path_name",
                                    learnPath
                                )
                                val formatReference = sessionData.formatReference
                                persistenceManager.putString2(
                                    "format_reference",
                                    formatReference
                                )

                                // The app locale is switched to the profile's locale before the
                                // success event and the home navigation.
                                LocaleHelper.setLocale(
                                    profile.locale
                                )
                                // The grade lookup feeds the success event, with empty text when
                                // the exam code is unknown.
                                val exam = goalsExamDataManager.getGradeByExamCodeV2(profile.primaryExamCode)
                                val formattedExamGrade = exam ?: ""
                                SignSignUpSegmentUtils.trackSignInSuccess(profile.userId.toString(), formattedExamGrade)
                                // Navigation is requested before the session-id log, so the log
                                // line runs as this screen is being left.
                                navigateToScreen("home", Bundle())
                                // The match again uses userId.toInt(); the session id in the log
                                // comes from the first linked profile whose id equals it.
                                val filteredProfilesWithSessionId = profileResponse?.connectedProfileResponse?.list?.filter {
                                    it.id == profile.userId.toInt()
                                }
                                Logger.e(MessageBuilder.buildMessage(filteredProfilesWithSessionId?.get(0)?.platformSession?.sessionId, sessionData, "setSessionId ", filteredProfilesWithSessionId as ArrayList<NewLinkedProfile>?))
                            }
                        }
                    }
                    else -> {}
                }
            })
    }

    /**
     * This sets the proceed label, yellow button shape and black text on the resend view; the
     * color is applied only while a context is attached.
     */
    fun setProceedButtonStyle() {
        binding?.resendText?.setText(getString(R.string.otp_proceed))
        binding?.resendText?.setBackgroundResource(R.drawable.yellow_shape_button)
        context?.let { ContextCompat.getColor(it, R.color.black) }?.let { binding?.resendText?.setTextColor(it) }
    }
}
