/*
 * Runs an OTP entry screen shown after a payment: it shows where the code was sent, builds
 * analytics dimensions from saved payment data, and runs a resend countdown. SMS auto-fill is set
 * up in onResume and taken down in onPause or on the first received code, and all three paths
 * share the smsReceiver field. The countdown runs on an IO coroutine tied to the view lifecycle
 * and switches to the main thread for each UI update. Back navigation is swallowed while the
 * fragment is active.
 */
package com.zalnonia.monetisation.ui.billing

import android.annotation.SuppressLint
import android.content.IntentFilter
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import app.binding3.OtpBinding
import app.viewmodel3.OtpViewModel
import app.viewmodel.StateViewModel
import app.fragment.ChapterSelectionListener
import billing.NoOpTouchListener
import otp.OtpFilledListener
import analytics2.EventTracker
import onboarding.listeners.ClickDispatcher
import app.util2.setSafeOnClickListener
import app.databinding6.IconTextBinding
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.onboarding.utils.MySMSBroadcastReceiver
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillingVerificationFragment : BaseViewModelFragment<OtpBinding, OtpViewModel>(),
    ChapterSelectionListener, MySMSBroadcastReceiver.SmsCodeListener {

    /**
     * Supplies every view model looked up in setupViews, so it must be injected before setupViews
     * runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var isDataLoaded = ""
    /**
     * Holds the countdown coroutine started in setupViews.
     */
    private var cancelableTask: Job? = null
    private lateinit var systemViewModel: StateViewModel
    /**
     * Null whenever no receiver is registered, so onPause and onCodeReceived never unregister the
     * same receiver twice; unregistering an unknown receiver throws on Android.
     */
    private var smsReceiver: MySMSBroadcastReceiver? = null
    /**
     * Filled once in setupViews from saved payment data, with a fixed status of SUCCESS.
     */
    internal var customDimensions: EventTracker.MonetisationCustomDimensions? = null
    internal var attemptCount = 0
    private val isInitialized = 429
    private var orderId: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_billing_verification

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        val sessionId = Utils.generateUuid()
        PageSessionIdData.setOtpPageSessionId(sessionId)
        // The OTP view model is scoped to this fragment, while the next two lookups are scoped to
        // the activity and share instances across its fragments.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OtpViewModel::class.java)
        // The result is not kept; the call only creates or fetches the activity-scoped instance.
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(WhoLearningViewmodel::class.java)
        systemViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(StateViewModel::class.java)
        binding?.lifecycleOwner = this
        // Clears any failure flag left on the shared activity view model before this screen
        // starts.
        systemViewModel.isFailure.value = false
        orderId = arguments?.getString("ORDER_ID")
        val mobileNo = arguments?.getString("mobile")
        // If the "mobile" argument is absent, the formatted text shows the word null.
        binding?.otpSentText?.text = getString(R.string.otp_has_been_sent_to_successfully_to_your_student_amp_parent_email_id, mobileNo)
        val paymentDataString = persistenceManager.preferences.getString("key_monetisation_payment_data", null)
        // Gson returns null for a null JSON string, so monetisationPaymentData can be null and
        // each field below is read with a safe call.
        val monetisationPaymentData = Gson().fromJson(paymentDataString, EventTracker.MonetisationPaymentData::class.java)

        customDimensions = EventTracker.MonetisationCustomDimensions().apply {
            articleName = "https://www.vendor.example/in-en/subscription/why-is-one-year-subscription-plan-ideal-for-you/"
            paymentStatus = "SUCCESS"
            planId = monetisationPaymentData?.planId
            transactionId = monetisationPaymentData?.transactionId
            razorpayOrderId = monetisationPaymentData?.razorpayOrderId
            razorpayPaymentId = monetisationPaymentData?.razorpayPaymentId
            orderId = monetisationPaymentData?.orderId
        }
        // Launched in the view lifecycle scope, so the countdown is cancelled when the view is
        // destroyed.
        cancelableTask = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            countDownTimer()
        }
        isDataLoaded = ""
        binding?.otpView?.setOtpListener(OtpFilledListener(this@BillingVerificationFragment))
        binding?.otpView?.setOnTouchListener(NoOpTouchListener.INSTANCE)
        binding?.resendOtpText?.setSafeOnClickListener(ClickDispatcher(this))


        activity?.let {
            it.onBackPressedDispatcher.addCallback(
                this, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Back press is blocked on this screen.
                    }
                })
        }
    }
        override fun onPause() {
        super.onPause()
        // Clears the listener first so a late broadcast cannot reach the paused fragment, then
        // unregisters and drops the receiver.
        activity?.let {
            smsReceiver?.setListener(null)
            smsReceiver?.let { receiver -> it.unregisterReceiver(receiver) }
            smsReceiver = null
        }
    }

    override fun onResume() {
        super.onResume()
        SegmentUtils.trackEnterSecurityCodePaintEnd()
        // A new receiver is created on each resume and pairs with the teardown in onPause; a
        // RuntimeException from registration or the retriever client is only printed, which leaves
        // manual entry as the fallback.
        try {
            val smsBroadcastReceiver = MySMSBroadcastReceiver().apply {
                setListener(this@BillingVerificationFragment)
            }
            smsReceiver = smsBroadcastReceiver
            val intentFilter = IntentFilter().apply {
                addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            }
            activity?.registerReceiver(smsBroadcastReceiver, intentFilter)
            val client: SmsRetrieverClient? = activity?.let { SmsRetriever.getClient(it) }
            client?.startSmsRetriever()
        } catch (exception: RuntimeException) {
            exception.printStackTrace()
        }
    }

    /**
     * The first delivered code fills the field and tracks the fill, then the receiver is torn down
     * at once so later broadcasts are ignored and onPause finds nothing to unregister.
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

    companion object {
        /**
         * Remaining seconds below this value get a leading zero in the timer text.
         */
        private const val DOUBLE_DIGIT_TIME = 10
        private const val MILLIS_IN_SEC = 1000
        /**
         * 60000 milliseconds in total.
         */
        private const val COUNTDOWN_TIME = 60 * MILLIS_IN_SEC //60 seconds
    }

    /**
     * Gives other code access to the private countdown so it can be started again.
     */
    internal suspend fun startResendTimer() = countDownTimer()

    // Shows the remaining seconds every second, then re-enables the resend button.
    private suspend fun countDownTimer() {
        val totalTime: Long = COUNTDOWN_TIME.toLong()
        val countDownInterval = MILLIS_IN_SEC.toLong()
        var timeinSeconds = 0
        // The loop runs for timeinSeconds from 0 to 60, which is 61 passes, so the timer shows 60
        // down to 0 over about 61 seconds. For example, timeinSeconds 55 gives (60000 - 55000) /
        // 1000 = 5, which shows as "00:05".
        while (timeinSeconds * MILLIS_IN_SEC <= totalTime) {
            // The delay comes before each update, so nothing is shown during the first second.
            delay(countDownInterval)
            withContext(Dispatchers.Main) {
                // A null view means the binding has been torn down, and that tick is skipped.
                if (binding?.resendOtpText != null) {
                    binding?.underlineText?.visibility = View.GONE
                    // Re-applied every tick so the resend control stays disabled until the
                    // countdown ends.
                    binding?.resendOtpText?.isEnabled = false
                    binding?.timerText?.text =
                        "00:${if ((totalTime - timeinSeconds * MILLIS_IN_SEC) / MILLIS_IN_SEC >= DOUBLE_DIGIT_TIME) "${((totalTime - timeinSeconds * MILLIS_IN_SEC) / MILLIS_IN_SEC)} ${context?.let {
                            Utils.getSecondsLabel(
                                it,
                                false
                            )
                        }}" else "0${((totalTime - timeinSeconds * MILLIS_IN_SEC) / MILLIS_IN_SEC)} ${context?.let {
                            Utils.getSecondsLabel(
                                it,
                                false
                            )
                        }}"}"
                }
            }
            timeinSeconds++
        }
        // This null check runs on the IO thread before switching, while the writes inside run on
        // the main thread.
        if (binding?.resendOtpText != null) {
            withContext(Dispatchers.Main) {
                binding?.resendOtpText?.isEnabled = true
                binding?.resendOtpText?.text = getString(R.string.resend_otp_delete)
                binding?.underlineText?.visibility = View.VISIBLE
            }
        }
    }

    override fun onVisibilityChanged(isInternetEnabled: Boolean) {
        // Only a lost connection shows anything, and a restored connection is ignored.
        if (!isInternetEnabled) {
            val toastMsg = getString(R.string.please_connect_to_internet)
            val toastBinding = IconTextBinding.inflate(getLayoutInflater()).apply {
                labelText.text = toastMsg
            }
            // The toast uses a custom inflated view and the global application context, not the
            // fragment's context.
            Toast(AppGlobals.context).apply {
                duration = Toast.LENGTH_SHORT
                view = toastBinding.root
                show()
            }
        }
    }

    override fun getScreenName(): String {
        return "Invoice OTP Validation"
    }
}
