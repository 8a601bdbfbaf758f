/*
 * Shows one assignment's summary screen: it reads the assignment as JSON from the fragment
 * arguments or, failing that, from the shared deep-link bundle, copies its fields into a Content,
 * fills the header views and tracks load events, then asks the activity-scoped view model's
 * repository for the assignment details. Clicks on the assignment's tiles come back through
 * navigateTo, which routes tests to the injected test launcher, practice to PracticeActivity and
 * videos to one of three playback paths, and hands every other page name to the host. Each
 * navigateTo call sets pendingRefresh, so the next onResume requests the details again. Static
 * state is shared with other screens through PageSessionIdData, AppConstants.deepLinkBundle,
 * UserSession.pendingBundle and VideoPlayerHelper. SubmitDialogListener builds the submission
 * request from this fragment's ids and observes the result on its view lifecycle.
 */
package com.zalnonia.jioembibe.home.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.analytics4.SectionConfigHelper
import app.cardholder.DispatchingObserver
import app.cardholder.FragmentDataObserver
import app.databinding4.HomeBinding
import app.download2.VideoPlayerHelper
import app.elrazo.ClickDispatcher
import app.elrazo.CustomDialogs
import app.elrazo.CustomDialogs as DialogBuilders
import app.fragment.ChapterSelectionListener
import app.notifications.UserSession
import app.observers2.DataWrapperObserver
import app.observers2.DispatchingClickListener
import app.remote.source.RemoteDataHolder
import app.util2.setSafeOnClickListener
import app.viewmodel.PlayerViewModel
import app.webbridge.DialogActionListener
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import adapters2.SectionAdapter
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails.AssignmentSubmitRequest
import com.zalnonia.jioembibe.common.domain.model.home.Data
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeAssignmentSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.home.viewmodel.MyHomeViewModel
import com.zalnonia.jioembibe.practice.view.PracticeActivity
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.utils.TestLauncher
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import logging.Logger
import bundles.BundleUtils

/**
 * The fragment passes itself as the listener and observer target for click dispatchers, the test
 * launcher and data observers, so those callbacks land in the methods below.
 */
