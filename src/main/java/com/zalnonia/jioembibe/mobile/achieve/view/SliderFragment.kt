/*
 * Shows the journey achievement screen. setupViews gets the activity-scoped view model, splits the
 * step id from ConfigHolder and observes the achievement loaded for it and the session. Adapter
 * item clicks open the summary destination, passing the step, session and journey flag. onStart
 * and the back callback may instead pop this screen, depending on ConfigHolder state.
 */
package com.zalnonia.jioembibe.mobile.achieve.view

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.achieve.adapter.AchievementAdapter
import app.databinding5.ButtonListBaseBinding
import app.fragment.ChapterSelectionListener
import app.binding.ClickDispatcher
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import app.util2.ConfigHolder
import app.dialog.LoaderDialog
import androidx.navigation.fragment.NavHostFragment
import app.home.ui.FragmentObserver
import achieve.viewmodel.AchieveSetupViewModel
import app.webbridge.NavigationListener
import javax.inject.Inject

class SliderFragment : BaseViewModelFragment<ButtonListBaseBinding, AchieveSetupViewModel>(),
    ChapterSelectionListener , NavigationListener, AchievementAdapter.AchievementClickListener {

    var stepKey: String? = null
    lateinit var stepType: String
    /**
     * Both ids are read once, when the fragment object is built, so later changes in ConfigHolder
     * do not reach this instance; navigateToSummary passes these same values on.
     */
    private val stepId = ConfigHolder.deviceId
    val sessionId = ConfigHolder.accountId
    /**
     * Defaults to true and is replaced only by the argument of the same key, which
     * navigateToSummary forwards to the summary screen.
     */
    private var isPartOfAchieveJourney = true

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal var navigator: AchievementAdapter? = null

    override fun getLayoutId() = R.layout.achieve_journey_stack

    override fun setupViews() {
        // The provider is keyed on the activity, so every fragment in that activity that asks for
        // AchieveSetupViewModel gets this same instance.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[AchieveSetupViewModel::class.java]
        binding?.lifecycleOwner = this

        if (arguments != null)
            isPartOfAchieveJourney = requireArguments().getBoolean("is_part_of_achieve_journey", true)

        // The id needs at least one '|' for the stepType lookup: for "k|t", stepKey is k and
        // stepType is t.
        stepId?.let { id ->
            val stepDetailsList = id.split("|")
            stepKey = stepDetailsList[0]
            stepType = stepDetailsList[1]
            // The load uses the full, unsplit id and runs only when sessionId is present;
            // observing on viewLifecycleOwner ends delivery when the view is destroyed.
            if (sessionId != null) viewModel?.getAchievement(id, sessionId)?.observe(
                viewLifecycleOwner,
                FragmentObserver(this)
            )
        }

        binding?.btnContinue?.setOnClickListener(ClickDispatcher(this))
        SegmentIO.instance.pushOpenScreenEvent("Journey Achievements")

    }

    override fun onStart() {
        super.onStart()
        // The flag is cleared before navigating up, so each time it is set causes one pop, not one
        // on every later onStart.
        if (ConfigHolder.inAppEnabled) {
            ConfigHolder.inAppEnabled = false
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and is enabled, so it takes every back
        // press while active; it pops only when stepKey, ConfigHolder.token and sessionId are all
        // non-null, and otherwise back does nothing.
        activity?.onBackPressedDispatcher?.addCallback(this,object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if(stepKey != null && ConfigHolder.token != null && sessionId != null) NavHostFragment.findNavController(this@SliderFragment).navigateUp()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // LoaderDialog.dialog is shared static state: it is dismissed if showing, then set to
            // null, and an IllegalArgumentException from that block is logged instead of rethrown.
            if (LoaderDialog.dialog != null && LoaderDialog.dialog?.isShowing == true)
                LoaderDialog.dialog?.dismiss()
            LoaderDialog.dialog = null
        } catch (iae: IllegalArgumentException) {
            Log.e("Exception", iae.localizedMessage)
        }
    }

    override fun onVisibilityChanged(done: Boolean) {
    }

    /*
    * Returns true when the device has a large or extra-large screen.
    * */
    fun isLargeScreen(ctx: Context) =
        (ctx.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /**
     * Adapter item clicks lead to the same summary navigation.
     */
    override fun onItemClick() {
        navigateToSummary()
    }

    fun navigateToSummary() {
        val bundle = bundleOf(
            "step_id" to stepId,
            "session_id" to sessionId,
            "is_part_of_achieve_journey" to isPartOfAchieveJourney
        )
        NavHostFragment.findNavController(this).navigate(R.id.nav_achieve_journey_summary, bundle, null)
    }

    override fun navigateTo(pageName: String, bundle: Bundle) {
    }

    override fun getScreenName(): String {
        return "Achieve - Milestone"
    }

}
