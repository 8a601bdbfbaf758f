package com.zalnonia.jioembibe.mobile.view

import app.achieve.ui.SearchResultObserver
import app.databinding5.SearchBaseBinding
import android.view.View
import app.dialog.LoaderDialog
import app.explore.adapter.SearchSuggestionAdapter
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.data.getCrossGradeResults
import com.zalnonia.jioembibe.mobile.data.getCrossGradeSuggestions
import com.zalnonia.jioembibe.mobile.domain.result.CrossGradeSuggestionResponse
import com.zalnonia.jioembibe.mobile.domain.SearchRequest
import com.zalnonia.jioembibe.mobile.viewmodel.SearchViewModel
import filter.SelectedFilterListener

class SearchFragment : BaseViewModelFragment<SearchBaseBinding, SearchViewModel>(), SelectedFilterListener {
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

    /** Fetches the suggestions for the request's query and lists them under the field; none hides the list. */
    fun loadCrossGradeSuggestions(request: SearchRequest) {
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
