/*
 * Handles two streams for the summary screen, chosen by type. A non-empty bookmarked-questions
 * list is handed to handleSummaryResponse under its heading, after which bookmarkLiveData is
 * replaced. A successful bookmark request flips the view model's isBookmarked flag.
 */
package app.practice.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.practice.view.PracticeSummaryFragment
import app.practice.PracticeScreenViewModel

// type 0 observes the bookmarked questions list, any other type the bookmark toggle result.
class BookmarkedQuestionsObserver(
    val type: Int,
    val summaryFragment: PracticeSummaryFragment
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                (data as DataWrapper<List<*>>).let { wrapper ->
                    wrapper.data?.let {
                        if (it.isNotEmpty()) {
                            summaryFragment.handleSummaryResponse(wrapper.status,
                                wrapper,
                                summaryFragment.context?.getString(R.string.bookmarked_questions)
                                    ?: "")
                            // The fresh instance carries no value, and observers of the old one
                            // won't see later posts.
                            summaryFragment.bookmarkLiveData = MutableLiveData()
                        }
                    }
                }
            }
            else -> {
                // Only the status is read, so the payload type of this wrapper doesn't matter.
                val wrapper = data as DataWrapper<*>
                when (wrapper.status) {
                    Status.SUCCESS -> {
                        (summaryFragment.viewModel as PracticeScreenViewModel?)?.isBookmarked?.let {
                            // The flag flips by posting the negation of its current value, so it
                            // must already hold a Boolean; a null value fails the cast.
                            // Non-success statuses leave it unchanged.
                            it.postValue(!(it.value as Boolean))
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
