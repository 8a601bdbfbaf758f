/*
 * Observes either the favorite flag or the related-videos result for the video summary fragment,
 * depending on mode. Mode 0 mirrors a Boolean onto the topic icon's selected state. Any other mode
 * reads a DataWrapper. On the status at ordinal 0 it builds related-video sections, adds a
 * related-videos tag and shows the actions and subtitle. On ordinal 1 it hides those views and
 * removes that tag. Any other status changes nothing.
 */
package app.learn.summary

import androidx.lifecycle.Observer
import android.view.View
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.SummaryTag
import com.zalnonia.jioembibe.learn.view.VideoSummaryFragment
import com.zalnonia.jioembibe.learn.domain.VideoSummaryResponse
import adapters2.SectionAdapter
import adapters2.SummaryTagAdapter
import config.FeatureFlags

class VideoSummaryObserver(
    private val fragment: VideoSummaryFragment,
    private val mode: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                val b = fragment
                // The cast accepts null, but the !! that follows throws on it, so this source must
                // not emit null.
                val value = t as Boolean?
                b.binding?.ivTopicIcon?.isSelected = value!!
            }
            else -> {
                val b = fragment
                val it = t as DataWrapper<*>
                // The branch depends on the order in which the status enum declares its values,
                // not on their names.
                when (it.status.ordinal) {
                    0 -> {
                        b.binding?.dividerView?.visibility = View.GONE
                        val sections = b.relatedVideoSections
                        val subTitle = b.getString(R.string.related_videos)
                        // The same list object is passed in and then stored back, so the emptiness
                        // check below sees whatever buildSections left in it.
                        b.buildSections(sections, it as DataWrapper<VideoSummaryResponse>, subTitle)
                        b.relatedVideoSections = sections
                        if (sections.isNotEmpty()) {
                            // Each emission with sections adds another tag with this name, and
                            // nothing here removes an earlier one first; status 1 later removes
                            // all of them.
                            b.summaryTags.add(
                                SummaryTag(
                                    b.getString(R.string.related_videos),
                                    2
                                )
                            )
                            b.binding?.llActions?.visibility = View.VISIBLE
                            b.binding?.tvSubtitle?.visibility = View.VISIBLE
                            // Without a context the tag list's adapter is set to null.
                            b.binding?.rvTags?.adapter =
                                b.context?.let { SectionAdapter(it, sections).also { adapter ->
                                    adapter.setNavigationListener(b)
                                } }
                            // The topic summary list gets the tag adapter only when the disable
                            // flag is off and the enable flag is on; isTitleShown makes the
                            // section title be set once.
                            if (!FeatureFlags.tagsDisabled && FeatureFlags.tagsEnabled) {
                                if (!b.isTitleShown) {
                                    b.isTitleShown = true
                                    b.setSectionTitle(b.getString(R.string.related_videos))
                                }
                                b.binding?.rvTopicSummary?.let { view ->
                                    view.adapter = b.tagAdapter
                                    (view.adapter as SummaryTagAdapter).notifyDataSetChanged()
                                }
                            }
                        } else {
                            b.binding?.tvSubtitle?.visibility = View.GONE
                            b.binding?.llActions?.visibility = View.GONE
                        }
                    }
                    1 -> {
                        b.binding?.tvSubtitle?.visibility = View.GONE
                        b.binding?.llActions?.visibility = View.GONE
                        val relatedTitle = b.getString(R.string.related_videos)
                        // The match is case-sensitive and removes every tag with that name,
                        // including duplicates.
                        b.summaryTags.removeAll { sectionTag ->
                            sectionTag.tagName.equals(relatedTitle, false)
                        }
                    }
                }
            }
        }
    }

}
