/*
 * Runs the password reset screen: it binds an activity-scoped OtpViewModel into the layout, masks
 * both password inputs and attaches listener objects that get a reference to this fragment. Public
 * methods let those callers change the screen. updateProceedButton keeps isProceedEnabled in step
 * with the proceed view's enabled state and alpha. setLoading swaps the proceed label and disables
 * proceed while loading. showResetResult shows a snackbar and navigates up. setupViews must run
 * first, because it assigns viewModel and every listener.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.android.material.snackbar.Snackbar
import app.databinding8.InputFieldsBinding
import app.adapter.ClickHandler
import app.fragment.ChapterSelectionListener
import app.listeners.TouchFlagListener
import kotlin.jvm.internal.Ref
import app.listeners.FocusChangeHandler
import app.listeners.PasswordResetTextWatcher
import app.listeners.PasswordTextWatcher
import app.listeners.ResetFocusChangeListener
import androidx.navigation.fragment.NavHostFragment
import app.observers2.DispatchingClickListener
import ui.password.PasswordMaskingMethod
import app.util2.setSafeOnClickListener
import app.viewmodel3.OtpViewModel
import javax.inject.Inject

class PasswordResetFragment : BaseViewModelFragment<InputFieldsBinding, OtpViewModel>(), ChapterSelectionListener {

    companion object {
        const val DEFAULT_CODE = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned only when arguments is non-null, so reading it on a fragment with no arguments
     * throws UninitializedPropertyAccessException.
     */
    lateinit var inputMobileOrEmail: String
    /**
     * Starts false and is overwritten by every updateProceedButton call; submit reads it to gate
     * keyboard submission.
     */
    private var isProceedEnabled = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_password_reset
    }

    override fun setupViews() {
        // Scoping to requireActivity() gives every fragment of the same activity the same
        // OtpViewModel; viewModelFactory must already be injected here.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(OtpViewModel::class.java)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)

        binding?.includedFooter?.titleText?.text = getString(R.string.txt_fnt_forgot_password)
        binding?.includedInfo?.textView?.text = getString(R.string.otp_proceed)
        binding?.includedFooter?.icon?.setSafeOnClickListener(ClickHandler(this))
        binding?.secondInput?.transformationMethod = PasswordMaskingMethod()
        binding?.firstInput?.transformationMethod = PasswordMaskingMethod()

        arguments?.let {
            // email_id takes precedence; if both keys are missing the value becomes an empty
            // string.
            inputMobileOrEmail = it.getString("email_id") ?: it.getString("mobile_no") ?: ""
        }

        // Applies the initial false; if the view is already disabled, the early return leaves its
        // alpha untouched.
        updateProceedButton(isProceedEnabled)

        Utils.helper.trackScreenView(name = "Reset Password")
        binding?.includedInfo?.textView?.setSafeOnClickListener(DispatchingClickListener(this))
        // One mutable flag is shared by the touch and focus listeners on firstInput, so both see
        // the same value.
        val touchedConfirm = Ref.BooleanRef()
        binding?.firstInput?.setOnTouchListener(TouchFlagListener(touchedConfirm, 1))
            binding?.firstInput?.setOnFocusChangeListener(
                ResetFocusChangeListener(touchedConfirm, this)
            )
        binding?.secondInput?.addTextChangedListener(PasswordResetTextWatcher(this))
        binding?.firstInput?.addTextChangedListener(PasswordTextWatcher(this))

        binding?.secondInput?.onFocusChangeListener = FocusChangeHandler.Type1(this)
        val backPressHandler = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                NavHostFragment.findNavController(this@PasswordResetFragment).navigateUp()
            }
        }
        // Passing this as owner removes the callback when the fragment's lifecycle is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressHandler)
    }

    /** Sends the new password as the proceed button does; from the keyboard only while proceed is enabled. */
    fun submit(fromKeyboard: Boolean) {
        // A non-keyboard call always dispatches; e.g. fromKeyboard true with proceed disabled does
        // nothing.
        if (isProceedEnabled || !fromKeyboard) binding?.includedInfo?.textView?.let { DispatchingClickListener(this).onClick(it) }
    }

    fun updateProceedButton(enabled: Boolean) {
        isProceedEnabled = enabled
        binding?.includedInfo?.textView?.let {
            // isProceedEnabled is already updated even when the view is null or unchanged.
            if (it.isEnabled == enabled) return
            it.isEnabled = enabled
            // For example, enabled false gives a disabled view at half opacity.
            it.alpha = if (enabled) 1f else 0.5f
        }
    }

    fun showResetResult(isSuccess: Boolean) {
        val rootView = requireView()
        // If the fragment is detached, context is null and the snackbar text is empty.
        val resultString = context?.getString(
            when (isSuccess) {
                true -> R.string.resetting_password_was_successful
                false -> R.string.resetting_password_was_un_successful
            }
        ) ?: ""
        Snackbar.make(rootView, resultString, Snackbar.LENGTH_SHORT).show()
        // Navigates up right after showing the snackbar, which is anchored to this fragment's root
        // view.
        NavHostFragment.findNavController(this).navigateUp()
    }

    fun setLoading(isLoading: Boolean) {
        binding?.includedInfo?.textView?.text = if (isLoading) getString(R.string.resetting_password)
        else getString(R.string.otp_proceed)
        // Loading true disables proceed; false re-enables it.
        updateProceedButton(!isLoading)
    }

    override fun getScreenName(): String {
        return "SignIn - Reset Password"
    }

    override fun onVisibilityChanged(loading: Boolean) {}

    fun setConfirmPasswordError(isValid: Boolean) {
        when {
            // A null error clears any message shown on the layout.
            isValid -> binding?.firstInputLayout?.error = null
            else -> binding?.firstInputLayout?.error = getString(R.string.confirm_password_error_msg)
        }
    }
}
