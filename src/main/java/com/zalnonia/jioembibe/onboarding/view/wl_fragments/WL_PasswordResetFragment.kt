/*
 * Drives a screen with two modes chosen from fragment arguments. Forgot mode takes an email or
 * mobile number and checks whether it is registered; set mode takes a new password twice and
 * checks that the two match. setupViews must run first: it binds the activity-scoped OtpViewModel,
 * reads the mode flags, lays out the views for the mode and attaches listeners that are handed
 * this fragment. validateInput is the decision point: it either sends a valid identifier to
 * checkUserExists, whose observer updates the error text and the tvHint proceed control, or
 * compares the stored firstPassword and confirmPassword. setLoadingState and
 * showPasswordResetResult cover the progress and outcome steps, and the outcome step also
 * navigates up.
 */
package com.zalnonia.jioembibe.onboarding.view.wl_fragments

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.onboarding.domain.UserExistsResponseNew
import com.google.android.material.snackbar.Snackbar
import app.listeners.ClickHandler
import onboarding.listeners.BackClickListener
import app.fragment.ChapterSelectionListener
import app.listeners.TouchFlagListener as MultiTouchFlagListener
import onboarding.listeners.PasswordFieldFocusListener
import onboarding.listeners.FieldSpaceTextWatcher
import onboarding.listeners.PasswordSpaceTextWatcher
import app.viewmodel3.OtpViewModel
import app.databinding8.LoginFormBaseBinding
import app.util2.setSafeOnClickListener
import androidx.navigation.fragment.NavHostFragment
import androidx.core.content.ContextCompat
import validation.validateEmailId
import validation.validateMobile
import javax.inject.Inject
import kotlin.jvm.internal.Ref

