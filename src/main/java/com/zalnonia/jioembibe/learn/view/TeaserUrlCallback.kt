/*
 * When a URL arrives, it is stored as the first data item's teaser URL and published to the shared
 * title LiveData. The list must hold at least one item, or indexing throws.
 */
package com.zalnonia.jioembibe.learn.view

import android.annotation.SuppressLint
import app.remote.source.NavigationListener
import app.section2.SectionViewModel
import com.zalnonia.jioembibe.common.domain.model.Data

class TeaserUrlCallback(
    private val dataList: MutableList<Data>
) : NavigationListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onUrlReceived(url: String) {
        dataList[0].teaserUrl = url
        SectionViewModel.titleLiveData.setValue(url)
    }
}
