/*
 * Shows the detail screen of one live class, with two tabs for pre-class and post-class
 * activities, each fed by its own summary request. setupViews resolves the class id and calls
 * fetchSummariesIfOnline, which sends both requests side by side. The callback classes store the
 * results on LiveClassViewModel as elcDataModel and pendingElcDataModel, then call showPreSummary
 * or showPostSummary. Those call bindLiveClassDetails, which fills the toolbar banner, picks the
 * call-to-action text and builds an ELCSectionsAdapter whose click and load-more lambdas lead back
 * into navigateTo, handleNotifyMeRequest and the pagination request. The fetching and loaded flags
 * are read and written by those callback classes.
 */
package com.zalnonia.jioembibe.mobile.embibeliveclasses.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment

import bundles.BundleUtils
import app.fragment.ChapterSelectionListener
import app.observers2.DispatchingClickListener
import app.observers2.ResultObserver
import app.databinding6.RecyclerContainerBinding as ContentLayoutBinding
import app.databinding6.IconTextBinding
import app.share.DeepLinkViewModel
import app.dialog.LoaderDialog
import app.dialog.ShareBottomSheetDialog
import app.util2.setSafeOnClickListener
import app.clicks.ClickHandler
import app.webbridge.DialogActionListener
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import app.click.ClickDispatcher4
import app.click.unwrapStartTime
import logging.Logger
import app.analytics4.SectionConfigHelper as SourceReferences
import app.notifications.UserSession
import app.viewmodel.StateViewModel
import clock.ServerClock
import analytics2.LiveClassEventTracker
import app.elrazo.ClickDispatcher
import app.download2.VideoPlayerHelper as VideoHelper
import liveclass.viewmodel.LiveClassViewModel
import vimeo.VimeoRepository

import com.bumptech.glide.Glide
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCBannerInfo
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCDataModel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCPaginationHelper
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RenleRelRequest
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.home.stylekit.adapter.ELCSectionsAdapter
import com.zalnonia.jioembibe.stylekit.model.NotifyMeRequest
import com.zalnonia.jioembibe.stylekit.model.NotifyMeRequestItem
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper as DialogBuilders
import app.elc.callback.ELCActionObserver
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.stylekit.view.LiveClassWebViewActivity
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

import javax.inject.Inject
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

