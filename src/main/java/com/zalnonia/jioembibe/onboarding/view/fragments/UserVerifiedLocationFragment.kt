/*
 * Onboarding screen that handles location: it stores the device's coordinates and moves on to the
 * intent list. setupViews creates the view model from the injected factory, binds it, sets
 * automatic text sizing and wires up the click and back handlers. The flow is driven by results
 * arriving through permissionLauncher: a granted permission starts a location-settings check and
 * navigates on straight away. Coordinates arrive later through onLocationChanged.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.location.Location
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import app.databinding8.ScrollContentBindingBase
import app.fragment.ChapterSelectionListener
import app.binding.ClickDispatcher as BindingClickDispatcher
import javax.inject.Inject
import app.listeners.ClickDispatcher
import app.listeners.UserVerifiedBackCallback
import location.LocationHelper
import location.LocationListener
import app.util2.ViewLayoutUtils
import app.util2.setSafeOnClickListener
import app.viewmodel3.LoginFlowViewModel
import app.webbridge.DialogActionListener

class UserVerifiedLocationFragment : BaseViewModelFragment<ScrollContentBindingBase, LoginFlowViewModel>(),
    ChapterSelectionListener, DialogActionListener, LocationListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getScreenName(): String {
        return "User Location"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_location
    }

    override fun setupViews() {
        // viewModelFactory has to be injected before this runs, because reading an unset lateinit
        // property throws.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            LoginFlowViewModel::class.java)
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)
        binding?.topBinding?.textView?.text = getString(R.string.txt_turn_on_location)
        // Unlike the safe calls around them, these casts need a non-null binding whose views are
        // AppCompatTextView. The action text sizes between 20 and 40, and the subtitle and title
        // between 12 and 18.
        ViewLayoutUtils.setAutoSizeText(binding?.actionView as AppCompatTextView, 20, 40)
        ViewLayoutUtils.setAutoSizeText(binding?.subtitleView as AppCompatTextView, 12, 18)
        ViewLayoutUtils.setAutoSizeText(binding?.titleView as AppCompatTextView, 12, 18)
        binding?.titleView?.setSafeOnClickListener(ClickDispatcher(this))
        val callback = UserVerifiedBackCallback(this, this)
        // The callback is tied to this fragment's lifecycle, so the dispatcher removes it once the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        binding?.topBinding?.textView?.setSafeOnClickListener(BindingClickDispatcher(this))
    }

    fun navigateToIntentList() {
        val bundle = Bundle()
        bundle.putBoolean("animate", true)

        // Mark sign up flow as completed
        persistenceManager.putString2("is_sign_up_flow_completed",
            "signup_flow_step_two_finished")
        val controller = findNavController()
        // Navigation happens only if the current destination has this action, so a second call
        // after leaving the screen is skipped instead of throwing.
        controller.currentDestination?.getAction(R.id.action_userVerifiedLocationFragment_to_nav_fnt_intent_list)
            ?.let {
                controller.navigate(R.id.action_userVerifiedLocationFragment_to_nav_fnt_intent_list, bundle, null)
            }
    }

    override fun onLocationChanged(location: Location?) {
        // A null location is stored as the text "null" for both keys, because toString on a null
        // Double gives that string.
        persistenceManager.putString2("lat", location?.latitude.toString())
        persistenceManager.putString2("long", location?.longitude.toString())
        // Segment receives the persistence manager's latitude and longitude values, read after the
        // writes above.
        SegmentUtils.setLocationInformationToSegment(
            persistenceManager.latitude,
            persistenceManager.longitude
        )
    }

    /**
     * A missing or lost location leaves the stored coordinates unchanged.
     */
    override fun onLocationUnavailable() {

    }

    override fun onLocationLost() {

    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    /**
     * Registered as a property initializer, during construction, because the Activity Result API
     * requires registration before the fragment is started.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            // Navigation does not wait for the settings check or a location fix; a denied
            // permission leaves the user on this screen.
            LocationHelper(requireActivity(),false,this).checkLocationSettings()
            navigateToIntentList()
        }
    }

    /**
     * Only "close_video" finishes the host activity, and inputValue is not used.
     */
    override fun onAction(type: String, inputValue: String) {
        if (type == "close_video") {
            activity?.finish()
        }
    }

}
