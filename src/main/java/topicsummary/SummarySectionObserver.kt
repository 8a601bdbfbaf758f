/*
 * Reacts to LiveData values for the topic summary fragment, and type chooses the reading. With 0
 * the value is a like/bookmark response that is turned into a Boolean posted to the view model's
 * loadingState. With any other type it is a content list that becomes one section of the summary
 * list: a tag is appended to summaryTags, the built section goes into sectionAdapter,
 * cardAdapter's tags are refreshed, the RecyclerViews are rebound, and then contentLiveData is
 * reset.
 */
package topicsummary

import adapters2.SummaryTagAdapter
import adapters2.TocAdapter as TopicSummaryAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SummaryTag
import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkResponse
import com.zalnonia.jioembibe.learn.topic.view.TopicSummaryFragment
import config.FeatureFlags
import content.viewmodel.ContentSummaryViewModel

class SummarySectionObserver(
    val fragment: TopicSummaryFragment,
    val type: Int
) : Observer<Any> {
    override fun onChanged(data: Any) {
        when (type) {
            0 -> {
                val wrapper = data as DataWrapper<LikeBookmarkResponse>
                // Ordinal 0 carries the bookmark response, ordinal 1 resets the bookmark state
                when (wrapper.status.ordinal) {
                    0 -> {
                        val tabsFiltered = wrapper.data?.data
                        // A null or empty list posts false rather than leaving the previous state
                        // in place.
                        if (!tabsFiltered.isNullOrEmpty()) {
                            // Each entry whose contentId equals the current content's id posts its
                            // status. Because postValue keeps only the latest pending value, the
                            // last match wins when several are posted before the main thread runs,
                            // and with no match loadingState stays unchanged.
                            for (tab in tabsFiltered) {
                                if (tab.contentId.equals((fragment.viewModel as ContentSummaryViewModel?)?.content?.id)) {
                                    (fragment.viewModel as ContentSummaryViewModel?)?.loadingState?.postValue(
                                        tab.status
                                    )
                                }
                            }
                        } else {
                            (fragment.viewModel as ContentSummaryViewModel?)?.loadingState?.postValue(false)
                        }
                    }
                    // Any ordinal other than 0 or 1 posts nothing.
                    1 -> {
                        (fragment.viewModel as ContentSummaryViewModel?)?.loadingState?.postValue(false)
                    }
                }
            }
            else -> {
                val wrapper = data as DataWrapper<List<Content>>
                // Null or empty data skips everything, including the contentLiveData reset.
                if (!wrapper.data.isNullOrEmpty()) {
                    // The list is wrapped as a single Section whose name and type both use the
                    // topic string.
                    val sections = arrayListOf(
                        Section(
                            sectionName = fragment.getString(R.string.coobos_on_this_topic),
                            content = wrapper.data,
                            contentSectionType = fragment.getString(R.string.coobos_on_this_topic)
                        )
                    )
                    fragment.context?.getString(R.string.coobos_on_this_topic)?.let { section ->
                        if (wrapper.status == DataWrapper.Status.SUCCESS) {
                            // Nothing is built for a non-SUCCESS status. The tag uses the chapter
                            // string while the section uses the topic string.
                            fragment.summaryTags.add(
                                SummaryTag(
                                    fragment.getString(R.string.coobos_on_this_chapter),
                                    8
                                )
                            )
                            // buildSection may return null, and then no adapter is touched.
                            fragment.buildSection(sections.toList(), section)?.let {
                                fragment.sectionAdapter?.addSection(it)
                                fragment.cardAdapter?.updateTags(fragment.summaryTags)
                                // The cast below is non-nullable, so this path needs the binding,
                                // rvTopicSummary and sectionAdapter to be present.
                                fragment.binding?.rvTopicSummary?.adapter = fragment.sectionAdapter
                                (fragment.binding?.rvTopicSummary?.adapter as TopicSummaryAdapter).notifyDataSetChanged()
                                // The secondary tag list is rebound only when design flow 2 is off
                                // and the tag list flag is on.
                                if (!FeatureFlags.isSummaryDesignFlow2 && FeatureFlags.isTagListEnabled) {
                                    fragment.binding?.rvSecondary?.adapter =
                                        fragment.cardAdapter
                                    (fragment.binding?.rvSecondary?.adapter as SummaryTagAdapter).notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    // This runs after any non-empty delivery, whatever its status.
                    fragment.contentLiveData = MutableLiveData()
                }
            }
        }
    }
}
