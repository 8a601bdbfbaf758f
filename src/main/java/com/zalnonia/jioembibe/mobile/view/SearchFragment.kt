package com.zalnonia.jioembibe.mobile.view

import app.databinding5.SearchBaseBinding
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.viewmodel.SearchViewModel

class SearchFragment : BaseViewModelFragment<SearchBaseBinding, SearchViewModel>() {
    override fun getScreenName(): String = "Search"

    override fun getLayoutId(): Int = R.layout.fragment_search

    override fun setupViews() {
    }
}
