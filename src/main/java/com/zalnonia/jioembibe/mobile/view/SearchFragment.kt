package com.zalnonia.jioembibe.mobile.view

import app.achieve.ui.SearchResultObserver
import app.databinding5.SearchBaseBinding
import app.dialog.LoaderDialog
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.data.getCrossGradeResults
import com.zalnonia.jioembibe.mobile.domain.SearchRequest
import com.zalnonia.jioembibe.mobile.viewmodel.SearchViewModel

class SearchFragment : BaseViewModelFragment<SearchBaseBinding, SearchViewModel>() {
    override fun getScreenName(): String = "Search"

    override fun getLayoutId(): Int = R.layout.fragment_search

    override fun setupViews() {
    }

    /** How the current query was entered: typed (the keyboard's label) or "voice". */
    var searchSource = ""

    /** The query last sent or being sent, so the text watcher doesn't search the same text twice. */
    var submittedQuery = ""

    /** The request the screen searches with; its query and paging change, the rest stays. */
    var searchRequest = SearchRequest()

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
        search(searchRequest)
    }

    /** Puts the submitted query back in the search field, with the cursor at its end. */
    fun restoreQueryText() {
        binding?.searchInput?.setText(submittedQuery)
        binding?.searchInput?.setSelection(submittedQuery.length)
    }

    /** Sends the request to the search service; the results come back to SearchResultObserver as a new search. */
    fun search(request: SearchRequest) {
        viewModel?.searchRepository?.getCrossGradeResults(request)
            ?.observe(viewLifecycleOwner, SearchResultObserver(this, true, true, false, request))
    }
}
