/*
 * Collects the registered e-mail or mobile number for a password reset and sends the user to the
 * OTP screen. setupViews binds the activity-scoped ProfileSetupViewModel to the layout and sets
 * the header and CTA texts. It also attaches the back, CTA and text-change handlers, each of which
 * receives this fragment. navigateToOtp builds the navigation arguments for nav_otp.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.adapter.ClickHandler
import app.binding.ClickDispatcher
import app.fragment.ChapterSelectionListener
import app.listeners.ForgotPasswordTextWatcher
import app.util2.AutoSizeTextHelper
import app.util2.setSafeOnClickListener
import app.viewmodel3.ProfileSetupViewModel
import app.webbridge.DialogActionListener
import app.databinding8.EmailLoginBinding
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import javax.inject.Inject

class ForgotPasswordFragment : BaseViewModelFragment<EmailLoginBinding, ProfileSetupViewModel>(), ChapterSelectionListener,
    DialogActionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutId(): Int = R.layout.fragment_forgot_password

    override fun getScreenName(): String = "Edit Profile - Forgot Password"

    override fun onVisibilityChanged(isConnected: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the sign-in screen load event once per fragment creation, before any views are set
        // up.
        SegmentUtils.trackEventWhenSignInScreenStartsLoading()
    }

    override fun setupViews() {
        viewModel = ViewModelProviders.of(
            (requireActivity()),
            viewModelFactory).get(ProfileSetupViewModel::class.java)

        binding?.setLifecycleOwner(this)
        binding?.setOnboardingViewModel(viewModel)
        // dropLast(1) removes the final character of the string resource before uppercasing, e.g.
        // "Abc?" becomes "ABC".
        binding?.topLayout?.titleText?.text = getString(R.string.forgot_password).dropLast(1).uppercase()
        binding?.topLayout?.subtitle?.text = getString(R.string.enter_your_registered_email_nor_mobile)
        binding?.CtaLayout?.textView?.text = getString(R.string.getotp)

        AutoSizeTextHelper.wrapEditTextWithAutoSize(binding?.etEmailId as EditText, requireContext())

        binding?.topLayout?.icon?.setSafeOnClickListener(ClickDispatcher(this))
        binding?.CtaLayout?.textView?.setSafeOnClickListener(ClickHandler(this))

        binding?.etEmailId?.addTextChangedListener(ForgotPasswordTextWatcher(this))
    }

    fun showView(mviewMap: TextView?) {
        // Returns a TextView to its resting offset and full opacity over 300 ms; a null view is
        // ignored.
        mviewMap?.animate()?.translationY(0f)?.setDuration(300L)?.alpha(1f)
    }

    /** Opens the OTP screen for the password reset of the number (or e-mail) the code went to. */
    fun navigateToOtp(mobileNumber: String) {
        // Trimming keeps surrounding spaces out of both the e-mail check and the stored value.
        val login = mobileNumber.trim()
        val bundle = android.os.Bundle().apply {
            // Input that InputValidator.isEmail accepts goes under email_id, and anything else
            // under mobile_no. screen_name marks the request as coming from forgot_password.
            putString(if (validation.InputValidator.isEmail(login)) "email_id" else "mobile_no", login)
            putString("screen_name", "forgot_password")
        }
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(R.id.nav_otp, bundle)
    }

    override fun onAction(type: String, inputValue: String) {
    }
}
