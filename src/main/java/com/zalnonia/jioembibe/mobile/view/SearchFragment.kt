package com.zalnonia.jioembibe.mobile.view

import app.achieve.ui.SearchResultObserver
import app.databinding5.SearchBaseBinding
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

    /** Sends the request to the search service; the results come back to SearchResultObserver as a new search. */
    fun search(request: SearchRequest) {
        viewModel?.searchRepository?.getCrossGradeResults(request)
            ?.observe(viewLifecycleOwner, SearchResultObserver(this, true, true, false, request))
    }
}
