package com.zalnonia.jioembibe.mobile.view

import app.achieve.ui.SearchCallbackAdapter
import app.achieve.ui.SearchEditorActionListener
import app.clicks.ClickHandler
import app.cardholder.ClickHandler as ResultTileClick
import app.learn.summary.FragmentDataObserver as ChapterDetailObserver
import app.observers2.DataObserver2
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.zalnonia.jioembibe.mobile.domain.result.CrossGrade
import app.home.ui.FragmentObserver
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import app.achieve.ui.SearchResultObserver
import app.databinding5.SearchBaseBinding
import android.view.View
import android.os.CountDownTimer
import com.zalnonia.core.utils.SpeechRecognitionHelper
import app.dialog.LoaderDialog
import app.explore.adapter.CrossGradeSearchAdapter
import app.explore.adapter.SearchResultsAdapter
import app.explore.adapter.SearchSuggestionAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.data.getCrossGradeResults
import com.zalnonia.jioembibe.mobile.data.getCrossGradeSuggestions
import com.zalnonia.jioembibe.mobile.data.getValidFacet
import com.google.android.material.tabs.TabLayout
import com.zalnonia.jioembibe.mobile.domain.result.CrossGradeResponse
import com.zalnonia.jioembibe.mobile.domain.result.CrossGradeSuggestionResponse
import com.zalnonia.jioembibe.mobile.domain.result.RelatedExam
import com.zalnonia.jioembibe.mobile.domain.result.SearchResultSection
import com.zalnonia.jioembibe.common.domain.segment.utils.CrossGradeSearchSegmentUtils
import com.zalnonia.jioembibe.mobile.domain.SearchRequest
import com.zalnonia.jioembibe.mobile.viewmodel.SearchViewModel
import filter.SelectedFilterListener
import app.notifications.UserSession
import app.explore.adapter.DidYouMeanAdapter
import app.listeners.NavigationListener
import com.zalnonia.jioembibe.mobile.domain.result.DidYouMeanData

class SearchFragment : BaseViewModelFragment<SearchBaseBinding, SearchViewModel>(), SelectedFilterListener, NavigationListener {
    override fun getScreenName(): String = "Search"

    override fun getLayoutId(): Int = R.layout.fragment_search

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The typed query searches on the keyboard's search action and fetches suggestions as it
     * changes; the voice button listens, and a recognised query (the view model's searchQuery,
     * which the activity's voice search sets too) is searched.
     */
    override fun setupViews() {
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SearchViewModel::class.java]
        connectionWatcher = SpeechRecognitionHelper(SearchCallbackAdapter(this))
        connectionWatcher?.setUp(activity)
        binding?.searchInput?.addTextChangedListener(SearchQueryTextWatcher(this))
        binding?.searchInput?.setOnEditorActionListener(SearchEditorActionListener(this))
        binding?.shadowIcon?.setOnClickListener(ClickHandler(this))
        binding?.root?.findViewById<View>(R.id.iv_back)?.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        // A tab searches the typed query again for its type of result; "All" for every type.
        binding?.tabs?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                searchRequest.type = tabTypes[tab?.position ?: 0]
                submitSearch()
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
        viewModel?.searchQuery?.observe(viewLifecycleOwner, FragmentObserver(this))
    }

    /** The result types of the tabs, in their order: All, Videos, Books, Questions, Practice, Test, Points to remember. */
    val tabTypes = listOf("", "Video", "Book", "question", "practice", "Test", "points_to_remember")

    /** How the current query was entered: typed (the keyboard's label) or "voice". */
    var searchSource = ""

    /** The query last sent or being sent, so the text watcher doesn't search the same text twice. */
    var submittedQuery = ""

    /** The request the screen searches with: the learner's goal and exam, a page of results at a time; its query and paging change, the rest stays. */
    var searchRequest = SearchRequest(userId = UserSession.userId, goal = UserSession.primaryGoalCode, exam = UserSession.examCode,
        examName = UserSession.examName, userGoal = UserSession.primaryGoalCode, userExam = UserSession.examCode, size = 20)

    /** The text of the suggestion last picked; typed text that differs from it counts as keyboard input. */
    var lastSuggestion = ""

    /** Set when a suggestion was picked, so the text it puts in the field fetches no suggestions once. */
    var suggestionSelected = false

    /** How long the text watcher waits after an edit before it acts on the newest query. */
    var debounceMs = 500L

    /** The results' page offset; a new query starts again at 0. */
    var pageOffset = 0

    /** The query as the user gave it (typed or recognised), before any correction. */
    var originalQuery = ""

