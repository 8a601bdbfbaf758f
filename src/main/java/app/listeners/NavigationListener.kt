package app.listeners

import com.zalnonia.jioembibe.mobile.domain.result.DidYouMeanData

/**
 * What the search's "did you mean" row hands on when a suggestion is tapped: the suggestion and
 * its position in the list.
 */
interface NavigationListener {
    fun onDidYouMeanClick(data: DidYouMeanData, position: Int)
}
