/*
 * Shows a book topic's table of contents: video sections, an optional practice card and, for
 * subscribed users, live-class data. Taps from those views lead to playback, notify-me requests,
 * dialogs or other screens. setupViews runs first: it saves the launch arguments on an
 * activity-scoped ChapterDetailsViewModel and decodes the topic and chapter from them. It then
 * renders sections from a cached book or asks BookVideoViewModel to fetch them, and the observers
 * that receive the results call back into showSections and showNoContentImage. Adapters and
 * dialogs call back into navigateTo and onAction, and onDestroy drops the saved arguments unless
 * the activity is only changing configuration.
 */
package com.zalnonia.jioembibe.learn.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import adapters2.SectionAdapter
import bundles.BundleUtils as BundleFactory
import achieve.callbacks.ResultObserver
import app.fragment.ChapterSelectionListener
import com.bumptech.glide.Glide
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.BookDBModel
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.BookDataRepo
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.common.domain.model.book.Topic
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RenleRelRequest
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.home.stylekit.adapter.ELCSectionsAdapter
import com.zalnonia.jioembibe.stylekit.model.NotifyMeRequest
import com.zalnonia.jioembibe.stylekit.model.NotifyMeRequestItem
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.gson.Gson
import app.databinding.AbstractLiveClassBinding
import app.elrazo.ClickDispatcher
import app.util2.hide
import app.util2.setSafeOnClickListener
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import app.webbridge.DialogActionListener
import app.webbridge.NavigationListener
import app.learn.summary.ResultObserver2
import app.learn.summary.ResultObserver3
import logging.Logger
import androidx.navigation.fragment.NavHostFragment
import app.observers2.DataWrapperObserver
import app.download2.VideoPlayerHelper
import app.remote.source.RemoteDataHolder
import app.notifications.UserSession
import learn.book.BookVideoViewModel
import learn.book.ChapterDetailsViewModel