@Instrumented
class ELCDetailFragment : BaseViewModelFragment<ContentLayoutBinding, LiveClassViewModel>(),
    ChapterSelectionListener, NavigationListener, PaginationListener, DialogActionListener {

    /**
     * Copied from the banner's title and first teacher on each bind that still has banner info;
     * empty when missing.
     */
    var classTitle: String = ""
    var teacherName: String = ""

    var teacherImage : String ?= null
    var classDescription : String? = null
    /**
     * Set to presummary or postsummary by the tab methods; shareLiveClass picks the pre-class
     * analytics screen name only for presummary and the post-class name for any other value.
     */
    var summaryType = ""

    /**
     * The share sheet currently shown; the deep-link callback dismisses the old one before storing
     * a new one, and onDestroyView dismisses it.
     */
    var shareBottomSheet: ShareBottomSheetDialog? = null

    /**
     * Each is set true by its summary callback on the ordinal 0 branch. Whichever callback finds
     * the other flag already true dismisses the shared LoaderDialog, so the loader stays up until
     * both summaries have arrived.
     */
    var preSummaryLoaded: Boolean = false
    var postSummaryLoaded: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Replaced on every bind; the pagination callback reaches the carousel lists through this
     * reference.
     */
    var sectionsAdapter : ELCSectionsAdapter? = null
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("screenNameValue") override var screenName: String? = null

    @Inject
    lateinit var vimeoRepository: VimeoRepository

    /**
     * Guard the binds in showPreSummary and showPostSummary. A tab sets its flag true when it
     * binds, and only its summary callback sets it false again, so a tab binds once per response.
     */
    var preSummaryFetching = false
    var postSummaryFetching = false

    companion object {

        /**
         * Called by the post summary callback on both of its outcomes. With an active trial and
         * statusCode 204 it navigates to the home live class page. Otherwise it shows the error
         * for the code through showErrorForCode in the item layout's title and image, and does
         * nothing when titleText is absent.
         */
        @JvmStatic
        fun showBannerStatus(fragment: ELCDetailFragment, statusCode: Int, message: String) {
            if (fragment.viewModel?.isTrialActive == true && statusCode == 204) {
                fragment.navigateTo("learn_to_home_live_class", BundleUtils.bundle())
            } else {
                fragment.binding?.itemLayout?.titleText?.let { textView ->
                    DialogBuilders.showErrorForCode(
                        fragment.requireContext(), statusCode, textView,
                        fragment.binding?.itemLayout?.image, "home", message
                    )
                }
            }
        }

        /**
         * Sends the share analytics event for the banner stored by the last bindLiveClassDetails.
         * Returns without sending when no banner has been bound yet.
         */
        @JvmStatic
        fun shareLiveClass(fragment: ELCDetailFragment) {
            val info = ELCBannerInfo.elcBannerInfo ?: return
            val screenName = if (fragment.summaryType == "presummary") "Brightpath Live Class Summary - Pre Class Activities" else "Brightpath Live Class Summary - Post Class Activities"

            val subjectCode = info.subjectCode ?: info.subject ?: ""
            val chapterId = info.id ?: ""
            val chapterName = info.title ?: ""
            val learnPathName = info.learnpathName ?: ""
            // Uses the first teacher's id, or an empty string when the list is null, empty or the
            // id is null.
            val teacherId = if (info.teachers.isNullOrEmpty()) "" else info.teachers?.get(0)?.id ?: ""
            val contentId = info.id ?: ""
            val eventParams = LiveClassEventTracker.buildEventParams(eventName = "Share Live Class",
                eventLabel = "live_class",
                featureName = "brightpath_live_class",
                eventCategory = "Share",
                contentSubType = "Share",
                learnPathName = learnPathName,
                eventTitle = chapterName,
                screenName = screenName,
                contentType = "Live Class",
                teacherID = teacherId,
                contentId = contentId
            )

            // The event is sent under the key ELCSum_Share_Live_Class, with the last argument
            // false.
            eventParams.commonClickEventSendApi(eventParams, "ELCSum_Share_Live_Class", false)
        }
    }

    /**
     * Scoped to the activity, so its navigationEvents are shared with anything else scoped to the
     * same activity; the back callback posts to it.
     */
    lateinit var systemViewModel: StateViewModel

    override fun getScreenName() = "Brightpath Live Class Summary"

    override fun getLayoutId() = R.layout.fragment_zalnonia_live_classes_detail

    lateinit var stateViewModel : DeepLinkViewModel
    /**
     * Written by the deep-link callback: true on its ordinal 2 status and false once a result
     * arrives.
     */
    var deepLinkInProgress = false
    override fun setupViews() {
        hideKeyboard2()
        // LiveClassViewModel is scoped to this fragment, so its stored models outlive a view
        // recreation. The null check below then skips refetching when either model is already
        // present.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveClassViewModel::class.java)
        stateViewModel = ViewModelProviders.of(this, viewModelFactory).get(DeepLinkViewModel::class.java)
        systemViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(StateViewModel::class.java)

        binding?.lifecycleOwner = this
        binding?.toolbar?.titleText?.visibility = View.GONE
        if (viewModel?.elcDataModel == null && viewModel?.pendingElcDataModel == null) {
            val renleRelDetailArgs = arguments
            // Navigation arguments win. Without content_id, the id, the trial flag and the screen
            // position come from the static AppConstants.analyticsBundle, which onDestroy clears.
            if (renleRelDetailArgs?.getString("content_id") != null) {
                viewModel?.selectedId = renleRelDetailArgs.getString("content_id")
                viewModel?.selectedMorePosition = renleRelDetailArgs.getInt("screen")
            } else {
                // isTrialActive becomes null when analyticsBundle is null, and showBannerStatus
                // treats that as not active.
                viewModel?.isTrialActive = AppConstants.analyticsBundle?.getBoolean("deep_link_call", false)
                viewModel?.selectedId = AppConstants.analyticsBundle?.getString("content_id")
                viewModel?.selectedMorePosition = AppConstants.analyticsBundle?.getInt("screen")
            }
            // The open-screen event is pushed only on this first load, not when the view is
            // rebuilt with stored models.
            fetchSummariesIfOnline(null)
            SegmentIO.getInstance().pushOpenScreenEvent(
                "Brightpath Live Class Summary - Pre Class Activities"
            )
        }

        // Carousels created by bindLiveClassDetails take this value as their screenName.
        screenName = "Pre Class Activities"

        // showPreSummary gives emptyText the selected-tab drawable and showPostSummary gives it to
        // titleText, so these two views act as the pre and post tabs.
        binding?.emptyText?.setOnClickListener(ClickHandler(this))
        binding?.titleText?.setOnClickListener(DispatchingClickListener(this))
        AppConstants.analyticsBundle?.getBoolean("deep_link_call")

        // The callback is tied to this fragment's view lifecycle. A pending reload flag is consumed
        // once and sends the user home instead of popping the back stack.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (AppConstants.isReloadNeeded) {
                        AppConstants.isReloadNeeded = false
                        systemViewModel.navigationEvents.value = Pair("home", BundleUtils.bundle())
                    } else {
                        NavHostFragment.findNavController(this@ELCDetailFragment).navigateUp()
                    }
                }
            })
    }

    /**
     * true gives the yellow button with black text; false gives the card background with white
     * text. The else branch of the status when in bindLiveClassDetails applies the same false
     * style inline.
     */
    private fun applyButtonStyle(show: Boolean) {
        binding?.toolbar?.ratingText?.background = resources.getDrawable(if (show) R.drawable.yellow_shape_button else R.drawable.bg_card_selector, null)
        binding?.toolbar?.ratingText?.setTextColor(ContextCompat.getColor(requireActivity(), if (show) R.color.black else R.color.white))
    }

    /**
     * Fills the toolbar from the model's banner, then strips the banner and tab info from the
     * model and hands the rest to a new ELCSectionsAdapter. The model is the same object held by
     * the view model, so binding that instance again skips the whole banner block and only
     * rebuilds the adapter.
     */
    fun bindLiveClassDetails(model: ELCDataModel) {
        binding?.root?.visibility = View.VISIBLE

        model.bannerInfo?.let { info ->
            classTitle = info.title ?: ""
            teacherName = info.teachers?.getOrNull(0)?.name ?: ""
            teacherImage = info.teachers?.getOrNull(0)?.image
            classDescription = info.description

            binding?.toolbar?.footerText?.visibility = View.VISIBLE
            binding?.toolbar?.tagText?.visibility = View.GONE
            binding?.toolbar?.footerText?.text = if (info.title?.isEmpty() == true) "" else info.title
            // The card is visible only while AppConstants.isSyncPending is true.
            binding?.toolbar?.cardView?.visibility = if (AppConstants.isSyncPending) View.VISIBLE else View.GONE

            // With an empty or null description, the view keeps whatever visibility it already
            // had.
            if (!info.description.isNullOrEmpty()) {
                binding?.toolbar?.descriptionText?.text = info.description
                binding?.toolbar?.descriptionText?.visibility = View.VISIBLE
            }

            binding?.toolbar?.dateText?.text = info.subject ?: ""
            binding?.toolbar?.ratingText?.text = info.studentStatus
            binding?.toolbar?.headerText?.visibility = View.GONE

            // The first matching branch wins. A COMPLETED class shows watch-now whatever the
            // student status is, and the timed join check comes before the plain registered case.
            // Each branch also writes AppConstants.isOnboardingDone, which becomes true only for
            // COMPLETED.
            binding?.toolbar?.ratingText?.text = when {
                info.status == "COMPLETED" -> {
                    applyButtonStyle(true)
                    AppConstants.isOnboardingDone = true
                    getString(R.string.watch_now)
                }
                info.studentStatus?.lowercase() == "unregistered" -> {
                    applyButtonStyle(true)
                    AppConstants.isOnboardingDone = false
                    getString(R.string.liveclass_notify_me)
                }
                // retryLimit is scaled by 60 * 1000. With retryLimit 10, join appears once the
                // value from unwrapStartTime is at most 600000 past ServerClock.now(), and it
                // stays shown for any later time because only the upper bound is checked.
                info.studentStatus?.lowercase() == "registered" && info.startTime != null &&
                        (ServerClock.now() + AppConstants.retryLimit * 60 * 1000) >= unwrapStartTime(info) -> {
                    applyButtonStyle(true)
                    AppConstants.isOnboardingDone = false
                    binding?.toolbar?.headerText?.visibility = View.VISIBLE
                    getString(R.string.liveclass_join)
                }
                info.studentStatus?.lowercase() == "dropped" -> {
                    applyButtonStyle(true)
                    AppConstants.isOnboardingDone = false
                    getString(R.string.rejoin)
                }
                // Registered, but either without a start time or still outside the join window.
                info.studentStatus?.lowercase() == "registered" -> {
                    applyButtonStyle(true)
                    AppConstants.isOnboardingDone = false
                    getString(R.string.liveclass_un_register)
                }
                else -> {
                    AppConstants.isOnboardingDone = false
                    binding?.toolbar?.ratingText?.background = resources.getDrawable(R.drawable.bg_card_selector, null)
                    binding?.toolbar?.ratingText?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                    getString(R.string.liveclass_registered)
                }
            }

            // With registeredStudents 25 this reads 25, a space and the registered label; a null
            // count is rendered as the text null.
            binding?.toolbar?.priceText?.text = "" + info.registeredStudents + " " + getString(R.string.liveclass_registered)
            binding?.toolbar?.ctaText?.text = "${info.reward}"

            // A classDuration of 45 is shown as 45 followed by the mins string; a null or empty
            // duration hides the view.
            if (info.classDuration.isNullOrEmpty()) {
                binding?.toolbar?.statusText?.visibility = View.GONE
            } else {
                binding?.toolbar?.statusText?.visibility = View.VISIBLE
                binding?.toolbar?.statusText?.text = info.classDuration + " " + getString(R.string.mins)
            }

            // The teacher image loads only when a first teacher exists. The rating button's click
            // listener is attached only when expandIcon exists in the layout.
            binding?.toolbar?.expandIcon?.let { imageView ->
                val teachers = info.teachers
                if (teachers != null && teachers.isNotEmpty()) {
                    Glide.with(requireContext()).load(teachers[0].image).into(imageView)
                }
                binding?.toolbar?.ratingText?.setOnClickListener(ClickDispatcher4(info, this))
            }

            binding?.toolbar?.cardView?.let { it.setSafeOnClickListener(ClickDispatcher(this)) }
            // Store the banner info for later use
            ELCBannerInfo.elcBannerInfo = info
        }

        // These writes go into the view model's stored model, which is why a later bind of the
        // same instance finds no banner.
        model.bannerInfo = null
        model.tabsInfo = null

        // Each carousel takes the fragment's current screenName, or an empty string when it is
        // null.
        model.carousels?.forEach { it.screenName = screenName ?: "" }

        val newAdapter = ELCSectionsAdapter(requireActivity(), model)
        sectionsAdapter = newAdapter
        newAdapter.clickListener = this
        sectionsAdapter?.styleConfig = this
        // Route names not listed here are ignored. elc_details switches this screen to another
        // class id and refetches both summaries in place.
        sectionsAdapter?.onItemClick = { route, bundle ->
            when (route) {
                "to_live_class_web_view" -> {
                    navigateTo(route, bundle)
                }
                "to_cheat_sheet" -> {
                    navigateTo(route, bundle)
                }
                "elc_details" -> {
                    viewModel?.selectedId = bundle.getString("content_id")
                    fetchSummariesIfOnline(null)
                }
                "notify_me_live_class" -> {
                    handleNotifyMeRequest(bundle)
                }
            }
        }
        // The page number is handed to ELCPaginationHelper as a string; the callback for this
        // request gets the same helper so it can find the matching carousel.
        sectionsAdapter?.onLoadMoreItem = { adapter, sectionType, page, cType, teacherId, classId ->
            getZalnoniaRenleRelPagination(ELCPaginationHelper(page.toString(), cType = cType, adapter = adapter, sectionType = sectionType, teacherId = teacherId, classId = classId))
        }
        binding?.recyclerView?.adapter = sectionsAdapter
    }

    /**
     * Marks post as the active summary and swaps the tab backgrounds on every call. It binds
     * pendingElcDataModel only when postSummaryFetching is false, and does nothing more while that
     * model is still null.
     */
    fun showPostSummary() {
        summaryType = "postsummary"
        binding?.emptyText?.setBackground(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_elc_activity_unselected_bg
            )
        )
        binding?.titleText?.setBackground(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_pre_post_tab
            )
        )
        if (!postSummaryFetching) {
            postSummaryFetching = true
            viewModel?.pendingElcDataModel?.let {
                // AppConstants.isSubscribed is true while the post tab is bound and false while
                // the pre tab is bound.
                AppConstants.isSubscribed = true
                bindLiveClassDetails(it)
            }
        }
    }

    /**
     * Mirror of showPostSummary for the pre tab: it binds elcDataModel, guarded by
     * preSummaryFetching.
     */
    fun showPreSummary() {
        summaryType = "presummary"
        binding?.emptyText?.setBackground(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_pre_post_tab
            )
        )
        binding?.titleText?.setBackground(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_elc_activity_unselected_bg
            )
        )
        if (!preSummaryFetching) {
            preSummaryFetching = true
            viewModel?.elcDataModel?.let {
                AppConstants.isSubscribed = false
                bindLiveClassDetails(it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // -1 is the value of Activity.RESULT_OK; any other result code is ignored.
        if (resultCode == -1) {
            val extra = data?.getStringExtra("Key")
            if (extra == "take_test") {
                navigateTo("test", Bundle())
            }
            if (extra == "practiceHome") {
                navigateTo("practice", Bundle())
            }

            // 131 is the request code of the live class web view
            if (requestCode == 131) {
                // Setting 311 before the refetch makes the post summary callback open the post
                // tab, and stops the pre summary callback from opening the pre tab.
                if (data?.getIntExtra("post_class_activity", 0) == 311) {
                    viewModel?.selectedMorePosition = 311
                }
                fetchSummariesIfOnline(null)
            }
        }
    }

    /**
     * Clears the static deep-link bundle, so a later instance's setupViews does not read this
     * screen's content id or trial flag.
     */
    override fun onDestroy() {
        AppConstants.analyticsBundle = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Sends the hide broadcast to in-process receivers through LocalBroadcastManager before
        // the view goes away.
        shareBottomSheet?.dismiss()
        activity?.let {
            LocalBroadcastManager.getInstance(it)
                .sendBroadcast(Intent("broadcast_hide_personal_recommendation"))
        }
        super.onDestroyView()
    }

    /**
     * Checks connectivity, then sends the pre and post summary requests for viewModel.selectedId.
     * When offline, it shows a custom toast instead.
     */
    @Suppress("DEPRECATION")
    fun fetchSummariesIfOnline(callStack: Bundle?) {
        val context = requireActivity()
        val internetAvailable: Boolean
        // From API 23, the network counts as online only when the active network has a cellular,
        // Wi-Fi or Ethernet transport, and any exception counts as offline. Older versions use
        // activeNetworkInfo, where no active network means offline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val connMgr =
                context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            internetAvailable = try {
                val netCap = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
                netCap != null && (netCap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || netCap.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                ) || netCap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } catch (e: Exception) {
                Logger.logError(e)
                false
            }
        } else {
            val connMgr =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            internetAvailable = connMgr.activeNetworkInfo?.isConnectedOrConnecting ?: false
        }

        if (internetAvailable) {
            // With no selected class id, nothing is requested and no message is shown.
            viewModel?.selectedId?.let { classId ->
                if (!LoaderDialog.isShowing()) {
                    getContext()?.let { LoaderDialog.show(it) }
                }

                viewModel?.let { liveClassViewModel ->
                    val examCode = UserSession.getExamCode()
                    val goalCode = UserSession.getGoalCode()

                    val request = hashMapOf(
                        "liveClassId" to classId,
                        "examCode" to examCode,
                        "goalCode" to goalCode
                    )
                    // Both requests carry the same map and run side by side, so their callbacks
                    // can arrive in either order. Observing with viewLifecycleOwner stops delivery
                    // once the view is destroyed.
                    val preSummaryLiveData = liveClassViewModel.useCase.getPreSummary(request)
                    preSummaryLiveData.observe(viewLifecycleOwner, ELCDetailFragment_Observer(ELCDetailFragment_fetchPreSummary(this)))
                }

                viewModel?.let { liveClassViewModel ->
                    val examCode = UserSession.getExamCode()
                    val goalCode = UserSession.getGoalCode()

                    val request = hashMapOf(
                        "liveClassId" to classId,
                        "examCode" to examCode,
                        "goalCode" to goalCode
                    )
                    val postSummaryLiveData = liveClassViewModel.useCase.getPostSummary(request)
                    postSummaryLiveData.observe(viewLifecycleOwner, ELCDetailFragment_Observer(ELCDetailFragment_fetchPostSummary(this)))
                }
            }
        } else {
            getContext()?.let {
                val textToShow = getString(R.string.please_connect_to_internet)
                val binding: IconTextBinding = IconTextBinding.inflate(layoutInflater)
                binding.labelText.text = textToShow

                // The toast is built on the application context with the inflated icon-and-text
                // layout as its view.
                val toast = Toast(AppGlobals.context)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = binding.root
                toast.show()
            }
        }
    }

    override fun onVisibilityChanged(isLoading: Boolean) {
    }

    override fun loadPage(
        adapter: Any,
        subjectName: String,
        contentSectionType: String,
        page: Int,
        teacherId: Int,
        classId: Int
    ) {
    }


    /**
     * Builds a page request from the session's goal, exam and user id plus the helper's page,
     * size, cType, class and teacher. The callback receives the same helper so it can merge the
     * page into the matching carousel.
     */
    private fun getZalnoniaRenleRelPagination(paginationHelper: ELCPaginationHelper) {
        viewModel?.let { viewModel ->
            val request = RenleRelRequest(
                UserSession.getGoalCode(),
                UserSession.getExamCode(),
                UserSession.getUserId(),
                "android",
                paginationHelper.page,
                paginationHelper.pageSize,
                paginationHelper.cType,
                paginationHelper.classId,
                paginationHelper.teacherId
            )
            val liveClassData = viewModel.useCase.fetchRenleRel(request)
            liveClassData.observe(viewLifecycleOwner, ELCDetailFragment_Observer(ELCDetailFragment_getZalnoniaRenleRelPagination(this, paginationHelper)))
        }
    }

    override fun onAction(type: String, inputValue: String) {
    }

    /**
     * Checks connectivity with the same transport rules as fetchSummariesIfOnline, then sends a
     * notify-me request built from the bundle. When offline, it opens a no-network dialog whose
     * retry can replay the same bundle.
     */
    @Suppress("DEPRECATION")
    fun handleNotifyMeRequest(data: Bundle) {
        val context = requireContext()
        var internetAvailable = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                val netCap = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
                if (netCap != null && (netCap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            netCap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            netCap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                ) {
                    internetAvailable = true
                }
            } catch (e: Exception) {
                Logger.logError(e)
            }
        } else {
            val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connMgr.activeNetworkInfo
            if (activeNetworkInfo != null) {
                internetAvailable = activeNetworkInfo.isConnectedOrConnecting
            }
        }

        if (internetAvailable) {
            val contentId = data.getString("content_id")
            val contentTitle = data.getString("CONTENT_TITLE")
            val elcClassTitle = data.getString("elc_class_title")
            val teacherId = data.getString("teacher_id")
            val action = data.getString("action")
            data.getString("subject_id")
            val subjectName = data.getString("subject")
            val subjectCode = data.getString("subject_code")
            val slotId = data.getString("slot_id")
            val learnPathName = data.getString("learnpath_name")
            val contentType = data.getString("ctype")
            // A request goes out only when both content_id and action are present. subject_code is
            // preferred over subject, and a missing teacher id or title becomes an empty string.
            if (contentId != null && action != null) {
                sendNotifyMeRequest(contentId,
                    teacherId ?: "", contentTitle ?: "", action, subjectCode ?: subjectName, slotId, learnPathName, contentType, data, elcClassTitle)
            }
        } else {
            Utils.showDialog(
                "no_network_dialog",
                requireActivity().supportFragmentManager,
                object : DialogActionListener {
                    // Only the retry action is handled; other action types leave the dialog as it
                    // is.
                    override fun onAction(type: String, inputValue: String) {
                        if (type == "retry") {
                            val appContext = AppGlobals.context
                            var online = true
                            // Rechecks connectivity with AppGlobals.context, using the same
                            // transport rules; a null capability set or an exception counts as
                            // offline.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                val connMgr = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                try {
                                    val netCap = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
                                    if (netCap != null) {
                                        if (!netCap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                                            !netCap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                                            !netCap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                        ) {
                                            online = false
                                        }
                                    } else {
                                        online = false
                                    }
                                } catch (e: Exception) {
                                    Logger.logError(e)
                                    online = false
                                }
                            } else {
                                val connMgr = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                val activeNetworkInfo = connMgr.activeNetworkInfo
                                online = activeNetworkInfo?.isConnectedOrConnecting ?: false
                            }
                            // When online, the dialog is dismissed and the original bundle is
                            // passed back in, so the online branch above runs with the same
                            // fields.
                            if (online) {
                                Utils.customScreenDialog?.dismissDialog()
                                handleNotifyMeRequest(data)
                            } else {
                                Toast.makeText(this@ELCDetailFragment.context, R.string.no_internet_please_connect_to_a_wi_fi_or_mobile_network, Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                    }
                })
        }
    }

    /**
     * Wraps a single item, made of the content id, the action and the user id converted with
     * toInt(), in a NotifyMeRequest for the session's exam and goal. ELCActionObserver receives
     * the response together with the display fields and the original bundle. Nothing is sent when
     * viewModel or its useCase is null.
     */
    fun sendNotifyMeRequest(contentId : String, teacherId : String, contentTitle : String, action: String, subjectCode: String?, slotId : String?, learnPath : String?, contentType : String?, data: Bundle, elcClassTitle: String?) {
        val examCode = UserSession.getExamCode()
        val goalCode = UserSession.getGoalCode()
        val studentId = UserSession.getUserId().toInt()
        val notifyMeRequestItem = listOf(NotifyMeRequestItem(contentId, action, studentId))
        val notifyMeRequest = NotifyMeRequest(examCode, goalCode, notifyMeRequestItem)
        viewModel?.useCase?.registerForNotifyMe(notifyMeRequest)?.observe(this, ELCActionObserver(this, contentTitle, slotId, subjectCode, learnPath, teacherId, contentType, action, elcClassTitle, data))
    }

    /**
     * Handles only the listed page names; any other name does nothing here. videoSummary,
     * to_youtube_player and test_summary first redirect to monetisation_subscription_expired when
     * the subscription has expired. to_live_class_web_view skips that redirect for free classes.
     */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        when (pageName) {
            "videoSummary" -> {
                if (LocaleHelper.isSubscriptionExpired(persistenceManager)) {
                    navigateTo("monetisation_subscription_expired", BundleUtils.bundle())
                    return
                }
                // The session subtype and Assignment source reference are set before playback
                // starts.
                PageSessionIdData.subtype = "Normal"
                PageSessionIdData.sourceReference = SourceReferences.getSectionReference("Assignment")
                val fromTaggedContent = bundle.getString("video_url", "")
                val ownerKey = bundle.getString("owner_key", "")
                // The playback source is chosen in order. A CDN URL from the bundle comes first,
                // then a video_url containing vimeo, whose URLs are fetched asynchronously behind
                // a non-cancelable progress dialog, and otherwise a plain video intent.
                if (VideoHelper.getCdnUrlFromBundle(bundle).isNotEmpty()) {
                    VideoHelper.startPlaybackFromBundle(null, this, vimeoRepository, bundle, VideoHelper.getCdnUrlFromBundle(bundle), true)
                } else if (fromTaggedContent.contains("vimeo")) {
                    val progressDialog: AlertDialog? = activity?.let {
                        val progressView = LayoutInflater.from(it)
                            .inflate(R.layout.progressbar, null)
                        val dialog: AlertDialog = AlertDialog.Builder(it).setView(progressView).create()
                        dialog.setCancelable(false)
                        // A failure to style or show the progress dialog is logged, and the URL
                        // fetch still goes ahead.
                        try {
                            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialog.show()
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                            Logger.logError(exception)
                        }
                        dialog
                    }
                    VideoHelper.fetchVideoUrls(vimeoRepository, fromTaggedContent, ownerKey)
                        .observe(this, ResultObserver(progressDialog, this, bundle))
                } else {
                    val intent: Intent? = activity?.let {
                        VideoHelper.createVideoIntent(
                            fromTaggedContent,
                            bundle.getString("video_summary_page_data") ?: "",
                            it
                        )
                    }
                    startActivity(intent!!)
                }

                GsonInstrumentation.fromJson(
                    Gson(),
                    bundle.getString("video_summary_page_data"),
                    Content::class.java
                )
            }
            "performance_report" -> {
                // The class id is handed over through a static field before navigating by
                // deep-link URI.
                ClassPerformanceFragment.selectedClassId = viewModel?.selectedId
                val request =
                    Uri.parse("android-app://com.zalnonia.jioembibe/classPerformance")
                val navController = NavHostFragment.findNavController(this)
                navController.navigate(request)
            }
            "to_live_class_web_view" -> {
                val isFreeLiveClass: Boolean =
                    bundle.getBoolean("FREE_LIVE_CLASSES", false)
                if (LocaleHelper.isSubscriptionExpired(persistenceManager) && !isFreeLiveClass) {
                    navigateTo("monetisation_subscription_expired", BundleUtils.bundle())
                    return
                }
                val intent = Intent(context, LiveClassWebViewActivity::class.java)
                intent.putExtras(bundle)
                // Request code 131 routes the result back to onActivityResult, which refetches
                // both summaries.
                startActivityForResult(intent, 131)
            }
            "to_youtube_player" -> {
                if (LocaleHelper.isSubscriptionExpired(persistenceManager)) {
                    navigateTo("monetisation_subscription_expired", BundleUtils.bundle())
                    return
                }
                val intent = Intent(context, VideoPlayerActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "assignment_detail" -> {
                val request =
                    Uri.parse("android-app://com.zalnonia.jioembibe/assignmentDetails")
                val navController = NavHostFragment.findNavController(this)
                navController.navigate(request)
            }
            "test_summary" -> {
                if (LocaleHelper.isSubscriptionExpired(persistenceManager)) {
                    navigateTo("monetisation_subscription_expired", BundleUtils.bundle())
                    return
                }
                // Passes the bundle on to navigateToScreen after the expiry check.
                navigateToScreen("test_summary", bundle)
            }
        }
    }
}
