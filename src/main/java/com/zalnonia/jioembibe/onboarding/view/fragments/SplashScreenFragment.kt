/*
 * Chooses between playing a first-launch Lottie animation and skipping straight to a timer, based
 * on the persisted "initial_video" flag. When the flag does not read true, the animation view is
 * shown, and its listener starts a timer on start and, on end, stores the flag and calls
 * navigateToLauncher with IsFromVideo set. Two toggles on the fragment-scoped ToggleViewModel are
 * observed: the first navigates and the second reveals titleText. navigateToLauncher always swaps
 * the animation for frameLayout first. It then navigates only when the user is not logged in and
 * the current destination still has the launcher action.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import app.databinding8.LottieBindingBase
import app.fragment.ChapterSelectionListener
import androidx.navigation.fragment.NavHostFragment
import app.util2.setSafeOnClickListener
import app.viewmodel3.ThreeSecondTrueTimer
import app.viewmodel3.ToggleViewModel
import app.viewmodel3.TwoSecondTrueTimer
import javax.inject.Inject

class SplashScreenFragment : BaseViewModelFragment<LottieBindingBase, ToggleViewModel>(),
    ChapterSelectionListener {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    override fun setupViews() {
        // Scoped to this fragment with of(this), so the toggles and timers belong to this screen
        // only, unlike the activity-scoped model in the subscription screen.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ToggleViewModel::class.java)
        if (!persistenceManager.getBoolean2("initial_video")) {
            binding?.apply {
                // The binding needs a lifecycle owner so that layout expressions bound to the view
                // model's live data update.
                lifecycleOwner = this@SplashScreenFragment
                viewModel = this@SplashScreenFragment.viewModel
                lottieView.visibility = View.VISIBLE
                frameLayout.visibility = View.GONE
            }
        } else {
            // the intro video was already played, the timer moves on to the launcher
            viewModel?.let { TwoSecondTrueTimer(it).start() }
        }
        // Every emission navigates with an empty bundle, so IsFromVideo is absent on this path.
        viewModel?.toggleOneLiveData?.observe(viewLifecycleOwner) {
            navigateToLauncher(Bundle())
        }
        viewModel?.toggleTwoLiveData?.observe(viewLifecycleOwner) {
            binding?.titleText?.visibility = View.VISIBLE
        }
        // Each tap starts a new timer instance.
        binding?.titleText?.setSafeOnClickListener {
            viewModel?.let { TwoSecondTrueTimer(it).start() }
        }
        val stateObserver = object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // The flag is written only while an activity is attached; if the fragment is
                // detached at that moment, the animation plays again on the next launch.
                activity?.let { hostActivity ->
                    PersistenceManager(hostActivity).apply {
                        putBoolean2(
                                "initial_video",
                                true
                        )
                    }
                }
                val bundle = Bundle()
                bundle.putBoolean("IsFromVideo", true)
                navigateToLauncher(bundle)
            }

            override fun onAnimationStart(animation: Animator) {
                // This timer runs alongside the animation, so navigation can arrive both from its
                // toggle and from onAnimationEnd.
                viewModel?.let { ThreeSecondTrueTimer(it).start() }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }
        binding?.lottieView?.addAnimatorListener(stateObserver)
    }

    fun navigateToLauncher(bundle: Bundle) {
        // The views are switched before the logged-in check, so logged-in users also end on
        // frameLayout.
        binding?.apply {
            lottieView.visibility = View.GONE
            titleText.visibility = View.GONE
            frameLayout.visibility = View.VISIBLE
        }
        // prevent navigating if already logged
        if (persistenceManager.getBoolean2("logged_in")) return
        val splashScreenNavController =
            NavHostFragment.findNavController(this@SplashScreenFragment)
        // make sure you don't perform a navigation task unless current fragment is in its normal state
        splashScreenNavController.currentDestination?.run {
            // getAction returns null once the fragment is no longer the current destination. A
            // second call, from the timer or the animation end, then skips navigate instead of
            // hitting an unknown-action error.
            getAction(R.id.action_splashScreenFragment_to_nav_launcher)
        }?.apply {
            // Null NavOptions keeps whatever options the action itself defines.
            splashScreenNavController.navigate(
                R.id.action_splashScreenFragment_to_nav_launcher,
                bundle,
                null
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_splash_screen
    override fun getScreenName(): String = "Splash Screen"

    override fun onVisibilityChanged(visible: Boolean) {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
