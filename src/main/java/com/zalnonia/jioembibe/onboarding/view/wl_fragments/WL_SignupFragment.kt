/*
 * Runs the sign-up screen where a user enters a phone number, a password and a username into
 * etPhoneNumber, etSetPassword and etConfirmPassword. setupViews binds the activity-scoped
 * UserExistsViewModel, sets hints, attaches the eye and instruction toggles, and installs one
 * listener set per field. Each field's TextWatcher updates one of three flags. updateSubmitButton
 * enables tvConfirmPasswordError only when all three flags are true, and the phone flag becomes
 * true only after checkUserExists reports SUCCESS for the number still in the field. A number
 * returned through onActivityResult is written into the phone field and goes through the same
 * check, while postUserProfileInBackground separately pushes a profile and device token through
 * the fragment-scoped ProfileSyncViewModel.
 */
package com.zalnonia.jioembibe.onboarding.view.wl_fragments

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.stylekit.util.Utils
import logging.Logger
import app.viewmodel3.ProfileSyncViewModel
import app.viewmodel3.UserExistsViewModel
import validation.InputValidator
import app.fragment.ChapterSelectionListener
import app.util2.FeatureFlags2
import app.databinding8.AbstractPhoneSignupBinding
import app.util2.setSafeOnClickListener
import javax.inject.Inject

/**
 * Views are reached only through safe calls on binding, so any view access is skipped rather than
 * failing while binding is null.
 */
class WL_SignupFragment : BaseViewModelFragment<AbstractPhoneSignupBinding, UserExistsViewModel>(), ChapterSelectionListener {
    /**
     * Builds both view models, so it must be injected before setupViews runs or signUpViewModel is
     * first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var telnoLioManager: GoalsExamDataManager
    /**
     * updateSubmitButton combines these three flags; each starts false, so the submit view stays
     * disabled until every field has passed its check.
     */
    private var isPasswordFilled: Boolean = false
    private var isUsernameFilled: Boolean = false
    private var isMobileValid: Boolean = false
    /**
     * Set from the "is_navigation_from_login" argument in setupViews; it stays false when there
     * are no arguments or the key is absent.
     */
    var isNavigatedFromLogin: Boolean = false

    /**
     * Toggle state of the set-password eye. The confirm eye and tvReadInstructions each keep their
     * own flag.
     */
    internal var isReady = true
    private var isConfirmEyeReady = true
    private var isInstructionsReady = true

    /**
     * Filled in at the end of setupViews and sent with the profile update in
     * postUserProfileInBackground; it stays empty if activity is null at that point.
     */
    var pageSessionId: String = ""

