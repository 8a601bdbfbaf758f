/*
 * Handles two streams for the practice summary screen, chosen by type. A non-empty books list goes
 * to handleSummaryResponse under the books heading, and booksAvailableLiveData is then replaced. A
 * Boolean bookmark state restyles the subtitle view as a bookmark toggle, setting its icon, label
 * and color so it reflects the state posted last.
 */
package app.practice.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.practice.view.PracticeSummaryFragment
import androidx.core.content.ContextCompat

// type 0 observes the available books list, any other type the bookmarked state.
class BooksAvailableObserver(
    val type: Int,
    val summaryFragment: PracticeSummaryFragment
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                (data as DataWrapper<List<*>>).let { wrapper ->
                    wrapper.data?.let {
                        if (it.isNotEmpty()) {
                            // This uses the fragment's own getString, which throws
                            // IllegalStateException when the fragment is not attached, unlike the
                            // context-guarded lookups in the sibling observers.
                            summaryFragment.handleSummaryResponse(
                                wrapper.status,
                                wrapper,
                                summaryFragment.getString(R.string.books_available)
                            )
                            // Swapped for an empty instance once the list is handed off; an empty
                            // or null list skips both steps.
                            summaryFragment.booksAvailableLiveData = MutableLiveData()
                        }
                    }
                }
            }
            else -> {
                (data as Boolean).let {
                    // A null payload fails the Boolean cast. true shows the filled icon, the
                    // Bookmarked label and the liked color; false shows the outline icon, the
                    // Bookmark label and white text.
                    if (it) {
                        // The icon goes in the top slot of the compound drawables, above the text,
                        // at its intrinsic size.
                        summaryFragment.binding?.subtitleView?.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            R.drawable.ic_bookmarked,
                            0,
                            0
                        )
                        summaryFragment.binding?.subtitleView?.text =
                            summaryFragment.getString(R.string.Bookmarked)
                        // The color is applied only when a context exists, while the icon and
                        // label are set regardless, so without a context the previous color
                        // remains.
                        summaryFragment.context?.let { context ->
                            summaryFragment.binding?.subtitleView?.setTextColor(
                                ContextCompat.getColor(context,
                                    R.color.colorBookmarkLiked)
                            )
                        }
                    } else {
                        summaryFragment.binding?.subtitleView?.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            R.drawable.ic_bookmark,
                            0,
                            0
                        )
                        summaryFragment.binding?.subtitleView?.text =
                            summaryFragment.getString(R.string.Bookmark)
                        summaryFragment.context?.let { context ->
                            summaryFragment.binding?.subtitleView?.setTextColor(
                                ContextCompat.getColor(context,
                                    R.color.white)
                            )
                        }
                    }
                }
            }
        }
    }
}
