/*
 * Routes each LiveData emission to one of thirty screens, fragments or view holders, and updates
 * that target. The private primary constructor stores a numeric kind and the target. Each public
 * secondary constructor fixes the kind from the target's type, so the constructor a caller uses
 * decides which branch of onChanged handles the value. onChanged switches on kind, casts the
 * target and the emitted value to the types that branch expects, and then changes that target's
 * views, adapters, view-model LiveData or navigation. Most branches unwrap a DataWrapper and act
 * on its LOADING, ERROR or SUCCESS status. Some branches share global state such as
 * LoaderDialog.dialog, PageSessionIdData, UserSession, AvatarHelper and HeroBannerState.
 */
package app.home.ui2

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SummaryResponse
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.model.TestStatusRes
import com.zalnonia.jioembibe.common.domain.model.carousel.CardDetailResponse
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCDataModel
import com.zalnonia.jioembibe.common.domain.model.home.BookmarkQuestionResponse
import com.zalnonia.jioembibe.common.domain.model.home.Carousel
import com.zalnonia.jioembibe.common.domain.model.home.HomeResponse
import com.zalnonia.jioembibe.common.domain.model.home.ManageBooks.ManageBookResponse
import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkResponse
import com.zalnonia.jioembibe.common.domain.model.testfbquestions.Question
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.home.model.AllChapters
import com.zalnonia.jioembibe.home.model.AllSubjects
import com.zalnonia.jioembibe.home.model.AllUnits
import com.zalnonia.jioembibe.home.model.Subject
import com.zalnonia.jioembibe.home.stylekit.viewholder.assignment.HomeAssignmentCardViewHolderObserveLambda
import com.zalnonia.jioembibe.home.stylekit.viewholder.subject.HomeSubjectCardObserveCallback
import com.zalnonia.jioembibe.home.view.FilterFragment
import com.zalnonia.jioembibe.home.view.ManageBooksFragment
import com.zalnonia.jioembibe.home.view.MoreUserHomeFragment
import com.zalnonia.jioembibe.home.view.RevisionListFragment
import com.zalnonia.jioembibe.home.view.RevisionQuestionListFragment
import com.zalnonia.jioembibe.home.view.UserBookmarkedQuestionFragment
import com.zalnonia.jioembibe.learn.view.VideoSummaryFragment
import com.zalnonia.jioembibe.mobile.LandingActivity
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveExploreMasteryFragment
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveStep3Fragment
import com.zalnonia.jioembibe.mobile.achieve.view.DiagnosticStepTwoFragment
import com.zalnonia.jioembibe.mobile.achieve.view.GenerateDiagnosticFragment
import com.zalnonia.jioembibe.mobile.domain.AchieveDiagnosticForm
import com.zalnonia.jioembibe.mobile.domain.ExploreMasteryChapterResponse
import com.zalnonia.jioembibe.mobile.domain.ExploreMasteryitemData
import com.zalnonia.jioembibe.mobile.domain.OptionItemState
import com.zalnonia.jioembibe.mobile.view.SearchFragment
import com.zalnonia.jioembibe.mobile.view.editProfileGoal
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileResponse
import com.zalnonia.jioembibe.practice.view.PracticeFragment
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.GenerateTestFragment
import com.zalnonia.jioembibe.test.view.TestFragment
import com.zalnonia.jioembibe.test_migrated.view.fragment.LightTestQuestionFragment
import com.zalnonia.jioembibe.test_migrated.view.fragment.TestQuestionFragment
import com.zalnonia.jioembibe.track.domain.UpdateTimelineObject
import com.zalnonia.jioembibe.track.view.TrackFragment
import com.zalnonia.jioembibe.videoplayer.domain.VimeoVideoIdRes
import com.zalnonia.jioembibe.videoplayer.view.activity.RecommendationActivity
import app.cardholder.ElcListCardHolder
import app.cardholder.DispatchingObserver
import app.dialog.LoaderDialog
import app.observers2.ResponseObserver2
import app.observers2.BookmarkVideosFragment
import app.observers2.RevisionQuestionsFragment
import app.gesture.CustomWebViewClient
import app.achieve.listeners.GenerateDiagnosticListener
import app.achieve.adapter.OptionAdapter
import app.data.schema.HomeAssignmentItem
import home.sections.HomeSectionsAdapter
import home.card.HomeCardViewHolder
import home.subject.adapter.HomeSubjectAdapter
import app.config.AppConfig
import appcontext.AppContextHolder
import app.util2.FeatureFlags2
import app.notifications.UserSession
import logging.Logger
import app.banner.HeroBannerState
import androidx.lifecycle.lifecycleScope
import app.coroutines.AppDispatchers
import app.webbridge.WebBridge
import app.test.adapter.SummaryAdapter
import app.test.adapter.SummaryAdapter as SubjectAdapter
import search.adapter.VideoSearchAdapter as SearchAdapter
import app.section.card.SearchSectionCard
import app.homework.section.SectionCardViewHolder
import app.sectionlist.SectionViewHolder
import videoplayer.listeners.VideoPlayerFragment
import videoplayer.listeners.VideoPlayerFragment2
import app.download2.VideoPlayerHelper
import app.request.CreateTestResponse
import app.request.GenerateTestResult
import learn.book.VideoSummaryViewModel
import question.concepts.QuestionConcepts
import assignment.ui.HomeAssignmentZeroStateAdapter
import homework.holders.SummaryCardHolder
import kotlinx.coroutines.launch

/**
 * kind and target are set at construction and never change. Because the primary constructor is
 * private, kind only takes the values the secondary constructors pass, so the else branch in
 * onChanged serves only kind 29.
 */
class DataWrapperObserver private constructor(val kind: Int, val target: Any) : Observer<Any?> {

    /**
     * The kind numbers follow no order in this list. Each of the thirty constructors passes a
     * distinct value from 0 to 29, and that value alone picks the branch. A new target type
     * therefore needs a constructor with an unused number and a matching branch.
     */
    constructor(f: ElcListCardHolder) : this(1, f)
    constructor(f: HomeCardHolder) : this(0, f)
    constructor(f: SectionCardViewHolder) : this(18, f)
    constructor(f: HomeCardViewHolder) : this(2, f)
    constructor(f: PracticeFragment) : this(17, f)
    constructor(f: GenerateTestFragment) : this(22, f)
    constructor(f: TestFragment) : this(23, f)
    constructor(f: UserBookmarkedQuestionFragment) : this(9, f)
    constructor(f: RevisionQuestionListFragment) : this(8, f)
    constructor(f: LightTestQuestionFragment) : this(25, f)
    constructor(f: TestQuestionFragment) : this(24, f)
    constructor(f: TrackFragment) : this(26, f)
    constructor(f: RevisionListFragment) : this(7, f)
    constructor(f: VideoSummaryFragment) : this(10, f)
    constructor(f: RecommendationActivity) : this(29, f)
    constructor(f: SearchSectionCard) : this(19, f)
    constructor(f: ManageBooksFragment) : this(4, f)
    constructor(f: SearchFragment) : this(16, f)
    constructor(f: FilterFragment) : this(3, f)
    constructor(f: MoreUserHomeFragment) : this(5, f)
    constructor(f: LandingActivity) : this(11, f)
    constructor(f: DiagnosticStepTwoFragment) : this(14, f)
    constructor(f: GenerateDiagnosticFragment) : this(15, f)
    constructor(f: AchieveStep3Fragment) : this(13, f)
    constructor(f: SectionViewHolder) : this(21, f)
    constructor(f: AchieveExploreMasteryFragment) : this(12, f)
    constructor(f: RevisionQuestionsFragment) : this(6, f)
    constructor(f: VideoPlayerFragment) : this(27, f)
    constructor(f: VideoPlayerFragment2) : this(28, f)
    constructor(f: SummaryCardHolder) : this(20, f)

