/*
 * A single observer type serves two data streams, chosen by kind. With kind 0 it drives the learn
 * button from last-watched content: a successful non-empty list enables it, while empty content,
 * missing content or an error disables it with a coming soon label. Any other kind expects a list
 * of sections for the all videos chapter. On SUCCESS it adds a summary tag, and it forwards the
 * status to the fragment's postDataStatus. Afterwards it swaps in a fresh learningObjectData.
 * LOADING has no effect on the kind 0 button.
 */
package app.learn.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.SummaryTag
import com.zalnonia.jioembibe.common.domain.model.lastwatched.LastWatchedContentRes
import com.zalnonia.jioembibe.learn.view.LearnSummaryFragment

class SummaryObserver(
    private val fragment: LearnSummaryFragment,
    private val kind: Int,
) : Observer<DataWrapper<Any>> {

    override fun onChanged(it: DataWrapper<Any>) {
        when (kind) {
            // For example, SUCCESS with three content items enables the button with the learn
            // label. SUCCESS with an empty list leaves it disabled with the coming soon label.
            0 -> {
                when (it.status) {
                    DataWrapper.Status.SUCCESS -> {
                        val data =
                            it.data as LastWatchedContentRes?
                        data?.data?.content?.let { contentList ->
                            if (contentList.isEmpty()) {
                                fragment.binding?.learnButtonText?.text =
                                    fragment.context?.resources?.getString(
                                        com.zalnonia.homework.R.string.coming_soon
                                    )
                                fragment.binding?.learnButtonText?.isEnabled = false
                            } else {
                                // A non-empty list is published and the label set to "learn".
                                // The button is enabled again.
                                fragment.viewModel?.contentListLiveData?.value = contentList
                                fragment.binding?.learnButtonText?.isEnabled = true
                                fragment.binding?.learnButtonText?.text =
                                    fragment.context?.resources?.getString(
                                        com.zalnonia.homework.R.string.learn
                                    )
                            }
                        } ?: kotlin.run {
                            // This branch is reached only when the response, its data or its
                            // content is null. The let block always yields Unit and never null, so
                            // a non-empty list never falls through to here.
                            fragment.binding?.learnButtonText?.text =
                                fragment.context?.resources?.getString(
                                    com.zalnonia.homework.R.string.coming_soon
                                )
                            fragment.binding?.learnButtonText?.isEnabled = false
                        }
                    }
                    // An error gives the same result as empty content: the button is disabled with
                    // the coming soon label.
                    DataWrapper.Status.ERROR -> {
                        fragment.binding?.learnButtonText?.text =
                            fragment.context?.resources?.getString(
                                com.zalnonia.homework.R.string.coming_soon
                            )
                        fragment.binding?.learnButtonText?.isEnabled = false
                    }
                    else -> {}
                }
            }
            else -> {
                (it.data as List<Any>?)?.takeIf { data -> data.isNotEmpty() }?.let { _ ->
                    fragment.context?.getString(com.zalnonia.homework.R.string.all_videos_chapter)
                        ?.let { allVideosTitle ->
                            if (it.status == DataWrapper.Status.SUCCESS) {
                                // Only a SUCCESS adds the all videos tag, with 4 as its second
                                // value. Nothing is posted when the list is null or empty, or when
                                // the fragment has no context.
                                fragment.summaryTags.add(
                                    SummaryTag(
                                        fragment.getString(
                                            com.zalnonia.homework.R.string.all_videos_chapter
                                        ), 4
                                    )
                                )
                            }
                            // Any status that gets this far is forwarded, LOADING and ERROR
                            // included, along with the all videos title and an empty list as the
                            // last argument.
                            fragment.postDataStatus(
                                it.status,
                                it as DataWrapper<List<com.zalnonia.jioembibe.common.domain.model.Section>>,
                                allVideosTitle,
                                arrayListOf()
                            )
                        }
                    // This runs for any non-empty list, even when there was no context to post
                    // with. It creates a new instance, so observers attached to the previous
                    // learningObjectData stay on that old object.
                    fragment.learningObjectData = MutableLiveData()
                }
            }
        }
    }
}
