/*
 * Runs a signup screen. setupViews binds the activity-scoped UserExistsViewModel, shows either a
 * 2-second cross-fade or both layouts at once depending on FeatureFlags, masks and auto-sizes
 * three input fields, and attaches listener objects that receive the fragment itself. The continue
 * button stays disabled until firstFieldValid and confirmPasswordValid are both true and
 * updateSubmitButton has run. A phone number delivered to onActivityResult is written into etOtp.
 * sendFCMTokenToServer builds a LinkedProfile, turns it into an edit request through
 * ProfileSyncViewModel and logs the update status.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.achieve.ui.FieldFocusListener
import app.databinding8.SignUpBindingBase
import app.elrazo.ClickDispatcher
import app.fragment.ChapterSelectionListener
import app.listeners.FocusChangeHandler
import app.listeners.FragmentTouchListener
import app.listeners.MobileNumberTextWatcher
import app.listeners.PasswordMatchWatcher
import app.listeners.SignupClickListener
import app.listeners.SignupFocusListener
import app.listeners.SignupImageShiftTask
import app.listeners.SignupTextWatcher
import app.util2.AutoSizeTextHelper
import app.util2.setSafeOnClickListener
import app.viewmodel3.ProfileSyncViewModel
import app.viewmodel3.UserExistsViewModel
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest
import com.zalnonia.jioembibe.stylekit.util.Utils
import logging.Logger
import kotlin.jvm.internal.Ref
import profile.linking.stripCountryCode
import ui.password.PasswordMaskingMethod
import config.FeatureFlags
import javax.inject.Inject

class SignupFragment : BaseViewModelFragment<SignUpBindingBase, UserExistsViewModel>(),
    ChapterSelectionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var telnoLioManager: GoalsExamDataManager

    @JvmField
    var firstFieldValid = false
    @JvmField
    var confirmPasswordValid = false
    /**
     * Filled from the Android ID in setupViews. It stays empty when no activity is attached, and
     * it is passed to createEditProfileRequest.
     */
    var deviceId = ""
    var passwordVisible = true

    /**
     * Created on first access and scoped to this fragment, unlike the activity-scoped
     * UserExistsViewModel. viewModelFactory must already be injected when sendFCMTokenToServer
     * first touches it.
     */
    private val versionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileSyncViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 20 that came back with RESULT_OK are handled. Any other
        // result only reaches the superclass.
        if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
            val phone = data?.extras?.get("phone_number_hint_result").toString()
            if (phone.isNotEmpty()) {
                val strippedPhone = phone.stripCountryCode()
                binding?.etOtp?.setText(strippedPhone)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    fun sendFCMTokenToServer(
        firstName: String?,
        userId: String?,
        fcmToken: String?,
        goalCode: String?
    ) {
        val profile = LinkedProfile()
        profile.firstName = firstName
        profile.userId = userId.orEmpty()
        profile.primaryGoalCode = goalCode
        // getFirstExamByGoalCode may return null, and orEmpty turns that into an empty exam code.
        profile.primaryExamCode = telnoLioManager.getFirstExamByGoalCode(goalCode).orEmpty()
        // The request arrives through a callback, and only then is updateProfile called. Its
        // LiveData is observed with viewLifecycleOwner, so logging stops when the view is
        // destroyed.
        versionViewModel.createEditProfileRequest(null, deviceId, profile) { newEditProfileRequest: NewEditProfileRequest ->
            versionViewModel.updateProfile(newEditProfileRequest, fcmToken)
                .observe(viewLifecycleOwner) { wrapper ->
                    when (wrapper.status.ordinal) {
                        // Status is matched by enum ordinal: 0, 1 and 2 are read as success,
                        // failure and in progress. Reordering that enum changes which message is
                        // logged, and any higher ordinal logs nothing.
                        0 -> Logger.e("device fcm token to server update - SUCCESS!!")
                        1 -> Logger.e("device fcm token to server update - FAILED!")
                        2 -> Logger.e("device fcm token to server update - IN PROGRESS")
                    }
                }
        }
    }

    // Matches the label's text size to the mobile number field.
    fun syncHintTextSize() {
        // Pixel units are used because EditText.textSize reports pixels, so the subtitle gets
        // exactly the field's current size.
        binding?.tvSubtitle?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            (binding?.etOtp as EditText).textSize
        )
    }

    override fun setupViews() {
        // Scoped to requireActivity(), so the same instance is returned to every caller using that
        // activity and factory, and it outlives this fragment.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(UserExistsViewModel::class.java)
        binding?.lifecycleOwner = this
        binding?.setSignUpViewModel(viewModel)

        /*******  Logic for transition  ********************************************/

        val leftFy = arguments?.getFloat("EMBILEFTY") ?: 0F

        // The container starts visible and the main layout hidden. The feature-flag branch below
        // decides how each becomes visible.
        binding?.flContainer?.visibility = View.VISIBLE
        binding?.rootLayout?.visibility = View.GONE

        binding?.ctaLayout?.textView?.text = getString(R.string.continue_)

        binding?.topLayout?.titleText?.text = getString(R.string.txt_fnt_step_1_of_3)
        binding?.topLayout?.subtitle?.text = getString(R.string.txt_create_free_account)

        // With the flag off, the shift task is posted to run later on this thread's looper, after
        // setupViews returns. Meanwhile the main layout fades from 0 to 1 and the container from 1
        // to 0, each over 2000 ms. With the flag on, both are shown at once and nothing animates.
        if (!FeatureFlags.isEnabled) {
            // A mutable holder seeded with leftFy, which is 0 when the "EMBILEFTY" argument is
            // missing. It is handed to the task together with the original value.
            val topMargin = Ref.FloatRef().apply { element = leftFy }
            Handler().post(
                SignupImageShiftTask(
                    this,
                    topMargin,
                    leftFy
                )
            )
            binding?.rootLayout?.apply {
                alpha = 0f
                visibility = View.VISIBLE
                animate().alpha(1f).setDuration(2000L).setListener(null)
            }
            binding?.flContainer?.animate()?.alpha(0f)?.setDuration(2000L)
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Set to GONE once the fade ends, so the transparent container no longer
                        // takes layout space.
                        binding?.flContainer?.visibility = View.GONE
                    }
                })
        } else {
            binding?.rootLayout?.visibility = View.VISIBLE
            binding?.flContainer?.visibility = View.VISIBLE
        }

        binding?.etPhone?.transformationMethod = PasswordMaskingMethod()
        binding?.otpTextView?.transformationMethod = PasswordMaskingMethod()

        // Wrap AutoSize
        AutoSizeTextHelper.wrapEditTextWithAutoSize(binding?.etOtp as EditText, requireContext())
        AutoSizeTextHelper.wrapEditTextWithAutoSize(
            binding?.etPhone as EditText,
            requireContext(),
            0.4f,
            12f
        )
        AutoSizeTextHelper.wrapEditTextWithAutoSize(
            binding?.otpTextView as EditText,
            requireContext(),
            0.4f,
            12f
        )

        // For Segment Screen Analytics.
        PageSessionIdData.signUpPageSessionId = Utils.generateUuid()
        // A new session id is generated every time setupViews runs, before the screen is tracked.
        Utils.trackScreen("SignUp - User Details")

        if (AppConstants.isFeatureEnabled == false) passwordVisible = true

        // Both flags are still false here, so the button starts disabled at alpha 0.5.
        updateSubmitButton()

        binding?.ctaLayout?.textView?.setSafeOnClickListener(OnClickDispatcher(this))

        binding?.etOtp?.apply {
            onFocusChangeListener = FocusChangeHandler.Type2(this)
            addTextChangedListener(MobileNumberTextWatcher(this@SignupFragment))
            setOnClickListener(SignupClickListener(this@SignupFragment, 1))
        }

        // One shared holder is given to both the touch listener and the focus listener of etPhone,
        // so each sees the other's updates to the flag.
        val isUserTouch = Ref.BooleanRef()
        binding?.etPhone?.apply {
            setOnTouchListener(FragmentTouchListener(isUserTouch, 0))
            onFocusChangeListener = FieldFocusListener(isUserTouch, this@SignupFragment)
            addTextChangedListener(SignupTextWatcher(this@SignupFragment))
        }

        binding?.otpTextView?.apply {
            onFocusChangeListener = SignupFocusListener(this@SignupFragment)
            addTextChangedListener(PasswordMatchWatcher(this@SignupFragment))
        }

        if (FeatureFlags.isEnabled)
            requestPhoneNumberHint()

        deviceId = activity?.let { LocaleHelper.getAndroidId(it) }.orEmpty()

        binding?.topLayout?.icon?.setSafeOnClickListener(SignupClickListener(this, 0))

        // When this constant is false, the clear icon and description are hidden. The click
        // dispatcher is still attached to ivClear below.
        if (AppConstants.isFeatureEnabled == false) {
            passwordVisible = true
            binding?.ivClear?.visibility = View.GONE
            binding?.tvDescription?.visibility = View.GONE
        }

        binding?.ivClear?.setOnClickListener(ClickDispatcher(this))
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Shows or clears the error on tilPhone and records the result. It does not refresh the
     * button, so callers must also call updateSubmitButton.
     */
    fun setConfirmPasswordValid(isValid: Boolean) {
        if (isValid) binding?.tilPhone?.error = null
        else binding?.tilPhone?.error = getString(R.string.confirm_password_error_msg)
        confirmPasswordValid = isValid
    }

    fun updateSubmitButton() {
        // The button is enabled and fully opaque only when both flags are true. For example, true
        // and false gives disabled at alpha 0.5.
        binding?.ctaLayout?.textView?.isEnabled = firstFieldValid && confirmPasswordValid
        binding?.ctaLayout?.textView?.alpha = if (firstFieldValid && confirmPasswordValid) 1f else 0.5f
    }

    override fun getScreenName(): String {
        return "SignUp - User Details"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_signup
    }

    /**
     * Selection changes from ChapterSelectionListener are ignored.
     */
    override fun onVisibilityChanged(isSelected: Boolean) {}

    /**
     * Lifts the label 30 px over 300 ms. A null label does nothing.
     */
    fun animateLabelUp(tv: TextView?) {
        tv?.animate()?.apply {
            translationY(-30f)
            // Once up, the label is dimmed; animateLabelDown brings it back to full opacity.
            setDuration(300L).withEndAction { tv.alpha = 0.5f }
        }
    }

    fun animateLabelDown(tv: TextView?) {
        // Slides the label back to its resting position and restores full opacity in the same 300
        // ms animation, reversing animateLabelUp.
        tv?.animate()?.translationY(0f)?.setDuration(300)?.alpha(1f)
    }
}