    /**
     * LiveData calls this on the main thread, and the direct view updates rely on that. Each
     * branch casts t with a plain as, so a value of another type throws. A null also throws where
     * the cast type is not nullable: kinds 0, 11, 15, 19, 24, 26 and all DataWrapper kinds. Only
     * kinds 1, 2, 18, 20 and 21 cast to a nullable type and handle null, and kind 25 never reads
     * t.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            0 ->
                with(target as HomeCardHolder) {
                    // Kind 0: a Carousel sets the home card's header and chooses between the
                    // zero-state adapter and the holder's own itemAdapter.
                    val carousel = t as Carousel
                    val carouselTitle = carousel.title
                    // A null title leaves the header, the subheader and view 2 untouched. Any
                    // non-null title, including an empty one, is written to the header, the
                    // subheader is cleared and view 2 is hidden.
                    if (carouselTitle != null) {
                        title = if (carouselTitle.isNotEmpty()) carouselTitle else ""
                        headerView2.findViewById<TextView>(R.id.header).text = title
                        if (carouselTitle.isEmpty()) {
                            title = ""
                        }
                        headerView2.findViewById<TextView>(R.id.subheader).text = ""
                        hideView(2)
                    }
                    val items = carousel.data
                    val cardListAdapter: RecyclerView.Adapter<*>
                    // an empty (but present) list shows the invite and zero state cards
                    if (items != null && items.size == 0) {
                        // The two fixed entries go in this order, invite first and zero state
                        // second. The adapter gets a newly built list on each emission.
                        val zeroStateItems = ArrayList<HomeAssignmentItem>()
                        zeroStateItems.add(HomeAssignmentItem("invite_parent"))
                        zeroStateItems.add(HomeAssignmentItem("zero_state"))
                        val zeroStateAdapter = HomeAssignmentZeroStateAdapter(zeroStateItems)
                        // cardAdapter is reassigned only on this path. On the other path it keeps
                        // whatever adapter it held before.
                        cardAdapter = zeroStateAdapter
                        recyclerView.adapter = zeroStateAdapter
                        cardListAdapter = zeroStateAdapter
                        zeroStateAdapter.listener = cardData
                    } else {
                        // A null list also lands here, and itemAdapter is then attached with the
                        // items it already held. Items and carouselTitle are replaced together,
                        // and only when the carousel also has a non-null title.
                        if (items != null) {
                            val jcTitle = carousel.title
                            if (jcTitle != null) {
                                itemAdapter.items = items
                                itemAdapter.carouselTitle = jcTitle
                            }
                        }
                        cardListAdapter = itemAdapter
                        itemAdapter.listener = cardData
                    }
                    recyclerView.adapter = cardListAdapter
                    // A new expand callback bound to this holder replaces the previous one on
                    // every emission.
                    onExpandChanged = HomeAssignmentCardViewHolderObserveLambda(this)

                    // Each emission installs a new horizontal manager built on the
                    // application-wide context from AppContextHolder. A new manager starts at the
                    // first item, and unlike kinds 1 and 2, no scrollToPosition follows.
                    recyclerView.layoutManager = LinearLayoutManager(
                        AppContextHolder.getInstance().context, LinearLayoutManager.HORIZONTAL, false
                    )
                }
            1 ->
                with(target as ElcListCardHolder) {
                    // Kind 1: the header text is always blanked, views 1 and 2 are hidden, and the
                    // tab list is rebuilt from tabsInfo.
                    val data = t as ELCDataModel?
                    title = ""
                    contentView.findViewById<TextView>(R.id.header).text = title
                    title = ""
                    contentView.findViewById<TextView>(R.id.subheader).text = ""
                    hideView(1)
                    hideView(2)
                    val tabsInfo = data?.tabsInfo
                    var tabsAdapter: HomeSubjectAdapter? = null
                    // Without tabsInfo, including when the model itself is null, the adapter stays
                    // null and attaching it empties the list. Kind 2 instead keeps its old tabs.
                    if (tabsInfo != null) {
                        tabsAdapter = HomeSubjectAdapter(tabsInfo)
                    }
                    tabsAdapter?.actionHandler = cardData
                    recyclerView.adapter = tabsAdapter
                    recyclerView.layoutManager = LinearLayoutManager(
                        AppContextHolder.getInstance().context, LinearLayoutManager.HORIZONTAL, false
                    )
                    // scrollPosition is applied after the manager swap, so the horizontal list
                    // returns to the holder's stored position instead of the start.
                    recyclerView.scrollToPosition(scrollPosition)
                }
            2 ->
                with(target as HomeCardViewHolder) {
                    // Kind 2: the header is reset as in kind 1, but the holder's existing adapter
                    // is reused and only its tabsInfo is swapped.
                    val data = t as HomeResponse?

                    title = ""
                    cardItemView.findViewById<TextView>(R.id.header).text = title
                    title = ""
                    cardItemView.findViewById<TextView>(R.id.subheader).text = ""
                    hideView(1)
                    hideView(2)
                    val tabsInfo = data?.tabsInfo
                    // A null model or null tabsInfo leaves the adapter's previous tabs in place,
                    // and the adapter is still reattached.
                    if (tabsInfo != null) {
                        adapter.tabsInfo = tabsInfo
                    }
                    val tabsAdapter = adapter
                    tabsAdapter.actionHandler = cardData
                    recyclerView.adapter = tabsAdapter
                    // As in kind 0, the expand callback is replaced on each emission, here with a
                    // subject-card callback bound to this holder.
                    onExpandChanged = HomeSubjectCardObserveCallback(this)
                    recyclerView.layoutManager = LinearLayoutManager(
                        AppContextHolder.getInstance().context, LinearLayoutManager.HORIZONTAL, false
                    )
                    recyclerView.scrollToPosition(scrollPosition)
                }
            3 ->
                with(target as FilterFragment) {
                    // Kind 3: DataWrapper's type argument is erased at runtime, so this cast only
                    // checks that t is a DataWrapper. A wrong payload type shows up later, where
                    // data.data is used. The same holds for every DataWrapper cast below.
                    val data = t as DataWrapper<AllUnits?>
                    when (data.status) {
                        DataWrapper.Status.LOADING -> {
                            // LOADING and ERROR both hide the filter list, and neither shows an
                            // error of its own.
                            binding?.filtersRecyclerView?.visibility = View.GONE
                        }
                        DataWrapper.Status.ERROR -> {
                            binding?.filtersRecyclerView?.visibility = View.GONE
                        }
                        DataWrapper.Status.SUCCESS -> {
                            // as? gives null unless subjects is an ArrayList at runtime, so any
                            // other List type reaches setupAdapter as null. The list is made
                            // visible only after setupAdapter returns.
                            setupAdapter((data.data?.subjects as? ArrayList<Subject>))
                            binding?.filtersRecyclerView?.visibility = View.VISIBLE
                        }
                    }
                }
            4 ->
                with(target as ManageBooksFragment) {
                    // Kind 4: LOADING and ERROR do nothing. SUCCESS tags each returned carousel as
                    // a book carousel, counts the selected books and builds the sections adapter.
                    val data = t as DataWrapper<ManageBookResponse?>
                    when (data.status) {
                        DataWrapper.Status.LOADING -> {

                        }
                        DataWrapper.Status.ERROR -> {

                        }
                        DataWrapper.Status.SUCCESS -> {
                            val response = data.data
                            if (response != null) {
                                for (carousel in response) {
                                    carousel.type = "book"
                                    // Each carousel's title is overwritten with its section_type.
                                    carousel.title = carousel.section_type
                                    carousel.data?.forEach {
                                        // selectedCount and selectedObjectIds are fragment fields
                                        // and are not reset here, so their contents carry over
                                        // from earlier emissions. A selected item with a null
                                        // objectId is counted in the loop but adds no id.
                                        if (it.selected == true) {
                                            selectedCount++
                                            it.objectId?.let { objectId -> selectedObjectIds.add(objectId) }
                                        }
                                    }
                                }
                                // The loop's count is replaced by the number of distinct ids. For
                                // example, book A selected in two carousels and book B selected in
                                // one gives a loop count of 3 and ids A, A, B, so selectedCount
                                // ends at 2.
                                val uniqueValues = HashSet<String>()
                                uniqueValues.addAll(selectedObjectIds)

                                selectedCount = uniqueValues.size

                                // 0 and 1 both use the singular string, and 2 or more use the
                                // plural.
                                binding?.txtBookCount?.text = if (selectedCount == 0 || selectedCount == 1) {
                                    "${selectedCount} ${context?.getString(R.string.unique_book_selected)}"
                                } else {
                                    "${selectedCount} ${context?.getString(R.string.unique_books_selected)}"
                                }
                                // An empty response builds no adapter, so the recycler keeps any
                                // adapter set by an earlier emission.
                                if (response.size > 0) {
                                    val homeResponse = HomeResponse(null, response, null)

                                    // The analytics setup sits in a try with an empty catch. Any
                                    // exception, such as get(0) on a first carousel whose data
                                    // list is empty, skips the rest of the block, including both
                                    // track calls. The adapter setup below still runs.
                                    try {
                                        val weeklyJourney =
                                            homeResponse.carousels?.get(0)?.data?.get(0)
                                        // PageSessionIdData is a shared object, so these values
                                        // stay set after this branch returns. With a null
                                        // manageBooksContent, none of the assignments take effect.
                                        val pageData = PageSessionIdData
                                        pageData.manageBooksContent?.contentId =
                                            homeResponse.carousels?.get(0)?.cid
                                        pageData.manageBooksContent?.type =
                                            homeResponse.bannerInfo?.title
                                        pageData.manageBooksContent?.id =
                                            homeResponse.carousels?.get(0)?.cid
                                        pageData.manageBooksContent?.learningMap =
                                            weeklyJourney?.learning_map
                                        pageData.manageBooksContent?.embiumCoins =
                                            weeklyJourney?.currency
                                        pageData.manageBooksContent?.subject =
                                            weeklyJourney?.subject
                                        // The start and end events are sent back to back, after
                                        // the content fields above are filled.
                                        SegmentUtils.trackEventManageBooksScreenLoadStart()
                                        SegmentUtils.trackEventManageBooksScreenLoadEnd()
                                    } catch (e: Exception) {
                                    }

                                    val ctx = context
                                    // With no context the adapter becomes null, which clears the
                                    // recycler. The fragment itself is registered as both the
                                    // section listener and the navigation listener.
                                    homeAdapter = if (ctx != null) HomeSectionsAdapter(ctx, homeResponse) else null
                                    homeAdapter?.sectionListener = this
                                    homeAdapter?.setNavigationListener(this)
                                    binding?.manageBooksRecyclerView?.adapter = homeAdapter
                                }
                            }
                        }
                    }
                }
            5 ->
                with(target as MoreUserHomeFragment) {
                    // Kind 5: ERROR and SUCCESS both close the shared loader, and SUCCESS then
                    // opens the video summary for the returned content.
                    val data = t as DataWrapper<CardDetailResponse?>
                    when (data.status) {
                        DataWrapper.Status.LOADING -> {
                        }
                        DataWrapper.Status.ERROR -> {
                            // LoaderDialog.dialog is a static slot that several kinds here share.
                            // It is dismissed only if it is showing, and then set to null.
                            // Dismissing a dialog whose window is gone can throw
                            // IllegalArgumentException, which is logged; in that case the field
                            // keeps its dialog. Kinds 12, 13 and 14 repeat this pattern.
                            try {
                                if (LoaderDialog.dialog?.isShowing == true) {
                                    LoaderDialog.dialog?.dismiss()
                                }
                                LoaderDialog.dialog = null
                            } catch (e: IllegalArgumentException) {
                                Log.e("Exception", e.localizedMessage)
                            }
                        }
                        DataWrapper.Status.SUCCESS -> {
                            try {
                                if (LoaderDialog.dialog?.isShowing == true) {
                                    LoaderDialog.dialog?.dismiss()
                                }
                                LoaderDialog.dialog = null
                            } catch (e: IllegalArgumentException) {
                                Log.e("Exception", e.localizedMessage)
                            }
                            // Null content closes the loader without navigating. Otherwise the
                            // whole content goes as JSON under video_summary_page_data, with
                            // video_url beside it, and owner_key is added only when the owner has
                            // a key.
                            data.data?.content?.let { item ->
                                val bundle = Bundle()
                                val videoSummaryPageData =
                                    Utils.toJson(item)
                                bundle.putString("video_summary_page_data", videoSummaryPageData)
                                bundle.putString("video_url", item.videoUrl)
                                item.ownerInfo?.key?.let {
                                    bundle.putString("owner_key", it)
                                }
                                navigateTo("home_to_video_summary", bundle)
                            }
                        }
                    }
                }
            6 ->
                with(target as RevisionQuestionsFragment) {
                    // Kind 6: ERROR shows the server-down layout and still requests the questions.
                    // SUCCESS hides the layout and records the session format.
                    val data = t as DataWrapper<AllSubjects?>
                    when (data.status) {
                        DataWrapper.Status.LOADING -> {
                        }
                        DataWrapper.Status.ERROR -> {
                            binding?.let { viewBinding ->
                                viewBinding.serverDownLayout.root.visibility = View.VISIBLE
                                // The error goes to ErrorMessageHelper with the status code, the
                                // layout's title and image views, a screen label and the message.
                                // Without a context, only the layout is shown. Without a binding,
                                // nothing is shown, but the reload below still runs.
                                context?.let { ctx ->
                                    ErrorMessageHelper.showErrorForCode(
                                        ctx,
                                        data.statusCode,
                                        viewBinding.serverDownLayout.titleText,
                                        viewBinding.serverDownLayout.image,
                                        "question revision",
                                        data.message.toString()
                                    )
                                }
                            }
                            // loadRevisionQuestions runs after an error too, so a failed subject
                            // fetch does not stop the question load.
                            loadRevisionQuestions()
                        }
                        DataWrapper.Status.SUCCESS -> {
                            binding?.serverDownLayout?.root?.visibility = View.GONE
                            // Only a non-empty subject list sets UserSession.sessionStatus from
                            // the first subject's format_reference and then loads the questions.
                            // An empty or null list hides the error layout and loads nothing.
                            data.data?.subjects?.toMutableList()?.let { list ->
                                if (list.isNotEmpty()) {
                                    UserSession.sessionStatus =
                                        list[0].format_reference
                                    loadRevisionQuestions()
                                }
                            }
                        }
                    }
                }
            7 ->
                with(target as RevisionListFragment) {
                    // The list is rebuilt on every success. A synthetic "all chapters" entry
                    // always sits at index 0, built from the selected subject (QuestionConcepts.primarySubject) with "" for
                    // any missing field, and the fetched subjects follow it.
                    val data = t as DataWrapper<AllChapters?>
                    when (data.status) {
                        DataWrapper.Status.SUCCESS -> {
                            // as? passes only an ArrayList at runtime. Any other list type, or
                            // null, leaves just the all-chapters entry in the list.
                            val subjects = data.data?.subjects as? ArrayList<Subject>
                            secondItems.clear()
                            secondItems.add(
                                Subject(
                                    getString(R.string.all_chapters),
                                    QuestionConcepts.primarySubject?.learnpath_name ?: "",
                                    QuestionConcepts.primarySubject?.learnpath_format_name ?: "",
                                    QuestionConcepts.primarySubject?.format_reference ?: "",
                                    getString(R.string.all_param)
                                )
                            )
                            if (subjects != null) {
                                secondItems.addAll(subjects)
                            }
                            // ERROR and LOADING leave secondItems and the adapter as they were.
                            firstAdapter?.notifyDataSetChanged()
                        }
                        DataWrapper.Status.ERROR -> {
                        }
                        DataWrapper.Status.LOADING -> {
                        }
                    }
                }
            8 ->
                with(target as RevisionQuestionListFragment) {
                    // Kind 8: SUCCESS normalises the fetched questions into the view model and
                    // shows them in a web page, while ERROR falls back to the native list. LOADING
                    // fires the Segment load-start event, and both SUCCESS and ERROR fire
                    // load-end.
                    val data = t as DataWrapper<ArrayList<Question>?>
                    when (data.status) {
                        DataWrapper.Status.SUCCESS -> {
                            SegmentUtils.trackEventRevisionListQuestionListLoadEnd()
                            // This cast needs SUCCESS to carry a non-null list. The same list
                            // object becomes questionList and is later passed to updateQuestions.
                            questionList = data.data as ArrayList<Question>
                            viewModel?.questions?.clear()

                            // Without a view model, the questions are neither normalised nor
                            // handed over, but the web view is still set up and loaded.
                            questionList?.let { list ->
                                viewModel?.let { revisionViewModel ->
                                    var index = 1
                                    for (question in list) {
                                        // Each question is reset to an unattempted state. The
                                        // badge keeps the old attempt_type, or NonAttempt when
                                        // there was none. Then attempt_type and attempted_at are
                                        // cleared, practiced_before becomes false, and
                                        // marks_obtained takes pmarks when present.
                                        question.attemptTypeBadge = "NonAttempt"
                                        question.code = question.code
                                        if (question.attempt_type != null) {
                                            question.attemptTypeBadge = question.attempt_type
                                        }
                                        question.attempt_type = null
                                        question.practiced_before = false
                                        question.markingScheme?.pmarks?.let {
                                            question.marks_obtained = it.toDouble()
                                        }
                                        if (question.markingScheme != null) {
                                            question.markingScheme?.pmarks
                                        }
                                        question.tags = question.tags
                                        question.attempted_at = null
                                        // questionIndex counts from 1 and is stored as a Double,
                                        // so three questions get 1.0, 2.0 and 3.0 in list order.
                                        question.questionIndex = index.toDouble()
                                        index++
                                    }
                                    revisionViewModel.updateQuestions(list)
                                }
                                // The native list is hidden and the web view shown before the page
                                // starts loading.
                                binding?.questionsList?.visibility = View.GONE
                                binding?.webView?.visibility = View.VISIBLE
                                binding?.webView?.webChromeClient = WebChromeClient()
                                binding?.webView?.webViewClient = CustomWebViewClient()
                                // The page runs with JavaScript, DOM storage and file access on,
                                // no HTTP cache, a transparent background and long press disabled.
                                // Of the two setLayerType calls, the later hardware one stays in
                                // effect.
                                binding?.webView?.apply {
                                    settings.allowFileAccess = true
                                    setOnLongClickListener { false }
                                    isLongClickable = false
                                    settings.javaScriptEnabled = true
                                    settings.cacheMode = WebSettings.LOAD_NO_CACHE
                                    settings.domStorageEnabled = true
                                    setBackgroundColor(Color.argb(0, 0, 0, 0))
                                    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                                    setLayerType(View.LAYER_TYPE_HARDWARE, null)
                                }
                                // Scripts in the page can call into this fragment through
                                // WebBridge under the name CommonAndroidAPI. Each SUCCESS adds the
                                // bridge and loads the page again.
                                binding?.webView?.addJavascriptInterface(
                                    WebBridge(this),
                                    "CommonAndroidAPI"
                                )

                                // The page URL is AppConfig.questionListUrl, with the current
                                // locale as its locale query parameter.
                                binding?.webView?.loadUrl("${AppConfig.questionListUrl}?locale=${LocaleHelper.getLocale()}")
                            }
                        }
                        DataWrapper.Status.ERROR -> {
                            // ERROR also sends the load-end event, so a LOADING start gets its end
                            // on either outcome.
                            SegmentUtils.trackEventRevisionListQuestionListLoadEnd()
                            binding?.questionsList?.visibility = View.VISIBLE
                            binding?.webView?.visibility = View.GONE
                        }
                        DataWrapper.Status.LOADING -> {
                            SegmentUtils.trackEventRevisionListQuestionListLoadStart()
                        }
                    }
                }
            9 ->
                with(target as UserBookmarkedQuestionFragment) {
                    // Kind 9: a null response on SUCCESS changes nothing. Otherwise, an empty
                    // bookmark list shows the placeholder, and a non-empty list goes to the web
                    // page as in kind 8.
                    val data = t as DataWrapper<BookmarkQuestionResponse?>
                    when (data.status) {
                        DataWrapper.Status.SUCCESS -> {
                            val response = data.data
                            if (response != null) {
                                if (response.myQuestions.isNullOrEmpty()) {
                                    questions = ArrayList()
                                    // requirePracticeAllCallbackListener is only called after the
                                    // field is checked for null. The listener gets
                                    // setQuestionSelected(false) here and true on the non-empty
                                    // path.
                                    if (practiceAllCallbackListener != null) {
                                        requirePracticeAllCallbackListener().setQuestionSelected(false)
                                    }
                                    binding?.clPlaceHolder?.visibility = View.VISIBLE
                                    // The placeholder image is animated and loaded by URI through
                                    // the videoUrl builder into imgAvatar, with
                                    // BookmarkVideosFragment's image load listener attached.
                                    videoUrl.setAutoPlayAnimations(true)
                                    videoUrl.setUri(
                                        Uri.parse(
                                            "https://cdn.example/error_gif/puzzled.webp"
                                        )
                                    )
                                    videoUrl.setControllerListener(BookmarkVideosFragment.ImageLoadListener())
                                    binding?.imgAvatar?.controller = videoUrl.build()
                                    binding?.webView?.visibility = View.GONE
                                    // On this path, paused is only cleared, and no reload follows.
                                    if (paused) {
                                        paused = false
                                    }
                                } else {
                                    binding?.clPlaceHolder?.visibility = View.GONE
                                    // questions holds the response's own list, and the loop below
                                    // edits those same question objects.
                                    questions = response.myQuestions
                                    binding?.webView?.visibility = View.VISIBLE
                                    revisionListViewModel?.questions?.clear()
                                    response.myQuestions?.let { list ->
                                        if (practiceAllCallbackListener != null) {
                                            requirePracticeAllCallbackListener().setQuestionSelected(true)
                                        }
                                        revisionListViewModel?.let { revisionViewModel ->
                                            var index = 1
                                            for (item in list) {
                                                // Unlike kind 8, the badge is copied as is, so a
                                                // question without attempt_type gets a null badge.
                                                // Tags are replaced by a one-element list holding
                                                // difficultyLevel, or an empty string when it is
                                                // null.
                                                item.attemptTypeBadge = item.attempt_type
                                                item.attempt_type = null
                                                item.practiced_before = false
                                                item.markingScheme?.pmarks?.let {
                                                    item.marks_obtained = it.toDouble()
                                                }
                                                item.tags = arrayListOf(item.difficultyLevel.orEmpty())
                                                item.attempted_at = null
                                                // Indexes again run 1.0, 2.0 and onward in list
                                                // order.
                                                item.questionIndex = index.toDouble()
                                                index++
                                            }
                                            revisionViewModel.updateQuestions(list)
                                        }
                                        binding?.webView?.webChromeClient = WebChromeClient()
                                        binding?.webView?.webViewClient = CustomWebViewClient()
                                        binding?.webView?.apply {
                                            settings.allowFileAccess = true
                                            setOnLongClickListener { false }
                                            isLongClickable = false
                                            settings.javaScriptEnabled = true
                                            settings.cacheMode = WebSettings.LOAD_NO_CACHE
                                            settings.domStorageEnabled = true
                                            setBackgroundColor(Color.argb(0, 0, 0, 0))
                                            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                                            setLayerType(View.LAYER_TYPE_HARDWARE, null)
                                        }
                                        binding?.webView?.addJavascriptInterface(
                                            WebBridge(this),
                                            "CommonAndroidAPI"
                                        )
                                        binding?.webView?.loadUrl("${AppConfig.questionListUrl}?locale=${LocaleHelper.getLocale()}")
                                    }
                                    // A paused fragment clears the flag and calls
                                    // loadBookmarkedQuestions once more. This happens only on the
                                    // non-empty path.
                                    if (paused) {
                                        paused = false
                                        loadBookmarkedQuestions()
                                    }
                                }
                            }
                        }
                        DataWrapper.Status.LOADING -> {
                        }
                        DataWrapper.Status.ERROR -> {
                            // The error is drawn into the placeholder's text and avatar views, and
                            // the web view is hidden. clPlaceHolder's own visibility is left as it
                            // was.
                            binding?.let { viewBinding ->
                                context?.let { ctx ->
                                    ErrorMessageHelper.showErrorForCode(
                                        ctx,
                                        data.statusCode,
                                        viewBinding.txtPlaceholder,
                                        viewBinding.imgAvatar,
                                        "user bookmark question",
                                        data.message.toString()
                                    )
                                }
                            }
                            binding?.webView?.visibility = View.GONE
                        }
                    }
                }
            10 ->
                with(target as VideoSummaryFragment) {
                    // Kind 10: ERROR posts false. SUCCESS posts the status of each returned item
                    // whose contentId equals the current content's id.
                    val data = t as DataWrapper<LikeBookmarkResponse?>
                    when (data.status) {
                        DataWrapper.Status.LOADING -> {
                        }
                        DataWrapper.Status.ERROR -> {
                            viewModel?.favoriteLiveData?.postValue(false)
                        }
                        // If the list is non-empty but has no matching id, nothing is posted and
                        // favoriteLiveData keeps its old value. postValue hands the value to the
                        // main thread later, and several posts before that delivers only the last
                        // one. Kotlin's equals on a nullable receiver lets a null contentId match
                        // only a null content id.
                        DataWrapper.Status.SUCCESS ->
                            if (data.data?.data?.isNotEmpty() == true) {
                                data.data?.data?.forEach { item ->
                                    if (item.contentId.equals(viewModel?.content?.id)) {
                                        viewModel?.favoriteLiveData
                                            ?.postValue(item.status)
                                    }
                                }
                            } else {
                                viewModel?.favoriteLiveData?.postValue(false)
                            }
                    }
                }
            11 ->
                with(target as LandingActivity) {
                    // Kind 11: true reloads the home screen, and false does nothing.
                    val data = t as Boolean
                    if (data) {
                        reloadHome()
                    }
                }
            12 -> {
                // Kind 12 uses plain locals instead of with. SUCCESS appends chapter rows, and
                // both SUCCESS and ERROR clear the shared isDataRequested flag.
                val data: DataWrapper<ExploreMasteryChapterResponse?> = t as DataWrapper<ExploreMasteryChapterResponse?>
                val fragment: AchieveExploreMasteryFragment = target as AchieveExploreMasteryFragment
                when (data.status) {
                    DataWrapper.Status.SUCCESS -> {
                        try {
                            if (LoaderDialog.dialog?.isShowing == true) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                        val chapterResponse = data.data
                        if (chapterResponse != null) {
                            val items = chapterResponse.data
                            if (items != null) {
                                // Rows are appended to masteryItems, which is not cleared here, so
                                // each SUCCESS adds its chapters to those already held. For
                                // example, two emissions of five chapters each leave ten rows.
                                for (item in items) {
                                    // Each row copies code, name, conceptCoverage, conceptCount
                                    // and topicCount from the response item.
                                    val masteryItem = ExploreMasteryitemData(2)
                                    masteryItem.code = item.code
                                    masteryItem.name = item.name
                                    masteryItem.conceptCoverage = item.conceptCoverage
                                    masteryItem.conceptCount = item.conceptCount
                                    masteryItem.topicCount = item.topicCount
                                    fragment.viewModel?.masteryItems?.add(masteryItem)
                                }
                                // With no view model, the adds above go nowhere and the adapter
                                // receives a new empty list. With a view model, the adapter shares
                                // the view model's own list object.
                                fragment.chapterAdapter?.data =
                                    fragment.viewModel?.masteryItems ?: ArrayList()
                                fragment.chapterAdapter?.subject = fragment.subjectName
                                fragment.chapterAdapter?.notifyDataSetChanged()
                                fragment.binding?.subjectProgress?.visibility = View.GONE
                            }
                        }
                        // The companion flag is reset after SUCCESS even when the data or its list
                        // is null, and also on ERROR, but never on LOADING.
                        AchieveExploreMasteryFragment.isDataRequested = false
                    }
                    DataWrapper.Status.ERROR -> {
                        AchieveExploreMasteryFragment.isDataRequested = false
                        fragment.binding?.subjectProgress?.visibility = View.GONE
                    }
                    DataWrapper.Status.LOADING -> {
                        fragment.binding?.subjectProgress?.visibility = View.VISIBLE
                    }
                }
            }
            13 ->
                with(target as AchieveStep3Fragment) {
                    // Kind 13: SUCCESS acts on the generation status text, ERROR closes the loader
                    // and shows a status-code dialog, and LOADING opens the loader.
                    val data = t as DataWrapper<GenerateTestResult?>
                    when (data.status) {
                        DataWrapper.Status.SUCCESS -> {

                            // A null status does nothing. Each status is logged at error level
                            // under the generatePajApi tag, and a string other than the three
                            // below is only logged.
                            data.data?.status?.let {
                                Log.e("generatePajApi", it)
                                when (it) {
                                    "Generating PAJ" -> {
                                        handleRetry(true, false)
                                    }
                                    "PAJ Generated" -> {
                                        // Each "PAJ Generated" status adds an observer on the
                                        // view's lifecycle. An empty projId shows a toast with
                                        // empty text instead.
                                        if (projId.isNotEmpty()) {
                                            viewModel?.getAchieveTestReport(projId)
                                                ?.observe(viewLifecycleOwner, DispatchingObserver(this))
                                        } else {
                                            Toast.makeText(requireContext(), "", Toast.LENGTH_LONG).show()
                                        }
                                    }
                                    "PAJ Generate Failed" -> {
                                        try {
                                            if (LoaderDialog.dialog?.isShowing == true) {
                                                LoaderDialog.dialog?.dismiss()
                                            }
                                            LoaderDialog.dialog = null
                                        } catch (e: IllegalArgumentException) {
                                            Log.e("Exception", e.localizedMessage)
                                        }
                                        // The failure toast shows the status text itself.
                                        Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                        }
                        DataWrapper.Status.ERROR -> {
                            try {
                                if (LoaderDialog.dialog?.isShowing == true) {
                                    LoaderDialog.dialog?.dismiss()
                                }
                                LoaderDialog.dialog = null
                            } catch (e: IllegalArgumentException) {
                                Log.e("Exception", e.localizedMessage)
                            }
                            showDialog(data.statusCode)
                        }
                        // LOADING shows the loader without first checking LoaderDialog.isShowing,
                        // unlike kind 14.
                        DataWrapper.Status.LOADING -> LoaderDialog.show(requireContext())
                    }
                }
            14 ->
                with(target as DiagnosticStepTwoFragment) {
                    // Kind 14 reads the diagnostic form by fixed position. Index 0 supplies the
                    // options, 1 the daily-minutes counter, 2 the subtitle and summary, and 3 the
                    // hint. The form needs at least four entries; a shorter list throws
                    // IndexOutOfBoundsException after the earlier fields are already set.
                    val data = t as DataWrapper<AchieveDiagnosticForm?>
                    when (data.status) {
                        DataWrapper.Status.SUCCESS -> {
                            // Because of the outer isShowing check, a dialog that is not showing
                            // is also not set to null here.
                            if (LoaderDialog.dialog?.isShowing == true) {
                                try {
                                    if (LoaderDialog.dialog?.isShowing == true) {
                                        LoaderDialog.dialog?.dismiss()
                                    }
                                    LoaderDialog.dialog = null
                                } catch (e: IllegalArgumentException) {
                                    Log.e("Exception", e.localizedMessage)
                                }
                            }

                            // A null form list skips all of the setup below, so only the loader
                            // handling above takes effect.
                            val leaningGoalsList = data.data?.dataAchieveDiagnosticForm
                            leaningGoalsList?.let {
                                val optionsList = it[0].options
                                if (optionsList != null) {
                                    // Single-select mode is on only when questionType is exactly
                                    // single_select; any other value, including null, sets it to
                                    // false.
                                    singleSelectMode = it[0].questionType == "single_select"
                                    // optionStates is cleared and refilled with every option
                                    // unselected, so earlier picks are dropped. A new
                                    // OptionAdapter over those states replaces the old one in
                                    // rvTarget, with a vertical manager.
                                    optionStates.clear()
                                    for (option in optionsList) {
                                        optionStates.add(OptionItemState(option, false))
                                    }
                                    val newAdapter = OptionAdapter(requireActivity(), this)
                                    optionAdapter = newAdapter
                                    newAdapter.setItems(optionStates)
                                    optionAdapter?.let { adapter ->
                                        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                                        binding?.toolbar?.rvTarget?.adapter = adapter
                                        binding?.toolbar?.rvTarget?.layoutManager = layoutManager
                                    }
                                }

                                // A null stepSize gives 0.
                                gradeMinTime = it[1].stepSize ?: 0
                                try {
                                    // min and max are parsed as decimal ints, with 0 used for
                                    // null. For example, min 15 sets dailyMinutes to 15 and shows
                                    // it through time_in_min. A non-numeric value is printed and
                                    // leaves its field at the previous value, and for min the
                                    // duration text is not updated either.
                                    dailyMinutes = Integer.parseInt(it[1].min ?: "0")
                                    binding?.counterBinding?.durationText?.text = resources.getString(R.string.time_in_min, dailyMinutes)
                                } catch (e: NumberFormatException) {
                                    e.printStackTrace()
                                }
                                try {
                                    maxDailyMinutes = Integer.parseInt(it[1].max ?: "0")
                                } catch (e: NumberFormatException) {
                                    e.printStackTrace()
                                }

                                // each text is shown only when the question at that index carries the expected id
                                if (it[0].questionText?.isNotEmpty() == true && it[0].questionId == 1) {
                                    binding?.toolbar?.targetHeader?.text = it[0].questionText
                                }
                                if (it[1].questionText?.isNotEmpty() == true && it[1].questionId == 2) {
                                    binding?.counterBinding?.headerText?.text = it[1].questionText
                                }
                                if (it[2].questionText?.isNotEmpty() == true && it[2].questionId == 3) {
                                    binding?.subtitleText?.text = it[2].questionText
                                }
                                if (it[2].questionType?.isNotEmpty() == true && it[2].questionId == 3) {
                                    binding?.summaryText?.text = it[2].questionType
                                }
                                if (it[3].questionText?.isNotEmpty() == true && it[3].questionId == 4) {
                                    binding?.hintText?.text = it[3].questionText
                                }
                            }
                        }
                        DataWrapper.Status.ERROR -> {
                            // As on SUCCESS, the loader is cleared only if it is showing, and
                            // showErrorDialog then gets the status code.
                            if (LoaderDialog.dialog?.isShowing == true) {
                                try {
                                    if (LoaderDialog.dialog?.isShowing == true) {
                                        LoaderDialog.dialog?.dismiss()
                                    }
                                    LoaderDialog.dialog = null
                                } catch (e: IllegalArgumentException) {
                                    Log.e("Exception", e.localizedMessage)
                                }
                            }
                            showErrorDialog(data.statusCode)
                        }
                        DataWrapper.Status.LOADING -> {
                            // LOADING opens the loader only when none is already showing.
                            if (!LoaderDialog.isShowing()) {
                                LoaderDialog.show(requireContext())
                            }
                        }
                    }
                }
            15 ->
                with(target as GenerateDiagnosticFragment) {
                    // Kind 15: the emitted Int is the code handed to the error dialog.
                    val code = t as Int

                    // -1 means there is no error to report
                    if (code != -1) {
                        // Without an attached activity, no dialog is shown. The fragment, wrapped
                        // in GenerateDiagnosticListener, is passed as the dialog's listener.
                        activity?.supportFragmentManager?.let {
                            ErrorMessageHelper.showErrorDialog(
                                requireContext(),
                                code,
                                it,
                                GenerateDiagnosticListener(this)
                            )
                        }
                    }
                }
            16 ->
                with(target as SearchFragment) {
                    // Kind 16: only SUCCESS acts. It updates the cached avatar, observes connected
                    // profiles, logs both ids and runs editProfileGoal in the background.
                    val data = t as DataWrapper<NewEditProfileResponse?>
                    when (data.status) {
                        DataWrapper.Status.SUCCESS -> {
                            val profileDetails =
                                data.data?.newProfileResponse?.profileDetails
                            // AvatarHelper.lastAvatarUrl is global and changes only when the
                            // response carries a profile_pic.
                            profileDetails?.profile_pic?.let {
                                AvatarHelper.lastAvatarUrl = it
                            }

                            val newProfileResponse = data.data?.newProfileResponse
                            // Each SUCCESS adds one more observer, on viewLifecycleOwner, to the
                            // connected profiles read from the local database, and hands it the
                            // new profile response. Nothing is observed without a view model.
                            viewModel?.let { searchViewModel ->
                                searchViewModel.whoLearningUseCase.getConnectedProfilesFromDb()
                                    .observe(viewLifecycleOwner, ResponseObserver2(this, newProfileResponse))
                            }
                            Logger.log("Edit Profile Id: ${data.data?.newProfileResponse?.id}")
                            Logger.log("SelectedUser Id: ${UserSession.selectedId}")
                            // editProfileGoal runs on the background dispatcher in the fragment's
                            // lifecycleScope, so it is cancelled when the fragment is destroyed
                            // rather than when its view is.
                            lifecycleScope.launch(AppDispatchers.background) {
                                editProfileGoal()
                            }
                        }
                        DataWrapper.Status.ERROR -> {
                        }
                        DataWrapper.Status.LOADING -> {
                        }
                    }
                }
            17 ->
                with(target as PracticeFragment) {
                    // Kind 17: a Vimeo file response becomes the hero banner's stream URL. LOADING
                    // and ERROR do nothing.
                    val data = t as DataWrapper<VimeoVideoIdRes?>
                    when (data.status) {
                        DataWrapper.Status.SUCCESS -> {
                            data.data?.let { response ->
                                if (!response.data.isNullOrEmpty()) {
                                    var videoUrl: String? = null
                                    context?.let {
                                        val files = data.data?.data?.get(0)?.files
                                        // VideoPlayerHelper.getHdStreamUrl chooses the URL from
                                        // those files. Without a context, videoUrl stays null, and
                                        // null is still posted.
                                        videoUrl = VideoPlayerHelper.getHdStreamUrl(it, files)
                                    }
                                    android.util.Log.i(
                                        logTag,
                                        "heroBannerViemoUrlCall: viemo Hero banner url : " + videoUrl
                                    )
                                    // HeroBannerState.videoUrl is shared LiveData, so any of its
                                    // observers receive the URL on the main thread after
                                    // postValue.
                                    HeroBannerState.videoUrl.postValue(videoUrl)
                                }
                            }
                        }
                        DataWrapper.Status.LOADING -> {}
                        DataWrapper.Status.ERROR -> {}
                    }
                }
            18 ->
                with(target as SectionCardViewHolder) {
                    // Kind 18: a null SummaryResponse attaches a null adapter, which empties the
                    // list.
                    val sectionResult = t as SummaryResponse?
                    val summaryAdapter: SummaryAdapter?
                    if (sectionResult != null) {
                        // The cast does not check element types, and the adapter gets the
                        // response's own list rather than a copy.
                        summaryAdapter = SummaryAdapter(
                            sectionResult.responseList as MutableList<SummaryResponseItem>
                        )
                        summaryAdapter.listener = cardData
                    } else {
                        summaryAdapter = null
                    }
                    // RecyclerView's VERTICAL constant is 1, so this branch never builds a
                    // vertical linear list. An orientation of 0 gives a horizontal list on the app
                    // context, and LinearLayoutManager rejects values other than 0 and 1 with
                    // IllegalArgumentException.
                    recyclerView.adapter = summaryAdapter
                    // orientation 1 shows a three column grid
                    recyclerView.layoutManager =
                        if (orientation == 1) GridLayoutManager(
                            itemView.context,
                            3
                        ) else LinearLayoutManager(
                            AppContextHolder.getInstance().context,
                            orientation,
                            false
                        )
                }
            19 ->
                with(target as SearchSectionCard) {
                    // Kind 19 needs a non-null Section. Empty or null content leaves the adapter
                    // null, which clears the list, and the list is always vertical.
                    val homeDataList = t as Section
                    var searchAdapter: SearchAdapter? = null
                    if (!homeDataList.content.isNullOrEmpty()) {
                        val adapter = SearchAdapter(
                            homeDataList.content as MutableList<Content>,
                            title,
                            position
                        )
                        adapter.itemListener = cardData
                        val sectionSubType = homeDataList.sectionSubType
                        if (!sectionSubType.isNullOrEmpty()) {
                            // The view-type title is the section subtype with every space removed,
                            // so Top Picks becomes TopPicks. Without a subtype, contentSectionType
                            // is used the same way, and without either, no title is set.
                            adapter.setViewTypeTitle(sectionSubType.replace(" ", ""))
                        } else {
                            homeDataList.contentSectionType?.let { adapter.setViewTypeTitle(it.replace(" ", "")) }
                        }
                        searchAdapter = adapter
                    }
                    recyclerView.adapter = searchAdapter
                    recyclerView.layoutManager = LinearLayoutManager(
                        AppContextHolder.getInstance().context, LinearLayoutManager.VERTICAL, false
                    )
                }
            20 ->
                with(target as SummaryCardHolder) {
                    // Kind 20 works like kind 18 with two differences. toMutableList gives the
                    // adapter a new copy of the list, and orientation 1 here gives a plain
                    // vertical list.
                    val sectionResult = t as SummaryResponse?
                    val subjectAdapter: SubjectAdapter?
                    if (sectionResult != null) {
                        subjectAdapter = SubjectAdapter(sectionResult.responseList.toMutableList())
                        subjectAdapter.listener = cardData
                    } else {
                        subjectAdapter = null
                    }
                    recyclerView.adapter = subjectAdapter
                    recyclerView.layoutManager = LinearLayoutManager(
                        AppContextHolder.getInstance().context, orientation, false
                    )
                }
            21 ->
                with(target as SectionViewHolder) {
                    // Kind 21: summaryTestList reaches the adapter through an unchecked cast,
                    // without copying, and a null Section clears the list.
                    val sectionResult = t as Section?
                    val subjectAdapter: SubjectAdapter?
                    if (sectionResult != null) {
                        subjectAdapter = SubjectAdapter(
                            sectionResult.summaryTestList as MutableList<SummaryResponseItem>
                        )
                        subjectAdapter.listener = cardData
                    } else {
                        subjectAdapter = null
                    }
                    recyclerView.adapter = subjectAdapter
                    recyclerView.layoutManager =
                        if (!FeatureFlags2.enableMinCardTwo && FeatureFlags2.enableMinCardThree)
                            LinearLayoutManager(
                                AppContextHolder.getInstance().context, LinearLayoutManager.VERTICAL, false
                            )
                        else LinearLayoutManager(
                            AppContextHolder.getInstance().context, LinearLayoutManager.HORIZONTAL, false
                        )
                }
            22 ->
                with(target as GenerateTestFragment) {
                    // Kind 22: SUCCESS stores the new test's ids on the view model and posts the
                    // request with them, and LOADING sends the generate-test load-start event.
                    val data = t as DataWrapper<CreateTestResponse?>
                    when (data.status) {
                        DataWrapper.Status.SUCCESS -> {
                            // atg_id goes to createdAt and request_id to testName, with 0 and an
                            // empty string as defaults. postRequest receives the same two values.
                            viewModel?.createdAt =
                                data.data?.atg_id ?: 0L
                            viewModel?.testName =
                                data.data?.request_id ?: ""
                            postRequest(
                                data.data?.atg_id ?: 0L,
                                data.data?.request_id ?: ""
                            )
                        }
                        DataWrapper.Status.LOADING -> {
                            SegmentUtils.trackEventCYOTGenerateTestLoadStart()
                        }
                        DataWrapper.Status.ERROR -> {
                            Log.e(
                                logTag,
                                "createTest ERROR: " + data.statusCode + " " + data.message
                            )
                            // ERROR only logs the status code and message and sets isFailed;
                            // nothing is posted.
                            viewModel?.isFailed = true
                        }
                    }
                }
            23 ->
                with(target as TestFragment) {
                    // Kind 23: ERROR and SUCCESS both mark the content ready and call
                    // mergeTestSections, so the merged sections are rebuilt on either outcome.
                    val data = t as DataWrapper<TestStatusRes?>
                    when (data.status) {
                        DataWrapper.Status.LOADING -> {}
                        DataWrapper.Status.ERROR -> {
                            // On ERROR, both sections are cleared before merging.
                            startedTestSection = null
                            finishedTestSection = null
                            isContentReady = true
                            mergeTestSections()
                        }
                        DataWrapper.Status.SUCCESS -> {
                            isContentReady = true
                            // A section is kept only when its content is non-empty. A missing
                            // startedTest or finishedTest skips apply and leaves that field at its
                            // previous value. For example, a response holding only a startedTest
                            // with empty content sets startedTestSection to null and leaves
                            // finishedTestSection unchanged.
                            data.data?.startedTest?.apply {
                                startedTestSection =
                                    if (!content.isNullOrEmpty()) this else null
                            }
                            data.data?.finishedTest?.apply {
                                finishedTestSection =
                                    if (!content.isNullOrEmpty()) this else null
                            }
                            mergeTestSections()
                        }
                    }
                }
            24 ->
                with(target as TestQuestionFragment) {
                    // Kind 24: true loads the current question into the web view. false resets the
                    // question state in the test view model and turns loading off.
                    val shouldLoadQuestion = t as Boolean
                    if (shouldLoadQuestion) {
                        loadQuestionIntoWebView()
                    } else {
                        testViewModel().resetQuestionState()
                        setLoading(false)
                    }
                }
            25 ->
                with(target as LightTestQuestionFragment) {
                    // Kind 25 never reads the emitted value, so any emission, null included,
                    // renders the question again.
                    renderQuestion()
                }
            26 ->
                with(target as TrackFragment) {

                    // Kind 26: the adapter always takes the view model's current timeline list
                    // first, and the notify calls below decide how much is redrawn.
                    val data = t as UpdateTimelineObject
                    timelineAdapter?.items = viewModel?.timelineItems

                    if (data.from != null && data.to != null) {
                        // For example, from 2 with 10 timeline items notifies 7 items starting at
                        // position 3. Then position `from` itself is notified.
                        data.count?.let {
                            // count only has to be non-null for the range call; its value is not
                            // used there. When from is the last index, the range count is 0, for
                            // example from 9 with 10 items. With no view model, the size counts as
                            // 1.
                            timelineAdapter?.notifyItemRangeChanged(
                                (data.from ?: 0) + 1,
                                (viewModel?.timelineItems?.size ?: 1) - (data.from ?: 0) - 1
                            )
                        }
                        data.from?.let {
                            timelineAdapter?.notifyItemChanged(it)
                        }
                        // A count of exactly 0 still refreshes the rows above and then calls
                        // showErrorIfStale.
                        if (data.count == 0) {
                            showErrorIfStale()
                        }
                    } else {
                        // A missing from or to redraws the whole list.
                        timelineAdapter?.notifyDataSetChanged()
                    }

                }
            27 ->
                with(target as VideoPlayerFragment) {
                    // Kind 27 matches items as kind 10 does, but posts into the player's
                    // bookmarked LiveData. A non-empty list with no match leaves that LiveData
                    // unchanged.
                    val data = t as DataWrapper<LikeBookmarkResponse?>
                    when (data.status) {
                        DataWrapper.Status.LOADING -> {}
                        DataWrapper.Status.ERROR -> {
                            viewModel?.bookmarked?.postValue(false)
                        }
                        DataWrapper.Status.SUCCESS -> {
                            if (data.data?.data?.isNotEmpty() == true) {
                                data.data?.data?.forEach { item ->
                                    if (item.contentId.equals(viewModel?.content?.id)) {
                                        viewModel?.bookmarked
                                            ?.postValue(item.status)
                                    }
                                }
                            } else {
                                viewModel?.bookmarked?.postValue(false)
                            }
                        }
                    }
                }
            28 ->
                with(target as VideoPlayerFragment2) {
                    // Kind 28 repeats kind 27 for VideoPlayerFragment2.
                    val data = t as DataWrapper<LikeBookmarkResponse?>
                    when (data.status) {
                        DataWrapper.Status.LOADING -> {
                        }
                        DataWrapper.Status.ERROR -> {
                            viewModel?.bookmarked?.postValue(false)
                        }
                        DataWrapper.Status.SUCCESS ->
                            if (data.data?.data?.isNotEmpty() == true) {
                                data.data?.data?.forEach { item ->
                                    if (item.contentId.equals(viewModel?.content?.id)) {
                                        viewModel?.bookmarked
                                            ?.postValue(item.status)
                                    }
                                }
                            } else {
                                viewModel?.bookmarked?.postValue(false)
                            }
                    }
                }
            else ->
                with(target as RecommendationActivity) {
                    // Only kind 29 reaches this branch. SUCCESS with a non-empty list replaces
                    // this activity with the player, while an empty list only closes the progress
                    // dialog.
                    val data = t as DataWrapper<VimeoVideoIdRes?>
                    when (data.status) {
                        DataWrapper.Status.SUCCESS -> {
                            progressDialog?.dismiss()
                            data.data?.let { response ->
                                if (!response.data.isNullOrEmpty()) {
                                    val files = data.data?.data?.get(0)?.files
                                    // Unlike kind 17, getStreamUrl is used on the first entry's
                                    // files. nextContent is serialised with the activity's Gson
                                    // and passed to the player intent as the video details.
                                    val videoUrl = VideoPlayerHelper.getStreamUrl(this, files)
                                    val videoDetails = getGson().toJson(nextContent)
                                    val intent = VideoPlayerHelper.createVideoIntent(videoUrl, videoDetails, this)
                                    startActivity(intent)
                                    // finish runs right after startActivity, so going back from
                                    // the player does not return to this screen.
                                    finish()
                                }
                            }
                        }
                        DataWrapper.Status.LOADING -> {}
                        DataWrapper.Status.ERROR -> {
                            // ERROR closes the dialog and shows the generic something_went_wrong
                            // toast.
                            progressDialog?.dismiss()
                            Toast.makeText(
                                this,
                                getString(R.string.something_went_wrong),
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }
                }
        }
    }
}
