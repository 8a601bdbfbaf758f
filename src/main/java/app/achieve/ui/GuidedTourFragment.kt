/*
 * Runs a guided tour over the bottom navigation. Each step shows a title and description, selects
 * the matching tab, moves the tooltip arrow near it and lights one dot. setupViews fills the
 * destination list and builds the dots. onStart then waits for the navigation bar to be laid out,
 * measures one tab's width and calls showStep, which calls positionTooltip. The tab selection
 * listener accepts a selection only when showStep set isTransitioning just before it. This keeps
 * the highlighted tab tied to the tour step.
 */
package app.achieve.ui

import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import achieve.viewmodel.AchieveSessionViewModel
import app.databinding5.MainNavigationBaseBinding
import app.fragment.ChapterSelectionListener
import summary.BackPressedCallback
import app.elrazo.ClickDispatcher
import app.observers2.DispatchingClickListener
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.SegmentEvents
import com.zalnonia.jioembibe.stylekit.util.Utils
import analytics2.EventTracker
import javax.inject.Inject

/**
 * Overlay fragment that walks the user through the bottom navigation
 * destinations with a tooltip and a strip of dot indicators.
 */
class GuidedTourFragment :
    BaseViewModelFragment<MainNavigationBaseBinding, AchieveSessionViewModel>(),
    ChapterSelectionListener {

    /**
     * Width of the first navigation tab, as pixels divided by density, set in onGlobalLayout. It
     * stays 0 until then, and positionTooltip uses it to work out its offsets.
     */
    var navItemWidth = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Index into destinations that onGlobalLayout passes to showStep, so a rebuilt layout reopens
     * the tour at this step.
     */
    var currentStep = 0

    /** Set once a tour step has been shown. */
    var isTransitioning = false

    var currentLabelChangeListener: ((String) -> Unit)? = null

    /** Told when the tour ends (closed, or the last step's button), with null. */
    var onLabelChanged: ((String?) -> Unit)? = null

    /**
     * Five slots, one per destination. setupViews fills them with new ImageViews before updateDots
     * adds them to llDots.
     */
    var dotIndicators: Array<ImageView?> = arrayOfNulls<ImageView>(5)

    /** Index of the last dot indicator. */
    var maxIndex = 4

    /**
     * Step index maps to tab name. setupViews appends the five names without clearing the list,
     * and both showStep and positionTooltip branch on these exact strings.
     */
    var destinations = ArrayList<String>()

    override fun onVisibilityChanged(bool: Boolean) {
    }

    public override val layoutId: Int
        get() = R.layout.fragment_guided_tour

    override fun setupViews() {
        // Scoped to the activity, so this fragment gets the same AchieveSessionViewModel instance
        // as other fragments of that activity.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(AchieveSessionViewModel::class.java)
        binding?.lifecycleOwner = this
        // Stores true under guide_tour_visible_already as soon as the views are set up, before the
        // user moves past the first step.
        with(persistenceManager) { putBoolean2("guide_tour_visible_already", true) }
        if (Utils.helper.isLargeScreen(requireContext())) {
            val dm = requireContext().resources.displayMetrics
            // Screen width in pixels divided by density. For example, 1600 px at density 2.0 gives
            // 800, which is passed to scaleByDensity and then cut to 60% for the card width.
            val screenWidth = (dm.widthPixels / dm.density).toInt()
            val guideWidth = (Utils.helper.scaleByDensity(screenWidth, requireContext()) * 0.6).toInt()
            val layoutParams = RelativeLayout.LayoutParams(guideWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            binding?.guidedTour?.rlGuideTour?.layoutParams = layoutParams
        }
        destinations.let {
            it.add("Learn")
            it.add("Practice")
            it.add("Test")
            it.add("Achieve")
            it.add("Home")
        }
        // Returning true keeps the tapped tab selected. isTransitioning is true only right after
        // showStep, so its programmatic selection is shown, the flag is cleared, and direct taps
        // by the user return false.
        binding?.navView?.setOnItemSelectedListener { isTransitioning.also { isTransitioning = false } }
        setHasOptionsMenu(true)
        // Tied to the view lifecycle, so the back callback is removed when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressedCallback(this)
        )
        binding?.guidedTour?.tvNext?.setOnClickListener(DispatchingClickListener(this))
        binding?.guidedTour?.tvBack?.setOnClickListener(ClickDispatcher(this))
        binding?.guidedTour?.ivClose?.setOnClickListener(OnClickDispatcher(this))
        // These views must exist before updateDots, which sets their images and adds them to
        // llDots.
        for (i in 0..maxIndex) {
            dotIndicators[i] = ImageView(context)
        }
        updateDots(0)

        // Logs that the tour appeared, naming the first destination (Learn) and the current
        // screen.
        EventTracker.trackGuidedTourEvent(
            "Guided Tour Displayed",
            "GT_Displayed",
            destinations[0],
            SegmentEvents.currentScreen
        )
    }

    override fun onStart() {
        super.onStart()
        // Each onStart registers a new listener, so coming back to the fragment shows the tour
        // again at the current step.
        binding?.navView?.getViewTreeObserver()?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                /**
                 * Fires once the bottom nav is laid out, then shows the tour at the current step.
                 */
                override fun onGlobalLayout() {
                    // Global layout can fire before the bar has been measured. The listener stays
                    // registered until a pass finds it laid out.
                    if (binding?.navView?.isLaidOut() == true) {
                        navItemWidth =
                            binding?.navView?.let {
                                // Item view of the first menu entry. Its width in pixels is
                                // divided by density, so 216 px at density 3.0 gives 72.
                                val view: View =
                                    it.findViewById<View>(
                                        it.menu.getItem(INITIAL_PAGE).getItemId()
                                    )
                                (view.width / it.resources.displayMetrics.density).toInt()
                            } ?: 0
                        showStep(currentStep)
                        // Removed after the first successful pass so that later layouts do not
                        // show the step again.
                        binding?.navView?.viewTreeObserver?.removeOnGlobalLayoutListener(
                            this
                        )
                    }
                }
            })
    }

    /**
     * Shows the title, description and selected tab for [step] and positions the tooltip.
     */
    fun showStep(step: Int) {
        // Must be set before selectedItemId changes below, because that change calls the item
        // listener, which returns this flag and clears it.
        isTransitioning = true
        // The step must be a valid index into destinations. A name with no branch changes no text
        // or tab, but the transition below still starts.
        when (destinations[step]) {
            "Learn" -> {
                binding?.guidedTour?.tvGuideTourTitle?.text = getString(R.string.tour_learn_title)
                binding?.guidedTour?.tvGuideTourSubHeading?.text =
                    getString(R.string.tour_learn_description)
                binding?.clArrow?.let {
                    // The tab is selected only when clArrow exists, so tab selection and arrow
                    // placement always happen together.
                    binding?.navView?.selectedItemId = R.id.navigation_learn
                    positionTooltip(
                        it,
                        step
                    )
                }
            }

            "Practice" -> {
                binding?.guidedTour?.tvGuideTourTitle?.text = getString(R.string.tour_practice_title)
                binding?.guidedTour?.tvGuideTourSubHeading?.text =
                    getString(R.string.tour_practice_description)
                binding?.clArrow?.let {
                    binding?.navView?.selectedItemId = R.id.navigation_practice
                    positionTooltip(
                        it,
                        step
                    )
                }
            }

            "Test" -> {
                binding?.guidedTour?.tvGuideTourTitle?.text = getString(R.string.tour_test_title)
                binding?.guidedTour?.tvGuideTourSubHeading?.text =
                    getString(R.string.tour_test_description)
                binding?.clArrow?.let {
                    binding?.navView?.selectedItemId = R.id.navigation_test
                    positionTooltip(
                        it,
                        step
                    )
                }
            }

            "Achieve" -> {
                binding?.guidedTour?.tvGuideTourTitle?.text = getString(R.string.tour_achieve_title)
                binding?.guidedTour?.tvGuideTourSubHeading?.text =
                    getString(R.string.tour_achieve_description)
                binding?.clArrow?.let {
                    binding?.navView?.selectedItemId = R.id.navigation_achieve
                    positionTooltip(
                        it,
                        step
                    )
                }
            }

            "Home" -> {
                binding?.guidedTour?.tvGuideTourTitle?.text = getString(R.string.tour_home_title)
                binding?.guidedTour?.tvGuideTourSubHeading?.text =
                    getString(R.string.tour_home_description)
                binding?.clArrow?.let {
                    binding?.navView?.selectedItemId = R.id.navigation_home
                    positionTooltip(
                        it,
                        step
                    )
                }
            }
        }
        val transition = ChangeBounds()
        transition.duration = 50
        // A 50 ms bounds animation on views under nav_host_fragment, which moves the tooltip
        // smoothly to the constraints set by positionTooltip.
        TransitionManager.beginDelayedTransition(binding?.nav_host_fragment, transition)
    }

    /**
     * Highlights the active step's dot and greys out the rest, building the
     * dots on first call.
     */
    fun updateDots(step: Int) {
        // llDots with no children means the first call, so the dots are built and added. Later
        // calls only swap drawables, since an ImageView can have only one parent.
        if ((binding?.guidedTour?.llDots?.childCount ?: 0) <= 0) {
            // With no context nothing is built, and the next call tries again because llDots is
            // still empty.
            context?.let { ctx ->
                for (i in 0..maxIndex) {
                    // Each dot is 8 dp square with 6 dp side margins. At density 2.0 that is 16 px
                    // with 12 px margins. INITIAL_PAGE supplies the zero top and bottom margins.
                    val params = LinearLayout.LayoutParams(
                        Utils.helper.dpToPxFloat(ctx, 8f).toInt(),
                        Utils.helper.dpToPxFloat(ctx, 8f).toInt()
                    )
                    params.setMargins(
                        Utils.helper.dpToPxFloat(ctx, 6f).toInt(),
                        INITIAL_PAGE,
                        Utils.helper.dpToPxFloat(ctx, 6f).toInt(),
                        INITIAL_PAGE
                    )
                    if (i == step) {
                        dotIndicators[i]?.setImageResource(R.drawable.dot_active)
                    } else {
                        dotIndicators[i]?.setImageResource(R.drawable.dot_inactive)
                    }
                    dotIndicators[i]?.layoutParams = params
                    binding?.guidedTour?.llDots?.addView(dotIndicators[i])
                }
            }
        } else {
            for (i in 0..maxIndex) {
                if (i == step) {
                    dotIndicators[i]?.setImageResource(R.drawable.dot_active)
                } else {
                    dotIndicators[i]?.setImageResource(R.drawable.dot_inactive)
                }
            }
        }
    }

    /**
     * Anchors the tooltip near the current tab icon by shifting its start/end
     * constraints to the matching side of the bottom navigation.
     */
    fun positionTooltip(layout: ConstraintLayout, step: Int) {
        val dm = requireContext().resources.displayMetrics
        // Half the screen width, in pixels divided by density. A 360 dp wide screen gives 180.
        val screenWidth = (dm.widthPixels / dm.density).toInt() / 2
        var constraintLayout = layout.layoutParams as ConstraintLayout.LayoutParams
        when (destinations[step]) {
            "Learn" -> {
                // Margins from earlier steps are not cleared. ConstraintLayout applies a margin
                // only on a constrained side, so the margin on the UNSET side has no effect.
                constraintLayout.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                constraintLayout.marginStart =
                    Utils.helper.scaleByDensity(screenWidth - navItemWidth, requireContext())
                        .toInt()
                constraintLayout.endToEnd = ConstraintLayout.LayoutParams.UNSET
            }

            "Practice" -> {
                // Both sides are tied to the parent with zero margins, which centres the arrow
                // under the middle tab.
                constraintLayout.marginStart = INITIAL_PAGE
                constraintLayout.marginEnd = INITIAL_PAGE
                constraintLayout.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                constraintLayout.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }

            "Test" -> {
                // Mirror of Learn, measured from the parent end.
                constraintLayout.marginEnd =
                    Utils.helper.scaleByDensity(screenWidth - navItemWidth, requireContext())
                        .toInt()
                constraintLayout.startToStart = ConstraintLayout.LayoutParams.UNSET
                constraintLayout.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }

            "Achieve" -> {
                // Resets the button label, because a step back from Home would otherwise leave its
                // final label in place.
                binding?.guidedTour?.tvNext?.text = getString(R.string.next)
                constraintLayout.startToStart = ConstraintLayout.LayoutParams.UNSET
                // Offset of half-width minus two tabs from the end. 180 − 144 gives 36 before
                // scaling.
                constraintLayout.marginEnd =
                    Utils.helper.scaleByDensity(screenWidth - (navItemWidth * 2), requireContext())
                        .toInt()
                constraintLayout.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }

            "Home" -> {
                // The last step changes the button label, and an existing field comment says the
                // tour ends from this button.
                binding?.guidedTour?.tvNext?.text = getString(R.string.got_it)
                constraintLayout.endToEnd = ConstraintLayout.LayoutParams.UNSET
                constraintLayout.marginStart =
                    Utils.helper.scaleByDensity(screenWidth - (navItemWidth * 2), requireContext())
                        .toInt()
                constraintLayout.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
        // The same params object was changed in place. Assigning it back makes the view request a
        // new layout with the new constraints.
        layout.layoutParams = constraintLayout
    }

    override fun getScreenName(): String {
        return "Guided Tour"
    }

    companion object {
        /**
         * Used both as the menu index of the first tab and as a zero margin value.
         */
        const val INITIAL_PAGE = 0
    }
}