class AssignmentDetailsFragment : BaseViewModelFragment<HomeBinding, MyHomeViewModel>(),
    PaginationListener,
    NavigationListener, DialogActionListener, ChapterSelectionListener {
    /**
     * Set by every navigateTo call and consumed in onResume to reload the details once the user
     * comes back. openAssignmentAction clears it after its own redirect.
     */
    private var pendingRefresh = false
    /**
     * Assigned only by SubmitDialogListener just before the submission is observed. Reading it
     * before a submit throws UninitializedPropertyAccessException.
     */
    lateinit var submitRequest: AssignmentSubmitRequest
    /**
     * Filled from assignmentData in setupViews. Its type field picks the branch in
     * openAssignmentAction, and it is the payload of the load analytics events.
     */
    private val assignmentContent = Content()
    lateinit var intentAdapter: SectionAdapter
    /**
     * Stays null when neither the arguments nor the deep-link bundle carry assignment JSON. In
     * that case no details request is made and the submit dialog sends nothing.
     */
    private var assignmentData: Data? = null
    /**
     * The three ids are not set anywhere in this class. They are passed unchanged, null included,
     * to the test launcher, the practice intent, the video helpers and the submission request.
     */
    var classId: String? = null
    var schoolId: String? = null
    var sourceId: String? = null
    /**
     * Ordered tiles that the video player may step through after the selected one. Cleared in
     * onDestroy.
     */
    var contentList: List<Content>? = null

    @Inject
    lateinit var vimeoRepository: RemoteDataHolder

    @Inject
    lateinit var testHandlerHelperClass: TestLauncher

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Resolved from the grandparent fragment, and only when a test is launched. If this fragment
     * is not nested two levels deep, requireParentFragment throws IllegalStateException at that
     * point.
     */
    private val testActivityViewModel: Lazy<TestActivityViewModel> = lazy {
        ViewModelProviders.of(requireParentFragment().requireParentFragment(), viewModelFactory)
            .get(TestActivityViewModel::class.java)
    }

    /**
     * Captures the List<Content> element type for Gson, which would otherwise lose the type
     * argument to erasure.
     */
    class AssignmentListTypeToken : TypeToken<List<Content>>()

    override fun setupViews() {
        /**
         * The section reference is overwritten only while it still holds the default, so a
         * reference set by an earlier screen is kept.
         */
        if (PageSessionIdData.sourceReference == PageSessionIdData.sourceReferenceDefault) {
            PageSessionIdData.sourceReference =
                SectionConfigHelper.getSectionReference("Assignment")
        }
        showProgress(false)
        /**
         * Scoping to the activity makes this the same MyHomeViewModel instance that other
         * fragments of the activity see.
         */
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(MyHomeViewModel::class.java)
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)
        PageSessionIdData.mainScreenType = "User Home - Parent Assignment Summary"
        /**
         * Fragment arguments take priority. The deep-link bundle is only read when the arguments
         * carry no assignment JSON.
         */
        if (arguments?.getString("assignment_data") != null) {
            assignmentData = Gson().fromJson(
                arguments?.getString("assignment_data"),
                Data::class.java
            )
        } else {
            AppConstants.deepLinkBundle?.getString("assignment_data")?.let {
                assignmentData =
                    Gson().fromJson(
                        it,
                        Data::class.java
                    )
            }
        }
        assignmentContent.learningMap = assignmentData?.learning_map
        assignmentContent.title = assignmentData?.title
        assignmentContent.videoUrl = assignmentData?.videoUrl
        assignmentContent.thumb = assignmentData?.thumbUrl
        assignmentContent.category = assignmentData?.categoryUrl
        assignmentContent.embiumCoins = assignmentData?.currency
        assignmentContent.type = assignmentData?.type
        assignmentContent.subject = assignmentData?.subject
        /**
         * Start and end load events are sent back to back, before any details request is made.
         */
        SegmentUtils.trackEventMyHomeAssignmentLoadStart(assignmentContent)
        SegmentUtils.trackEventMyHomeAssignmentLoadEnd(assignmentContent)
        binding?.manageBooksTitle?.text = assignmentData?.assignmentName
        /**
         * Completion always starts at 0 here. The string resource is formatted with "0" whatever
         * the assignment's actual progress is.
         */
        binding?.percentageText?.text =
            context?.getString(R.string.completion, 0.toString())
        binding?.rewardTitle?.visibility = View.VISIBLE
        binding?.rewardTitle?.text = assignmentData?.rewardName.orEmpty()
        /**
         * The banner card is shown only for a non-empty reward URL. Otherwise movieCardView keeps
         * its layout visibility.
         */
        assignmentData?.rewardImage?.let { rewardurl ->
            if ((rewardurl as String).isNotEmpty()) {
                binding?.let {
                    it.movieCardView?.visibility = View.VISIBLE
                    Utils.loadImage(it.root.context, rewardurl, it.movieImgBanner,
                        R.drawable.placeholder_16x9)
                }
            }
        }
        binding?.apply {
            customAppBar?.icon?.setSafeOnClickListener(DispatchingClickListener(this@AssignmentDetailsFragment))
        }
        binding?.submitButton?.setSafeOnClickListener(ClickDispatcher(this))
        /**
         * A missing dueDate sets the text to null. At progress 100, a completionDate of 0 or null
         * shows "completed", and any other value is formatted as a status. For example, progress
         * 40 formats the due date instead. A detached context also yields null text in that
         * branch.
         */
        binding?.dueTomorrowText?.text =
            assignmentData?.dueDate?.let { dueDate ->
                val progress = assignmentData?.progress?.toInt() ?: 0
                if (progress == 100) {
                    // A completed assignment shows its completion date when one is known
                    assignmentData?.completionDate?.toLong()?.let { completionDate ->
                        val status = if (completionDate == 0L) {
                            getString(R.string.completed)
                        } else {
                            context?.let { Utils.getDueStatusWithTime(it, completionDate.toString(), progress) }
                        }
                        status ?: getString(R.string.completed)
                    } ?: getString(R.string.completed)
                } else {
                    context?.let { Utils.getDueStatusWithTime(it, dueDate, progress) }
                }
            }
        /**
         * Runs last so assignmentContent.type and assignmentData are already filled when the
         * branch is chosen.
         */
        openAssignmentAction()
    }


    override fun navigateTo(pageName: String, bundle: Bundle) {
        // Set before every early return, so even the subscription detour and pages handed to the
        // host trigger a reload on the next resume.
        pendingRefresh = true
        // An expired subscription diverts to the subscription screen, which the screens' host
        // opens, and no click event is tracked.
        if (LocaleHelper.isSubscriptionInvalid(persistenceManager)) {
            navigateToScreen("monetisation_subscription_expired", BundleUtils.emptyBundle())
            return
        }
        when (pageName) {
            "test_summary" -> {
                PageSessionIdData.subtype = "Normal"
                PageSessionIdData.sourceReference = SectionConfigHelper.getSectionReference("Assignment")
                // The same parsed Content feeds both the test launch and the click event below.
                val content = Gson().fromJson<Content>(
                    bundle.getString("summary_page_data"),
                    Content::class.java
                )
                // The test starts only when summary JSON is present and the fragment still has a
                // context. navigateCallBack re-enters navigateTo, so pages the launcher requests
                // go through this same routing and also set pendingRefresh.
                bundle.getString("summary_page_data")?.let { json ->
                    context?.let {
                        testHandlerHelperClass.startTestLoading(
                            it,
                            content.xpath,
                            content.bundleId ?: "",
                            content.title ?: "",
                            json,
                            null,
                            false,
                            false,
                            source = "",
                            classId = classId,
                            schoolId = schoolId,
                            sourceId = sourceId,
                            testActivityViewModel = testActivityViewModel.value,
                            navigationListener = this,
                            navigateCallBack = { destination: String, data: Bundle ->
                                navigateTo(destination, data)
                            })
                    }
                }
                content?.let {
                    UserHomeAssignmentSegment().trackAssignmentTestClickEvent(assignmentData?.id,
                        content.bundleId, content.test_type, content.title, content.learnpathName)
                }
            }
            "practice_summary" -> {
                PageSessionIdData.subtype = "Normal"
                PageSessionIdData.sourceReference = SectionConfigHelper.getSectionReference("Assignment")
                val content = Gson().fromJson<Content>(
                    bundle.getString("summary_page_data"),
                    Content::class.java
                )
                content?.let {
                    UserHomeAssignmentSegment().trackAssignmentPracticeClickEvent(assignmentData?.id,
                        content.id, content.subType, content.title, content.learnpathName)
                }
                // PracticeActivity is started only after DataRepo reports the content saved. It is
                // launched from the hosting activity with request code 111 and carries the ids and
                // content id as extras.
                val helper = DataRepo()
                helper.saveContent(content,
                    object : PlayerViewModel.OnSuccessListener2<String> {
                        override fun onSuccess(data: String) {
                            val longData = data as String
                            val intent = Intent(activity, PracticeActivity::class.java)
                            intent.putExtra("from_assignment", true)
                            intent.putExtra("classId", classId)
                            intent.putExtra("schoolId", schoolId)
                            intent.putExtra("source_id", sourceId)
                            intent.putExtra("source", "HomeAssignment")
                            intent.putExtra("content_id", content.id)
                            activity?.let { ActivityCompat.startActivityForResult(it, intent, 111, Bundle()) }
                        }
                    })
            }
            "videoSummary" -> {
                PageSessionIdData.subtype = "Normal"
                PageSessionIdData.sourceReference = SectionConfigHelper.getSectionReference("Assignment")
                val videoUrl = bundle.getString(AppConstants.VIDEO_URL, "")
                val ownerKey = bundle.getString("owner_key", "")

                // There are three playback paths. A CDN URL in the bundle plays directly, a URL
                // containing "vimeo" first fetches stream URLs behind a progress dialog, and
                // anything else opens the bulk video intent.
                if (VideoPlayerHelper.getCdnUrlFromBundle(bundle).isNotEmpty()) {
                    VideoPlayerHelper.startPlaybackFromBundle(
                        null,
                        this,
                        vimeoRepository,
                        bundle,
                        VideoPlayerHelper.getCdnUrlFromBundle(bundle),
                        true,
                        schoolId,
                        classId
                    )
                } else
                    if (videoUrl.contains("vimeo")) {
                        // The dialog stays null when the fragment is detached. The observer
                        // receives it either way.
                        var dialog: AlertDialog? = null
                        activity?.let { act ->
                            dialog = DialogBuilders.inflateDialog(
                                act,
                                R.layout.progressbar,
                                null,
                                "layoutInflater.inflate(layout, null)",
                                AlertDialog.Builder(act),
                                false,
                                "dialog"
                            )
                            // A failure while showing the dialog is only logged, so the URL fetch
                            // below still starts.
                            try {
                                dialog?.window?.setBackgroundDrawable(
                                    ColorDrawable(
                                        Color.TRANSPARENT
                                    )
                                )
                                dialog?.show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Logger.logError(e)
                            }
                        }
                        VideoPlayerHelper.fetchVideoUrls(vimeoRepository, videoUrl, ownerKey)
                            .observe(this, DataWrapperObserver(dialog, this, bundle))
                    } else {
                        val intent = activity?.let { act ->
                            VideoPlayerHelper.createBulkVideoIntent(
                                videoUrl,
                                bundle.getString("video_summary_page_data") ?: "",
                                act,
                                schoolId,
                                classId
                            )
                        }
                        intent?.let { startActivity(it) }
                    }
                // Worked examples: size 5 with index 2 leaves 2 remaining tiles, so the list and
                // index are kept. Index 4 leaves 0 and clears the list, and a single-tile list is
                // always cleared. A null contentList leaves whatever VideoPlayerHelper already
                // held.
                val currentIndex = bundle.getInt("tile_position", 0)
                // The list is kept for the player only when tiles follow the selected one
                contentList?.let {
                    val size = it.size
                    val remaining = size - 1 - currentIndex
                    if (size > 1 && remaining != 0) {
                        VideoPlayerHelper.contentList = it
                        VideoPlayerHelper.currentIndex = currentIndex
                    } else {
                        VideoPlayerHelper.contentList = null
                    }
                }
                val content = Gson().fromJson<Content>(
                    bundle.getString("video_summary_page_data"),
                    Content::class.java
                )
                content?.let {
                    // The event subtype falls back from subType to category to
                    // contentkeyAttributeType, and ends as an empty string if all three are empty.
                    val subType = when {
                        !content.subType.isNullOrEmpty() -> content.subType.orEmpty()
                        !content.category.isNullOrEmpty() -> content.category.orEmpty()
                        !content.contentkeyAttributeType.isNullOrEmpty() -> content.contentkeyAttributeType.orEmpty()
                        else -> ""
                    }
                    UserHomeAssignmentSegment().trackAssignmentVideoClickEvent(assignmentData?.id,
                        content.id, subType,
                        content.title, content.learnpathName)
                }
            }
            // Other screens (achieve, a test's pages) are the host's to open.
            else -> navigateToScreen(pageName, bundle)
        }
    }

    override fun getScreenName(): String = "Assignment Summary"
    override fun getLayoutId(): Int = R.layout.fragment_assignment_details
    override fun onVisibilityChanged(loading: Boolean) {
    }

    /**
     * Only RESULT_OK is handled. "take_test" and "practiceHome" both pass through navigateTo and
     * so reach the host; any other key is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val returnKey = data?.getStringExtra("Key")
            if (returnKey == "take_test") {
                navigateTo("test", Bundle())
            }
            if (returnKey == "practiceHome") {
                navigateTo("practice", Bundle())
            }
        }
    }

    override fun onDestroy() {
        // Clearing the shared deep-link bundle keeps a later instance from reopening this
        // assignment. This happens before super.onDestroy.
        AppConstants.deepLinkBundle = null
        contentList = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Re-set on every resume because other screens overwrite these shared session values.
        PageSessionIdData.mainScreenType = "User Home - Parent Assignment Summary"
        PageSessionIdData.sourceThumb = null
        Utils.pushSchoolScreenEvent("User Home - Parent Assignment Summary", "")
        // The flag is cleared before the reload, so a single navigation causes exactly one
        // refetch.
        if (pendingRefresh) {
            pendingRefresh = false
            openAssignmentAction()
        }
    }

    override fun onStart() {
        // A pending bundle is consumed once, before super.onStart. "test feedback" is not one of
        // the handled cases, so it goes to the host and also sets pendingRefresh.
        UserSession.pendingBundle?.let {
            navigateTo("test feedback", it)
            UserSession.pendingBundle = null
        }
        super.onStart()
    }

    /**
     * Holds a reference to the fragment and reads its private assignmentData directly, which is
     * possible because it is a nested class.
     */
    class SubmitDialogListener(private val fragment: AssignmentDetailsFragment) :
        DialogActionListener {
        override fun onAction(type: String, inputValue: String) {
            if (type == "submit_assignment") {
                // The request carries only the source, school and class ids, not the assignment
                // id. The view lifecycle owner must exist when this runs, or viewLifecycleOwner
                // throws.
                fragment.assignmentData?.let {
                    val request = AssignmentSubmitRequest(
                        fragment.sourceId,
                        fragment.schoolId,
                        fragment.classId
                    )

                    fragment.submitRequest = request
                    fragment.viewModel?.homeUseCase?.repository?.let { it ->
                        it.submitAssignmentDetails(request).observe(fragment.viewLifecycleOwner,
                            DispatchingObserver(fragment))
                    }
                }
                // The dialog is dismissed whether or not a request was sent.
                Utils.customScreenDialog?.dismissDialog()

            } else if (type == "close") {
                Utils.customScreenDialog?.dismissDialog()

            }
        }
    }

    /**
     * Required by PaginationListener; paging is not handled on this screen.
     */
    override fun loadPage(
        adapter: Any,
        subjectName: String,
        contentSectionType: String,
        position: Int,
        sectionIndex: Int,
        itemIndex: Int
    ) {
        // Not Implemented
    }

    private fun openAssignmentAction() {
        when {
            // This type redirects to "achieve" instead of loading details. Clearing the flag that
            // navigateTo just set stops onResume from repeating the redirect.
            assignmentContent.type == "SCHOOL_AJ_HOMEWORK" -> {
                navigateTo("achieve", BundleUtils.emptyBundle())
                pendingRefresh = false
            }
            assignmentData != null -> {
               // The match is case-sensitive. For example, "School_TEST" gives "school", while
               // "SCHOOL_TEST" gives an empty string.
               val sourceType =  when (assignmentContent.type) {
                    "School_TEST", "School_RECAP_VIDEOS", "School_HOMEWORK", "School_PRE_REQUISITE_READINESS" -> {
                        "school"
                    }
                    else -> {
                        ""
                    }
                }
                // Nothing is requested without an assignment id. The result is delivered to
                // FragmentDataObserver for as long as the view lifecycle lasts.
                assignmentData?.id?.let {
                    viewModel?.homeUseCase?.repository?.getAssignmentDetails(it, sourceType)?.observe(viewLifecycleOwner,
                        FragmentDataObserver(this))
                }
            }
        }
    }

    /**
     * Every dialog action that reaches the fragment itself is ignored. Submission is handled by
     * SubmitDialogListener.
     */
    override fun onAction(type: String, inputValue: String) {
    }
}
