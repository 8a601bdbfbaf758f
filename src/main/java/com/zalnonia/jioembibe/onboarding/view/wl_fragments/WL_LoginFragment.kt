package com.zalnonia.jioembibe.onboarding.view.wl_fragments

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import app.adapter.ClickHandler
import app.databinding8.LoginFormBinding
import app.fragment.ChapterSelectionListener
import app.listeners.TouchFlagListener
import app.observers2.DispatchingClickListener
import app.util2.setSafeOnClickListener
import app.viewmodel3.SignInViewModel
import app.webbridge.DialogActionListener
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import onboarding.listeners.ClickDispatcher
import onboarding.listeners.LoginClickListener
import onboarding.listeners.LoginEmailFocusListener
import onboarding.listeners.LoginPasswordFocusListener
import onboarding.listeners.LoginTextWatcher

/**
 * The white-label sign-in screen (wl_fragment_login): a mobile number or e-mail, signed in by OTP
 * or, after switching, by password. Proceeding checks whether the user exists (ClickHandler), and
 * the observers in onboarding.listeners sign in, sign up or open the OTP screen from there.
 */
class WL_LoginFragment : BaseViewModelFragment<LoginFormBinding, SignInViewModel>(), ChapterSelectionListener,
    DialogActionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var goalsExamDataManager: GoalsExamDataManager

    /** Whether the agreement is ticked; sent with a sign-up. */
    var passwordReady = false

    /** Set when a sign-in was sent from the password field, so its blur is tracked once. */
    var isSignInSent = false

    /** Whether the user-details screen view was tracked; cleared on leaving the screen. */
    var trackedScreen = false

    /** The pictures of the signed-in account's profiles. */
    val pendingItems = ArrayList<String>()

    /** The exams the signed-in profile's exam code is looked up in. */
    var examListV2: List<TelnoLioDataV2> = ArrayList()

    override fun getScreenName(): String = "SignIn - User Details"

    override fun getLayoutId(): Int = R.layout.wl_fragment_login

    override fun setupViews() {
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[SignInViewModel::class.java]
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)
        examListV2 = goalsExamDataManager.getExamListV2()

        // Signing in starts with an OTP; fieldFiveView offers the password instead.
        binding?.inputLayout?.visibility = View.GONE
        binding?.fieldOneView?.visibility = View.GONE
        binding?.labelView?.visibility = View.GONE
        binding?.titleView?.visibility = View.GONE
        binding?.subtitleView?.visibility = View.GONE
        binding?.fieldFourView?.text = getString(R.string.getotp)
        binding?.fieldFiveView?.text = getString(R.string.enter_using_password)
        updateLoginButtonState()

        binding?.icon?.setSafeOnClickListener(LoginClickListener(this, 0))
        binding?.fieldFiveView?.setSafeOnClickListener(LoginClickListener(this, 1))
        binding?.fieldFourView?.setSafeOnClickListener(ClickHandler(this))
        binding?.labelView?.setSafeOnClickListener(ClickDispatcher(this))
        binding?.fieldSixView?.setSafeOnClickListener(DispatchingClickListener(this))

        val isTouched = Ref.BooleanRef()
        binding?.firstInput?.setOnTouchListener(TouchFlagListener(isTouched, 0))
        binding?.firstInput?.onFocusChangeListener = LoginEmailFocusListener(isTouched, this)
        binding?.firstInput?.addTextChangedListener(LoginTextWatcher(this, Ref.BooleanRef()))

        val isPasswordTouched = Ref.BooleanRef()
        binding?.secondInput?.setOnTouchListener(TouchFlagListener(isPasswordTouched, 1))
        binding?.secondInput?.onFocusChangeListener = LoginPasswordFocusListener(isPasswordTouched, this)

        arguments?.getString("email_or_mobile_num")?.let { binding?.firstInput?.setText(it) }
    }

    /** The proceed button is enabled again once an answer has come. */
    fun updateLoginButtonState() {
        binding?.fieldFourView?.isEnabled = true
    }

    /** Opens the OTP screen for the entered mobile number or e-mail. */
    fun navigateToOtp(identifier: String) {
        val navController = NavHostFragment.findNavController(this)
        if (navController.currentDestination?.getAction(R.id.action_login_to_otp) != null) {
            navController.navigate(R.id.action_login_to_otp, bundleOf("mobile_no" to identifier.trim()))
        }
    }

    /** The password field is cleared of its error before the reset screen opens. */
    fun onForgotPasswordClick() {
        binding?.subtitleView?.visibility = View.GONE
    }

    /** Loads the goals and exams when none are cached, and keeps the exam list they give. */
    fun observeGoalExams() {
        viewModel?.fetchGoals()?.observe(viewLifecycleOwner) {
            val data = it.data?.data
            if (it.status == DataWrapper.Status.SUCCESS && data != null) {
                GoalsExamDataManager.goalsV2 = data
                if (GoalsExamDataManager.goalsExamsV2.isEmpty()) goalsExamDataManager.createExamListV2(data)
                goalsExamDataManager.storeExamsListV2ToDb(GoalsExamDataManager.goalsExamsV2)
                goalsExamDataManager.storeGoalsExamsListV2ToDb(data)
                examListV2 = goalsExamDataManager.getExamListV2()
            }
        }
    }

    /** True when the active network has a cellular, Wi-Fi or Ethernet transport. */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    /** Screen names go to the onboarding host, which holds this screen's navigation graph. */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        (parentFragment?.parentFragment as? ChapterSelectionListener)?.navigateTo(pageName, bundle)
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    /** The error dialogs' "close" dismisses the dialog while it is attached. */
    override fun onAction(type: String, inputValue: String) {
        if (type == "close") Utils.customScreenDialog?.takeIf { it.isAdded }?.dismissDialog()
    }
}
