/*
 * Handles three kinds of LiveData values for the topic summary fragment, chosen by type. With 0
 * the view model's loadingState is flipped after a successful response. With 1 a practice content
 * list becomes a tag plus a navigateTo call, and practiceSections is then reset. Any other type
 * receives a Boolean that styles the watch-list label, in the same way the binding observer styles
 * the bookmark label but with tvSummaryLike.
 */
package topicsummary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.SummaryTag
import com.zalnonia.jioembibe.learn.topic.view.TopicSummaryFragment
import androidx.core.content.ContextCompat
import content.viewmodel.ContentSummaryViewModel

class SummaryToggleObserver(
    val fragment: TopicSummaryFragment,
    val type: Int
) : Observer<Any> {
    override fun onChanged(data: Any) {
        when (type) {
            0 -> {
                // Only the status is read, so the payload type does not matter, and statuses other
                // than SUCCESS are ignored.
                val wrapper = data as DataWrapper<*>
                when (wrapper.status) {
                    DataWrapper.Status.SUCCESS -> {
                        // Flip the current bookmark state
                        (fragment.viewModel as ContentSummaryViewModel?)?.loadingState?.let {
                            // The current value is the last dispatched one, not one still pending
                            // from an earlier postValue, and it must be a Boolean, since a null
                            // value makes the cast throw.
                            it.postValue(!(it.value as Boolean))
                        }
                    }
                    else -> {}
                }
            }
            1 -> {
                val wrapper = data as DataWrapper<List<Content>?>
                // A null or empty list skips the tag, the navigation and the practiceSections
                // reset.
                if (!wrapper.data.isNullOrEmpty()) {
                    fragment.context?.getString(R.string.practice_on_this_topic)?.let { section ->
                        if (wrapper.status == DataWrapper.Status.SUCCESS) {
                            // The tag is added only on SUCCESS, while navigateTo runs for every
                            // status.
                            fragment.summaryTags.add(
                                SummaryTag(
                                    fragment.getString(R.string.practice_on_this_topic),
                                    7
                                )
                            )
                        }
                        fragment.navigateTo(wrapper.status, wrapper, section)
                    }
                    // practiceSections gets a new empty MutableLiveData after each non-empty
                    // delivery.
                    fragment.practiceSections = MutableLiveData()
                }
            }
            else -> {
                with(fragment.binding) {
                    // true sets one raw drawable id in the top slot with the watch_list_added text
                    // and the liked colour; false sets the other id with the watch_list text and
                    // white.
                    if (data as Boolean) {
                        this?.tvSummaryLike?.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            2131232289,
                            0,
                            0
                        )
                        this?.tvSummaryLike?.text =
                            fragment.getString(R.string.watch_list_added)
                        // The colour changes only when a context is present.
                        fragment.context?.let {
                            this?.tvSummaryLike?.setTextColor(
                                (ContextCompat.getColor(
                                    it,
                                    R.color.colorBookmarkLiked
                                ))
                            )
                        }
                    } else {
                        this?.tvSummaryLike?.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            2131231803,
                            0,
                            0
                        )
                        this?.tvSummaryLike?.text = fragment.getString(R.string.watch_list)
                        fragment.context?.let {
                            this?.tvSummaryLike?.setTextColor(
                                (ContextCompat.getColor(
                                    it,
                                    R.color.white
                                ))
                            )
                        }
                    }
                }
            }
        }
    }
}