    /**
     * Scoped to this fragment, unlike viewModel, which is shared through the activity; lazy, so
     * the injected factory is read only on first use.
     */
    private val signUpViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileSyncViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.wl_fragment_signup
    }

    override fun getScreenName(): String {
        return "SignUp - User Details"
    }

    override fun setupViews() {
        // Any exception in this block is logged and the rest of the setup is skipped, so listeners
        // registered after the failing step are never attached.
        try {
            // Taken from the activity's store, so other fragments of the same activity that
            // request UserExistsViewModel get this same instance.
            viewModel = ViewModelProviders.of(
                requireActivity(),
                viewModelFactory
            ).get(UserExistsViewModel::class.java)
            binding?.lifecycleOwner = this@WL_SignupFragment
            binding?.setViewModel(viewModel)
            setHintTexts()
            // Resets the toggle flags on every view setup, so a recreated view starts in the same
            // toggle state as a fresh one.
            isReady = true
            isConfirmEyeReady = true
            isInstructionsReady = true
            arguments?.let {
                isNavigatedFromLogin = it.getBoolean("is_navigation_from_login")
            }

            binding?.ivSetPasswordEye?.setImageDrawable(context?.getDrawable(R.drawable.ic_tick_selected))

            // signUpPageSessionId and pageSessionId below each get their own separately generated
            // id.
            PageSessionIdData.signUpPageSessionId = Utils.helper.generateUuid()
            Utils.helper.trackScreenView("SignUp - User Details")

            if (AppConstants.isFeatureEnabled == false) {
                isReady = true
                binding?.ivSetPasswordEye?.visibility = View.GONE
                binding?.tvPhoneError?.visibility = View.GONE
            }

            // Applies the initial all-false flag state so the submit view starts disabled.
            updateSubmitButton()

            // Each tap switches between masking the password with PasswordTransformationMethod and
            // showing it plain with a null transformation, and swaps the icon to match; isReady
            // decides which branch the next tap takes.
            binding?.ivSetPasswordEye?.setOnClickListener {
                when(isReady){
                    true -> {
                        binding?.etSetPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
                        binding?.ivSetPasswordEye?.setImageDrawable(context?.getDrawable(R.drawable.ic_tick_selected))
                        isReady = false
                    }
                    else -> {
                        binding?.etSetPassword?.transformationMethod = null
                        binding?.ivSetPasswordEye?.setImageDrawable(context?.getDrawable(R.drawable.ic_input_password_open_eye))
                        isReady = true
                    }
                }
            }


            // Same switch as the set-password eye, applied to etConfirmPassword with its own flag.
            binding?.ivConfirmPasswordEye?.setSafeOnClickListener {
                when(isConfirmEyeReady){
                    true -> {
                        binding?.etConfirmPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
                        binding?.ivConfirmPasswordEye?.setImageDrawable(context?.getDrawable(R.drawable.ic_input_password_view))
                        isConfirmEyeReady = false
                    }
                    else -> {
                        binding?.etConfirmPassword?.transformationMethod = null
                        binding?.ivConfirmPasswordEye?.setImageDrawable(context?.getDrawable(R.drawable.ic_input_password_open_eye))
                        isConfirmEyeReady = true
                    }
                }
            }

            // Alternately hides and shows tvSetPasswordTitle; the password watcher can also hide
            // it at eight characters without changing isInstructionsReady.
            binding?.tvReadInstructions?.setSafeOnClickListener {
                when(isInstructionsReady){
                    true -> {
                            binding?.tvSetPasswordTitle?.visibility = View.GONE
                        isInstructionsReady = false
                    }
                    else -> {
                            binding?.tvSetPasswordTitle?.visibility = View.VISIBLE
                        isInstructionsReady = true
                    }
                }
            }

            binding?.tvSetPasswordError?.setSafeOnClickListener {
                activity?.onBackPressed()
            }
            binding?.etPhoneNumber?.setSafeOnClickListener { }
            // A tap only re-evaluates the enabled state from the flags; nothing is submitted here.
            binding?.tvConfirmPasswordError?.setSafeOnClickListener {
                updateSubmitButton()
            }


            setupMobileListeners()
            setupPasswordListeners()
            setupUsernameListeners()
            if (FeatureFlags2.isPhoneNumberHintEnabled) {
                requestPhoneNumberHint()
            }
            pageSessionId = activity?.let { Utils.generateUuid() } ?: ""
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Logger.d(e)
        }
    }



    /**
     * Listens on etConfirmPassword, whose hint is the username string; it sets isUsernameFilled
     * and cleans the typed text.
     */
    private fun setupUsernameListeners() {
        // tracks whether the field was touched before it gained focus
        var mEtxtTouched = false
        // Returning false leaves the touch to the EditText's normal handling; the flag only
        // records that the focus which follows came from a touch.
        binding?.etConfirmPassword?.setOnTouchListener { v, event ->

            mEtxtTouched = true
            false
        }

        // Re-checks the submit state when focus arrives after a touch, then clears the flag so
        // focus gained without a touch does nothing.
        binding?.etConfirmPassword?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && mEtxtTouched) {
                mEtxtTouched = false
                updateSubmitButton()
            }
        }

        binding?.etConfirmPassword?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {


                // Any non-empty text counts; no length or content rule applies to this flag.
                isUsernameFilled =  s != null && s.isNotEmpty()

                updateSubmitButton()

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* No-op */ }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var textVal = s.toString()

                // Three cleanups run on the same original text: leading spaces are dropped,
                // characters other than ASCII letters, digits and spaces are removed, and double
                // spaces are collapsed. After each setText, the cursor is moved to the end of the
                // new text.
                if (textVal.startsWith(" ")) {
                    binding?.etConfirmPassword?.setText(textVal.trimStart())
                    binding?.etConfirmPassword?.text?.length?.let { binding?.etConfirmPassword?.setSelection(it) }
                }
                // Example: "ab#c" becomes "abc", and "é" is removed because only ASCII letters
                // match.
                val textF = textVal.replace("[^a-zA-Z0-9 ]".toRegex(), "")
                if (textVal != textF) {
                    binding?.etConfirmPassword?.setText(textF)
                    binding?.etConfirmPassword?.text?.length?.let { binding?.etConfirmPassword?.setSelection(it) }
                }
                // replace acts on every double space, not just the trailing one, so "a  b  "
                // becomes "a b ".
                if (textVal.endsWith("  ")) {
                    textVal = textVal.replace("  ", " ")
                    binding?.etConfirmPassword?.setText(textVal)
                    binding?.etConfirmPassword?.text?.length?.let { binding?.etConfirmPassword?.setSelection(it) }

                }
            }
        })
    }

    /**
     * Sets isPasswordFilled and hides the password title once the text is long enough.
     */
    private fun setupPasswordListeners() {
        // tracks whether the field was touched before it gained focus
        var mEtxtTouched = false
        binding?.etSetPassword?.setOnTouchListener { v, event ->

            mEtxtTouched = true
            false
        }
        binding?.etSetPassword?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && mEtxtTouched) {
                mEtxtTouched = false
                updateSubmitButton()
            }
        }

        binding?.etSetPassword?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Filled means non-empty; the eight-character rule below affects only the title,
                // not the submit state.
                isPasswordFilled =  s != null && s.isNotEmpty()
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* No-op */ }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if(s != null && s.isNotEmpty()) {
                    // Example: when the eighth character is typed, the length reaches 8 and
                    // tvSetPasswordTitle is hidden; deleting back below 8 does not show it again
                    // here.
                    if (s.length >= 8) {
                        binding?.tvSetPasswordTitle?.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * Drives isMobileValid, the only flag that depends on the result of checkUserExists.
     */
    private fun setupMobileListeners(){
        // tracks whether the field was touched before it gained focus
        var mEtxtTouched = false
        binding?.etPhoneNumber?.setOnTouchListener { v, event ->

            mEtxtTouched = true
            false
        }
        binding?.etPhoneNumber?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && mEtxtTouched) {
                mEtxtTouched = false
                updateSubmitButton()
            }
        }

        binding?.etPhoneNumber?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                   // A valid number first clears isMobileValid, so the submit view stays disabled
                   // while checkUserExists is pending.
                   if (s != null && s.isNotEmpty() && InputValidator.isValidMobileNumber(s.toString())) {

                        val number = s.toString()
                        isMobileValid = false
                        viewModel
                                ?.checkUserExists(number)
                                ?.observe(viewLifecycleOwner, Observer {
                                    // Ignores results for a number that is no longer in the field:
                                    // if 1234567890 is checked and then edited, its late result
                                    // leaves the flag unchanged.
                                    if (binding?.etPhoneNumber?.text?.toString() == number) {
                                        isMobileValid = it.status == Status.SUCCESS
                                        updateSubmitButton()
                                    }
                                })

                    } else {
                        // The error text appears only when at least ten characters are typed and
                        // still fail validation; with nine digits it stays hidden.
                        if ((s?.length ?: 0) >= 10 && !InputValidator.isValidMobileNumber(s.toString())) {
                            binding?.tvPhonePrefix?.visibility = View.VISIBLE
                            binding?.tvPhonePrefix?.text = context?.getString(R.string.invalid_mobile_error)
                            isMobileValid = false
                        } else{
                            binding?.tvPhonePrefix?.visibility = View.GONE

                            isMobileValid = false
                        }
                    }
                // Runs on every edit, so the submit view reflects isMobileValid being cleared
                // before any check result arrives.
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }




    override fun onVisibilityChanged(visible: Boolean) {
    }

    /**
     * Called from each watcher, from each touch-then-focus event, from the phone check result and
     * during setup, so the enabled state always follows the current flags.
     */
    fun updateSubmitButton() {
        binding?.tvConfirmPasswordError?.isEnabled = isMobileValid && isPasswordFilled && isUsernameFilled
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Request code 20 with RESULT_OK carries the number under "phone_number_hint_result";
            // putting it into etPhoneNumber fires the phone watcher, so it is validated and
            // checked like typed input.
            requestCode == 20 && resultCode == Activity.RESULT_OK -> {
                val credential: String = data?.extras?.get("phone_number_hint_result").toString()
                binding?.etPhoneNumber?.setText(credential)
            }
            else -> { /* No-op */
            }
        }
    }
    /**
     * Hints are set in code after binding and before any listener is attached.
     */
    private fun setHintTexts() {
        binding?.etConfirmPassword?.hint = getString(R.string.username)
        binding?.etPhoneNumber?.hint = getString(R.string.mobile_no)
        binding?.etSetPassword?.hint = getString(R.string.password)
    }

    override fun onResume() {
        super.onResume()

        when {
            // Runs on every resume, so the image is reloaded each time the screen returns; nothing
            // happens while defaultToken is null or blank.
            viewModel?.signUpUseCase?.defaultToken.isNullOrBlank().not() -> {
                binding?.run {
                    Utils.helper.loadImage(root.context,
                            viewModel?.signUpUseCase?.defaultToken,
                            ivPhoneIcon,
                            R.drawable.ic_avatar_default)
                }
            }
        }
    }

    /**
     * Builds a LinkedProfile, lets updateProfileNotification turn it into a request, then sends
     * that request with the device token through updateProfile; the outcome is only logged.
     */
    internal fun postUserProfileInBackground(firstName: String?, userId: String?, fcmDeviceToken: String, goalCode: String, examName: String) {

        // The exam code is looked up from the exam name through telnoLioManager.
        val linkedProfile = LinkedProfile().also {
            it.firstName = firstName
            // A null userId is sent as an empty string.
            it.userId = userId.orEmpty()
            it.primaryGoalCode = goalCode
            it.primaryExamCode = telnoLioManager.getExamCodeByExamNameV2(examName)
        }

        // The callback receives the built request; observing with viewLifecycleOwner ties the
        // status logging to the fragment's view, so this must be called while the view exists.
        signUpViewModel.updateProfileNotification(null, pageSessionId, linkedProfile){ newEditProfileRequest ->
            signUpViewModel.updateProfile(newEditProfileRequest, fcmDeviceToken).observe(viewLifecycleOwner, Observer {

                when(it.status){
                    Status.SUCCESS ->{
                        Logger.e("device fcm token to server update - SUCCESS!!")
                    }
                    Status.ERROR ->{
                        Logger.e("device fcm token to server update - FAILED!")
                    }
                    Status.LOADING ->{
                        Logger.e("device fcm token to server update - IN PROGRESS")
                    }
                }
            })

        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }

}
