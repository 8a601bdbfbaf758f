/*
 * On receiving a URL, sets it as the first item's teaserUrl and posts it to SectionViewModel's
 * shared titleLiveData; an empty items list throws.
 */
package app.practice.summary

import android.annotation.SuppressLint
import com.zalnonia.jioembibe.common.domain.model.Data
import app.remote.source.NavigationListener
import app.section2.SectionViewModel

class TeaserUrlUpdater(val items: List<Data>) : NavigationListener {

    @SuppressLint("NotifyDataSetChanged")
    override fun onUrlReceived(url: String) {
        items[0].teaserUrl = url
        SectionViewModel.titleLiveData.postValue(url)
    }
}
