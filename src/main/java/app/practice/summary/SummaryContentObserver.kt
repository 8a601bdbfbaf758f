/*
 * Observes two kinds of value, chosen by mode. In mode 0 it takes a DataWrapper holding a list of
 * Section, walks every nested section, and uses the fragment's isRecommendedMode to decide the
 * output. Recommended mode pools all content into one VideoAdapter and adds a learning tag.
 * Otherwise it builds one SummaryResponseItem per section and passes them to
 * handleSummaryResponse. In any other mode it takes a Boolean and restyles the fragment's
 * description view for the watch-list state.
 */
package app.practice.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.core.content.ContextCompat
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.model.SummaryTag
import com.zalnonia.jioembibe.practice.view.PracticeSummaryFragment
import com.zalnonia.jioembibe.stylekit.adapter.video.VideoAdapter

class SummaryContentObserver(
    private val fragment: PracticeSummaryFragment,
    private val mode: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // In mode 0 the value must be a DataWrapper; any other type makes this cast throw.
                val event = value as DataWrapper<*>
                // The element type is not checked at runtime, so a list of another type fails only
                // later, when an element is used as a Section.
                @Suppress("UNCHECKED_CAST")
                val items = event.data as List<Section>?
                if (items.isNullOrEmpty().not()) {
                    // entityList gets one item per non-empty inner section, while videoList
                    // flattens all their content entries into a single list.
                    val entityList = mutableListOf<SummaryResponseItem>()
                    val videoList = arrayListOf<Content>()
                    items?.forEach {
                        // Inner sections that are null or have null or empty content are skipped
                        // in both modes. For example, sections [A with 2 entries, B empty] give
                        // two videos, or one SummaryResponseItem wrapping A's content.
                        it?.sections?.forEach { section ->
                            if ((section?.content.isNullOrEmpty()).not()) {
                                if (fragment.isRecommendedMode) {
                                    section?.content?.let { it1 -> videoList.addAll(it1) }
                                } else {
                                    section?.content?.let { content ->
                                        SummaryResponseItem().apply {
                                            this.content = content
                                        }
                                    }?.let { item ->
                                        entityList.add(item)
                                    }
                                }
                            }
                        }
                    }
                    // In recommended mode the adapter is replaced and the tag added even when
                    // videoList ended up empty. If viewModel is null, no adapter is set but the
                    // tag is still added.
                    if (fragment.isRecommendedMode) {
                        fragment.viewModel?.videoAdapter =
                            VideoAdapter(
                                videoList,
                                null,
                                fragment.getString(R.string.recommended_learning)
                            )
                                .also { adapter ->
                                    adapter.navigationListener = fragment
                                }
                        // The tag is added before refreshLearnTagAdapter runs.
                        fragment.summaryTags.add(
                            SummaryTag(
                                fragment.getString(R.string.recommended_learning_to_ace_this_practice),
                                5
                            )
                        )
                        fragment.refreshLearnTagAdapter()
                    } else if (entityList.isNotEmpty()) {
                        // The event's own status is passed along, while the new wrapper always
                        // carries SUCCESS. The title falls back to an empty string when the
                        // fragment has no context.
                        fragment.handleSummaryResponse(
                            event.status,
                            DataWrapper(
                                DataWrapper.Status.SUCCESS,
                                entityList,
                                null,
                                0
                            ),
                            fragment.context?.getString(R.string.recommended_learning) ?: ""
                        )
                    }
                    // Runs only after a non-empty list was processed; a null or empty list leaves
                    // contentLiveData as it was.
                    fragment.contentLiveData = MutableLiveData<Any>()
                }
            }
            else -> {
                // In any other mode the value must be a Boolean. True shows the
                // added-to-watch-list icon, text and colour; false shows the default ones.
                val event = value as Boolean
                if (event) {
                    // The drawable goes in the top slot (second argument), and 0 leaves the other
                    // sides without a drawable.
                    fragment.binding?.descriptionView?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.ic_bookmark_sincerity, 0, 0
                    )
                    fragment.binding?.descriptionView?.text =
                        fragment.getString(R.string.watch_list_added)
                    // The colour is applied only while the fragment has a context, but the text
                    // and icon are still updated whenever the binding exists.
                    fragment.context?.let {
                        fragment.binding?.descriptionView?.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.colorBookmarkLiked
                            )
                        )
                    }
                } else {
                    fragment.binding?.descriptionView?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.ic_add_bookmark_sincerity, 0, 0
                    )
                    fragment.binding?.descriptionView?.text =
                        fragment.getString(R.string.watch_list)
                    fragment.context?.let {
                        fragment.binding?.descriptionView?.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.white
                            )
                        )
                    }
                }
            }
        }
    }
}
