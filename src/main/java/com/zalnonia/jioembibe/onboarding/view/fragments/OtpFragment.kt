/*
 * Drives the one-time-code step of onboarding. setupViews reads the target mobile number or email
 * and a screen_name mode (sign-up, forgot password, or otherwise sign-in) from the arguments, and
 * in sign-in mode it starts a sign-in request at once. The code is either typed or delivered by an
 * SMS Retriever receiver that exists between onResume and onPause, and verifyOtp sends it through
 * OtpViewModel, whose LiveData results go to observer classes that are given this fragment.
 * observeConnectedProfile turns a fetched profile into saved tokens, UserSession fields,
 * preferences and CleverTap profile data, then plays the exit animation toward home, while
 * animateIntroViews ends by navigating to the goal or password-reset screen. The mode flags, id
 * and otp set in setupViews are read by every later step, so setupViews must run first.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import app.fragment.ChapterSelectionListener
import app.util2.setSafeOnClickListener
import com.clevertap.android.sdk.CleverTapAPI
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper as DataLoadingStatus
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.cleverTap.CleverTapUtil
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.Data
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.domain.NewSignInRequest
import com.zalnonia.jioembibe.onboarding.domain.OtpRequestNew
import com.zalnonia.jioembibe.onboarding.utils.MySMSBroadcastReceiver
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding8.ZalnoniaScreenBindingBase as FragmentOtpBinding
import device.DeviceInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listeners.LinkedProfileMapper
import app.listeners.MessageBuilder
import app.listeners.NoOpOtpTouchListener
import app.listeners.OtpInputListener
import app.listeners.OtpResponseObserver
import app.listeners.OtpStatusObserver
import app.listeners.RewardPointsObserver as ProfileObserver
import app.listeners.OtpErrorObserver as ProfileSyncObserver
import logging.Logger
import profile.ProfileMapper
import androidx.navigation.fragment.NavHostFragment
import app.home.observers.FirstNameResolver
import app.home.observers.LearnPathResolver
import app.notifications.UserSession
import validation.InputValidator
import app.viewmodel3.OtpViewModel
import app.viewmodel3.ProfileSyncViewModel
import app.util2.hide
import app.util2.show

/**
 * Implements SmsCodeListener so the receiver built in onResume can hand a retrieved code to
 * onCodeReceived. binding, viewModel, persistenceManager, navigateToScreen and hideKeyboard2 are
 * used here but not declared in this class. viewModel holds the activity-scoped OtpViewModel
 * assigned in setupViews.
 */
