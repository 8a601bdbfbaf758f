/*
 * Runs the delete-or-deactivate flow in one fragment by switching panel visibility instead of
 * navigating. The reasons container and the free-text field come from includedBinding on the
 * delete path and from layoutBinding otherwise, chosen by isMobileLayout. Listener objects are
 * handed this fragment and reach its public methods. showInitialView, showConfirmView,
 * sendDeleteOtp and verifyOtp follow one another, and the token from the send step is reused by
 * resend and verify. Each server call runs on the IO dispatcher inside runCatching, so a thrown
 * error arrives as a null response and shows the generic error toast.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import adapters2.ProfileSelectAdapter
import app.databinding8.BaseLayoutBinding
import app.fragment.ChapterSelectionListener
import app.listeners.AccountCardClickListener
import app.listeners.AccountDeletionActionListener
import app.listeners.AccountDeletionClickListener
import app.listeners.AccountDeletionOtpListener
import app.listeners.AccountDeletionOtpListener2
import app.listeners.AccountDeletionOptionClickListener
import app.listeners.AccountDeletionProfilesObserver
import app.listeners.AccountDeletionResetListener
import app.listeners.DeletionReasonListener
import app.listeners.FeedbackCheckListener
import app.notifications.UserSession
import app.viewmodel3.SignInViewModel
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.onboarding.data.signin.SignInRepositoryDeleteOrDeactivateGetFeedback
import com.zalnonia.jioembibe.onboarding.data.signin.SignInRepositoryDeleteOrDeactivateReSendOtp
import com.zalnonia.jioembibe.onboarding.data.signin.SignInRepositoryDeleteOrDeactivateSendOtp
import com.zalnonia.jioembibe.onboarding.data.signin.SignInRepositoryDeleteOrDeactivateVerifyOtp
import com.zalnonia.jioembibe.onboarding.domain.FeedbackReason
import com.zalnonia.jioembibe.onboarding.domain.delete.FeedbackRequest
import com.zalnonia.jioembibe.onboarding.domain.delete.OtpVerifyRequest
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Deletes or deactivates the signed-in account: the user picks a card (delete or deactivate),
 * gives the reasons, confirms, and verifies the OTP that the server sends to the account's mobile.
 * flowStep is 0 for the reasons, 1 for the confirmation, 2 for the OTP and 3 once it is done.
 */
