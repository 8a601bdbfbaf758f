/*
 * Applies LiveData emissions to the test summary fragment, with the branch chosen by the type
 * given at construction. Type 0 reads a wrapped response whose data is a map of string maps, fills
 * the empty-state title, subtitle, animated image and optional icon from its last entry, and hides
 * the empty state on error or missing data. Any other type flattens a list of sections into one
 * summary item per non-empty content list and passes them to handleSummaryResult. On tablets it
 * also builds a video adapter and a summary tag. It then replaces recommendedLearnData with a
 * fresh LiveData.
 */
package app.test.listeners

import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SincerietyRes
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.model.SummaryTag
import com.zalnonia.jioembibe.stylekit.adapter.video.VideoAdapter
import com.zalnonia.jioembibe.test.view.FinalImageListener
import com.zalnonia.jioembibe.test.view.TestSummaryFragment
import com.google.gson.internal.LinkedTreeMap
import app.click2.ClickHandler

class TestSummaryContentObserver(private val fragment: TestSummaryFragment, private val type: Int) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (type) {
            0 -> {
                fragment.apply {
                    // The cast throws if the emitted value is not a DataWrapper, so this observer
                    // must only be attached to LiveData of DataWrapper.
                    val summaryRes = o as DataWrapper<*>
                    when (summaryRes.status) {
                        DataWrapper.Status.ERROR -> {
                            fragment.hideEmptyState()
                        }
                        DataWrapper.Status.SUCCESS -> {
                            try {
                                // Data is read as a map from string keys to maps of fields such as
                                // description, text, gif and coobo; a failed cast here is caught
                                // below and only logged.
                                if ((summaryRes.data as SincerietyRes?)?.data != null) {
                                    val map =
                                        (summaryRes.data as SincerietyRes?)?.data as LinkedTreeMap<String, LinkedTreeMap<String, String>>
                                    var key = ""
                                    // The last key of the map is used
                                    for (entry in map.keys) {
                                        // Each pass overwrites key, so with the map's insertion
                                        // order the keys a, b, c leave key as c.
                                        key = entry
                                    }
                                    binding?.noDataBinding?.titleView?.text =
                                        map[key]?.get("description")
                                    val text = map[key]?.get("text")
                                    binding?.noDataBinding?.subtitleView?.text = text

                                    val url = map[key]?.get("gif")
                                    // The image is only loaded when a gif entry exists, and
                                    // autoplay makes the animation start without user action.
                                    if (url != null) {
                                        controllerBuilder.autoPlayAnimations = true
                                        controllerBuilder.setUri(Uri.parse(url))
                                        controllerBuilder.setControllerListener(FinalImageListener())
                                        binding?.noDataBinding?.avatarView?.setController(controllerBuilder.build())
                                    }

                                    // testName is only replaced when coobo exists, and the icon is
                                    // only shown and made clickable when that value is non-empty;
                                    // otherwise the icon's visibility is left as it was.
                                    if (map[key]?.get("coobo") != null) {
                                        testName = map[key]?.get("coobo").toString()
                                        if (testName.isNotEmpty()) {
                                            binding?.noDataBinding?.iconView?.visibility = View.VISIBLE
                                            binding?.noDataBinding?.iconView?.setOnClickListener(ClickHandler(fragment))
                                        }
                                    }
                                } else {
                                    fragment.hideEmptyState()

                                }
                            } catch (ex: Exception) {
                                // Any exception is only logged, so fields set before the failure
                                // keep their new values and the rest keep their old ones.
                                Log.e("Exception", ex.localizedMessage)
                            }

                        }
                        // Loading changes nothing in this branch.
                        DataWrapper.Status.LOADING -> {
                        }
                    }
                }

            }

            else -> {
                fragment.apply {
                    val summaryRes = o as DataWrapper<*>
                    // The cast does not check element types, so an element that is not a Section
                    // fails inside the loop below.
                    val responseList = summaryRes.data as List<Section>?
                    if (responseList?.isNotEmpty() == true) {
                        val modifiedList = arrayListOf<SummaryResponseItem>()
                        val contentList = arrayListOf<Content>()
                        // Every inner section with non-empty content becomes one
                        // SummaryResponseItem. For example, inner sections holding 3, 0 and 2
                        // contents give two items, and on tablets contentList collects all 5
                        // contents.
                        responseList.forEach { section ->
                            section.sections?.forEach {
                                it.content?.let { content ->
                                    if (content.isNotEmpty()) {
                                        if (isTablet) contentList.addAll(content)
                                        val summaryResponse = SummaryResponseItem()
                                        summaryResponse.content = content
                                        modifiedList.add(summaryResponse)
                                    }
                                }
                            }
                        }
                        if (isTablet) {
                            // The adapter is only built and assigned when viewModel is not null,
                            // and the fragment handles its navigation events.
                            viewModel?.run {
                                val adapter = VideoAdapter(
                                    contentList,
                                    null,
                                    fragment.getString(R.string.recommended_learning)
                                )
                                adapter.navigationListener = fragment
                                videoAdapter = adapter
                            }
                            // This tag is added every time a non-empty section list arrives on a
                            // tablet.
                            summaryTags.add(
                                SummaryTag(
                                    getString(R.string.recommended_learning_to_ace_this_test),
                                    3
                                )
                            )
                        }
                        if (modifiedList.isNotEmpty()) {
                            // The original status is passed on, while the items are rewrapped as
                            // SUCCESS with a status code of 0.
                            val status = summaryRes.status
                            val dataWrapper = DataWrapper(
                                DataWrapper.Status.SUCCESS,
                                modifiedList,
                                null,
                                0
                            )
                            val message = getString(R.string.recommended_learning)
                            handleSummaryResult(status, dataWrapper, message)
                        }
                        // This is replaced after any non-empty section list, even when no item had
                        // content; observers registered on the previous instance are not moved to
                        // the new one.
                        recommendedLearnData = androidx.lifecycle.MutableLiveData()
                    }
                }
            }
        }
    }
}
