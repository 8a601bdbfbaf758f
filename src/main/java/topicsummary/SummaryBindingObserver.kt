/*
 * Updates the topic summary screen from LiveData values, and the constructor's type decides how
 * each value is read. With 0 it is a last-watched result that sets the learn button, with 1 a
 * prerequisite content list that adds a tag and is passed to the fragment's navigateTo, and with
 * any other type a Boolean that styles the bookmark label. Everything it does reads or writes the
 * fragment's binding, view model, summaryTags or prerequisiteSections, and it calls
 * fragment.getString directly.
 */
package topicsummary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.SummaryTag
import com.zalnonia.jioembibe.common.domain.model.lastwatched.LastWatchedContentRes
import com.zalnonia.jioembibe.learn.topic.view.TopicSummaryFragment
import androidx.core.content.ContextCompat
import content.viewmodel.ContentSummaryViewModel

/**
 * The observed LiveData must emit what type expects: for types 0 and 1 a value that is not a
 * DataWrapper throws ClassCastException at the cast, and so does a non-Boolean value for any other
 * type.
 */
class SummaryBindingObserver(
    val fragment: TopicSummaryFragment,
    val type: Int
) : Observer<Any> {
    override fun onChanged(data: Any) {
        when (type) {
            0 -> {
                val wrapper = data as DataWrapper<LastWatchedContentRes>
                with(fragment.binding) {
                    // Ordinal 0 carries the last watched content, ordinal 1 disables the learn button
                    when (wrapper.status.ordinal) {
                        0 -> {
                            val content = wrapper.data?.data?.content
                            // A null list and an empty list both end in the disabled coming-soon
                            // state. Only a non-empty list is stored in the view model's contents
                            // and enables the button.
                            if (content != null) {
                                if (content.isNotEmpty()) {
                                    (fragment.viewModel as ContentSummaryViewModel?)?.contents =
                                        content
                                    this?.tvSummaryLearnButton?.text =
                                        fragment.context?.resources?.getString(R.string.string_learn)
                                    this?.tvSummaryLearnButton?.isEnabled = true
                                } else {
                                    this?.tvSummaryLearnButton?.text =
                                        fragment.context?.resources?.getString(R.string.coming_soon)
                                    this?.tvSummaryLearnButton?.isEnabled = false
                                }
                            } else {
                                this?.tvSummaryLearnButton?.text =
                                    fragment.context?.resources?.getString(R.string.coming_soon)
                                this?.tvSummaryLearnButton?.isEnabled = false
                            }
                        }
                        // An ordinal other than 0 or 1 matches no branch, so the button keeps its
                        // previous text and enabled state.
                        1 -> {
                            this?.tvSummaryLearnButton?.text =
                                fragment.context?.resources?.getString(R.string.coming_soon)
                            this?.tvSummaryLearnButton?.isEnabled = false
                        }
                    }
                }
            }
            1 -> {
                val wrapper = data as DataWrapper<List<Content>>
                // A null or empty list does nothing: no tag is added, navigateTo is not called and
                // prerequisiteSections is not reset.
                if (!wrapper.data.isNullOrEmpty()) {
                    // The section title is read through context, so the whole block is skipped
                    // while the fragment has no context.
                    fragment.context?.getString(R.string.prerequisite_topics)?.let { section ->
                        if (wrapper.status == DataWrapper.Status.SUCCESS) {
                            // The tag is added only on SUCCESS, but navigateTo below receives
                            // every status together with the wrapper and the section title.
                            fragment.summaryTags.add(
                                SummaryTag(
                                    fragment.getString(R.string.prerequisite_topics),
                                    5
                                )
                            )
                        }
                        fragment.navigateTo(wrapper.status, wrapper, section)
                    }
                    // After any non-empty delivery, whatever its status, the field points at a new
                    // empty MutableLiveData instead of the one that delivered this list.
                    fragment.prerequisiteSections = MutableLiveData()
                }
            }
            else -> {
                with(fragment.binding) {
                    // true puts the bookmarked icon in the top drawable slot with the Bookmarked
                    // text and the liked colour; false restores the plain icon, the Bookmark text
                    // and white.
                    if (data as Boolean) {
                        this?.tvSummaryBookmark?.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            R.drawable.ic_bookmarked,
                            0,
                            0
                        )
                        this?.tvSummaryBookmark?.text = fragment.getString(R.string.Bookmarked)
                        // The text colour changes only when a context is present, while the icon
                        // and text above are set regardless.
                        fragment.context?.let {
                            this?.tvSummaryBookmark?.setTextColor(
                                (ContextCompat.getColor(
                                    it, R.color.colorBookmarkLiked
                                ))
                            )
                        }
                    } else {
                        this?.tvSummaryBookmark?.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            R.drawable.ic_bookmark,
                            0,
                            0
                        )
                        this?.tvSummaryBookmark?.text = fragment.getString(R.string.Bookmark)
                        fragment.context?.let {
                            this?.tvSummaryBookmark?.setTextColor(
                                (ContextCompat.getColor(
                                    it, R.color.white
                                ))
                            )
                        }
                    }
                }
            }
        }
    }
}
