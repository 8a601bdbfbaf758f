/*
 * Handles LearnSummaryFragment updates in three modes chosen by kind. Kind 0 toggles the view
 * model's loading flag, and kind 1 builds the prerequisite-topics section. Any other kind enables
 * the learn button once a list arrives.
 */
package app.learn.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SummaryTag
import com.zalnonia.jioembibe.learn.view.LearnSummaryFragment

class LearnSummaryObserver2(private val kind: Int,
                            private val fragment: LearnSummaryFragment
) : Observer<Any?> {
    /**
     * This works like the primary constructor but takes the arguments in swapped order.
     */
    constructor(fragment: LearnSummaryFragment, kind: Int) : this(kind, fragment)

    override fun onChanged(data: Any?) {
        when(kind){
        0 -> {
            val it = data as DataWrapper<*>
            when (it.status) {
                // Each LOADING update inverts the current flag, which must be a non-null Boolean
                // for the cast to succeed. postValue delivers the new value later on the main
                // thread.
                DataWrapper.Status.LOADING -> fragment.viewModel?.loadingLiveData?.let { loading ->
                    loading.postValue(!(loading.value as Boolean))
                }
                DataWrapper.Status.SUCCESS -> {

                }
                DataWrapper.Status.ERROR -> {
                }
            }
        }
        1 -> {
            val it = data as DataWrapper<*>
            // Nothing happens when the list is null or empty, whatever the status.
            if (!(it.data as List<*>?).isNullOrEmpty()) {
                fragment.context?.let { context ->
                    val sectionTitle = context.getString(R.string.prerequisite_topics)
                    // On success a summary tag is added, and createSection gets a copy of the
                    // topics made by toList. postDataStatus below runs for every status that
                    // reaches this point.
                    if (it.status == DataWrapper.Status.SUCCESS) {
                            fragment.summaryTags.add(
                                    SummaryTag(
                                            fragment.getString(R.string.prerequisite_topics_to_ace_this_topic),
                                            5
                                    )
                            )
                            ((it as DataWrapper<List<Section>>).data as List<Section>?)?.toList()?.let { topics ->
                                fragment.createSection(
                                        topics,
                                        sectionTitle,
                                        ArrayList()
                                )
                            }
                    }

                    fragment.postDataStatus(
                            it.status,
                            it as DataWrapper<List<Section>>,
                            sectionTitle,
                            ArrayList()
                    )
                }
                // Once non-empty data has been handled, prerequisitesData is replaced with a
                // fresh, empty MutableLiveData, even when no context was available.
                fragment.prerequisitesData = MutableLiveData()
            }
        }
        else -> {
            // Any non-null list, even an empty one, enables the button, while null leaves the
            // button unchanged.
            val it = data as List<*>?
            it?.let {
                fragment.binding?.learnButtonText?.isEnabled = true
            }
        }
        }
    }
}