class WL_PasswordResetFragment : BaseViewModelFragment<LoginFormBaseBinding, OtpViewModel>(),
    ChapterSelectionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Both mode flags keep these defaults when the fragment has no arguments, so a bare launch
     * opens in forgot mode.
     */
    var isSetPassword: Boolean = false
    var isForgotPassword: Boolean = true
    /**
     * Hold the last entry of at least 8 characters for each password field, or an empty string
     * after a shorter entry; validateInput compares them.
     */
    var firstPassword: String = ""
    var confirmPassword: String = ""

    override fun getScreenName(): String = "Reset Password"

    override fun getLayoutId(): Int = R.layout.wl_fragment_password_reset

    override fun setupViews() {
        // The ViewModel is obtained with the activity as owner, so one instance serves this screen
        // and any other fragment that asks the same activity for OtpViewModel.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(OtpViewModel::class.java)
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)
        if (arguments != null) {
            // Once arguments exist, a missing key reads as false, so forgot mode then needs
            // "forgot_password" set explicitly.
            isForgotPassword = arguments?.getBoolean("forgot_password") ?: false
            isSetPassword = arguments?.getBoolean("set_password") ?: false
        }

        binding?.ivIcon?.setOnClickListener(ClickHandler(this))
        if (isForgotPassword) {
            val placeHolder = getString(R.string.forgot_password)
            // Any question mark is stripped from the forgot-password string before it is used as
            // the heading here.
            binding?.tvError?.text = placeHolder.replace("?", "")
            binding?.tvLabel?.text = getString(R.string.enter_your_registered_email_nor_mobile)
            binding?.tvLabel?.isVisible = true
            binding?.tilFirst?.isVisible = false
            binding?.tilSecond?.isPasswordVisibilityToggleEnabled = false
            binding?.etFirst?.inputType = EditorInfo.TYPE_CLASS_TEXT
            binding?.tvFooter?.isVisible = false
            binding?.tvSubtitle?.isVisible = false
            binding?.etFirst?.hint = getString(R.string.email_id_mobile_no)
            binding?.tvHint?.text = getString(R.string.getotp)
            Utils.helper.logScreenView(name = "Forgot Password")
        }

        // This block runs after the forgot block, so if both flags are true its values win for the
        // views both touch, while settings only the forgot block makes, such as etFirst's input
        // type, remain.
        if (isSetPassword) {
            binding?.tvError?.text = getString(R.string.new_password)
            binding?.tvLabel?.isVisible = false
            binding?.etFirst?.hint = getString(R.string.confirm_new_password)
            binding?.tvFooter?.isVisible = true
            binding?.tilFirst?.isVisible = true
            binding?.tvSubtitle?.isVisible = true
            binding?.tvHint?.text = getString(R.string.otp_proceed)
            binding?.etFirst?.transformationMethod = PasswordTransformationMethod.getInstance()
            Utils.helper.logScreenView(name = "Reset Password")
        }

        binding?.tvHint?.setSafeOnClickListener(BackClickListener(this))

        // One mutable flag is shared by the touch listener and the focus listener on etFirst, so
        // whatever one records the other can read.
        val isUserTyping = Ref.BooleanRef()
        binding?.etFirst?.setOnTouchListener(MultiTouchFlagListener(isUserTyping, 2))

        binding?.etFirst?.onFocusChangeListener = PasswordFieldFocusListener(isUserTyping, this)
        binding?.etSecond?.addTextChangedListener(FieldSpaceTextWatcher(this))

        binding?.etFirst?.addTextChangedListener(PasswordSpaceTextWatcher(this))
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                NavHostFragment.findNavController(this@WL_PasswordResetFragment).navigateUp()
            }
        }
        // Registered with this fragment as lifecycle owner, so back presses are handled only while
        // the fragment is alive, and each one pops a single navigation level.
        activity?.onBackPressedDispatcher?.addCallback(this@WL_PasswordResetFragment, callback)
    }

    override fun onVisibilityChanged(isLoading: Boolean) {
    }

    /**
     * Reacts to the user-exists lookup by showing or hiding the not-registered message and
     * enabling or disabling tvHint.
     */
    class UserExistsObserver(
        private val isMobile: Boolean, private val fragment: WL_PasswordResetFragment
    ) : Observer<DataWrapper<*>> {

        override fun onChanged(dataWrapper: DataWrapper<*>) {

            // only the first status constant is handled
            when (dataWrapper?.status?.ordinal) {
                0 -> {
                    // The flag for the identifier type that was entered is read from the response;
                    // a null payload or a null flag counts as not registered.
                    val userExists: Boolean = if (isMobile) {
                        if (((dataWrapper.data as UserExistsResponseNew?)?.data != null)
                            && (dataWrapper.data as UserExistsResponseNew?)!!.data!!.mobile != null
                        ) {
                            ((dataWrapper.data as UserExistsResponseNew?)!!.data!!.mobile)!!
                        } else false
                    } else {
                        if (((dataWrapper.data as UserExistsResponseNew?)?.data != null)
                            && (dataWrapper.data as UserExistsResponseNew?)!!.data!!.email != null
                        ) {
                            ((dataWrapper.data as UserExistsResponseNew?)!!.data!!.email)!!
                        } else false
                    }
                    // When the user is not registered, the keyboard is closed so that the message
                    // and the disabled proceed control can be seen.
                    if (!userExists) {
                        fragment.hideKeyboard2()
                        fragment.binding?.tvAction?.text =
                            fragment.getString(R.string.user_not_registered)
                        fragment.binding?.tvAction?.visibility = View.VISIBLE
                        fragment.binding?.tvHint?.isEnabled = false
                    } else {
                        fragment.binding?.tvAction?.visibility = View.GONE
                        fragment.binding?.tvHint?.isEnabled = true
                    }
                }
            }
        }
    }

    /**
     * Each call subscribes a fresh observer to the result for the view lifecycle, so repeated
     * calls add observers that are dropped only when the view is destroyed.
     */
    fun checkUserExists(
        data: String, mobile: Boolean
    ) {
        viewModel?.apply {
            signUpUseCase.checkUserExists(
                data, persistenceManager.getString2("org_token")
            ).observe(viewLifecycleOwner, UserExistsObserver(mobile, this@WL_PasswordResetFragment))
        }
    }

    /**
     * isConfirm selects which stored password the entry updates; in forgot mode it is ignored.
     */
    fun validateInput(data: String, isConfirm: Boolean) {
        if (isForgotPassword) {
            when {
                // The mobile check runs first, so an entry that passes both validators is looked
                // up as a mobile number.
                data.isNotEmpty() && data.validateMobile() -> {
                    checkUserExists(data, true)
                }

                data.isNotEmpty() && data.validateEmailId() -> {
                    checkUserExists(data, false)
                }

                else -> {
                    // An invalid identifier clears any earlier message and blocks proceeding until
                    // a valid entry is checked.
                    binding?.tvAction?.visibility = View.GONE
                    binding?.tvHint?.isEnabled = false
                }
            }
        } else {
            // Input shorter than 8 characters clears the stored value for its field, so the match
            // check below never runs on a stale value.
            if (data.length >= 8) {
                if (!isConfirm) {
                    firstPassword = data
                } else {
                    confirmPassword = data
                }

                if (firstPassword != confirmPassword) {
                    // The mismatch text appears only when both values have been stored or their
                    // lengths are equal; for example "abcdefgh" against an empty confirm value
                    // disables tvHint without a message, while "abcdefgh" against "abcdefgi" shows
                    // the message.
                    if (firstPassword.length == confirmPassword.length || (firstPassword.length >= 8 && confirmPassword.length >= 8)) {
                        binding?.tvAction?.visibility = View.VISIBLE
                        binding?.tvAction?.text = getString(R.string.confirm_password_error_msg)
                    }
                    binding?.tvHint?.isEnabled = false
                } else {
                    binding?.tvAction?.visibility = View.GONE
                    binding?.tvHint?.isEnabled = true
                }
            } else {
                if (!isConfirm) {
                    firstPassword = ""
                } else {
                    confirmPassword = ""
                }
                // A short entry always replaces the message with the minimum-length text and
                // blocks proceeding, even if the other field is valid.
                binding?.tvAction?.text =
                    getString(R.string.password_should_be_minimum_of_8_characters)
                context?.let {
                    val color = ContextCompat.getColor(it, R.color.white)
                    binding?.tvAction?.setTextColor(color)
                }
                binding?.tvAction?.visibility = View.VISIBLE
                binding?.tvHint?.isEnabled = false
            }
        }
    }

    /**
     * Either branch disables tvHint, so a request that is in progress cannot be started again from
     * it.
     */
    fun setLoadingState(isPwdVisible: Boolean) {
        if (isPwdVisible) {
            binding?.tvHint?.text = getString(R.string.resetting_password)
        } else if (!isPwdVisible) {
            binding?.tvHint?.text = getString(R.string.sending_otp)
        }
        binding?.tvHint?.isEnabled = false
    }

    companion object {
        @JvmStatic
        fun showPasswordResetResult(fragment: WL_PasswordResetFragment, isSuccess: Boolean) {
            if (isSuccess) {
                Snackbar.make(
                    fragment.requireView(), fragment.context?.getString(R.string.resetting_password_was_successful)
                        ?: "", Snackbar.LENGTH_SHORT
                ).show()
            } else {
                Snackbar.make(
                    fragment.requireView(),
                    fragment.context?.getString(R.string.resetting_password_was_un_successful) ?: "",
                    Snackbar.LENGTH_SHORT
                ).show()
            }
            // Navigation goes up after both success and failure, so the user leaves this screen
            // whatever the result.
            NavHostFragment.findNavController(fragment).navigateUp()
        }

        const val placeholderInt = 0
    }
}
