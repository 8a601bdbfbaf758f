/*
 * Runs a sign-in screen whose single button works in two modes. In the get-OTP mode the button
 * needs only a valid mobile number or email. In the sign-in mode it also needs a filled password.
 * setupViews picks the mode from errorText's current text, binds the activity-scoped
 * SignInViewModel and attaches field and click listeners, several of which are handed this
 * fragment. Whenever a validity flag changes, updateSignInButton runs next: it reads the button's
 * current text to decide which flags count. Analytics marks load start in onCreate, paint in
 * setupViews and a one-time screen push in onResume.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.segment.Data
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.newrelic.agent.android.instrumentation.Instrumented
import androidx.core.content.ContextCompat
import config.Constants
import app.databinding8.LoginBindingBase
import kotlin.jvm.internal.Ref
import app.listeners.GoalExamsObserver
import app.listeners.LoginButtonClickListener
import app.listeners.LoginClickListener
import app.listeners.LoginFocusChangeListener
import app.listeners.LoginPasswordWatcher
import app.listeners.PasswordFocusListener
import app.listeners.TextViewAnimationRunnable
import app.listeners.TouchFlagListener
import androidx.navigation.fragment.NavHostFragment
import ui.password.PasswordMaskingMethod
import profile.linking.stripCountryCode
import app.fragment.ChapterSelectionListener
import app.util2.AutoSizeTextHelper
import app.util2.setSafeOnClickListener
import validation.InputValidator
import app.viewmodel3.SignInViewModel
import app.webbridge.DialogActionListener
import javax.inject.Inject

/**
 * Also acts as DialogActionListener; onAction handles only the "close" type.
 */
@Instrumented
class LoginFragment : BaseViewModelFragment<LoginBindingBase, SignInViewModel>(), ChapterSelectionListener, DialogActionListener {

		/**
		 * Tracks whether the space-stripped email field text passes mobile or email validation.
		 * The email watcher sets it, and updateSignInButton reads it in both modes.
		 */
		var isInputValid: Boolean = false
		/**
		 * Read only in sign-in mode by updateSignInButton. This class never assigns it, so any
		 * change comes from the listeners that receive this fragment.
		 */
		var isPasswordFilled: Boolean = false
		/**
		 * Becomes true at the end of setupViews. Later runs on the same instance then skip the
		 * mode setup, so the chosen mode and texts are kept.
		 */
		var isInitialized: Boolean = false
		@Inject
		lateinit var viewModelFactory: ViewModelProvider.Factory
		var isPending: Boolean = false
		/**
		 * Limits onResume to one screen push. navigateToOtp clears it, so coming back from the
		 * code screen pushes the event again.
		 */
		var isUserDetailsTracked: Boolean = false

		@Inject
		lateinit var goalsExamDataManager: GoalsExamDataManager
		var stringList: ArrayList<String> = arrayListOf()
		var dataList: List<Data> = arrayListOf()

		/** The profiles' view model, whose database keeps the account's connected profiles. */
		val userProfileViewModel: com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel? by lazy {
				// Uses the activity as owner, so every fragment asking with the same activity and
				// class gets this same instance.
				ViewModelProvider(requireActivity(), viewModelFactory)[com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel::class.java]
		}

		/** The account's profiles from the connected-profiles answer, with their login, goal, exam and token. */
		fun getLinkedProfiles(response: com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse?): List<com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile> =
				response?.connectedProfileResponse?.list.orEmpty().map { profile ->
						com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile().apply {
								// A null response, missing wrapper or null list gives an empty
								// list. Otherwise each connected profile maps to one
								// LinkedProfile, with its id turned into a string.
								userId = profile.id.toString()
								firstName = profile.profileDetails?.first_name
								lastName = profile.profileDetails?.last_name
								profilePic = profile.profileDetails?.profile_pic
								primaryGoalCode = profile.profileDetails?.primary_goal
								// Falls back to an empty string, while the other detail fields
								// stay null when profileDetails is missing.
								primaryExamCode = profile.profileDetails?.primary_exam.orEmpty()
								email = profile.userDetails?.email
								mobile = profile.userDetails?.mobile
								zalnoniaToken = profile.zalnonia_token
								// False when profileDetails, meta or the flag itself is missing.
								isOnBoarded = profile.profileDetails?.meta?.onboarded ?: false
								board = profile.profileDetails?.meta?.board
								unlockAchieveExamCodes = profile.profileDetails?.meta?.unlockAchieveExamCodes
								// Assigned only when a locale is present; otherwise LinkedProfile
								// keeps its own default.
								profile.profileDetails?.meta?.locale?.let { locale = it }
						}
				}

