/*
 * Builds and animates the launcher (sign-up) screen. `setupViews` gets the activity-scoped view
 * models, auto-sizes the confirmation text, attaches click dispatchers and reads the arguments. It
 * then either runs a timed overlay sequence or calls `showLoginLayout`. `uiHandler` is created
 * there, so the posted steps need `setupViews` to have run first. `logoAnimator` loops until
 * `onDestroyView` stops it. `animateOnStart` is set once the login screen opens, so a rebuilt view
 * plays the scale-up instead of the intro.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Build
import android.os.Handler
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.AutoSizeableTextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.databinding8.LoginSignupBinding
import app.util2.setSafeOnClickListener
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.ranges.IntRange
import app.fragment.ChapterSelectionListener
import logging.Logger
import app.listeners.LauncherTokenObserver
import app.listeners.LauncherAnimationListener
import kotlin.jvm.internal.Ref
import app.viewmodel3.OrgExistsViewModel
import app.viewmodel3.OtpViewModel

class LauncherFragment : BaseViewModelFragment<LoginSignupBinding, OrgExistsViewModel>(),
    ChapterSelectionListener {

    /**
     * Stays null until `setupViews`; before that, the `?.` calls on it post nothing.
     */
    private var uiHandler: Handler? = null

    /**
     * Null means `setupViews` plays no start animation, true plays the logo scale-up, and false
     * plays `playIntroAnimation`.
     */
    var animateOnStart: Boolean? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var logoAnimator: ValueAnimator? = null
    var overlayAnimator: ValueAnimator? = null

    /**
     * This flag and the two below are read from the arguments in `setupViews`, and each is false
     * when its key is missing.
     */
    private var isFromSignout: Boolean = false

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var isSkipClicked: Boolean = false
    private var isFromVideo: Boolean = false
    override fun getScreenName(): String = "Launcher"

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {

        // A start/end tracking pair surrounds the setup, and each setup gets a fresh login page
        // session id.
        SegmentUtils.trackSignInLoadStart()

        PageSessionIdData.loginPageSessionId = com.zalnonia.jioembibe.common.domain.segment.utils.Utils.generateSessionId()

        // Scoped to the activity, so other fragments of the same activity that ask for
        // `OrgExistsViewModel` through this factory get this same instance.
        viewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(OrgExistsViewModel::class.java)
        // creates the activity-scoped OTP view model
        ViewModelProviders.of(
            requireActivity(),
            viewModelFactory
        ).get(OtpViewModel::class.java)
        // Lets the layout's data binding observe LiveData for as long as this fragment is alive.
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)
        uiHandler = Handler()

        // Clears the "account disabled" flag every time this screen sets up its views.
        persistenceManager.putBoolean2(
            "account disabled",
            false
        )

        val tvLink = binding?.tvByConfirm as AppCompatTextView

        // auto-size the confirmation text between 20 and 40 dp
        try {
            // From API 27 the compat helper is used; below that, sizing is applied only if the
            // view implements `AutoSizeableTextView`.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                TextViewCompat.setAutoSizeTextTypeWithDefaults(
                    tvLink,
                    TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
                )
            } else if (tvLink is AutoSizeableTextView) {
                tvLink.setAutoSizeTextTypeWithDefaults(TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                // With a 2 dp step, the text can take the sizes 20, 22, … 40 dp, which is 11
                // sizes.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    tvLink,
                    20,
                    40,
                    2,
                    TypedValue.COMPLEX_UNIT_DIP
                )
            } else if (tvLink is AutoSizeableTextView) {
                tvLink.setAutoSizeTextTypeUniformWithConfiguration(
                    20,
                    40,
                    2,
                    TypedValue.COMPLEX_UNIT_DIP
                )
            }
        } catch (e:Exception) {
            // The error is logged and setup continues, so the text simply keeps its default
            // sizing.
            Logger.logException(e)
        }

        binding?.ncButtonCta?.textView?.text = getString(R.string.sign_up)
        // The "Sign up" label starts fully transparent and is faded in later by the animation
        // listener.
        binding?.ncButtonCta?.textView?.alpha = 0f
        viewModel?.checkOrgExists()?.observe(viewLifecycleOwner, LauncherTokenObserver(this))

        binding?.ncButtonCta?.textView?.setSafeOnClickListener(app.elrazo.ClickDispatcher(this))

        binding?.txtHaveAccount?.setSafeOnClickListener(OnClickDispatcher(this))

        // The key strings are case-sensitive and are read exactly as written.
        isFromSignout = arguments?.getBoolean("IsFromSignout") ?: false
        isSkipClicked = arguments?.getBoolean("iSkipClicked") ?: false
        isFromVideo = arguments?.getBoolean("IsFromVideo") ?: false

        SegmentUtils.trackSignInLoadEnd()

        // When the value is null, neither branch runs.
        animateOnStart?.let {
            if (it) {
                //hard animation
                binding?.ivEmbiLauncher?.animate()?.scaleXBy(0.7f)?.scaleYBy(0.7f)?.alphaBy(1f)?.duration = 500
            } else {
                playIntroAnimation()
            }
        }

        // Coming from sign-out always shows the login layout at once. Skip or video runs
        // `applyEmbiGoningAnimation` after 500 ms, and its own 1000 ms delay puts its effect at
        // about 1500 ms; the overlay is hidden at 700 ms.
        if (!isFromSignout) {
            if (isSkipClicked || isFromVideo) {
                var firstAnimationTriggered = false
                uiHandler?.postDelayed({ applyEmbiGoningAnimation() }, 500)
                uiHandler?.postDelayed({ hideOverlay() }, 700)
                uiHandler?.post {
                    if (!firstAnimationTriggered) {
                    } else {
                        firstAnimationTriggered = true
                    }
                }
            } else {
                showLoginLayout()
            }
        } else {
            showLoginLayout()
        }

        activity?.also {
            // Registered with this fragment as the lifecycle owner, so the callback is active only
            // while the fragment is started. A back press then closes the whole activity.
            it.onBackPressedDispatcher.addCallback(this, BackPressCallback(it))
        }

        //render terms and conditions in two separate views
        val termsAndCondition = getString(R.string.by_signing_up_you_agree_to_our)
        val termsAndConditionText = getString(R.string.terms_and_conditions)
        binding?.tvTermsAndConditions?.text = termsAndCondition
        binding?.tvTakeControl?.apply {
            text = termsAndConditionText
            // The `or` keeps the existing paint flags and adds underlining on top.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setSafeOnClickListener(app.binding.ClickDispatcher(this@LauncherFragment))
        }
    }

    /**
     * Passing true makes the callback enabled from the moment it is created.
     */
    class BackPressCallback(private val activity: FragmentActivity) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activity.finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_launcher
    }

    override fun onVisibilityChanged(isConnected: Boolean) {
    }

    /**
     * Stops both animators before the view is torn down; the logo animator repeats forever and
     * would otherwise keep running.
     */
    override fun onDestroyView() {
        logoAnimator?.apply {
            removeAllListeners()
            cancel()
            end()
        }

        overlayAnimator?.apply {
            removeAllListeners()
            cancel()
            end()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen is reported as a new open.
        Utils.pushOpenScreen("Landing Screen", "")
    }

    fun hideOverlay() {
        // The posted GONE runs on the main looper's next pass, not after the 300 ms fade has
        // finished.
        binding?.flEmbiContainerTemp?.animate()?.alpha(0f)?.duration = 300
        uiHandler?.post {
            binding?.flEmbiContainerTemp?.visibility = View.GONE
        }
    }

    fun playIntroAnimation() {
        binding?.apply {
            // Sets the fixed starting alphas first, so the relative animations below begin from
            // known values.
            flEmbiContainerTemp?.alpha = 0f
            flEmbiContainer?.alpha = 1f
            tvTermsAndConditions?.alpha = 1f
            tvTakeControl?.alpha = 1f
            ivLeftStar?.alpha = 0f

            // `rotationBy(-45)` is relative, so a container at 0° ends at -45°.
            flEmbiContainer?.animate()
                ?.translationX(0f)
                ?.translationY(0f)
                ?.rotationBy(-45f)
                ?.duration = 1000

            // With alpha starting at 0 the glow fades to 1, while `alphaBy(-1)` takes content at 1
            // down to 0.
            viewGlow?.animate()?.alphaBy(1f)?.duration = 300
            constraintContent?.animate()?.alphaBy(-1f)?.duration = 333
            constraintRoot?.animate()?.alphaBy(1f)?.duration = 500
        }
    }

    /**
     * Both ends are inclusive. For a target of 100, the range is 80 to 120: 120 gives true, 121
     * gives false, and null always gives false.
     */
    fun isWithinRange(value: Int?, target: Int): Boolean {
        val range = IntRange(target - 20, target + 20)
        return value != null && range.contains(value)
    }

    /**
     * Scales the value in proportion to a 2000 px screen height. At 1600 px, -220 becomes -176. At
     * 1000 px, -220 becomes the fixed -80, and -100 becomes -50.
     */
    fun scaleForScreenHeight(value: Float): Float {
        activity?.let {
            val displayMetrics = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels.toFloat()

            return when {
                height < 1200f && value == -220f -> {
                    //on short screens an offset of -220 is replaced by a fixed -80
                    -80f
                }
                else -> (displayMetrics.heightPixels * value) / 2000f
            }
        }

        //not attached to an activity: the value is returned unscaled
        return value
    }

    fun showLoginLayout() {
        binding?.apply {
            ivStars2?.visibility = View.VISIBLE
            ivRightStar?.visibility = View.VISIBLE
            flAnimContainer?.visibility = View.VISIBLE
            flEmbiContainerTemp?.visibility = View.GONE
            viewGlow?.visibility = View.VISIBLE
            ncButtonCta?.root?.visibility = View.VISIBLE

            // A duration of 0 makes these property changes take effect at once; the translations
            // are absolute, not relative.
            ivStars2?.animate()?.translationY(100f)?.duration = 0

            ivRightStar?.animate()?.translationY(-100f)?.duration = 0

            ivStars3?.animate()?.alpha(0f)?.duration = 0

            ivStars1?.animate()?.alpha(0f)?.duration = 0

            ivEmbiLeft?.animate()?.alpha(0f)?.duration = 0

            tvTermsAndConditions?.alpha = 1f
            tvTakeControl?.alpha = 1f
        }

        playIntroAnimation()
        // The logo's bob; its first frame fades in Sign up and the texts (LauncherAnimationListener).
        logoAnimator = ValueAnimator.ofInt(0, 35, 70, 30, 15, -10, -35, 0).apply {
            addUpdateListener(LauncherAnimationListener(this@LauncherFragment, 105, Ref.BooleanRef().apply { element = true }))
            duration = 3500L
            repeatCount = ValueAnimator.INFINITE
            start()
        }
        val overlayY = binding?.flEmbiContainerTemp?.y
        val overlayX = binding?.flEmbiContainerTemp?.x
        // The overlay is hidden after the intro animation and the logo loop have been started.
        hideOverlay()
    }

    /** Once Embi has shrunk away after "I have an account": the log-in screen opens, and Embi comes back in on return. */
    fun onLauncherAnimationEnd() {
        // The login-button click is tracked before navigation is attempted.
        com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils.trackLoginButtonClick()
        try {
            val navController = androidx.navigation.fragment.NavHostFragment.findNavController(this)
            // Navigates only if the current destination has this action, which avoids the
            // exception `navigate` throws when it does not.
            if (navController.currentDestination?.getAction(R.id.action_launcher_to_login_fragment) != null) {
                navController.navigate(R.id.action_launcher_to_login_fragment, null, null)
            }
            // Set even when no navigation happened. The fragment object stays on the back stack,
            // so its next `setupViews` plays the scale-up.
            animateOnStart = true
        } catch (e: Exception) {
            // Errors such as a missing NavController are logged and otherwise ignored.
            Logger.d(e)
        }
    }

    fun applyEmbiGoningAnimation() {
        // Runs in the fragment's lifecycle scope, so destroying the fragment cancels it during the
        // 1000 ms wait; once running, the `binding?.` guard skips a missing binding.
        lifecycleScope.launch {
            delay(1000)
            var currentFrame = DEFAULT_INDEX

            binding?.apply {
                flEmbiContainer?.alpha = 0f
                ivLeftStar?.alpha = 1f
            }
        }
    }
}