@Instrumented
class AccountDeletionFragment : BaseViewModelFragment<BaseLayoutBinding, SignInViewModel>(), ChapterSelectionListener,
    ProfileSelectAdapter.ProfileSelectListener, ProfileSelectAdapter.AddProfileListener {

    /**
     * setupViews builds SignInViewModel from this factory against the activity, so the instance is
     * shared with other fragments of the same activity.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Cleared at step 0 and on Back. Its non-null ids become feedback_reasons, and an empty list
     * disables Continue in updateSubmitButtonState.
     */
    val selectedReasons = ArrayList<FeedbackReason>()
    val stringList = ArrayList<String>()
    var avatarAdapter: ProfileSelectAdapter? = null
    var bitmap: Bitmap? = null
    /**
     * handleBackPress treats any value above 0 as being inside the flow.
     */
    var flowStep = 0
    /**
     * When true it selects the delete path, both in operationType and in the reasons container.
     * isEmailLayout only takes part in onActionClick's check.
     */
    var isMobileLayout = false
    var isEmailLayout = false
    /**
     * An empty value disables the OTP-step buttons in updateDeleteButton and
     * updateDeactivateButton.
     */
    var otpInput = ""
    val enteredOtp: String get() = otpInput
    /**
     * Read from the send response's "otp-token" header, or empty if the header is absent. Resend
     * and verify pass it back, so before a successful send they pass an empty string.
     */
    private var otpToken = ""
    /**
     * Replaced on each send or resend, and cancelled on a verified OTP and in onDestroyView.
     */
    private var countdownTimer: CountdownTimer? = null

    override fun getScreenName(): String = "Delete Or Deactivate Account"

    override fun getLayoutId(): Int = R.layout.fragment_user_account

    override fun setupViews() {
        // Scoped to the activity rather than this fragment.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SignInViewModel::class.java]
        binding?.headerLayout?.setOnClickListener(AccountDeletionClickListener(this, 0))
        binding?.footerLayout?.setOnClickListener(AccountCardClickListener(this, 0))
        binding?.arrowIcon?.setOnClickListener(AccountDeletionClickListener(this, 1))
        binding?.inputMobile?.setOnClickListener(AccountDeletionOptionClickListener(this, 0))
        binding?.textTitle?.setOnClickListener(AccountDeletionResetListener(this, 0))
        binding?.textMessage?.setOnClickListener(AccountDeletionResetListener(this, 0))
        binding?.includedBinding?.otpView?.setOtpListener(AccountDeletionOtpListener(this))
        binding?.layoutBinding?.otpView?.setOtpListener(AccountDeletionOtpListener2(this))
        viewModel?.fetchConnectedProfiles()?.observe(viewLifecycleOwner, AccountDeletionProfilesObserver(this))
    }

    /**
     * For example, isMobileLayout true sends "delete" to the feedback and send-OTP calls, and
     * false sends "deactivate".
     */
    private val operationType: String get() = if (isMobileLayout) "delete" else "deactivate"

    private val repository get() = viewModel!!.signInUseCase.repository

    /** The Continue under the cards: opens the chosen card's reasons (AccountDeletionActionListener). */
    fun onActionClick() {
        // One of the card flags must be set first; the click is forwarded with a null view.
        if (isMobileLayout || isEmailLayout) AccountDeletionActionListener(this, 0).onClick(null)
        else Toast.makeText(requireContext(), "Please select options before proceed", Toast.LENGTH_SHORT).show()
    }

    /** Step 0: the reasons the server gives for this operation, one check box each. */
    fun showInitialView() {
        flowStep = 0
        selectedReasons.clear()
        val container: LinearLayout? = if (isMobileLayout) binding?.includedBinding?.rgReasons else binding?.layoutBinding?.llMiddle
        // The fetch runs in the background, but the visibility changes below run at once, so step
        // 1's panel shows before its check boxes arrive.
        lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) {
                // A thrown error becomes a null response here, and the next line reports it with
                // the generic message.
                runCatching { SignInRepositoryDeleteOrDeactivateGetFeedback(repository, LocaleHelper.currentLocale, operationType).run() }.getOrNull()
            }
            // A failed response still clears the container below; its body is null then, so no
            // boxes are added.
            if (response?.isSuccessful != true) showError(response?.message())
            container?.removeAllViews()
            response?.body()?.data?.feedbackReasonList?.forEach { reason ->
                val box = CheckBox(requireContext())
                box.text = reason.text
                // Each box gets the listener for the current path, bound to its own reason.
                box.setOnCheckedChangeListener(if (isMobileLayout) DeletionReasonListener(this@AccountDeletionFragment, reason)
                    else FeedbackCheckListener(this@AccountDeletionFragment, reason))
                container?.addView(box)
            }
        }
        binding?.includedBinding?.llStep1?.visibility = View.VISIBLE
        binding?.includedBinding?.llStep2?.visibility = View.GONE
        binding?.includedBinding?.llStep3?.visibility = View.GONE
        binding?.layoutBinding?.llMiddle?.visibility = View.VISIBLE
        binding?.layoutBinding?.llBottom?.visibility = View.GONE
    }

    /** Step 1: asks the user to confirm before the OTP is sent. */
    fun showConfirmView() {
        flowStep = 1
        binding?.includedBinding?.llStep1?.visibility = View.GONE
        binding?.includedBinding?.llStep2?.visibility = View.VISIBLE
        binding?.layoutBinding?.llMiddle?.visibility = View.GONE
        binding?.layoutBinding?.llExtra?.visibility = View.VISIBLE
    }

    /** "Other" among the reasons asks for the user's own words. */
    fun isReasonValid(): Boolean = selectedReasons.any { it.text?.contains("other", ignoreCase = true) == true }

    fun updateSubmitButtonState() {
        // Both paths' buttons are set together, since only one path's panel is on screen.
        val enabled = selectedReasons.isNotEmpty()
        binding?.includedBinding?.tvContinue?.isEnabled = enabled
        binding?.layoutBinding?.tvTitle?.isEnabled = enabled
    }

    fun updateDeleteButton() {
        binding?.includedBinding?.tvContinue?.isEnabled = otpInput.isNotEmpty()
    }

    fun updateDeactivateButton() {
        binding?.layoutBinding?.tvTitle?.isEnabled = otpInput.isNotEmpty()
    }

    /** Step 2: sends the reasons and asks the server for the OTP to the account's mobile. */
    fun sendDeleteOtp(isDelete: Boolean) {
        // The free text comes from otherf on the delete path or etOtp otherwise, and is null when
        // that view is absent.
        val other = (if (isDelete) binding?.includedBinding?.otherf?.text else binding?.layoutBinding?.etOtp?.text)?.toString()
        // Reasons with a null id are dropped by mapNotNull.
        val request = FeedbackRequest(feedback_reasons = selectedReasons.mapNotNull { it.id }, feedback_text = other)
        lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) {
                // The OTP request names the session's stored mobile number, not a number typed on
                // this screen.
                runCatching { SignInRepositoryDeleteOrDeactivateSendOtp(repository, LocaleHelper.currentLocale, UserSession.instance.mobile, operationType, request).run() }.getOrNull()
            }
            if (response?.isSuccessful == true) {
                // The token must be kept before the view changes, because resend and verify depend
                // on it.
                otpToken = response.headers()["otp-token"] ?: ""
                flowStep = 2
                binding?.includedBinding?.llStep2?.visibility = View.GONE
                binding?.includedBinding?.llStep3?.visibility = View.VISIBLE
                binding?.layoutBinding?.llExtra?.visibility = View.GONE
                binding?.layoutBinding?.llBottom?.visibility = View.VISIBLE
                // Starting the countdown is the last step of a successful send.
                startCountdown()
            } else showError(response?.message())
        }
    }

    fun resendOtp(isDelete: Boolean) {
        lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) {
                runCatching { SignInRepositoryDeleteOrDeactivateReSendOtp(repository, otpToken, LocaleHelper.currentLocale).run() }.getOrNull()
            }
            // A successful resend restarts the countdown, while the token stays the one from the
            // first send.
            if (response?.isSuccessful == true) startCountdown() else showError(response?.message())
        }
    }

    /** Step 3 once the server takes the OTP: the account is gone, shown by the done view. */
    fun verifyOtp(otp: String) {
        lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) {
                runCatching { SignInRepositoryDeleteOrDeactivateVerifyOtp(repository, otpToken, LocaleHelper.currentLocale, OtpVerifyRequest(otp)).run() }.getOrNull()
            }
            // Only a successful verify cancels the countdown and sets step 3. The outcome then
            // goes to AccountDeletionOptionClickListener with 1 on the delete path and 2
            // otherwise.
            if (response?.isSuccessful == true) {
                countdownTimer?.cancel()
                flowStep = 3
                AccountDeletionOptionClickListener(this@AccountDeletionFragment, if (isMobileLayout) 1 else 2).onClick(null)
            } else showError(response?.message())
        }
    }

    private fun startCountdown() {
        countdownTimer?.cancel()
        // Any running timer is cancelled first, so a resend never leaves two running; the new
        // timer gets 30000 and this fragment.
        countdownTimer = CountdownTimer(30000, this).also { it.start() }
    }

    private fun showError(message: String?) {
        // context is null once the fragment is detached, and then nothing shows. A null message
        // falls back to something_went_wrong.
        context?.let { Toast.makeText(it, message ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show() }
    }

    /** Back from a step returns to the cards; from the cards it leaves the screen. */
    fun handleBackPress() {
        // Either a step above 0 or a visible path root counts as being inside the flow, so Back
        // returns to the cards instead of leaving.
        if (flowStep > 0 || binding?.includedBinding?.rootLayout?.visibility == View.VISIBLE || binding?.layoutBinding?.rlRoot?.visibility == View.VISIBLE) {
            // The reset clears the step and the reasons, and leaves otpToken and the countdown as
            // they are.
            flowStep = 0
            selectedReasons.clear()
            binding?.includedBinding?.rootLayout?.visibility = View.GONE
            binding?.layoutBinding?.rlRoot?.visibility = View.GONE
            binding?.contentLayout?.visibility = View.VISIBLE
        } else NavHostFragment.findNavController(this).navigateUp()
    }

    /** The account is gone: the session ends and the app starts again at its launcher. */
    fun redirectToLogin() {
        // The flag is written first, so it is stored even when context is null and the restart is
        // skipped.
        persistenceManager.putBoolean2("logged_in", false)
        val context = context ?: return
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            // NEW_TASK with CLEAR_TASK removes the current task, so the relaunched launcher
            // activity starts alone and Back cannot return here.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(it)
        }
        // Runs even when no launch intent was found, so the screen closes either way.
        activity?.finish()
    }

    override fun onProfileSelected(profile: LinkedProfile) {}

    override fun onAddProfile() {}

    override fun onDestroyView() {
        // Cancelled before super tears the view down, so no tick arrives for a destroyed view.
        countdownTimer?.cancel()
        super.onDestroyView()
    }

    companion object {
        const val UNUSED_INDEX = 0
    }
}
