/*
 * Shows the achieve landing screen. It is an illustrated three-step intro whose progress bar and
 * stars advance in a coroutine tied to the view lifecycle, while current readiness and social
 * success stories are requested through a view model scoped to the activity. setupViews drives
 * everything: it binds the view model, chooses between three illustrations on large screens or one
 * swapped image elsewhere, starts both loads and launches the animation loop. Readiness is only
 * requested after a transport check, and onVisibilityChanged repeats both loads when connectivity
 * returns. onStart instead forwards to the achieve home destination when the shared paused flag is
 * set.
 */
package com.zalnonia.jioembibe.mobile.view

import com.zalnonia.jioembibe.mobile.data.getSuccessStoriesSocial
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.explore.adapter.SuccessStoriesAdapter
import app.cardholder.FragmentDataObserver
import app.fragment.ChapterSelectionListener
import app.binding.ClickDispatcher
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.mobile.achieve.model.BodySuccessStoriesSocial
import com.zalnonia.jioembibe.mobile.domain.CurrentReadinessRequest
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.interfaces.DraweeController
import app.databinding6.IconTextBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import logging.Logger
import androidx.navigation.fragment.NavHostFragment
import app.home.ui.FragmentObserver
import app.remote.source.RemoteDataHolder
import app.databinding5.ResultsScreenBinding
import app.notifications.UserSession
import app.learn.summary.UiUpdateTask
import achieve.viewmodel.AchieveBaseViewModel
import app.webbridge.DialogActionListener

