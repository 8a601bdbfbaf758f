/*
 * Hosts the homework onboarding flow as a Compose navigation graph inside a data-bound fragment.
 * setupViews obtains the activity-scoped HomeWorkOnboardViewModel. onViewCreated starts watching
 * the sign-up use case's organisation check, then sets the ComposeView content, which layers a
 * background image under the NavHost. Every destination gets the same view model, and several also
 * get the fragment or persistenceManager, so state written on one screen is visible to the next.
 * Navigation requests that leave this graph are passed two fragment levels up through navigateTo.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.databinding8.AbstractComposeBinding
import app.fragment.ChapterSelectionListener
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.view.hwfragment.screens.LoginScreen
import com.zalnonia.jioembibe.onboarding.viewmodels.HomeWorkOnboardViewModel
import javax.inject.Inject
import unnamed.ForgotPasswordScreen
import unnamed.JoinClassRoomScreen
import unnamed.OTPScreen
import unnamed.SetPasswordScreen

/**
 * Implements ChapterSelectionListener so screens given this fragment can call navigateTo on it.
 */
class HomeWorkOnboardFragment : BaseViewModelFragment<AbstractComposeBinding, HomeWorkOnboardViewModel>(),
    ChapterSelectionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutId(): Int = R.layout.hw_fragment_onboard

    override fun getScreenName(): String = "Homework-Launcher"

    companion object {
        const val DEFAULT_INDEX = 0
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        // Scoped to requireActivity(), so the view model outlives this fragment's view and is
        // shared with any other fragment of the same activity that requests it through the same
        // factory.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(HomeWorkOnboardViewModel::class.java)
        binding?.lifecycleOwner = this
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding once the view is gone stops the fragment from holding the destroyed
        // view; later uses all go through binding?.
        binding = null
    }


    override fun onVisibilityChanged(visible: Boolean) {
    }

    /** Screen names go to the onboarding host, which holds this screen's navigation graph. */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        (parentFragment?.parentFragment as? ChapterSelectionListener)?.navigateTo(pageName, bundle)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the view model is still null here, the organisation check is not observed and only
        // the Compose content is set.
        viewModel?.let {
            val suuc = it.signUpUseCase
            val orgExists = suuc.orgExists()
            // Observing with viewLifecycleOwner ties the observer to the view, so it is removed
            // when the view is destroyed rather than when the fragment is.
            orgExists.observe(viewLifecycleOwner) { input ->
                when (input.status) {
                    // Only a SUCCESS result writes org_token; every other status leaves the stored
                    // value untouched.
                    DataWrapper.Status.SUCCESS -> {
                        persistenceManager.putString2("org_token", "")
                    }

                    else -> {}
                }
            }
        }

        binding?.composeView?.setContent {
            onboardContent()
        }

    }


    @Composable
    fun onBoardNavHost(
        navController: NavHostController = rememberNavController()
    ) {
        // Routes are plain strings, and the screens move between them with the navController
        // passed in, so navigating to a name not declared here fails at runtime; renaming a route
        // means changing its callers too.
        NavHost(navController = navController, startDestination = "JoinClassRoom") {
            composable("JoinClassRoom") {
                JoinClassRoomScreen(
                    navController = navController,
                    viewModel = viewModel,
                    null,
                    masterZalnoniaId = persistenceManager.getString2("key_master_id")
                )
                // Reset calls sit inside each destination's lambda, so they run on the
                // destination's first composition and again on every recomposition; here the reset
                // follows the screen call, while the other destinations reset before drawing.
                viewModel?.resetAllStates()
            }

            composable("OtpScreen") {
                viewModel?.resetAllStates()
                OTPScreen(navController = navController, viewModel = viewModel, this@HomeWorkOnboardFragment, persistenceManager)
            }


            composable("SignInScreen") {
                viewModel?.resetSignUpStates()
                // Besides the sign-up reset, entering sign-in also drops any classRoomState value
                // left by earlier screens.
                viewModel?.classRoomState?.value = null
                LoginScreen(
                    navController = navController,
                    homeWorkOnboardFragment = this@HomeWorkOnboardFragment,
                    viewModel = viewModel,
                    persistenceManager = persistenceManager
                )
            }

            composable("forgotPasswordScreen") {
                viewModel?.resetSignUpStates()
                ForgotPasswordScreen(navController, viewModel)
            }

            composable("SetPassword") {
                viewModel?.resetAllStates()
                SetPasswordScreen(
                    navController = navController,
                    homeWorkOnboardFragment = this@HomeWorkOnboardFragment,
                    model = viewModel
                )
            }
        }
    }

   @Composable
   fun onboardContent(){
        // Full-screen background image drawn beneath the navigation content
        Box(
            modifier = Modifier
                .fillMaxSize()
                .paint(painterResource(R.drawable.ic_home_work_bg), contentScale = ContentScale.FillBounds)
        )
        // Declared after the Box, so the navigation content is drawn over the background.
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            onBoardNavHost()
        }
    }


}
