/*
 * Runs the Achieve home screen: setupViews gets its view models, dismisses any leftover loader
 * dialog, binds the layout and starts the first exam metadata load. loadExamMetadata checks
 * connectivity itself. When online it observes the exam user metadata for the session's exam and
 * goal codes through FragmentDataObserver; when offline it shows a custom toast.
 * onVisibilityChanged repeats that load, or shows the same toast. showNotSupportedState swaps the
 * tab layout and pager for a static panel. onDestroyView releases the adapter, image builder and
 * metadata observers, so a recreated view starts clean.
 */
package com.zalnonia.jioembibe.mobile.view

import analytics.TabPagerAdapter
import app.databinding5.TabsBaseBinding
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.segment.SegmentEvents
import com.newrelic.agent.android.NewRelic
import app.fragment.ChapterSelectionListener
import app.dialog.LoaderDialog
import app.home.viewmodel.HomeViewModelFactory
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import app.webbridge.DialogActionListener
import logging.Logger
import app.observers.TestQuestionHelper
import app.cardholder.FragmentDataObserver
import app.viewmodel.StateViewModel
import app.databinding6.IconTextBinding
import app.notifications.UserSession as SelectedUserData
import achieve.viewmodel.ExploreMasteryViewModel
import javax.inject.Inject

