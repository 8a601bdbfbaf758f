package com.zalnonia.jioembibe.home.view

import analytics2.LiveClassEventTracker
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding4.HomeBindingBase
import app.dialog.ShareBottomSheetDialog
import app.webbridge.DialogActionListener
import app.webbridge.NavigationListener
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCDataModel
import com.zalnonia.jioembibe.home.stylekit.adapter.ELCSectionsAdapter
import com.zalnonia.jioembibe.home.viewmodel.MyHomeViewModel
import home.sections.HomeSectionsAdapter
import listeners.OnItemClickListener
import app.notifications.UserSession
import app.observers2.ClipboardCopyCallback
import app.observers2.DataWrapperObserver3
import app.observers2.HomeScrollListener
import app.home.observers.FunctionObserver as ResultObserver
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.resultLiveData
import com.zalnonia.jioembibe.common.domain.model.home.MoreSectionsReq
import com.zalnonia.jioembibe.stylekit.data.CarouselRepository
import com.zalnonia.jioembibe.common.domain.model.home.HomeResponse
import com.zalnonia.jioembibe.common.domain.segment.utils.HomeSegmentUtils
import com.zalnonia.jioembibe.myschool.view.MySchoolFragment
import com.zalnonia.jioembibe.track.view.TrackFragment
import javax.inject.Inject
import app.util2.ConfigHolder
import app.viewmodel.StateViewModel
import share2.ShareIntents