@Instrumented
class OtpFragment : BaseViewModelFragment<FragmentOtpBinding, OtpViewModel>(),
    MySMSBroadcastReceiver.SmsCodeListener, ChapterSelectionListener {
    /**
     * A Lazy that builds a ProfileSyncViewModel scoped to this fragment from the injected factory.
     * It must not be read before injection has filled viewModelFactory, or the lateinit access
     * throws.
     */
    internal val otpViewModel = lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileSyncViewModel::class.java)
    }
    /**
     * Delegating to the Lazy calls its value on first read, so this property and otpViewModel
     * always refer to the same single instance.
     */
    private val versionViewModel: ProfileSyncViewModel by otpViewModel

    /**
     * id, email and mobile_no are assigned only inside arguments?.let in setupViews. Every later
     * read, such as InputValidator.isMobile(id) in verifyOtp or the back handler, depends on the
     * arguments having been present.
     */
    private lateinit var id: String
    private lateinit var email: String
    private lateinit var mobile_no: String

    /**
     * Holds the entered code. verifyOtp treats "" as the blank-code case and proceeds only when
     * the length is exactly 6. setupViews resets it each time the view is built.
     */
    var otp: String = ""
    /**
     * Filled from the cached JSON in setupViews. It stays empty when the cache has nothing, and in
     * that case the goal and exam lookup loop in observeConnectedProfile does nothing.
     */
    private var examDataList: List<Data> = ArrayList()
    /**
     * Gets one entry for each mapped profile that has a picture, on every successful emission in
     * observeConnectedProfile. No shown code clears it.
     */
    private var profilePics: ArrayList<String> = arrayListOf()
    /**
     * Picks one of indexes 0 to 4 at random, so AvatarHelper.avatarUrls needs at least five
     * entries. An "avatar_url" argument replaces the pick in setupViews.
     */
    var avatarUrl = AvatarHelper.avatarUrls[listOf(0, 1, 2, 3, 4).random()]
    var accountId: String = ""
    var attemptCount = 0
    /**
     * Second condition for submitting, together with otp.length == 6. canSubmit reads and writes
     * this same field.
     */
    var isOtpComplete = false
    /**
     * Keeps the dot-animation coroutine so that changeBtnTextVerifyingOtp(false) can cancel it.
     */
    private var verifyJob: Job? = null
    /**
     * isForgotPassword and isSignUp are set from screen_name in setupViews. setupViews never sets
     * both, and both false means sign-in.
     */
    var isForgotPassword = false
    var isSignUp = false
    /**
     * Comes from the "whatsappcheckbox" argument on sign-up only. Bundle.getBoolean returns false
     * when the key is absent. observeConnectedProfile reads it to mark the CleverTap profile.
     */
    var whatsAppOptIn = false

    /**
     * "sign_up" and "forgot_password" select modes, and any other value, including "", means
     * sign-in. verifyOtp logs it, so setupViews must have assigned it.
     */
    private lateinit var screen_Name: String

    val requestCode = 429

    /**
     * Used in observeConnectedProfile to look up grade, goal name, exam name, slug, display name
     * and format reference from the primary exam code.
     */
    @Inject
    lateinit var goalsExamDataManager: GoalsExamDataManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Activity-scoped and assigned in setupViews. observeConnectedProfile calls it and would throw
     * if run before setupViews.
     */
    lateinit var whoLearningViewmodel: WhoLearningViewmodel

    /**
     * Layout that backs the inherited binding.
     */
    override fun getLayoutId() = R.layout.fragment_otp

    /** The id the code was sent to (mobile number or email), for the OTP observers. */
    val identifier: String get() = id
    /**
     * Has no storage of its own. Writes land in isOtpComplete, which verifyOtp checks.
     */
    var canSubmit: Boolean
        get() = isOtpComplete
        set(value) { isOtpComplete = value }

    /**
     * Same toggle as changeBtnTextVerifyingOtp under a second name.
     */
    fun setVerifyingState(isVerifying: Boolean) = changeBtnTextVerifyingOtp(isVerifying)

    /**
     * true disables the verify button, dims it to half alpha and starts the dot loop. false
     * cancels the loop, restores the verify text, re-enables the button and restores full alpha.
     */
    fun changeBtnTextVerifyingOtp(isVerifying: Boolean) {
        if (isVerifying) {
            binding?.buttonInclude?.textView?.isEnabled = false

            binding?.buttonInclude?.textView?.alpha = 0.5f

            // Runs on the fragment's lifecycleScope, so the loop also stops when the fragment is
            // destroyed, not only when false is passed.
            verifyJob = lifecycleScope.launch(Dispatchers.Main) {
                // cycles the dots on the verify button while the request runs
                var dotCount = 0
                // Only cancellation ends the loop, checked between 500 ms delays. With dotCount 0,
                // 1, 2, 3 the text is "Verifying.", "Verifying..", "Verifying...", "Verifying."
                // and so on.
                while (isActive) {
                    binding?.buttonInclude?.textView?.text = "Verifying" + ".".repeat(dotCount % 3 + 1)
                    dotCount++
                    delay(500)
                }
            }
        } else {
            // Cancelling before the text is reset keeps a pending loop step from writing
            // "Verifying" over the restored label.
            verifyJob?.cancel()
            verifyJob = null

            binding?.buttonInclude?.textView?.text = getString(R.string.txt_fnt_verify)
            binding?.buttonInclude?.textView?.isEnabled = true

            binding?.buttonInclude?.textView?.alpha = 1.0f
        }
    }

    /**
     * i takes the values 0, 1000, … 10000, which is eleven steps. Each step waits one second and
     * then sets otpTimeoutMillis to 10000, 9000, … 0, so the first value appears after 1 s and the
     * last after about 11 s. UI writes always switch to Main, because setupViews starts this on
     * the IO dispatcher and the resend observers start it on Main.
     */
    suspend fun countDownTimer() {
        for (i in 0..10000 step 1000) {
            delay(1000)

            withContext(Dispatchers.Main) {
                viewModel?.otpTimeoutMillis = 10000L - i
            }
        }

        // The resend footer is enabled again only after the last tick. Nothing is enabled if the
        // binding is gone by then.
        if (binding?.footerText != null) {
            withContext(Dispatchers.Main) {
                binding?.footerText?.isEnabled = true
            }
        }
    }

    /**
     * i takes 0, 1000 and 2000, so there are three one-second waits that log 3500, 2500 and 1500.
     * The given view is then hidden, about three seconds after the call.
     */
    suspend fun toastCountDownTimer(view: LinearLayout) {
        for (i in 0..2000 step 1000) {
            delay(1000)

            val remaining = 3500L - i
            withContext(Dispatchers.Main) {
                Log.d("OtpFragment", remaining.toString())
            }
        }

        withContext(Dispatchers.Main) {
            view.visibility = View.GONE
        }
    }

    /**
     * Fills the OTP view and tracks an automatic fill, then detaches the receiver. Clearing
     * smsReceiver afterwards keeps onPause from unregistering it again, which Android rejects with
     * an IllegalArgumentException.
     */
    override fun onCodeReceived(otp: String) {
        binding?.otpView?.setOTP(otp)
        SegmentUtils.trackLoginScreenSignInOtpFill(otp, true)

        activity?.let {
            smsReceiver?.let { receiver ->
                it.unregisterReceiver(receiver)
                receiver.setListener(null)
            }
            smsReceiver = null
        }
    }

    /**
     * Hides the error text and shows the verify button, tracks the proceed tap for the current
     * mode, then picks a request. Forgot-password mode goes through requestOtp with
     * OtpStatusObserver, and the other modes go through verifyOtp with OtpResponseObserver. Each
     * tap adds a new observer on the fragment's own lifecycle.
     */
    fun verifyOtp() {
        binding?.actionText?.hide()
        binding?.buttonInclude?.textView?.visibility = View.VISIBLE

        val phoneType = if (InputValidator.isMobile(id)) "Mobile" else "Email"
        // An empty code shows the blank-code error and returns before any tracking or request. A
        // non-empty code of the wrong length is still tracked and then reaches the final else.
        if (otp.isEmpty()) {
            binding?.actionText?.text = getString(R.string.otp_blank_error)
            binding?.actionText?.show()
            return
        } else {
            // when stops at the first true branch, and since setupViews never sets both flags,
            // each mode produces exactly one tracking call.
            when {
                isSignUp -> SignSignUpSegmentUtils.trackSignUpMobileOtpProceedClick(phoneType, accountId)
                !isForgotPassword && !isSignUp -> SignSignUpSegmentUtils.trackSignInMobileOtpProceedClick(
                    phoneType
                )
                isForgotPassword -> SignSignUpSegmentUtils.trackForgetPasswordScreenEvent(
                    phoneType,
                    "FP_OTP_Proceed_Click",
                    SignSignUpSegmentUtils.getForgotPasswordAccountVerificationScreenName()
                )
            }
        }

        when {
            // Example: with isForgotPassword true, otp "123456" and isOtpComplete true, requestOtp
            // runs. The same code with isOtpComplete false, or a five-digit code, falls to the
            // else branch.
            isForgotPassword && otp.length == 6 && isOtpComplete -> {
                binding?.actionText?.visibility = View.GONE
                viewModel?.requestOtp(OtpRequestNew(otp))
                    ?.observe(this, OtpStatusObserver(this))
            }
            !isForgotPassword && otp.length == 6 && isOtpComplete -> {
                binding?.actionText?.visibility = View.GONE
                Log.d("OtpFragment", screen_Name)
                viewModel?.verifyOtp(otp)
                    ?.observe(this@OtpFragment, OtpResponseObserver(this@OtpFragment))
            }
            else -> {
                // Shows actionText with whatever text it already holds and clears the entered
                // digits.
                binding?.actionText?.visibility = View.VISIBLE
                binding?.otpView?.clear()
            }
        }
    }

    /**
     * Hides the form views as INVISIBLE, so they keep their layout space, and moves the icons for
     * 1500 ms. For example, on a 1080 px wide phone iconSix moves 1080 / 2.8 ≈ 386 px right and
     * iconFive moves 1080 / 2.2 ≈ 491 px right. Without a context both sizes are 0, so every
     * translation is 0.
     */
    fun animateIntroViews(bundle: Bundle?) {
        val displayWidth = context?.resources?.displayMetrics?.widthPixels ?: 0
        val displayHeight = context?.resources?.displayMetrics?.heightPixels ?: 0

        binding?.topInclude?.container?.visibility = View.INVISIBLE
        binding?.titleText?.visibility = View.INVISIBLE
        binding?.otpView?.visibility = View.INVISIBLE
        binding?.progressBar?.visibility = View.INVISIBLE
        binding?.actionText?.visibility = View.INVISIBLE
        binding?.buttonInclude?.textView?.visibility = View.INVISIBLE
        binding?.overlayLayout?.visibility = View.INVISIBLE

        binding?.iconSix?.animate()?.apply {
            translationX((if (DeviceInfo.isTablet) displayWidth / 3.8f else displayWidth / 2.8f))
            translationY(-displayHeight / 4f)
            duration = 1500L
        }

        binding?.iconFive?.animate()?.apply {
            translationX(displayWidth / 2.2f)
            rotation(0f)
            translationY(if (DeviceInfo.isTablet) -displayHeight / 3.8f else -displayHeight / 4f)
            duration = 1500L
            interpolator = AccelerateInterpolator()
        }

        // Only iconFour's animation carries the end action that leads to navigation. The other two
        // icon animations just move.
        binding?.iconFour?.let { view ->
            view.animate()?.apply {
                translationX(-displayWidth / if (DeviceInfo.isTablet) 3.4f else 2.2f)
                translationY(-displayHeight / if (DeviceInfo.isTablet) 2.4f else 2.2f)
                duration = 1500L

                withEndAction {
                    // The ellipse fades out, then the screen goes on to the goal with the bundle (a
                    // verified reset code: to the new password, with this screen's login);
                    // the two final images show at once and the mascot fades in 100 ms.
                    val next = if (isForgotPassword) R.id.action_otp_to_password_reset else R.id.action_otp_to_goal_fragment
                    // navigate runs only if the current destination has the chosen action, so a
                    // second end action after leaving the screen does nothing instead of throwing.
                    // A null bundle falls back to this fragment's arguments.
                    binding?.iconThree?.animate()?.alphaBy(-1.0f)?.setDuration(1500L)?.setInterpolator(AccelerateInterpolator())
                        ?.withEndAction { NavHostFragment.findNavController(this@OtpFragment).let { nav -> nav.currentDestination?.getAction(next)?.let { nav.navigate(next, bundle ?: arguments) } } }
                    binding?.iconTwo?.visibility = View.VISIBLE
                    binding?.iconOne?.visibility = View.VISIBLE
                    // view here is iconFour, and alphaBy(-1.0f) lowers its alpha by one over 100
                    // ms.
                    view.animate()?.alphaBy(-1.0f)?.setDuration(100L)
                }
            }
        }
    }

    /**
     * The keyboard is hidden first. The end action runs after the bottom image's 1000 ms slide,
     * which is the longer of the two animations: once the code is complete it shows the verify
     * button; once signed in, observeConnectedProfile passes the way on home.
     */
    fun animateOutViews(endAction: Runnable = Runnable { binding?.buttonInclude?.textView?.visibility = View.VISIBLE }) {
        hideKeyboard2()
        // iconTwo slides 500 px in 300 ms, and iconOne slides 2500 px in 1000 ms.
        binding?.iconTwo?.animate()?.apply {
            translationX(500f)
            duration = 300
        }

        binding?.iconOne?.animate()?.apply {
            translationX(2500f)
            duration = 1000

            // ViewPropertyAnimator skips an end action when the animation is cancelled, for
            // example by a new animate() on iconOne, so the button reveal or the home navigation
            // would not happen.
            withEndAction(endAction)
        }
    }

    /**
     * Builds the screen state in order: a new page session id, both activity-scoped view models,
     * the data binding, then the mode and target from the arguments. It then starts the sign-in
     * request in sign-in mode, starts the resend countdown and loads the cached exam data. Last,
     * it wires code input, verify, resend and back handling and raises the keyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        val sessionId = Utils.generateUuid()
        PageSessionIdData.otpPageSessionId = sessionId

        // Scoping to the activity gives the same OtpViewModel instance to every fragment of this
        // activity that asks with this factory.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(OtpViewModel::class.java)

        whoLearningViewmodel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(
            WhoLearningViewmodel::class.java
        )

        // Data binding needs a lifecycle owner to observe LiveData in the layout, and setViewModel
        // exposes the view model to it.
        binding?.lifecycleOwner = this

        binding?.setViewModel(viewModel)

        binding?.buttonInclude?.textView?.text = getString(R.string.txt_fnt_verify)

        // The button starts hidden. verifyOtp and the default end action of animateOutViews make
        // it visible again.
        binding?.buttonInclude?.textView?.visibility = View.GONE

        // Short offsets to the left before animateIntroViews moves iconFive and iconSix to the
        // right.
        binding?.iconFive?.animate()?.translationX(-200f)?.duration = 200

        binding?.iconSix?.animate()?.translationX(-400f)?.duration = 200

        SegmentUtils.trackEnterSecurityCodePaintStart()

        arguments?.let {
            // mobile_no takes precedence. With both a mobile number and an email id present, id is
            // the mobile number, and with neither it is "", which InputValidator.isMobile then
            // judges.
            id = it.getString("mobile_no") ?: it.getString("email_id") ?: ""
            email = it.getString("email_id") ?: ""
            mobile_no = it.getString("mobile_no") ?: ""
            // The heading depends only on whether a mobile number was passed: an email-only target
            // gets the forgot heading, whatever screen_name says.
            if (mobile_no.isEmpty()) {
                binding?.topInclude?.titleText?.text = getString(R.string.txt_fnt_otp_heading_forgot)
            } else {
                binding?.topInclude?.titleText?.text = getString(R.string.txt_fnt_otp_heading_sign_up)
            }
            screen_Name = it.getString("screen_name") ?: ""
            // "sign_up" also reads account_id and the WhatsApp checkbox and shows the step
            // subtitle. Every other value shows the enter_otp subtitle, and only "forgot_password"
            // sets isForgotPassword.
            if (screen_Name == "sign_up") {
                accountId = it.getString("account_id") ?: ""
                isSignUp = true
                whatsAppOptIn = it.getBoolean("whatsappcheckbox")
                binding?.topInclude?.subtitle?.text = getString(R.string.txt_fnt_step_2_of_3)
            } else {
                if (screen_Name == "forgot_password") {
                    isForgotPassword = true
                    binding?.topInclude?.subtitle?.text = getString(R.string.enter_otp)
                } else
                    binding?.topInclude?.subtitle?.text = getString(R.string.enter_otp)

            }
            avatarUrl = it.getString("avatar_url") ?: AvatarHelper.avatarUrls[listOf(0, 1, 2, 3, 4).random()]

        }

        // Runs only in sign-in mode. The request places id in the second slot when it is a mobile
        // number and in the first slot otherwise, with the device id, which is null without an
        // activity. The result goes to ProfileSyncObserver on the view lifecycle.
        if ((!isForgotPassword) && (!isSignUp)) {
            viewModel?.signIn(
                if (InputValidator.isMobile(id))
                    NewSignInRequest(null, id, getActivity()?.let {
                        LocaleHelper.getDeviceId(it)
                    }, true)
                else
                    NewSignInRequest(
                        id, null, getActivity()?.let { LocaleHelper.getDeviceId(it) }, true
                    )
            )
                ?.observe(viewLifecycleOwner, ProfileSyncObserver(this@OtpFragment))

        }
        // Forgot-password and sign-up each record their own screen view. Sign-in records none
        // here.
        if (isForgotPassword)
            Utils.helper.trackScreenView(
                name = "Forgot Password - Account Verification",

                )
        else if (isSignUp)
            Utils.helper.trackScreenView(name = "SignUp - Account Verification")

        // Tied to the view lifecycle, so leaving the view cancels the countdown, and the footer
        // stays disabled until the count finishes.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            countDownTimer()
        }

        // The cache key is the simple class name "Data". A null or empty string leaves
        // examDataList empty, and otherwise Gson fills it as a List<Data> through the TypeToken.
        DataRepo().getData(Data::class.java.simpleName)?.let {
            if (!it.isNullOrEmpty()) {
                val examData = object : TypeToken<List<Data>>() {}.type
                examDataList = GsonInstrumentation.fromJson(Gson(), it, examData)
            }
        }
        // Fragment fields outlive the view while the fragment sits on the back stack, so clearing
        // here starts each new view with no code.
        otp = ""

        binding?.otpView?.setOtpListener(OtpInputListener(this))
        binding?.buttonInclude?.textView?.setSafeOnClickListener({
            verifyOtp()
        })
        binding?.otpView?.setOnTouchListener(NoOpOtpTouchListener.NO_OP)

        // A mobile id resends with resendOtp. An email id resends with resendOtpByEmail, using the
        // saved primary goal and exam codes and the email. Both preference values must exist,
        // because !! throws on null.
        binding?.footerText?.setSafeOnClickListener({
            if (InputValidator.isMobile(id)) {
                viewModel!!.resendOtp()
                    .observe(viewLifecycleOwner, Observer { otpResponse ->

                        when (otpResponse?.status) {
                            // On success the footer is disabled and blanked, and a new countdown
                            // re-enables it after about 11 s. This countdown runs on the
                            // fragment's lifecycleScope, not the view's.
                            DataLoadingStatus.Status.SUCCESS -> {
                                onVisibilityChanged(false)
                                // Example: success true with message "resend" shows the toast.
                                // Success true with any other message shows no toast, but the
                                // countdown still restarts.
                                if (otpResponse.data?.success == true && otpResponse.data?.message == "resend") {
                                    Toast.makeText(
                                        requireContext(),
                                        "OTP Resent Successfully",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                binding?.footerText?.isEnabled = false
                                lifecycleScope.launch(Dispatchers.Main) {
                                    countDownTimer()
                                }
                                binding?.footerText?.text = ""
                            }
                            DataLoadingStatus.Status.LOADING -> {
                                onVisibilityChanged(true)
                            }
                            // Shows the server message, or an empty toast when the message is
                            // null. A null response has no status and falls to else -> Unit.
                            DataLoadingStatus.Status.ERROR -> {
                                onVisibilityChanged(false)
                                Toast.makeText(
                                    requireContext(),
                                    otpResponse.message ?: "",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            else -> Unit
                        }
                    })
            } else {
                val oldGoalEmail =
                    persistenceManager.getString2("pref_primary_goal_code")
                val oldExamCodeEmail =
                    persistenceManager.getString2("pref_primary_exam_code")

                viewModel?.resendOtpByEmail(oldGoalEmail!!, oldExamCodeEmail!!, email)
                    ?.observe(viewLifecycleOwner, Observer bind@{ resendOtpResponse ->
                        resendOtpResponse ?: return@bind

                        // Unlike the mobile branch, any status other than SUCCESS and LOADING
                        // shows the error toast.
                        when (resendOtpResponse.status) {
                            DataLoadingStatus.Status.SUCCESS -> {
                                onVisibilityChanged(false)
                                if (resendOtpResponse.data?.success == true && resendOtpResponse.data?.message == "resend") {
                                    Toast.makeText(
                                        requireContext(),
                                        "OTP Resent Successfully",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                binding?.footerText?.isEnabled = false
                                lifecycleScope.launch(Dispatchers.Main) {
                                    countDownTimer()
                                }
                                binding?.footerText?.text = ""
                            }
                            DataLoadingStatus.Status.LOADING -> {
                                onVisibilityChanged(true)
                            }
                            else -> {
                                onVisibilityChanged(false)
                                Toast.makeText(
                                    requireContext(),
                                    resendOtpResponse.message ?: "",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    })
            }
        })

        // handle system back button pressed
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true /* enabled by default */) {
                // Each mode logs its own back event, and sign-up also sends accountId. Then the
                // screen pops with navigateUp.
                override fun handleOnBackPressed() {
                    if(isSignUp)
                        SignSignUpSegmentUtils.trackSignUpMobileOtpBackClick(if (InputValidator.isMobile(id)) "Mobile" else "Email", accountId)
                    if (!isForgotPassword && !isSignUp) {
                        SignSignUpSegmentUtils.trackSignInMobileOtpBackClick(if (InputValidator.isMobile(id)) "Mobile" else "Email")
                    }
                    if (isForgotPassword) {
                        SignSignUpSegmentUtils.trackForgotPasswordMobileOtpBackClick(if (InputValidator.isMobile(id)) "Mobile" else "Email")
                    }
                    NavHostFragment.findNavController(this@OtpFragment).navigateUp()
                }
        }
        // Registered with the fragment as lifecycle owner, so the callback acts only while the
        // fragment is started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)

        // The header icon repeats the system back handling exactly: tracking for the mode, then
        // navigateUp.
        binding?.topInclude?.icon?.setSafeOnClickListener({
            if(isSignUp)
                SignSignUpSegmentUtils.trackSignUpMobileOtpBackClick(if (InputValidator.isMobile(id)) "Mobile" else "Email", accountId)
            if (!isForgotPassword && !isSignUp) {
                SignSignUpSegmentUtils.trackSignInMobileOtpBackClick(if (InputValidator.isMobile(id)) "Mobile" else "Email")
            }
            if (isForgotPassword) {
                SignSignUpSegmentUtils.trackForgotPasswordMobileOtpBackClick(if (InputValidator.isMobile(id)) "Mobile" else "Email")
            }
            NavHostFragment.findNavController(this@OtpFragment).navigateUp()
        })
        // Focuses the code field and asks for the soft keyboard with SHOW_IMPLICIT. The request is
        // skipped when the service is unavailable.
        binding?.otpView?.otpInput?.requestFocus()
        binding?.otpView?.let {
            val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(it.otpInput, InputMethodManager.SHOW_IMPLICIT)
        }

}

    /**
     * Non-null only from onResume until onPause or onCodeReceived. Clearing it after unregistering
     * keeps a second unregister from running.
     */
    private var smsReceiver: MySMSBroadcastReceiver? = null

    /**
     * The listener is cleared first, so a broadcast already in flight cannot reach this fragment.
     * The scroll view is disabled while paused.
     */
    override fun onPause() {
        super.onPause()
        binding?.scrollView?.isEnabled = false
        activity?.let {
            smsReceiver?.let { receiver ->
                receiver.setListener(null)
                it.unregisterReceiver(receiver)
            }
            smsReceiver = null
        }
    }

    /**
     * Each resume builds and registers a fresh receiver for SMS_RETRIEVED_ACTION, then asks Play
     * services to start watching for a matching SMS. A RuntimeException is printed instead of
     * crashing the resume.
     */
    override fun onResume() {
        super.onResume()
        binding?.scrollView?.isEnabled = true
        SegmentUtils.trackEnterSecurityCodePaintEnd()
        try {
            smsReceiver = MySMSBroadcastReceiver()
            smsReceiver?.setListener(this)
            val filter = IntentFilter()
            filter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            activity?.registerReceiver(smsReceiver, filter)

            // Get an instance of SmsRetrieverClient, used to start listening for a matching
            // SMS message.
            val client = activity?.let { SmsRetriever.getClient(it) }
            client?.startSmsRetriever()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the current profile and acts only on SUCCESS emissions. It saves the token, user id,
     * flags and login count, maps the profiles with user_type_id 1, and takes the first as the
     * child. It then fills CleverTap, preferences and UserSession from the response, the cached
     * exam list and goalsExamDataManager, and animates out to home. Later writes overwrite earlier
     * ones for the same field.
     */
    fun observeConnectedProfile() {
        var isExistConflict = false

        whoLearningViewmodel.fetchCurrentProfile()
            .observe(viewLifecycleOwner, Observer { result ->
                if (result.status == DataLoadingStatus.Status.SUCCESS) {
                        // Copies the response's trialPeriod, category and two featureFlags values
                        // into the AppConstants fields named here, using 0 for missing numbers.
                        AppConstants.retryCount = result.data?.connectedProfileResponse?.trialPeriod ?: 0
                        result.data?.connectedProfileResponse?.zalnoniaToken?.let {
                            persistenceManager
                                .setMasterZalnoniaToken(
                                    it
                                )
                        }
                        // id.toString() turns a null id into the text "null", which is then saved.
                        persistenceManager
                            .saveUserId(
                                result.data?.connectedProfileResponse?.id.toString()
                            )

                        AppConstants.lastScreenName =
                            result.data?.connectedProfileResponse?.category
                        AppConstants.launchCount = result.data?.connectedProfileResponse?.featureFlags?.liveClass ?: 0
                        AppConstants.notificationCount = result.data?.connectedProfileResponse?.featureFlags?.monetization ?: 0
                        AppConstants.isReviewRequired = result.data?.connectedProfileResponse?.profileDetails?.meta?.founderNoteDisplayed

                        if (!isExistConflict) {
                            whoLearningViewmodel.setConnectProfilesToDb(result.data)
                        }

                        persistenceManager
                            .putBoolean2("logged_in", true)
                        result.data?.connectedProfileResponse?.let {
                            persistenceManager
                                .putInt2("login_count", it.loginCount)
                        }

                        // Profiles without user_type_id 1 are dropped. A null list gives an empty
                        // list, and then the return below stops everything else.
                        val profileList =
                            result.data?.connectedProfileResponse?.list?.filter { profile -> profile.userDetails?.user_type_id == 1 }
                                ?.map {
                                    val linkedProfile =
                                        LinkedProfile().also { linkedProfile ->
                                            val details = LinkedProfileMapper.applyFirstName(
                                                linkedProfile,
                                                it.profileDetails?.first_name,
                                                it
                                            )
                                            // A secondary exam is set only when the mapper's
                                            // result carries one.
                                            if (!details?.secondary_exam.isNullOrEmpty()) {
                                                linkedProfile.secondaryExams = it.profileDetails?.secondary_exam
                                            }
                                            linkedProfile.lastName = it.profileDetails?.last_name
                                            linkedProfile.primaryExamCode = it.profileDetails?.primary_exam
                                            linkedProfile.primaryGoalCode = it.profileDetails?.primary_goal
                                            // isOnBoarded is the meta.onboarded value of whatever
                                            // ProfileMapper.updateProfile returns, and false when
                                            // any step is null.
                                            linkedProfile.isOnBoarded = (ProfileMapper.updateProfile(
                                                    linkedProfile,
                                                    it.profileDetails?.profile_pic,
                                                    it
                                                )?.meta?.onboarded
                                                    ?: false)
                                            linkedProfile.schoolId = it.profileDetails?.meta?.schoolId ?: ""
                                            linkedProfile.locale = it.profileDetails?.meta?.locale
                                            linkedProfile.unlockAchieveExamCodes = it.profileDetails?.meta?.unlockAchieveExamCodes
                                            linkedProfile.email = it.userDetails?.email
                                            linkedProfile.mobile = it.userDetails?.mobile
                                        }

                                    linkedProfile
                                        .profilePic
                                        ?.let { profilePic ->
                                            profilePics.add(profilePic)
                                        }

                                    linkedProfile
                                } ?: listOf()
                    // The first profile with user_type_id 1 is the signed-in child for everything
                    // below. Without such a profile nothing below runs.
                    val getChildResult = profileList.firstOrNull() ?: return@Observer

                        // The default instance can be null, in which case pushProfile below is
                        // skipped, but CleverTapUtil.updateProfile still runs.
                        val clevertapInstance: CleverTapAPI? = CleverTapAPI.getDefaultInstance(AppGlobals.context)

                        // Both branches create the same channel id, name and description. Only the
                        // importance argument differs by API level.
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N)
                            CleverTapAPI.createNotificationChannel(
                                AppGlobals.context,
                                "android-zalnonia-student-app",
                                "Android-Zalnonia-Student-App",
                                "Android-Zalnonia-Student-App",
                                5,
                                true
                            );
                        else
                            CleverTapAPI.createNotificationChannel(
                                AppGlobals.context,
                                "android-zalnonia-student-app",
                                "Android-Zalnonia-Student-App",
                                "Android-Zalnonia-Student-App",
                                0,
                                true
                            );

                        // Name falls back to "student". Email and Phone are added only when
                        // non-empty, and Phone gets "+91" in front, so a mobile "1234567890" is
                        // pushed as "+911234567890".
                        val profileUpdate = HashMap<String, Any?>();

                        profileUpdate["Name"] = getChildResult.firstName?:"student";
                        profileUpdate["Identity"] = getChildResult.userId;
                        if(!result.data?.connectedProfileResponse?.userDetails?.email.isNullOrEmpty())
                        profileUpdate["Email"] = result.data?.connectedProfileResponse?.userDetails?.email.toString();
                        if(!result.data?.connectedProfileResponse?.userDetails?.mobile.isNullOrEmpty())
                        profileUpdate["Phone"] = "+91"+ result.data?.connectedProfileResponse?.userDetails?.mobile;
                        if(whatsAppOptIn)
                            CleverTapUtil.markWhatsappOptIn(profileUpdate)

                        clevertapInstance?.pushProfile(profileUpdate);
                        CleverTapUtil
                            .updateProfile(
                                getChildResult.firstName?:"student",
                                getChildResult.userId,
                                result.data?.connectedProfileResponse?.userDetails?.email,
                                result.data?.connectedProfileResponse?.userDetails?.mobile,
                                getChildResult.primaryGoalCode,
                                null,
                                getChildResult.primaryExamCode,
                                null,
                                locale = getChildResult.locale
                            )
                        // toString() makes a null lookup the text "null". grade and board are set
                        // before the child is serialized, so the saved "current_child" JSON
                        // includes them.
                        val gradeByExamCode =
                            goalsExamDataManager
                                .getGradeByExamCodeV2(getChildResult.primaryExamCode)
                        getChildResult.grade = gradeByExamCode.toString()
                        val goalNameByExamCode =
                            goalsExamDataManager
                                .getGoalNameByExamCodeV2(getChildResult.primaryExamCode)
                        getChildResult.board = goalNameByExamCode.toString()
                        val currentChild = GsonInstrumentation.toJson(Gson(), getChildResult)
                        persistenceManager
                            .putString2("current_child", currentChild)

                            // The token is saved through a new PersistenceManager built on this
                            // fragment's context, apart from the inherited persistenceManager.
                            getChildResult.zalnoniaToken?.let {
                                PersistenceManager(this@OtpFragment.context).putString2("KEY_ZALNONIA_TOKEN", it)
                            }
                            PersistenceManager(this@OtpFragment.context).putString2("user_id", getChildResult.userId)

                            UserSession.userType = getChildResult.userType ?: "student"
                            UserSession.setEmail(getChildResult.email.toString())
                            UserSession.setGrade(
                                goalsExamDataManager
                                    .getGradeByExamCodeV2(getChildResult.primaryExamCode)
                                    .toString()
                            )

                            UserSession.setGoal(getChildResult.primaryGoalCode.toString())

                            UserSession.setBoard(getChildResult.board.toString())
                            UserSession.stateId = getChildResult.stateId
                            UserSession.city = getChildResult.city
                            // userId must parse as an Int here. toInt() throws on other text
                            // before the toIntOrNull() assignment further down is reached.
                            UserSession.numericUserId=getChildResult.userId.toInt()
                            UserSession.school = getChildResult.school
                            UserSession.setMobile(getChildResult.mobile.toString())
                            UserSession.sessionStatus = getChildResult.unlockAchieveExamCodes
                            // Mirrors isOnBoarded, and a null value counts as not onboarded.
                            if (getChildResult.isOnBoarded == true) {
                            persistenceManager
                                .putBoolean2("learn_screen_video_on_boarding", true)
                        } else {
                            persistenceManager
                                .putBoolean2("learn_screen_video_on_boarding", false)
                        }
                        UserSession.setUserId(getChildResult.userId);
                        UserSession.numericUserId = getChildResult.userId.toIntOrNull()

                        // Only a child with a token triggers the profile-details fetch, whose
                        // result goes to ProfileObserver on the view lifecycle.
                        getChildResult.zalnoniaToken?.let {
                            PersistenceManager(this@OtpFragment.context).putString2("KEY_ZALNONIA_TOKEN", it)
                            whoLearningViewmodel.fetchProfileDetails().observe(viewLifecycleOwner, ProfileObserver(this@OtpFragment))
                        }

                        // Matches the child's goal code against the cached list, then the exam
                        // code within that goal's exams. Matches store names, slug, code, grade,
                        // format reference and learn path in both preferences and UserSession.
                        // Several of these UserSession fields, and the learn-path and
                        // format-reference preferences, are overwritten below from
                        // goalsExamDataManager.
                        for (i in examDataList.indices) {
                            if (examDataList[i].code == getChildResult.primaryGoalCode) {
                                val goalName = examDataList[i].name
                                PersistenceManager(this@OtpFragment.context).putString2(
                                    "goal",
                                    goalName
                                )
                                UserSession.setGoal(
                                    goalName
                                )
                                examDataList[i].displayName?.let {
                                    PersistenceManager(this@OtpFragment.context).putString2(
                                        "board",
                                        it
                                    )
                                    UserSession.setBoard(it)
                                }

                                examDataList[i].exam?.indices?.forEach { index ->
                                    if (examDataList[i].exam?.get(index)?.code == getChildResult.primaryExamCode) {
                                        examDataList[i].exam?.get(index)?.let { exam ->
                                            exam.name?.let { examName ->
                                                PersistenceManager(this@OtpFragment.context).putString2(
                                                    "exam_name",
                                                    examName
                                                )
                                                PersistenceManager(this@OtpFragment.context).putString2(
                                                    "exam_display_name",
                                                    exam.displayName ?: ""
                                                )
                                                UserSession.setExamDisplayName(
                                                    exam.displayName ?: ""
                                                )
                                                UserSession.setExamName(examName)
                                                PersistenceManager(this@OtpFragment.context).putString2(
                                                    "exam",
                                                    examName
                                                )
                                                UserSession.setExam(examName)
                                                // Reads back the display name that
                                                // setExamDisplayName has just stored.
                                                persistenceManager
                                                    .putString2(
                                                        "exam_display_name_new",
                                                        UserSession.getExamDisplayName()
                                                    )
                                            }

                                            exam.slug?.let {
                                                PersistenceManager(this@OtpFragment.context).putString2(
                                                    "exam_slug_name",
                                                    it
                                                )
                                                UserSession.examSlugName = it
                                            }
                                            exam.code?.let {
                                                PersistenceManager(this@OtpFragment.context).putString2(
                                                    "exam_code",
                                                    it
                                                )
                                                UserSession.setExamCode(it)
                                            }
                                            // A ClassCastException while handling the grade is
                                            // printed, and the remaining exam fields are still
                                            // stored.
                                            try {
                                                exam.grade?.let {
                                                    PersistenceManager(this@OtpFragment.context).putString2(
                                                        "exam_grade",
                                                        it
                                                    )
                                                    UserSession.examGrade = it
                                                }
                                            } catch (e: ClassCastException) {
                                                e.printStackTrace()
                                            }
                                            exam.formatReference?.let {
                                                PersistenceManager(this@OtpFragment.context).putString2(
                                                    "format_reference",
                                                    it
                                                )
                                                UserSession.formatReference = it
                                            }
                                            exam.learnpathName?.let {
                                                PersistenceManager(this@OtpFragment.context).putString2(
                                                    "learn_path_name",
                                                    it
                                                )
                                                UserSession.learnPathName = it
                                            }

                                        }

                                    }
                                }
                            }
                        }
                        // This is the key that the email resend in setupViews reads with !!.
                        PersistenceManager(this@OtpFragment.context).putString2(
                            "pref_primary_goal_code",
                            getChildResult.primaryGoalCode ?: ""
                        )
                        // primary_exam and primary_goal are written only when the lookup is
                        // non-null.
                        goalsExamDataManager
                            .getExamNameByExamCodeV2(getChildResult.primaryExamCode)
                            ?.let {
                                PersistenceManager(this@OtpFragment.context).putString2(
                                    "primary_exam",
                                    it
                                )
                            }
                        goalsExamDataManager
                            .getGoalNameByExamCodeV2(getChildResult.primaryExamCode)
                            ?.let {
                                PersistenceManager(this@OtpFragment.context).putString2(
                                    "primary_goal",
                                    it
                                )
                            }

                            // These lookups run after the cache loop, so they decide the final
                            // UserSession values. For example, the goal is set to the code, then
                            // to the cached goal name, and finally to the manager's goal name,
                            // which becomes "null" when the lookup returns nothing.
                            UserSession.setGrade(
                                goalsExamDataManager
                                    .getGradeByExamCodeV2(getChildResult.primaryExamCode)
                                    .toString()
                            )
                            UserSession.setUserId(getChildResult.userId)
                            UserSession.setExamCode(getChildResult.primaryExamCode.toString())

                            UserSession.setGoal(
                                goalsExamDataManager
                                    .getGoalNameByExamCodeV2(getChildResult.primaryExamCode)
                                    .toString()
                            )

                            // Stores the goal value just set above, so it follows the manager
                            // lookup, not the cached name.
                            persistenceManager
                                .putString2(
                                    "goal_display_name_new",
                                    UserSession.getGoal()
                                )

                            UserSession.setExam(
                                goalsExamDataManager
                                    .getExamNameByExamCodeV2(getChildResult.primaryExamCode)
                                    .toString()
                            )
                            UserSession.setExamName(
                                goalsExamDataManager
                                    .getExamNameByExamCodeV2(getChildResult.primaryExamCode)
                                    .toString()
                            )
                            UserSession.examSlugName = goalsExamDataManager
                                    .getExamSlugByExamCodeV2(getChildResult.primaryExamCode)
                                    .toString()
                            UserSession.setExamDisplayName(
                                goalsExamDataManager
                                    .getExamDisplayNameByExamCodeV2(getChildResult.primaryExamCode)
                                    .toString()
                            )

            // A null first name leaves both the preference and UserSession untouched.
            val firstName =
                FirstNameResolver.resolve(UserSession, persistenceManager, "exam_display_name_new", getChildResult)
            firstName?.let {
                PersistenceManager(context).putString2("first_name", firstName)
                UserSession.setFirstName(firstName) }

                            UserSession.profilePic = getChildResult.profilePic ?: ""
                            UserSession.goalCode = getChildResult.primaryGoalCode ?: ""

                            val examCodeByGrade =
                                goalsExamDataManager
                                    .getGradeByExamCodeV2(getChildResult.primaryExamCode)
                            // The manager's format reference replaces any value from the cache
                            // loop, and the "format_reference" preference below is then
                            // overwritten with it.
                            UserSession.examGrade = examCodeByGrade.toString()
                           UserSession.formatReference = goalsExamDataManager.getFormatReferenceByExamCodeV2(getChildResult.primaryExamCode).toString()
                            // The resolved learn path replaces any "learn_path_name" written in
                            // the cache loop.
                            val pathName =LearnPathResolver.resolve(getChildResult, goalsExamDataManager, UserSession)
                            PersistenceManager(context).putString2("learn_path_name", pathName)
                            val formatReference =UserSession.formatReference
                            PersistenceManager(context).putString2("format_reference", formatReference)
                                LocaleHelper.saveLocale(getChildResult.locale)

                            // An empty string stands in for the grade when the lookup returns
                            // null.
                            SignSignUpSegmentUtils.trackSignInSuccess(
                                getChildResult.userId,
                                goalsExamDataManager.getGradeByExamCodeV2(getChildResult.primaryExamCode)
                                    ?: "")
                            // The exit animation starts after sign-in success is tracked, and
                            // ends in the home, as the password log-in goes on to it.
                            lifecycleScope.launch(Dispatchers.Main) {
                                // Runs the exit animation with an end action that opens home with
                                // an empty Bundle instead of the default button reveal.
                                animateOutViews { navigateToScreen("home", Bundle()) }
                            }
                            // get(0) needs at least one profile whose id equals the child's userId
                            // as an Int. An empty filtered list throws, and a null list logs a
                            // null session id.
                            val sessionProfiles =
                                result.data?.connectedProfileResponse?.list?.filter { profile ->
                                    profile.id == getChildResult.userId.toInt()
                                }
                            val sessionId = sessionProfiles?.get(0)?.platformSession?.sessionId
                            Logger.e(
                                MessageBuilder.buildMessage(sessionId, UserSession, "setSessionId ", sessionProfiles as ArrayList<*>?)
                            )
                }
            })
    }

    /**
     * Empty here, so the loading calls made by the resend observers change nothing on screen.
     */
    override fun onVisibilityChanged(isLoading: Boolean) {}

    /**
     * Fixed name reported for this screen in every mode.
     */
    override fun getScreenName() = "SignIn - OTP Verification"
}