    fun showLoading() {
        if (!LoaderDialog.isShowing()) LoaderDialog.show(requireContext())
    }

    fun hideLoading() {
        LoaderDialog.dismiss()
    }

    /** Searches the field's text as a new query (the keyboard's search action). */
    fun submitSearch() {
        submittedQuery = binding?.searchInput?.text?.toString()?.trim() ?: ""
        originalQuery = submittedQuery
        searchRequest.query = submittedQuery
        searchRequest.offset = 0
        pageOffset = 0
        binding?.subjectList?.visibility = View.GONE
        search(searchRequest)
    }

    /** Fetches the suggestions for the request's query and lists them under the field; none hides the list. */
    fun loadCrossGradeSuggestions(request: SearchRequest) {
        // The debounced watcher may call after the view is gone (a result opened); there is no list to fill then.
        if (view == null) return
        viewModel?.searchRepository?.getCrossGradeSuggestions(request)?.observe(viewLifecycleOwner) { result ->
            if (result.status == DataWrapper.Status.SUCCESS) {
                val suggestionAdapter = SearchSuggestionAdapter(this)
                suggestionAdapter.suggestions = result.data
                binding?.subjectList?.adapter = suggestionAdapter
                binding?.subjectList?.visibility = if (result.data.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    /** A picked suggestion fills the field (fetching no suggestions for it) and is searched. */
    override fun onSuggestionClick(suggestion: CrossGradeSuggestionResponse, position: Int) {
        lastSuggestion = suggestion.entityName ?: ""
        suggestionSelected = true
        binding?.subjectList?.visibility = View.GONE
        binding?.searchInput?.setText(lastSuggestion)
        submitSearch()
    }

    /** The "Did you mean" row of a result; a picked correction is searched as the query. */
    val searchDidYouMeanAdapter by lazy { DidYouMeanAdapter(this) }

    override fun onDidYouMeanClick(data: DidYouMeanData, position: Int) {
        lastSuggestion = data.text ?: return
        val typedQuery = originalQuery
        suggestionSelected = true
        binding?.searchInput?.setText(lastSuggestion)
        submitSearch()
        originalQuery = typedQuery
    }

    /** The suggestions listed under the field as the query is typed. */
    val crossGradeSuggestionsAdapter by lazy { SearchSuggestionAdapter(this).also { binding?.subjectList?.adapter = it } }

    /** Puts the submitted query back in the search field, with the cursor at its end. */
    fun restoreQueryText() {
        binding?.searchInput?.setText(submittedQuery)
        binding?.searchInput?.setSelection(submittedQuery.length)
    }

    /** Sends the request to the search service, for the request's type if it has one; the results come back to SearchResultObserver as a new search. */
    fun search(request: SearchRequest) {
        val results = if (request.type.isEmpty()) viewModel?.searchRepository?.getCrossGradeResults(request) else viewModel?.searchRepository?.getValidFacet(request)
        results?.observe(viewLifecycleOwner, SearchResultObserver(this, true, true, request.type.isNotEmpty(), request))
    }

    /** The voice search's recogniser, set up with the screen; its results come back through SearchCallbackAdapter. */
    var connectionWatcher: SpeechRecognitionHelper? = null

    /** Times a voice search (SearchCountDownTimer): timerDuration in all, counted every retryDelay. */
    var countDownTimer: CountDownTimer? = null
    val timerDuration = 10000L
    val retryDelay = 1000L

    /** Whole retryDelay intervals listened in the current voice search. */
    var elapsedTime = 0L

    /** The results list's adapter (the result list, id result); null until the first results arrive. */
    var searchResultsAdapter: SearchResultsAdapter? = null

    /** Hides the no-results image and message and shows the result list again, before new results are shown. */
    fun resetResultViews() {
        binding?.arrowIcon?.visibility = View.GONE
        binding?.dayCountText?.visibility = View.GONE
        binding?.timeSpendList?.visibility = View.VISIBLE
    }

    /** Shows the no-results image and message in place of the result list. */
    fun showNoResults() {
        binding?.timeSpendList?.visibility = View.GONE
        binding?.arrowIcon?.visibility = View.VISIBLE
        binding?.dayCountText?.visibility = View.VISIBLE
        binding?.dayCountText?.text = getString(R.string.search_no_results)
    }

    /** Lists the exams the results also belong to (the cross-grade row); none hides the row. */
    fun showRelatedExams(exams: List<RelatedExam>?) {
        val adapter = CrossGradeSearchAdapter()
        adapter.relatedExam = ArrayList(exams.orEmpty())
        adapter.searchText = searchRequest.examName
        binding?.targetList?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.targetList?.adapter = adapter
        binding?.targetList?.visibility = if (exams.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Lists the response's results by type, a section for each type in the order they come; a new
     * search replaces the list, a further page adds to its sections. The header shows the count.
     */
    fun showResults(response: CrossGradeResponse?, newSearch: Boolean) {
        val adapter = searchResultsAdapter ?: SearchResultsAdapter(this).also { searchResultsAdapter = it }
        val sections = if (newSearch) ArrayList() else ArrayList(adapter.sections.orEmpty())
        response?.results?.forEach { result ->
            val section = sections.firstOrNull { it.type == result.type }
                ?: SearchResultSection(result.type, ArrayList()).also { sections.add(it) }
            section.content?.add(result)
        }
        adapter.sections = sections
        if (binding?.timeSpendList?.adapter !== adapter) {
            binding?.timeSpendList?.layoutManager = LinearLayoutManager(requireContext())
            binding?.timeSpendList?.adapter = adapter
        }
        adapter.notifyDataSetChanged()
        binding?.targetHeader?.text = response?.noOfResults ?: ""
    }

    /**
     * Reports a finished load of results: its end, and for a new search the results-loaded event
     * with the request's type as filter; noResults marks an empty or failed load.
     */
    fun trackFilterEvents(newSearch: Boolean, filtered: Boolean, noResults: Boolean) {
        val errorType = if (noResults) "no_results" else ""
        CrossGradeSearchSegmentUtils.trackEventSearchResultLoadEnd(
            searchResultsAdapter?.itemCount?.toString() ?: "0", searchSource, submittedQuery, errorType
        )
        if (newSearch) {
            CrossGradeSearchSegmentUtils.SearchResultsLoaded(
                eventLabel_SearchTerm = submittedQuery,
                searchTerms = originalQuery,
                searchSource = searchSource,
                errorType = errorType,
                filterType = if (filtered) searchRequest.type else ""
            )
        }
    }

    /** The goal and exam the search ran for; opening a result of them makes them the learner's. */
    val goalCode get() = searchRequest.goal
    val examCode get() = searchRequest.exam

    /** The exam the learner was on before a result moved them to another. */
    var previousExam = ""

    /** Stores the searched goal and exam as the learner's chosen ones; [toSession] also makes them the session's at once. */
    fun saveSelectedGoal(toSession: Boolean) {
        if (goalCode.isEmpty() || examCode.isEmpty()) return
        persistenceManager.putString2("primary_goal", goalCode)
        persistenceManager.putString2("primary_exam", examCode)
        if (toSession) {
            app.notifications.UserSession.goalCode = goalCode
            app.notifications.UserSession.examCode = examCode
        }
    }

    /** Hides the category tabs that filter the results. */
    fun hideFilterBar() {
        binding?.tabs?.visibility = View.GONE
    }

    /**
     * A tapped result opens its screen: a topic or a chapter the learn summary, once its detail has come
     * (DataObserver2, FragmentDataObserver), a video its summary and a book its contents (ClickHandler's result tile).
     */
    @Suppress("UNCHECKED_CAST")
    fun openResult(result: CrossGrade) {
        val json = Gson().toJson(result)
        when (result.type) {
            "topic" -> (viewModel?.localStore?.getTopicDetails(result.id ?: "", result.learnMapId ?: "", "topic") as LiveData<DataWrapper<Any?>>?)
                ?.observe(viewLifecycleOwner, DataObserver2(this, "learn"))
            "chapter" -> viewModel?.sessionHelper?.getChapterDetail(result.id ?: "", result.learnMapId ?: "", "chapter")
                ?.observe(viewLifecycleOwner, ChapterDetailObserver(this, "learn"))
            "Video" -> ResultTileClick(this, "videoSummary", bundleOf("video_summary_page_data" to json, "content_id" to result.id)).onClick(requireView())
            "Book" -> ResultTileClick(this, "bookSummary", bundleOf("book_summary_page_data" to json)).onClick(requireView())
        }
    }

    /** Tracks a tapped result tile (its page and content) and, when [open], opens its page. */
    fun trackTileClick(pageName: String, bundle: android.os.Bundle, open: Boolean) {
        CrossGradeSearchSegmentUtils.SearchCategoryTileClick(
            clickedCategory = pageName, searchTerm = submittedQuery, searchSource = searchSource,
            contentId = bundle.getString("content_id").orEmpty(), filterType = searchRequest.type
        )
        if (open) navigateToScreen(pageName, bundle)
    }
}