class BookVideoSummaryFragment : BaseViewModelFragment<AbstractLiveClassBinding, BookVideoViewModel>(),
    ChapterSelectionListener, NavigationListener, DialogActionListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Maps each video id of the topic to its sequence as a string, using "0" when the sequence is
     * null; filled in setupViews and passed to fetchBookVideos.
     */
    lateinit var bookVideoMap: HashMap<String, String>
    /**
     * Chapter bookId taken from the launch arguments; it is pushed to PageSessionIdData on every
     * resume.
     */
    var summaryContentId: String? = null
    /**
     * LiveClassPaginationLoader appends paged carousel data into this adapter; as a lateinit it
     * must be set before any pagination callback runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var elcSectionsAdapter: ELCSectionsAdapter
    /**
     * Set by showSections: false for an empty section list, true otherwise.
     */
    var listEmpty: Boolean? = null
    /**
     * Only an explicit false, not null, lets showSections show the no-content image.
     */
    var practiceChecked: Boolean? = null
    var sectionAdapter: SectionAdapter? = null
    /**
     * Cached book for the current bookId and video key; when present, its section data is shown
     * instead of fetching.
     */
    var cachedBook: BookDBModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var vimeoRepository: RemoteDataHolder

    /**
     * Activity-scoped, so its savedArguments outlive this fragment and are reused when the
     * fragment is re-created without arguments.
     */
    var liveClassViewModel: ChapterDetailsViewModel? = null
    /**
     * Concatenation of every video id and sequence; together with bookId it keys the book cache.
     */
    var videoIdsKey: String? = null
    var bookId: String = ""
    var bookKvPath: String = ""

    override fun getScreenName(): String = "Book TOC"

    /**
     * Handles dialog actions by type and ignores unknown types; "close_video" finishes this
     * activity and those below it with the same affinity.
     */
    override fun onAction(type: String, inputValue: String) {
        when (type) {
            "close_no_content_dialog" -> NavHostFragment.findNavController(this).navigateUp()
            "close_video" -> activity?.finishAffinity()
        }
    }

    /**
     * Central router for taps from section adapters, dialogs and activity results; page names not
     * matched here go to navigateToScreen.
     */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        when (pageName) {
            "notify_me_live_class" -> {
                val contentId = bundle.getString("content_id")
                val contentTitle = bundle.getString("CONTENT_TITLE")
                val ownerKey = bundle.getString("teacher_id")
                val inputValue = bundle.getString("action")

                // Without a content id or an action nothing is sent; the request always carries
                // exactly one item for the signed-in user.
                if (contentId != null && inputValue != null) {
                    val exam = UserSession.examCode
                    val goal = UserSession.primaryGoalCode
                    val studentId = UserSession.userId.toInt()
                    val model = NotifyMeRequest(
                        exam,
                        goal,
                        listOf(
                            NotifyMeRequestItem(
                                contentId,
                                inputValue,
                                studentId
                            )
                        )
                    )

                    // The response is observed on this fragment's lifecycle and handed to
                    // ResultObserver2 along with the tapped card's bundle.
                    liveClassViewModel?.let {
                        it.repository.postNotifyMeLiveClass(model)
                            .observe(this, ResultObserver2(this, bundle))
                    }
                }
            }

            "no internet" -> {
                // Shows a no-network dialog whose "close" action always dismisses it and whose
                // "retry" action rechecks connectivity.
                activity?.let {
                    Utils.showCustomDialog(
                        "no_network_dialog", it.supportFragmentManager, object : DialogActionListener {
                            override fun onAction(type: String, inputValue: String) {

                                if (type == "close") {
                                    Utils.customScreenDialog?.dismissDialog()
                                } else if (type == "retry") {
                                    val context = AppGlobals.context
                                    var isConnected = false
                                    // From API 23, connectivity is read from the active network's
                                    // capabilities: only cellular, Wi-Fi or Ethernet transports
                                    // count as connected, and any exception leaves the state
                                    // offline.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        val manager =
                                            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                        try {
                                            val networkCapabilities =
                                                manager.getNetworkCapabilities(manager.activeNetwork)
                                            if (networkCapabilities != null &&
                                                (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                                            ) {
                                                isConnected = true
                                            }
                                        } catch (e: Exception) {
                                            Logger.d(e)
                                        }
                                    } else {
                                        // Older releases fall back to NetworkInfo, where a
                                        // connection still being set up also counts as connected.
                                        val manager =
                                            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                        manager.activeNetworkInfo?.let { networkInfo ->
                                            isConnected = networkInfo.isConnectedOrConnecting
                                        }
                                    }
                                    // Once online, retry closes the dialog, so the card can be
                                    // tapped again. Otherwise nothing happens and the dialog stays open.
                                    if (isConnected) {
                                        Utils.customScreenDialog?.dismissDialog()
                                    }
                                }
                            }
                        }, null, "", null, null, "")
                }
            }
            "videoSummary" -> {

                // An expired subscription is sent to the subscription-expired page instead of
                // playing anything.
                if (LocaleHelper.isSubscriptionExpired(persistenceManager)) {
                    navigateTo("monetisation_subscription_expired", BundleFactory.create())
                } else {

                    val videoSummaryPageData = bundle.getString("video_summary_page_data")
                    val videoSummaryContent = Gson().fromJson(videoSummaryPageData, Content::class.java)
                    val vimeoUrl = bundle.getString("video_url", "")
                    val ownerKey = bundle.getString("owner_key", "")

                    // Copies the topic's learnpath name onto the content so the player receives
                    // it; if learningMap is null or still has no name, the name goes to
                    // bookTopicLearnPath instead, e.g. content without a learningMap gets
                    // bookTopicLearnPath set.
                    if (videoSummaryContent != null) {
                        if (videoSummaryContent.learningMap != null) {
                            videoSummaryContent.learningMap?.topicLearnpathName = viewModel?.topic?.learnpath_name
                        }
                        if (videoSummaryContent.learningMap?.topicLearnpathName.isNullOrEmpty())
                            videoSummaryContent.bookTopicLearnPath = viewModel?.topic?.learnpath_name
                    }

                    val content = Utils.toJson(videoSummaryContent) ?: ""

                    // The serialized content travels with the playback request; its length is
                    // logged as the payload size.
                    Log.i("Bundle Size ", "makeVimeoCallAndGetUrl: ${content.length}")

                    // The playback source is chosen in order: a CDN URL inside the content JSON
                    // plays directly; otherwise a URL containing "vimeo" is resolved through the
                    // repository first; anything else is opened as-is in a video intent.
                    if (VideoPlayerHelper.getCdnUrlFromJson(content).isNotEmpty()) {
                        // Launch Video With Listener
                        VideoPlayerHelper.startPlayback(
                            null,
                            this,
                            vimeoRepository,
                            content,
                            VideoPlayerHelper.getCdnUrlFromJson(content),
                            true
                        )
                    } else if (vimeoUrl.contains("vimeo")) {
                        // A non-cancellable progress dialog with a transparent window covers the
                        // URL lookup; it is null when the fragment has no activity.
                        val dialog = activity?.let {
                            val layoutInflater = LayoutInflater.from(it)
                            val view = layoutInflater.inflate(R.layout.progressbar, null)
                            val builder = AlertDialog.Builder(it)
                            builder.setView(view)
                            builder.setCancelable(false)
                            builder.create()
                        }
                        // If showing the dialog throws, the failure is only logged and the lookup
                        // still starts.
                        try {
                            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialog?.show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Logger.d(e)
                        }

                        // DataWrapperObserver receives the dialog and the content JSON together
                        // with the lookup result.
                        VideoPlayerHelper.fetchVideoUrls(vimeoRepository, vimeoUrl, ownerKey)
                            .observe(this, DataWrapperObserver(dialog, this, content))
                    } else {
                        activity?.let { startActivity(VideoPlayerHelper.createVideoIntent(vimeoUrl, content, it)) }
                    }
                }
            }
            else -> {
                navigateToScreen(pageName, bundle)
            }
        }
    }

    /**
     * Both view models come from the activity's ViewModelStore, so other fragments of that
     * activity share them, and this method must run before any callback reads them.
     */
    override fun setupViews() {
        Logger.e("initView")
        setToolbarVisible(false)
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(BookVideoViewModel::class.java)
        liveClassViewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory).get(ChapterDetailsViewModel::class.java)
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)
        PageSessionIdData.setMainScreenType("Book TOC")
        bookVideoMap = HashMap()

        // Only non-empty arguments replace the saved ones, so a re-created fragment without
        // arguments keeps using what the activity-scoped view model holds.
        arguments?.let {
            if (!it.isEmpty) {
                liveClassViewModel?.savedArguments = arguments
            }
        }

        liveClassViewModel?.savedArguments?.let { savedArguments ->
            if (savedArguments.containsKey("book_video_page_data")) {
                val pageData = savedArguments.getString("book_video_page_data")
                viewModel?.topic = Gson().fromJson(pageData, Topic::class.java)
            }
            if (savedArguments.containsKey("book_topic_page_data")) {
                val pageData = savedArguments.getString("book_topic_page_data")
                viewModel?.chapter = Gson().fromJson(pageData, Chapter::class.java)
                summaryContentId = viewModel?.chapter?.bookId
            }

            // A missing book id or KV path becomes an empty string; an empty bookId skips the
            // cache lookup below.
            bookId = savedArguments.getString("book_id").orEmpty()

            val vimeoHierarchy = savedArguments.getString("book_kv_path").orEmpty()
            bookKvPath = vimeoHierarchy
        }

        viewModel?.topic?.let {
            SegmentUtils.trackEventTableOfContentTopicVideoLoadStart(
                it
            )
            SegmentUtils.trackEventTableOfContentVideoSectionLoad(
                it.name,
                it.code,
                it._id,
                viewModel?.chapter?.display_name,
                viewModel?.chapter?.code,
                viewModel?.chapter?._id
            )
        }
        // For premium users the practice card and the video list are moved into one container;
        // each view is detached from its parent first, because addView throws if the child already
        // has one.
        if (AppConstants.isPremiumUser) {
            binding?.let {
                it.bookVideoCardViewsContainer.visibility = View.VISIBLE
                it.videoCardView.parent?.let { parent -> (parent as ViewGroup).removeView(it.videoCardView) }
                it.bookVideoCardViewsContainer.addView(it.videoCardView)
                it.videoRecyclerView.parent?.let { parent -> (parent as ViewGroup).removeView(it.videoRecyclerView) }
                it.bookVideoCardViewsContainer.addView(it.videoRecyclerView)
            }
        }

        // The value comes from the "topic_position" argument and is never null, so the header
        // below is always written; e.g. "3" gives the topic string followed by " 3".
        viewModel?.chapterId = liveClassViewModel?.savedArguments?.getString("topic_position").orEmpty()

        // Live-class data is requested only after the subscription check and only when the topic
        // has a code.
        if (Utils.subscriptionChecked)
            viewModel?.topic?.code?.let { topicCode -> loadZalnoniaLiveClassData(topicCode, null) }

        // E.g. videos (id 12, sequence 3) and (id 7, no sequence) give bookVideoMap {"12": "3",
        // "7": "0"} and videoIdsKey "12370".
        if (viewModel?.topic?.videos?.isNotEmpty() == true) {
            val videoIds = StringBuilder()
            viewModel?.topic?.videos?.forEach {
                if (it.sequence != null) {
                    bookVideoMap[it.id.toString()] = it.sequence.toString()
                    videoIds.append(it.id).append(it.sequence)
                } else {
                    bookVideoMap[it.id.toString()] = "0"
                    videoIds.append(it.id).append("0")
                }
            }
            videoIdsKey = videoIds.toString()
        }

        Logger.e("BOOK ID - $bookId")

        // With no videos, videoIdsKey stays null, so no cache lookup happens and the fetch below
        // runs.
        videoIdsKey?.let {
            val bookDBModel = if (bookId.isNotEmpty()) {
                BookDataRepo().getBookDBModel(bookId, it)
            } else {
                null
            }
            Logger.e("getCachedBook = $bookDBModel")
            cachedBook = bookDBModel
        }

        // A cached book with no section data shows nothing and does not fetch either.
        if (cachedBook != null) {
            cachedBook?.sectionData?.let {
                showSections(it)
            }
        } else {
            binding?.tvEmpty?.visibility = View.GONE

            // The source type is "BigBook" while in-app is paused, else "LIVE_CLASS_BOOK" after a
            // subscription check, else "Book"; the result is observed on the view lifecycle, so
            // delivery stops with the view.
            viewModel?.fetchBookVideos(
                bookVideoMap,
                bookKvPath,
                if (Utils.inAppPaused) "BigBook" else if (Utils.subscriptionChecked) "LIVE_CLASS_BOOK" else "Book",
                viewModel?.topic?.code
            )?.observe(viewLifecycleOwner, ResultObserver(this))
        }
        viewModel?.chapterId?.let { chapterId ->
            binding?.bookSectionHeader?.tvHeaderSection?.text = buildString {
                append(context?.getString(R.string.topic))
                append(' ')
                append(chapterId)
            }
        }
        binding?.bookSectionHeader?.tvHeader?.text = viewModel?.topic?.display_name.orEmpty()
        // Taps on the header and the practice card go through dispatchers that call back into this
        // fragment.
        binding?.bookSectionHeader?.headerLayout?.setSafeOnClickListener(ClickDispatcher(this))
        // The practice card starts visible; the checks below may hide it.
        binding?.videoCardView?.visibility = View.VISIBLE
        binding?.thumbPracticeForChapterIV?.setImageResource(2131232521)
        // Paused or subscription-checked users also get the practice CTA; the questions CTA
        // appears only when both book and question counts are above zero, and missing counts read
        // as 0.
        if (Utils.inAppPaused || Utils.subscriptionChecked) {
            binding?.mtPracticeCta?.visibility = View.VISIBLE
            binding?.videoCardView?.visibility = View.VISIBLE
            val bookCount = liveClassViewModel?.savedArguments?.getInt("book_count", 0)
            val questionCount = liveClassViewModel?.savedArguments?.getInt("question_count", 0)
            if (bookCount != null && questionCount != null && bookCount > 0 && questionCount > 0) {
                binding?.mtPracticeQuestionCta?.visibility = View.VISIBLE
                binding?.mtPracticeQuestionCta?.text = getString(R.string.questions_from, questionCount.toString(),
                    bookCount.toString()
                )
            }
        } else {
            // All other users lose the practice card when the topic has no practice.
            if (viewModel?.topic?.practiceCount == 0) {
                binding?.videoCardView?.visibility = View.GONE
            }
        }

        // Without a tile image the practice card is hidden in every mode, overriding the
        // visibility set above.
        if (!viewModel?.topic?.practice_tile_image.isNullOrEmpty()) {
            viewModel?.topic?.practice_tile_image?.let { url ->
                binding?.run {
                    Utils.loadImage(
                        this.root.context,
                        url,
                        this.thumbPracticeForChapterIV,
                        2131231219,
                    )
                }
            }
        } else {
            binding?.videoCardView?.visibility = View.GONE
        }
        binding?.videoCardView?.setSafeOnClickListener(OnClickDispatcher(this))
    }

    /**
     * Only RESULT_OK results are read; the "Key" extra picks the next page, and both "test" and
     * "practice" pass through navigateTo to navigateToScreen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val result = data?.getStringExtra("Key")
            if (result == "take_test") {
                navigateTo("test", Bundle())
            }
            if (result == "practiceHome") {
                navigateTo("practice", Bundle())
            }
        }
    }

    /**
     * During a configuration change the arguments are kept so the re-created fragment restores the
     * same topic; on a real destroy both the arguments and the activity-scoped copy are cleared.
     */
    override fun onDestroy() {
        if (activity?.isChangingConfigurations != true) {
            this.arguments?.clear()
            liveClassViewModel?.savedArguments = null
        }
        super.onDestroy()
    }

    /**
     * Screen type, summary id and subtype are reapplied on every resume, not only in setupViews.
     */
    override fun onResume() {
        super.onResume()
        with(PageSessionIdData) {
            setMainScreenType("Book TOC")
            setSummaryContentId(this@BookVideoSummaryFragment.summaryContentId)
            setSubtype("Book TOC")
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_book_video_summary

    /**
     * Hides both loaders and attaches a new SectionAdapter that routes taps back to navigateTo;
     * without a context the adapter stays null and nothing is bound.
     */
    fun showSections(sectionList: ArrayList<Section>) {
        binding?.loadingLayout?.root?.visibility = View.GONE
        binding?.elcLoader?.visibility = View.GONE
        sectionAdapter = context?.let {
            SectionAdapter(it, sectionList)
        }
        binding?.videoRecyclerView?.adapter = sectionAdapter
        sectionAdapter?.setSections(sectionList)
        sectionAdapter?.setNavigationListener(this)
        if (sectionList.isEmpty()) {
            listEmpty = false

            // The no-content image needs all three conditions: a subscription check,
            // practiceChecked exactly false, and zero practice on the topic.
            if (Utils.subscriptionChecked && practiceChecked == false && viewModel?.topic?.practiceCount == 0) {
                showNoContentImage()
            }

        } else {
            listEmpty = true
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {}

    /**
     * Wraps a lambda as a LiveData Observer; equals and hashCode use the wrapped function, so two
     * wrappers of the same lambda count as the same observer.
     */
    class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(o: Any?) {
            function.invoke(o)
        }

        override fun equals(other: Any?): Boolean {
            return if (other is Observer<*> && other is FunctionAdapter) function == other.getFunctionDelegate() else false
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

    /**
     * Requests the first live-class page (page "1", size "20") for the topic and the signed-in
     * user; it observes on viewLifecycleOwner, so it may only be called while the view exists.
     */
    fun loadZalnoniaLiveClassData(topicCode: String, bundle: Bundle?) {
        liveClassViewModel?.let {
            val goal = UserSession.primaryGoalCode
            val exam = UserSession.examCode
            val userId = UserSession.userId

            it.getRenleRel(
                RenleRelRequest(
                    goal, exam, userId,
                    "android", "1", 20.toString(),
                    learningMapCode = topicCode
                )
            ).observe(viewLifecycleOwner, ResultObserver3(this, bundle))
        }
    }

    /**
     * Does nothing when the binding has no empty layout; the image loads only while a context is
     * attached.
     */
    fun showNoContentImage() {
        binding?.emptyLayout?.let { layout ->
            //Show empty result
            layout.root.visibility = View.VISIBLE
            context?.let {
                Glide.with(it).load(R.drawable.data_not_available_embi)
                    .into(layout.imgEmptyState)
            }
        }
    }
}
