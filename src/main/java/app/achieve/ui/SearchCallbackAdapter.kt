/*
 * Relays status callbacks to a SearchFragment: onStatus hides its loader and onComplete shows it.
 * onItems copies the first string into the search query and originalQuery, then hides the loader;
 * a null list only hides it.
 */
package app.achieve.ui

import com.zalnonia.core.utils.StatusListener
import com.zalnonia.jioembibe.mobile.view.SearchFragment
import java.util.ArrayList

class SearchCallbackAdapter(val fragment: SearchFragment) : StatusListener {
    override fun onStatus(errorMessage: String) {
        fragment.hideLoading()
    }

    override fun onItems(origStr: ArrayList<String>?) {
        if (origStr != null) {
            fragment.viewModel?.searchQuery?.value = origStr[0]
            fragment.originalQuery = origStr[0]
        }
        fragment.hideLoading()
    }

    override fun onComplete() {
        fragment.showLoading()
    }
}