class MyHomeFragment : BaseViewModelFragment<HomeBindingBase, MyHomeViewModel>(), NavigationListener, DialogActionListener, listeners.TabClickListener,
    OnItemClickListener {
    override fun getScreenName(): String = "User Home"

    override fun getLayoutId(): Int = R.layout.fragment_my_home

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** The cards' calls for a book's detail and the whole watch list. */
    @Inject
    lateinit var carouselRepository: CarouselRepository

    /** Set while a share link is being made, so a second tap makes no second request. */
    var isShareInProgress = false

    /** The live classes' sections, once they are shown. */
    lateinit var elcSectionsAdapter: ELCSectionsAdapter

    /** The home sections (banner, tabs and carousels) of the view model's home response. */
    lateinit var homeSectionsAdapter: HomeSectionsAdapter

    /**
     * The home of the learner's exam, in a view model the home's other screens (manage books,
     * invite parent, assignment details) share through the activity.
     */
    override fun setupViews() {
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[MyHomeViewModel::class.java]
        binding?.homeRecyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.homeRecyclerView?.isNestedScrollingEnabled = false
        binding?.scrollView?.setOnScrollChangeListener(HomeScrollListener(this))
        // The shell's toolbar, its floating Explore plans and its chat icon show on the home again, after a summary, a plans screen or the access-ended page hid them.
        setToolbarVisible(true)
        ViewModelProviders.of(requireActivity(), viewModelFactory)[StateViewModel::class.java].isFailure.value = true
        ViewModelProviders.of(requireActivity(), viewModelFactory)[StateViewModel::class.java].isSuccess.value = true
        fetchHome()
    }

    /** Fetches the home (HomeRemoteDataSource.getHome) and shows its tabs and cards. */
    fun fetchHome() {
        val viewModel = viewModel ?: return
        viewModel.isLoading = true
        viewModel.homeUseCase.getHome(
            UserSession.userId, "all", UserSession.grade, UserSession.examCode,
            LocaleHelper.getLanguageCode(), UserSession.primaryGoalCode, "home", "all"
        ).observe(viewLifecycleOwner) { result ->
            if (result.status == DataWrapper.Status.SUCCESS) {
                // Back on the home from a screen that a home tab's page opened, that tab stays chosen over its page.
                val tab = viewModel.homeResponse?.tabsInfo?.firstOrNull { it.isSelected }?.tid?.takeIf { childFragmentManager.findFragmentById(R.id.userHomeFrame) != null }
                viewModel.isLoading = false
                viewModel.homeResponse = result.data
                viewModel.updateFlags(showTabs = true, showCarousels = tab == null, showContent = tab != null)
                result.data?.let { showHome(if (tab == null) it else viewModel.selectTab(tab)) }
            }
        }
    }

    /** The home list: its tabs row, then one card a carousel of the answer (HomeSectionsAdapter). */
    fun showHome(response: HomeResponse) {
        val context = context ?: return
        // A home tab's change updates the list's adapter in place.
        if (::homeSectionsAdapter.isInitialized && binding?.homeRecyclerView?.adapter === homeSectionsAdapter) {
            homeSectionsAdapter.data = response
            homeSectionsAdapter.notifyDataSetChanged()
            return
        }
        homeSectionsAdapter = HomeSectionsAdapter(context, response).also {
            it.setNavigationListener(this)
            it.tabClickListener = this
            it.myProgressCoverageNextClickListener = this
        }
        binding?.homeRecyclerView?.adapter = homeSectionsAdapter
    }

    /**
     * A home tab ("subject_filter"): my home shows the home's cards again; my school, the revision
     * lists and the timeline show in userHomeFrame under the tabs.
     */
    fun selectHomeTab(tab: String) {
        val viewModel = viewModel ?: return
        val response = viewModel.homeResponse ?: return
        HomeSegmentUtils.trackHomeSubjectTabCardClick(tab)
        val frame = childFragmentManager.findFragmentById(R.id.userHomeFrame)
        if (frame != null) childFragmentManager.beginTransaction().remove(frame).commitNow()
        if (tab.isEmpty() || tab == "my-home") {
            response.tabsInfo?.forEach { it.isSelected = it.tid == "my-home" }
            viewModel.updateFlags(showTabs = true, showCarousels = true)
            showHome(response)
            return
        }
        showHome(viewModel.selectTab(tab))
        viewModel.updateFlags(showTabs = true, showContent = true)
        val page = when (tab) {
            "my school" -> MySchoolFragment()
            "revision lists" -> RevisionListFragment()
            "my timeline" -> TrackFragment()
            else -> return
        }
        childFragmentManager.beginTransaction().replace(R.id.userHomeFrame, page).commit()
    }

    override fun navigateTo(pageName: String, bundle: Bundle) {
        when (pageName) {
            "subject_filter" -> selectHomeTab(bundle.getString("subject_name").orEmpty())
            // A book of the books card: its summary opens once its detail is fetched.
            "bookSummary" -> if (bundle.containsKey("book_summary_page_data")) navigateToScreen(pageName, bundle)
                else resultLiveData(carouselRepository.getBookDetail(bundle.getString("book_id").orEmpty(), bundle.getString("book_type").orEmpty()))
                    .observe(viewLifecycleOwner, ResultObserver(BookSummaryResultHandler(bundle, this)))
            // The watch list's "more" entry: the whole list opens once it is fetched.
            "to_more_watchlist" -> resultLiveData(carouselRepository.getMoreWatchList(MoreSectionsReq(UserSession.examCode, UserSession.primaryGoalCode)))
                .observe(viewLifecycleOwner, FunctionObserver(MoreWatchListCallback(bundle, this)))
            else -> navigateToScreen(pageName, bundle)
        }
    }

    override fun onAction(type: String, inputValue: String) {
    }

    /**
     * The progress card steps its syllabus coverage to a level: no name gives the subjects, a
     * subject its units, a unit its chapters and a chapter its topics. The coverage of the level,
     * for the deepest name given, is fetched and shown on the card (DataWrapperObserver3).
     */
    override fun onChapterSelected(subject: String, unit: String, chapter: String) {
        val level = when {
            subject.isEmpty() -> "subject"
            unit.isEmpty() -> "unit"
            chapter.isEmpty() -> "chapter"
            else -> "topic"
        }
        val name = listOf(subject, unit, chapter).lastOrNull { it.isNotEmpty() }.orEmpty()
        (viewModel as MyHomeViewModel?)?.homeUseCase
            ?.getSyllabusCoverage(UserSession.userId, UserSession.examCode, level, ConfigHolder.version?.toString().orEmpty(), name)
            ?.observe(viewLifecycleOwner, DataWrapperObserver3(this, subject, unit, chapter))
    }

    /** The live classes of the view model's model, without its empty carousels. */
    fun filterLiveClassModel(model: ELCDataModel): ELCDataModel =
        model.copy(carousels = model.carousels?.filterTo(ArrayList()) { it.data.isNotEmpty() })

    /** Shows the live classes the view model holds in the home list. */
    fun showZalnoniaRenleRel() {
        val model = (viewModel as MyHomeViewModel?)?.elcDataModel ?: return
        val context = context ?: return
        elcSectionsAdapter = ELCSectionsAdapter(context, filterLiveClassModel(model))
        binding?.homeRecyclerView?.adapter = elcSectionsAdapter
    }

    /** The share sheet for a made link: an app the user picks gets the text, or it is copied. */
    fun showSlidingPanel(bundle: Bundle, deepLink: String) {
        val context = context ?: return
        val title = bundle.getString("title")
        val shareText = listOfNotNull(title, deepLink).joinToString("\n\n")
        val dialog = ShareBottomSheetDialog(title, ShareIntents.queryShareTargets(context, null, shareText), ClipboardCopyCallback(this, deepLink, bundle, null, shareText))
        dialog.show(parentFragmentManager, ShareBottomSheetDialog::class.java.canonicalName)
    }

    /**
     * After a live class is registered from the home: a lapsed plan opens the expired-plan screen,
     * else the live classes are shown again.
     */
    fun checkFeeExpire(bundle: Bundle) {
        if (LocaleHelper.isSubscriptionInvalid(persistenceManager)) navigateTo("monetisation_subscription_expired", bundle.apply { putBoolean("HOME_TAB", true) })
        else showZalnoniaRenleRel()
    }

    companion object {
        /** Reports a live class shared from the home, with the class's details from the share's bundle. */
        @JvmStatic
        fun shareLiveClass(fragment: MyHomeFragment, extras: Bundle?) {
            LiveClassEventTracker.trackShare(
                extras?.getString("title").orEmpty(), extras?.getString("content_id").orEmpty(), extras?.getString("subject_code").orEmpty(),
                extras?.getString("teacher_id").orEmpty(), extras?.getString("learnpath_name").orEmpty(), fragment.getScreenName(),
                "Share Live Class", "ELC_Share_Live_Class"
            )
        }
    }
}