class AchieveHomeFragment : BaseViewModelFragment<TabsBaseBinding, ExploreMasteryViewModel>(),
        DialogActionListener, ChapterSelectionListener {
    /**
     * A new instance is created on every setupViews call and dropped in onDestroyView, so none
     * survives a destroyed view.
     */
    var journeyFragment: AchievementJourneyExploreMasteryInitialFragment? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created once per fragment instance in onCreate, used by showNotSupportedState and nulled in
     * onDestroyView; after that, showNotSupportedState assigns a null controller.
     */
    private var imageLoader: PipelineDraweeControllerBuilder? = null
    /**
     * Keeps the LiveData currently observed so that a reload or onDestroyView can remove this
     * fragment's observers from it before it is replaced or dropped.
     */
    private var examMetadata: LiveData<*>? = null


    var svAdapter: TabPagerAdapter? = null
    /**
     * onResume reads this lateinit field, so setupViews must run first or the read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var systemViewModel: StateViewModel

    /**
     * Only "close_video" finishes the host activity; every other type, "cancel" included, is
     * ignored.
     */
    override fun onAction(type: String, inputValue: String) {
        if (type != "cancel" && type == "close_video") {
            activity?.finish()
        }
    }

    override fun setupViews() {
        val fragmentExplore = requireParentFragment().requireParentFragment()
        viewModel = ViewModelProviders.of(fragmentExplore, viewModelFactory)[ExploreMasteryViewModel::class.java]

        val homeViewModel =
            ViewModelProviders.of(this, viewModelFactory)[HomeViewModelFactory::class.java]
        // Activity-scoped so its isVisible and pendingResult values are shared with other
        // fragments of the same activity.
        systemViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[StateViewModel::class.java]

        // The dialog reference is shared state, so it is dismissed only while showing and then
        // cleared. A dismiss on a window that is no longer attached throws
        // IllegalArgumentException, which is only logged.
        try {
            if (LoaderDialog.dialog != null && LoaderDialog.dialog?.isShowing == true) LoaderDialog.dialog?.dismiss()
            LoaderDialog.dialog = null
        } catch ( iAE:  IllegalArgumentException) {
            Log.e("Exception", iAE.localizedMessage)
        }

        SegmentEvents.setCurrentScreen("Achieve")
        // This last assignment decides which instance the binding gets: the activity-scoped one,
        // shared by every fragment of this activity that asks this factory for the class.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[ExploreMasteryViewModel::class.java]

        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding?.lifecycleOwner = this
        binding?.setViewModel(this.viewModel)
        setBottomBarVisible(true)
        setToolbarVisible(false)
        setHasOptionsMenu(true)
        arguments?.getBoolean("deep_link_call")

        journeyFragment = AchievementJourneyExploreMasteryInitialFragment()

        // The first load happens here; later loads come from onVisibilityChanged.
        loadExamMetadata()
        // Margin adjustment for the content container; it is built here but never run.
        val runnable = Runnable {
            val paddingTop = 100
            val paddingSides = 5
            val layoutParams = binding?.container?.layoutParams as FrameLayout.LayoutParams
            binding?.container.apply {
                if (this != null) {
                    TestQuestionHelper.applyTopMargin(persistenceManager, layoutParams, paddingTop, paddingSides)
                    this.layoutParams = layoutParams
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NewRelic.setInteractionName("Achieve Home Fragment")
        // onCreate runs once per fragment instance, not per view.
        imageLoader = Fresco.newDraweeControllerBuilder()
    }

    override fun onDestroyView() {
        svAdapter = null
        // Detaching the pager adapter before super releases the pages' references to the old view.
        binding?.viewPager?.adapter = null
        imageLoader = null
        journeyFragment = null
        examMetadata?.removeObservers(this)
        examMetadata = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // One-shot flag: the first resume that sees it true clears it and sets isVisible; later
        // resumes skip this.
        if (AppConstants.isDebugBuild) {
            AppConstants.isDebugBuild = false
            systemViewModel.isVisible.setValue(true)
        }
        // Set on every resume, unlike isVisible above.
        systemViewModel.pendingResult.setValue(true)
        setBottomBarVisible(true)
        setToolbarVisible(false)
    }

    override val layoutId: Int
        get() = R.layout.fragment_achieve_home

    override val screenName: String
        get() = "Achieve"

    /**
     * On API 23+ the active network counts as online only when its capabilities exist and include
     * cellular, ethernet or Wi-Fi transport. Any exception from this check counts as offline.
     * Older versions fall back to activeNetworkInfo.isConnectedOrConnecting.
     */
    fun loadExamMetadata() {
        val context = AppGlobals.context

        var connected = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                val network = connectivityManager.activeNetwork
                val connection = connectivityManager.getNetworkCapabilities(network)
                // Example: an active Wi-Fi network gives true, while null capabilities give false.
                connected = connection != null && (
                    connection.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        connection.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        connection.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI
                        )
                    )
            } catch ( exception: Exception) {
                Logger.d(exception)
                connected = false
            }
        } else {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            connected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
        }
        // If viewModel is null, nothing is loaded and no toast appears.
        if (connected) {
            // Each call replaces the previous observer owned by this fragment, including calls
            // repeated from onVisibilityChanged().
            viewModel?.let { viewModel ->
                val examCode = SelectedUserData.examCode
                val goalCode = SelectedUserData.primaryGoalCode
                val metadata = viewModel.getExamUserMetadata(examCode, goalCode)
                // The old observers are removed before the new LiveData is stored, so repeated
                // loads never leave two observers delivering results.
                examMetadata?.removeObservers(this)
                examMetadata = metadata
                // The observer is tied to the fragment's lifecycle, not the view's, so it lasts
                // until removed here or in onDestroyView.
                metadata.observe(this, FragmentDataObserver(this))
            }
        } else {
            val formattedErrorMessage = requireContext().getString(
                R.string.please_connect_to_internet
            )
            // The toast layout is inflated with no parent and attached only as the toast's view.
            val binding = DataBindingUtil.inflate<IconTextBinding>(
                layoutInflater,
                R.layout.layout_custom_toast,
                null,
                false
            )
            binding.labelText.text = formattedErrorMessage
            val toast = Toast(context)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = binding.root
            toast.show()
        }
    }


    /**
     * Hides the tab layout and pager, shows the sub-tab panel with an auto-playing image from a
     * drawable resource, and fills its texts with the session's exam values.
     */
    fun showNotSupportedState() {
        SegmentEvents.setCurrentScreen("Achieve Landing")
        binding?.subTabs?.root?.visibility = View.VISIBLE
        binding?.tabLayout?.visibility = View.GONE
        binding?.viewPager?.visibility = View.GONE

        binding?.subTabs?.stepper?.ivParticles?.let { simpleDraweeView ->
            val uri =
                "android.resource://" + activity?.packageName.toString() + "/" + com.zalnonia.jioembibe.R.drawable.undraw11

            imageLoader?.setAutoPlayAnimations(true)
            imageLoader?.setUri(Uri.parse(uri))
            simpleDraweeView.controller = imageLoader?.build()
        }

        // The exam name is formatted into the string first. The result is then parsed as
        // legacy-mode HTML so that markup in the resource shows as styling.
        val notSupportedText = resources.getString(R.string.exam_not_supported_for_achieve, SelectedUserData.exam)
        val examStringFormatted = HtmlCompat.fromHtml(
            notSupportedText,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        binding?.subTabs?.titleView?.text = examStringFormatted
        binding?.subTabs?.stepper?.tvPotential?.text = resources.getString(
            R.string.your_true_potential_n_grade_in_10th_cbse_nwith_achieve_home,
            SelectedUserData.examDisplayName
        )
        binding?.subTabs?.stepper?.tvPredicted?.text = resources.getString(
            R.string.your_current_n_predicted_grade_nin_10th_cbse_achieve,
            SelectedUserData.examDisplayName
        )
        binding?.subTabs?.stepper?.tvAce?.visibility = View.GONE
    }

    /**
     * Going online re-runs loadExamMetadata, which repeats its own connectivity check. Going
     * offline shows the toast here, built with the application context.
     */
    override fun onVisibilityChanged(isConnectedOrConnecting: Boolean) {
        if (isConnectedOrConnecting) {
            loadExamMetadata()
        } else {
            val formattedErrorMessage = requireContext().getString(
                R.string.please_connect_to_internet
            )
            val layoutInflater = layoutInflater
            val binding = DataBindingUtil.inflate<IconTextBinding>(
                layoutInflater,
                R.layout.layout_custom_toast,
                null,
                false
            )
            binding.labelText.text = formattedErrorMessage
            val toast = Toast(AppGlobals.context)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = binding.root
            toast.show()
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
