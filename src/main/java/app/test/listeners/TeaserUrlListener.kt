/*
 * Saves a received teaser URL on the first content item and publishes it through the shared title
 * LiveData.
 */
package app.test.listeners

import android.annotation.SuppressLint
import app.remote.source.NavigationListener
import app.section2.SectionViewModel
import com.zalnonia.jioembibe.common.domain.model.Data

class TeaserUrlListener(val contents: List<Data>) : NavigationListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onUrlReceived(url: String) {
        // contents must not be empty, or index 0 throws.
        contents[0].teaserUrl = url
        SectionViewModel.titleLiveData.setValue(url)
    }
}