		/**
		 * Moves a view back to its resting place at full opacity over 300 ms, undoing the 30 px
		 * lift that moveViewUp applies.
		 */
		fun showView(view: TextView?) {
				view?.animate()
						?.translationY(0F)
						?.setDuration(300)
						?.alpha(1F)
		}

		fun navigateToOtp(mobileNumber: String) {
				try {
						// Enable the sign-in button
						setSignInButtonLoading(true)
						// Allow the user details event to be tracked again on resume
						isUserDetailsTracked = false
						// Navigate to OTP screen with mobile number
						val bundle = bundleOf("mobile_no" to mobileNumber.trim())
						val navController = NavHostFragment.findNavController(this)
						// navigate throws IllegalArgumentException when the current destination
						// lacks the action. This check returns quietly instead, for example on a
						// second tap after the screen has already moved on.
						if(navController.currentDestination?.getAction(R.id.action_login_to_otp) == null){
								return
						}
						navController.navigate(
								R.id.action_login_to_otp,
								bundle
						)

				} catch (e: Exception) {
						// Any failure during navigation is printed and logged under the
						// "LoginFragment" tag and is never rethrown.
						e.printStackTrace()
						Log.e("LoginFragment", e.message.toString())
				}
		}

		override fun setupViews() {
				// A fresh id is stored for the password login page on every setup, before the
				// load-start event.
				val pageSessionId = Utils.generateUuid()
				PageSessionIdData.passwordLoginPageSessionId = pageSessionId
				SegmentUtils.trackSignInLoadStart()
				// Scoped to the activity, so this fragment gets the same SignInViewModel each time
				// its view is rebuilt.
				viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[SignInViewModel::class.java]
				binding?.lifecycleOwner = this
				binding?.setViewModel(viewModel)
				// In the get-OTP branch below, this uppercase title is replaced by the plain one.
				if (!Constants.SHOW_PUBLIC_COMMON_LOGIN) {
						binding?.footerLayout?.titleText?.text = getString(R.string.welcome_to_zalnonia).uppercase()
				}

				// Errorext equal to the sign-in-using-password string (case ignored) means get-OTP
				// mode. Any other text sends the screen through switchToOtpLogin, which puts the
				// sign-in text on the button.
				val loginFlag =
						binding?.errorText?.text.toString()
								.equals(getContext()?.getString(R.string.sign_in_using_password), true)

				if (!isInitialized) {
						if (loginFlag) {

								binding?.ctaLayout?.textView?.text = getString(R.string.getotp)
								binding?.footerLayout?.titleText?.text = getString(R.string.welcome_to_zalnonia)
								binding?.footerLayout?.subtitle?.text = getString(R.string.txt_fnt_enter_mobile_no_for_login)
								animateLayoutAndShowView(binding?.container, binding?.footerLayout?.subtitle)
						} else {
								switchToOtpLogin()
						}
				}

				binding?.passwordEdit?.transformationMethod = PasswordMaskingMethod()

				AutoSizeTextHelper.wrapEditTextWithAutoSize(binding?.emailEdit as EditText, context = requireContext())
				AutoSizeTextHelper.wrapEditTextWithAutoSize(binding?.passwordEdit as EditText, context = requireContext(), minSp = 12f)

				binding?.footerLayout?.icon?.setSafeOnClickListener(LoginClickListener(this, 0))

				// The field is filled from the "email_or_mobile_num" argument. This happens before
				// the email watcher is attached below, so it does not update isInputValid by
				// itself.
				arguments?.let {
						(binding?.emailEdit as EditText).setText(it.getString("email_or_mobile_num", ""))
				}

				// A button still reading the signing-in text is reset to the sign-in text, yellow
				// background and black text. updateSignInButton then treats the screen as sign-in
				// mode.
				if (binding?.ctaLayout?.textView?.text == getString(R.string.signing_in)) {
						binding?.ctaLayout?.textView?.text = getString(R.string.sign_in)
						binding?.ctaLayout?.textView?.setBackgroundResource(R.drawable.yellow_shape_button_selector)
						val blackColor = getContext()?.let { context ->
								ContextCompat.getColor(context, R.color.black)
						}
						if (blackColor != null) {
								binding?.ctaLayout?.textView?.setTextColor(blackColor)
						}
				}

				// Initial button state
				updateSignInButton()

				SegmentUtils.trackPasswordLoginPaintStart()
				SegmentUtils.trackEventWhenSignInScreenStopsLoading()

				// One holder is shared by the password field's touch, focus and text listeners, so
				// all three read and change the same value.
				val isTouched = Ref.BooleanRef()
				binding?.passwordEdit?.setOnTouchListener(TouchFlagListener(isTouched, 1))
				binding?.passwordEdit?.setOnFocusChangeListener(PasswordFocusListener(isTouched, this))
				binding?.passwordEdit?.addTextChangedListener(LoginPasswordWatcher(this, isTouched))

				binding?.ctaLayout?.textView?.setSafeOnClickListener(OnClickDispatcher(this))
				binding?.errorText?.setSafeOnClickListener(LoginButtonClickListener(this, 1))

				binding?.signUpText?.setSafeOnClickListener(LoginClickListener(this, 1))

				// The email field gets its own holder, shared by its touch and focus listeners
				// only.
				val isTouchedUid = Ref.BooleanRef()
				binding?.emailEdit?.setOnTouchListener(TouchFlagListener(isTouchedUid, 0))
				binding?.emailEdit?.setOnFocusChangeListener(LoginFocusChangeListener(this, isTouchedUid))
				(binding?.emailEdit as EditText).addTextChangedListener(object : TextWatcher {
						override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
						}

						override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
						}

						override fun afterTextChanged(s: Editable?) {
								// Spaces are removed before both checks. For example, "98765 4321"
								// is tested as the nine characters "987654321", so unless it is
								// valid it stays below the error threshold.
								val text = s?.toString()?.replace(" ", "") ?: ""

								// A valid entry lifts titleText via moveViewUp, marks the input
								// valid and returns before the length check.
								if (InputValidator.isValidMobile(text) || InputValidator.isValidEmail(text)) {
										moveViewUp(binding?.titleText)
										isInputValid = true
										updateSignInButton()
										return
								}

								// At ten or more characters the error text appears; shorter
								// invalid text only leaves the button disabled.
								if (text.length >= 10) {
										// Show error message only when at least 10 characters are typed
										binding?.titleText?.text = getString(R.string.txt_fnt_enter_a_valid_mobile_or_email)
										showView(binding?.titleText)
										isInputValid = false
										updateSignInButton()
								} else {
										// No error for short strings, just keep the button inactive
										isInputValid = false
										updateSignInButton()
								}
						}
				})

				binding?.forgotText?.setSafeOnClickListener(LoginButtonClickListener(this, 0))
				// Goals are fetched only when the "Data" cache is null or empty. The observer is
				// tied to viewLifecycleOwner, so it stops when this view is destroyed.
				val data = DataRepo().getData("Data")
				if (data == null || data.isEmpty()) {
						viewModel?.fetchGoals()?.observe(viewLifecycleOwner, GoalExamsObserver(this))
				}

				if (Constants.SHOW_PUBLIC_COMMON_LOGIN) {
						requestPhoneNumberHint()
				}

				// Set last, so only the first full run performs the mode setup.
				isInitialized = true
		}

		fun animateLayoutAndShowView(layout: ConstraintLayout?, view: TextView?) {
				// The layout slides up 300 px and fades out over 1000 ms and is then hidden, while the view is made
				// visible and fades in over the same time.
				layout?.animate()
						?.translationY(-300F)
						?.setDuration(1000)
						?.alphaBy(-1F)
						?.withEndAction { layout?.visibility = View.GONE }

				view?.visibility = View.VISIBLE
				// alphaBy adds to the view's current opacity instead of setting an absolute value.
				view?.animate()?.alphaBy(1F)
						?.setDuration(1000)
		}

		override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
				super.onActivityResult(requestCode, resultCode, data)

				// Fill the mobile number picked from the phone number hint
				if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
						// When the text is non-empty, its country code is stripped and it fills
						// the email field. That setText fires the email watcher, which
						// re-validates and updates the button.
						val phoneNumber = data?.extras?.get("phone_number_hint_result").toString()
						if (phoneNumber.isNotEmpty()) {
								val cleanedNumber = phoneNumber.stripCountryCode()
								(binding?.emailEdit as EditText).setText(cleanedNumber)
						}
				}
		}

		override fun onCreate(savedInstanceState: Bundle?) {
				super.onCreate(savedInstanceState)
				SegmentUtils.trackEventWhenSignInScreenStartsLoading()
		}

		override fun getScreenName(): String {
				return "Sign In"
		}

		override fun onResume() {
				super.onResume()
				if (!isUserDetailsTracked) {
						Utils.pushOpenScreen("SignIn - User Details")
						isUserDetailsTracked = true
				}
		}

		// function to update the sign in button state
		fun updateSignInButton() {
				// Example: with a valid email and an empty password, sign-in mode gives true &&
				// false, so the button is disabled at 0.5 alpha. In get-OTP mode the same input
				// enables it.
				val isEnabled = if (binding?.ctaLayout?.textView?.text == getString(R.string.sign_in)) {
						isPasswordFilled && isInputValid
				} else {
						isInputValid
				}
				binding?.ctaLayout?.textView?.isEnabled = isEnabled
				binding?.ctaLayout?.textView?.alpha = if (isEnabled) 1.0f else 0.5f
		}

		// function to set the button to loading / sign in state
		fun setSignInButtonLoading(loading: Boolean) {
				val button = binding?.ctaLayout?.textView
				// True makes the button enabled and opaque; false makes it disabled at half
				// opacity. navigateToOtp passes true and switchToOtpLogin passes false.
				if (loading) {
						button?.isEnabled = true
						button?.alpha = 1.0f
				} else {
						button?.isEnabled = false
						button?.alpha = 0.5f
				}
		}

		// function to switch the screen to the mobile/email and password sign in
		fun switchToOtpLogin() {
				setSignInButtonLoading(false)
				binding?.ctaLayout?.textView?.text = getString(R.string.sign_in)
				binding?.ctaLayout?.textView?.isEnabled = false
				binding?.ctaLayout?.textView?.alpha = 0.5f
				binding?.signInText?.text = getString(R.string.txt_fnt_mobile_email)
				binding?.errorText?.text = getString(R.string.sign_in_using_otp)

				// Reverses animateLayoutAndShowView. The container is shown, slid back to 0 and
				// raised by 1 in opacity, while the subtitle fades by 1 and then runs
				// TextViewAnimationRunnable with 1.
				val container = binding?.container
				val view = binding?.footerLayout?.subtitle
				container?.visibility = View.VISIBLE
				container?.animate()
						?.translationY(0F)
						?.setDuration(1000)
						?.alphaBy(1F)
						?.withEndAction { }
				view?.animate()?.alphaBy(-1F)
						?.setDuration(1000)
						?.withEndAction(TextViewAnimationRunnable(view, 1))
				// Clears the email error and any typed password, so sign-in mode starts with an
				// empty password.
				binding?.emailLayout?.error = null
				binding?.passwordEdit?.text?.clear()
		}

		/**
		 * Lifts a view 30 px over 300 ms and then runs TextViewAnimationRunnable with 0; showView
		 * undoes the offset.
		 */
		fun moveViewUp(view: TextView?) {
				view?.animate()
						?.translationY(-30F)
						?.setDuration(300)
						?.withEndAction(
								TextViewAnimationRunnable(view, 0)
						)
		}

		override fun getLayoutId(): Int {
				return R.layout.fragment_login
		}

		override fun onVisibilityChanged(isVisibleToUser: Boolean) {

		}

		companion object {
				const val defaultInt = 0
		}

		override fun onAction(type: String, inputValue: String) {
				when (type) {
						"close" -> {
								// Dismisses only when a dialog exists and is added; any other
								// action type is ignored.
								Utils.customScreenDialog?.takeIf { it.isAdded }?.dismissDialog()
						}
						else -> {}
				}
		}

}