class SuccessStoriesSocialFragment : BaseViewModelFragment<ResultsScreenBinding, AchieveBaseViewModel>(),
    ChapterSelectionListener, DialogActionListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /** What the achieve home opens with from here: this screen's own arguments. */
    val navBundle get() = arguments

    @Inject
    lateinit var navigationHelper: RemoteDataHolder

    override fun getLayoutId() = R.layout.fragment_success_stories_social

    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("screenNameValue") override val screenName: String
        get() = "Achieve Home"

    @Inject
    lateinit var achieveTracker: SuccessStoriesAdapter
    /**
     * "cancel" is accepted and does nothing, "close_video" finishes the host activity, and any
     * other type falls through the when and is ignored.
     */
    override fun onAction(type: String, inputValue: String) {
        when (type) {
            "cancel" -> {
            }
            "close_video" -> {
                activity?.finish()
            }
        }
    }


    override fun setupViews() {
        // The view model is scoped to the activity, not the fragment, so other fragments of the
        // same activity that ask the factory for AchieveBaseViewModel share this instance and its
        // achieveUseCase.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(AchieveBaseViewModel::class.java)
        with(viewModel) {
            binding?.setLifecycleOwner(this@SuccessStoriesSocialFragment)
            binding?.setViewModel(viewModel)
        }

        context?.let {
            // Large screens show three illustrations at once (imageTwo, imageThree, imageFour) and
            // animate them in turn. Other screens use imageOne alone and swap its content at each
            // step, so the loop below must take the same branch as this check.
            if (Utils.helper.isLargeScreen(it)) {
                binding?.imageTwo?.setImageURI(getResourceUri(R.drawable.embi_logo_with_pen).toString())
                binding?.imageThree?.setImageURI(getResourceUri(R.drawable.embi_logo_with_laptop).toString())
                binding?.imageFour?.setImageURI(getResourceUri(R.drawable.embi_with_trophy).toString())
            }else {
                binding?.imageOne?.setImageURI(getResourceUri(R.drawable.embi_logo_with_pen).toString())
            }
        }

        binding?.textThree?.text = HtmlCompat.fromHtml(getString(R.string.txt_achieve_your_goals_and_your_current_potential), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding?.tabTitle?.text = HtmlCompat.fromHtml(getString(R.string.your_potential_with_achieve), HtmlCompat.FROM_HTML_MODE_COMPACT)
        showProgress(false)

        // Both loads observe with viewLifecycleOwner, so they must run here, after the view
        // exists, rather than in an earlier lifecycle callback.
        loadCurrentReadiness()
        loadSuccessStories()
        binding?.cardView?.setOnClickListener(OnClickDispatcher(this))
        binding?.titleText?.setOnClickListener(ClickDispatcher(this))

        Utils.helper.trackScreen("Achieve Landing")

        // Sent to receivers in this process only, and sent again from onResume each time the
        // screen returns to the foreground.
        val intentEmbiumCoin = Intent("broadcast_embium_coins")
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intentEmbiumCoin)

        // Starts at 2, so setProgress receives 2 through 100. The loop exits once the counter
        // reaches 101.
        var currentIndex = 2
        val isTablet = context?.let { Utils.helper.isLargeScreen(it) } ?: false
        val upDownAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.up_fade_in)

        // Fills the progress bar; at 30 and 65 it waits five seconds and moves on to the next illustration.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Throws CancellationException if the view's lifecycle scope was already cancelled
            // before the body starts. The two delay calls are also cancellation points, so leaving
            // the view stops the loop at the next pause.
            ensureActive()
            if (isTablet) {
                binding?.imageTwo?.setController(buildAnimationController(this@SuccessStoriesSocialFragment, R.raw.achieve_landing_embi_pen_animation))
            } else {
                binding?.imageOne?.setController(buildAnimationController(this@SuccessStoriesSocialFragment, R.raw.achieve_landing_embi_pen_animation))
                fadeOutTextAndSlide(binding?.textNine, context?.getString(R.string.txt_indentify_previous_gaps))
            }

            // Apart from the two five-second delays the loop never suspends, so the values between
            // the marks are set back to back on the main thread.
            while (currentIndex <= 100) {
                binding?.serverDownLayout?.linearIndicator?.setProgress(currentIndex)
                currentIndex++
                if (currentIndex == 30) {
                    binding?.serverDownLayout?.firstStar?.setImageDrawable(context?.getDrawable(R.drawable.ic_achieve_landing_star_enabled_2))
                    if (isTablet){
                        binding?.textFive?.alpha = 1.0f
                        binding?.textFive?.startAnimation(upDownAnimation)
                    }
                    delay(5000)
                    if (isTablet) {
                        binding?.textFive?.alpha = 0.3f
                        binding?.imageThree?.setController(buildAnimationController(this@SuccessStoriesSocialFragment, R.raw.achieve_landing_embi_laptop_animation))
                        binding?.imageTwo?.setImageURI(getResourceUri(R.drawable.embi_logo_with_pen).toString())
                    } else {
                        binding?.imageOne?.setController(buildAnimationController(this@SuccessStoriesSocialFragment, R.raw.achieve_landing_embi_laptop_animation))
                        fadeOutTextAndSlide(binding?.textNine, context?.getString(R.string.txt_handpicked_videos))
                        fadeOutTextAndDrop(binding?.textEight, context?.getString(R.string.txt_personalised_achieve_journey), "02")
                    }
                }

                if (currentIndex == 65) {
                    binding?.serverDownLayout?.secondStar?.setImageDrawable(context?.getDrawable(R.drawable.ic_achieve_landing_star_enabled_2))
                    if (isTablet){
                        binding?.textSix?.alpha = 1.0f
                        binding?.textSix?.startAnimation(upDownAnimation)
                    }
                    delay(5000)
                    if (isTablet) {
                        binding?.textSix?.alpha = 0.3f
                        binding?.imageFour?.setController(buildAnimationController(this@SuccessStoriesSocialFragment, R.raw.embi_trophy_logo_animation_new))
                        binding?.imageThree?.setImageURI(getResourceUri(R.drawable.embi_logo_with_laptop).toString())
                    } else {
                        binding?.imageOne?.setController(buildAnimationController(this@SuccessStoriesSocialFragment, R.raw.embi_trophy_logo_animation_new))
                        fadeOutTextAndSlide(binding?.textNine, context?.getString(R.string.txt_post_journey_assessment))
                        fadeOutTextAndDrop(binding?.textEight, context?.getString(R.string.txt_certification_test), "03")
                    }
                }

                // No delay follows this third mark, so the remaining values up to 100 are set
                // immediately after the third star appears.
                if (currentIndex == 99) {
                    binding?.serverDownLayout?.thirdStar?.setImageDrawable(context?.getDrawable(R.drawable.ic_achieve_landing_star_enabled_2))
                    if (isTablet){
                        binding?.textSeven?.alpha = 1.0f
                        binding?.textSeven?.startAnimation(upDownAnimation)
                    }
                }
            }
        }


    }


    /**
     * Builds a Fresco controller for a raw animated resource, with autoplay so the animation
     * starts as soon as it loads. The URI comes from the fragment passed in, not from this.
     */
    fun buildAnimationController(fragment:SuccessStoriesSocialFragment,resourceId:Int): DraweeController {
        val uriPath = fragment.getResourceUri(resourceId)
        val controller = Fresco.newDraweeControllerBuilder().setUri(uriPath).apply {
            setAutoPlayAnimations(true)
        }.build()
        return controller
    }

    fun fadeOutTextAndSlide(view: TextView?, text: String?) {
        if (view == null) return
        val textViewAnimator = view.animate()
        // The text leaves by fading out while sliding 1000 px left over 800 ms. The end action
        // then sets the new text on the same animator and brings it back to full alpha at x 0 over
        // another 800 ms, so the swap happens while the text is invisible.
        textViewAnimator?.alpha(0.0f)?.translationX(-1000f)?.setDuration(800)
            ?.withEndAction { view.text = text; textViewAnimator.alpha(1.0f).translationX(0.0f).setDuration(800L) }
    }

    /**
     * The exit moves only 20 px up and 5 px left and back along z, over 500 ms. Restoring the view
     * is left to UiUpdateTask, which gets the view, new text, this fragment, the step label ("02"
     * or "03" here) and the animator.
     */
    fun fadeOutTextAndDrop(view: TextView?, text: String?, stepNo: String) {
        if (view == null) return
        val textViewAnimator = view.animate()
        textViewAnimator?.alpha(0.0f)?.translationY(-20f)?.translationX(-5f)?.translationZ(-5f)?.setDuration(500)
            ?.withEndAction(UiUpdateTask(view, text, this, stepNo, textViewAnimator))
    }

    override fun onResume() {
        super.onResume()
        val intentEmbiumCoin = Intent("broadcast_embium_coins")
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intentEmbiumCoin)
    }

    override fun onStart() {
        super.onStart()
        // The flag is cleared before navigating, so a later onStart does not redirect again until
        // something sets isPaused once more.
        if (AppConstants.isPaused) {
            AppConstants.isPaused = false
            AppConstants.isSearchOpen = true
            // The destination receives this screen's own arguments unchanged.
            NavHostFragment.findNavController(this).navigate(
                R.id.nav_achieve_home,
                arguments,
                null
            )
        }
    }


    /**
     * Reads the session's primary goal and exam codes at call time, so each call, including
     * reloads from onVisibilityChanged, uses the current session values.
     */
    fun loadCurrentReadiness() {
        val currentReadinessRequest = CurrentReadinessRequest(UserSession.primaryGoalCode, UserSession.getExamCode())
        var isConnected = false
        // Before API 23, the deprecated activeNetworkInfo state decides; a connecting network also
        // counts as connected.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val connectivityManager = AppGlobals.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            isConnected = activeNetwork?.isConnectedOrConnecting ?: false
        } else {
            val connectivityManager = AppGlobals.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                val activeNetwork = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

                // A network counts as connected only if it reports cellular, Wi-Fi or Ethernet
                // transport. Missing capabilities leave isConnected false.
                if (networkCapabilities != null) {
                    isConnected = networkCapabilities.run {
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    }
                }
            } catch (e: Exception) {
                // The exception is only logged, and isConnected stays false, so the user sees the
                // offline toast.
                Logger.logError(e)
            }
        }

        if (isConnected) {
            // Each call adds a new observer on viewLifecycleOwner. Results are delivered to
            // FragmentDataObserver built around this fragment.
            viewModel?.run { achieveUseCase.fetchCurrentReadiness(currentReadinessRequest).observe(viewLifecycleOwner, FragmentDataObserver(this@SuccessStoriesSocialFragment)) }
        } else {
            showCustomToast(
                layoutInflater,
                requireContext(),
                getString(R.string.please_connect_to_internet)
            )
        }
    }

    /**
     * On reconnect both loads run again. Only loadCurrentReadiness repeats the transport check;
     * loadSuccessStories is requested without one.
     */
    override fun onVisibilityChanged(isConnected: Boolean) {
        if (isConnected) {
            loadCurrentReadiness()
            loadSuccessStories()
        } else {
            showCustomToast(
                layoutInflater,
                requireContext(),
                getString(R.string.please_connect_to_internet)
            )
        }
    }

    /**
     * The language comes from persistenceManager and is passed as null when that manager is null.
     * The two nulls and the two 10s are sent to the request exactly as written.
     */
    fun loadSuccessStories() {
        val successStories = BodySuccessStoriesSocial(
            UserSession.primaryGoalCode,
            UserSession.getExamCode(),
            UserSession.cachedStepName,
            null,
            null,
            persistenceManager?.getString2("language"),
            UserSession.learnPathName,
            10,
            10
        )

        viewModel?.run {
            // The request goes straight to the use case's repository through the
            // getSuccessStoriesSocial extension. Results go to FragmentObserver built around this
            // fragment.
            achieveUseCase.repository.getSuccessStoriesSocial(successStories).observe(
                viewLifecycleOwner, FragmentObserver(
                    this@SuccessStoriesSocialFragment
                )
            )
        }
    }

    // The toast is built on the application context; the given context only has to be attached.
    private fun showCustomToast(layoutInflater: LayoutInflater, context: Context, toastMsg: String) {
        // The toast view is inflated from the IconTextBinding layout with the fragment's inflater,
        // and only its label text is set.
        val toastBinding = IconTextBinding.inflate(layoutInflater).apply {
            labelText.text = toastMsg
        }
        val toast = Toast(AppGlobals.context)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = toastBinding.root
        toast.show()
    }

    fun getResourceUri(drawableId: Int): Uri {
        val uriString = "android.resource://" + context?.packageName + '/' + drawableId
        return Uri.parse(uriString)
    }
}
