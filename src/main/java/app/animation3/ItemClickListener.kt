/*
 * Routes clicks for many list rows and cards through one listener whose behaviour is picked by a
 * kind code (0 to 8). Each constructor stores its arguments in four untyped slots (owner, item,
 * extra, position) and sets kind. onClick casts those slots back and runs one handler. Chapter and
 * topic adapters report the click, record the selected row and redraw. The layout-manager kind
 * shifts a scroll offset and lays items out again. Content tiles send analytics events, fill the
 * shared PageSessionIdData source fields and navigate with a Bundle. Timeline cards expand or
 * collapse and tell their listener.
 */
package app.animation3

import app.analytics4.SectionConfigHelper
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.common.domain.model.book.Topic
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.stylekit.util.arcListView.IntentListLayoutManager
import com.zalnonia.jioembibe.track.domain.TimelineItem
import com.zalnonia.jioembibe.track.domain.TimelineType
import com.zalnonia.jioembibe.track.view.TrackFragment
import androidx.core.content.ContextCompat
import java.util.Locale
import kotlin.jvm.internal.Ref
import homework.holders.ListItemHolder
import app.timeline.viewholder.ListenerTimelineHolder
import app.timeline.viewholder.TimelineItemHolder
import app.timeline.viewholder.TimelineViewHolder3
import app.cards2.TextItemViewHolder

class ItemClickListener : View.OnClickListener {
    // Selects which click handler runs; set by the constructor that was used
    val kind: Int
    /**
     * What owner, item and extra hold depends on kind. The casts in onClick must match the slot
     * order each constructor uses, or a click throws ClassCastException.
     */
    val owner: Any?
    val item: Any?
    val extra: Any?
    val position: Int

    /**
     * Kind 0, a chapter row: the chapter goes in item and its sequence number in extra.
     */
    constructor(adapter: ChapterAdapter, chapter: Chapter?, seqNumber: String, position: Int) {
        kind = 0
        owner = adapter
        item = chapter
        extra = seqNumber
        this.position = position
    }

    /**
     * Kind 1 keeps the Ref holders, not their values. onClick reads element when the click
     * happens, so it sees whatever the refs hold at that moment.
     */
    constructor(adapter: TopicAdapter, topicRef: Ref.ObjectRef<*>, seqNumberRef: Ref.ObjectRef<*>, position: Int) {
        kind = 1
        owner = adapter
        item = topicRef
        extra = seqNumberRef
        this.position = position
    }

    /**
     * Kind 2 fills the slots the same way as kind 0 but calls onChapterSelected instead of
     * onChapterClick.
     */
    constructor(adapter: ChapterIndexAdapter, chapter: Chapter?, seqNumber: String, position: Int) {
        kind = 2
        owner = adapter
        item = chapter
        extra = seqNumber
        this.position = position
    }

    /**
     * Kind 3 keeps the bottom value as an IntRef, read when clicked. The recycler may be null and
     * is passed to layoutItems unchanged.
     */
    constructor(manager: IntentListLayoutManager, bottom: Ref.IntRef, position: Int, recycler: RecyclerView.Recycler?) {
        kind = 3
        owner = manager
        item = bottom
        this.position = position
        extra = recycler
    }

    /**
     * Kind 4, a test tile: content goes in owner, the holder in item and the section title in
     * extra.
     */
    constructor(viewTypeTitle: String, content: Content, position: Int, holder: ListItemHolder) {
        kind = 4
        extra = viewTypeTitle
        owner = content
        this.position = position
        item = holder
    }

    /**
     * Kind 5 fills the slots the same way as kind 4 but takes its arguments in a different order,
     * with a TextItemViewHolder.
     */
    constructor(content: Content, position: Int, holder: TextItemViewHolder, viewTypeTitle: String) {
        kind = 5
        owner = content
        this.position = position
        item = holder
        extra = viewTypeTitle
    }

    /**
     * Kinds 6 and 7 put the timeline item in owner, the holder in item and the Context in extra.
     */
    constructor(timelineItem: TimelineItem?, holder: TimelineItemHolder, context: Context, position: Int) {
        kind = 6
        owner = timelineItem
        item = holder
        extra = context
        this.position = position
    }

    constructor(timelineItem: TimelineItem?, holder: ListenerTimelineHolder, context: Context, position: Int) {
        kind = 7
        owner = timelineItem
        item = holder
        extra = context
        this.position = position
    }

    /**
     * Kind 8 swaps the first two slots: the holder goes in owner and the timeline item in item.
     */
    constructor(holder: TimelineViewHolder3, timelineItem: TimelineItem?, context: Context, position: Int) {
        kind = 8
        owner = holder
        item = timelineItem
        extra = context
        this.position = position
    }

    /**
     * The constructors set kind only to values 0 through 8, so the else branch runs only for kind
     * 8.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter = owner as ChapterAdapter
                val chapter = item as Chapter
                val seqNumber = extra as String
                // The callback runs before the selection changes. notifyDataSetChanged then
                // rebinds every row, so the row selected before also redraws with its new state.
                adapter.callback.onChapterClick(chapter, seqNumber)
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
            }
            1 -> {
                val adapter = owner as TopicAdapter
                val topic = (item as Ref.ObjectRef<*>).element as Topic
                val seqNumber = (extra as Ref.ObjectRef<*>).element as String
                // The topic callback also gets the adapter's chapter, so the receiver knows which
                // chapter the topic belongs to.
                adapter.callback.onTopicClick(topic, seqNumber, adapter.chapter)
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
            }
            2 -> {
                val adapter = owner as ChapterIndexAdapter
                val chapter = item as Chapter
                val seqNumber = extra as String
                adapter.callback.onChapterSelected(chapter, seqNumber)
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
            }
            3 -> {
                val manager = owner as IntentListLayoutManager
                val bottom = item as Ref.IntRef
                val recycler = extra as RecyclerView.Recycler?
                // Past the threshold the scroll distance is doubled
                manager.offset += (bottom.element - manager.baseline).toInt() * if (position > (manager.threshold ?: 0)) 2 else 1
                // Items are laid out after the offset changes, so they are placed at the new
                // offset. Example: bottom 500, baseline 200, position 5, threshold 3 gives 300
                // doubled, so offset grows by 600. A null threshold counts as 0, so every position
                // above 0 doubles.
                manager.layoutItems(recycler)
            }
            4 -> {
                var viewTypeTitle = extra as String
                val content = owner as Content
                val holder = item as ListItemHolder
                Log.e("TestItemViewHolder ", "viewTypeTitle : " + viewTypeTitle)
                Log.e("TestItemViewHolder ", "content type : " + content.type)
                Log.e("TestItemViewHolder ", "content subject : " + content.subject)
                Log.e("TestItemViewHolder ", "content bundleId : " + content.bundleId)
                // An exact match fires the chapter-test event. A longer title that contains the
                // marker, such as "TakeChapterTestsPhysics", fires the subject event.
                if (viewTypeTitle == "TakeChapterTests") {
                    SegmentUtils.trackEventTestHomeChapterTestClick(content)
                } else if (viewTypeTitle.contains("TakeChapterTests")) {
                    SegmentUtils.trackEventTestHomeChapterTestSubjectClick(content)
                }
                // This check does not depend on the one above. A title of exactly
                // "TakeChapterTests" has no "Full", so it also fires the full-subject event here,
                // two events for one click.
                if (viewTypeTitle.contains("Full")) {
                    SegmentUtils.trackEventTestHomeChapterFullTestClick(content)
                } else if (viewTypeTitle.contains("TakeChapterTests")) {
                    SegmentUtils.trackEventTestHomeChapterFullSubjectTestClick(content)
                }
                // Any type other than "create_test" opens the test summary. "create_test" opens
                // subject selection.
                if (content.type != "create_test") {
                    SegmentUtils.trackEventTestHomeCustomTestClick(content)
                    val subject = content.subject
                    if (!subject.isNullOrEmpty()) {
                        // The subject name is replaced before the section lookup. Example:
                        // "Physics Tests" with subject "Physics" becomes "Subject Tests". The else
                        // branch does no such replacement.
                        viewTypeTitle = viewTypeTitle.replace(subject, "Subject")
                    }
                    val test_type = content.test_type
                    if (test_type != null && (test_type.equals("custom_test", true) || test_type.equals("customtest", true))) {
                        // For custom tests the source title is set only while both title and thumb
                        // are still unset. The first tile clicked in a session keeps its values.
                        if (PageSessionIdData.sourceTitle == null && PageSessionIdData.sourceThumb == null) {
                            PageSessionIdData.sourceTitle = content.title
                        }
                    }
                    viewTypeTitle.contains("Assigned")
                    Log.e("TestItemViewHolder ", "viewTypeTitle : " + viewTypeTitle)
                    // The section reference is changed only while it still equals its default, so
                    // a reference set earlier wins over this click.
                    if (PageSessionIdData.sourceReference == PageSessionIdData.sourceReferenceDefault) {
                        PageSessionIdData.sourceReference = SectionConfigHelper.getSectionReference(viewTypeTitle)
                    }
                    val thumb = content.thumb
                    if (!thumb.isNullOrBlank() && PageSessionIdData.sourceThumb == null) {
                        PageSessionIdData.sourceThumb = content.thumb
                    }
                    // The summary screen gets the whole content serialized as JSON, plus the
                    // bundle code, tile position, exam and goal.
                    val bundle = Bundle()
                    bundle.putString("mocktest_bundle_code", content.bundleId)
                    bundle.putString("summary_page_data", Utils.toJson(content))
                    bundle.putInt("tile_position", position)
                    bundle.putString("cgs_exam", content.exam)
                    bundle.putString("cgs_goal", content.goal)
                    // Any exception thrown while navigating here is caught and dropped, so the
                    // click ends without further effect.
                    try {
                        holder.callback?.navigateTo("test_summary", bundle)
                    } catch (e: Exception) {
                    }
                } else {
                    if (PageSessionIdData.sourceReference == PageSessionIdData.sourceReferenceDefault) {
                        PageSessionIdData.sourceReference = SectionConfigHelper.getSectionReference(viewTypeTitle)
                    }
                    val thumb = content.thumb
                    if (!thumb.isNullOrBlank() && PageSessionIdData.sourceThumb == null) {
                        PageSessionIdData.sourceThumb = content.thumb
                    }
                    val bundle = Bundle()
                    bundle.putString("content_id", content.id)
                    bundle.putString("vnd.android.cursor.dir/channel", content.type)
                    // String concatenation turns a null learning map into the text "null", not a
                    // missing value.
                    bundle.putString("learnpath_name", "" + content.learningMap)
                    bundle.putInt("tile_position", position)
                    bundle.putString("cgs_exam", content.exam)
                    bundle.putString("cgs_goal", content.goal)
                    holder.callback?.navigateTo("select_subjects", bundle)
                }
            }
            5 -> {
                val content = owner as Content
                val holder = item as TextItemViewHolder
                val viewTypeTitle = extra as String
                // A missing subtype is set to "Normal" before the checks below. An explainer click
                // with no subtype then fires the LH explainer event.
                if (PageSessionIdData.subtype == null) {
                    PageSessionIdData.subtype = "Normal"
                }
                val isZalnoniaExplainers = content.isZalnoniaExplainers
                if (isZalnoniaExplainers == true) {
                    if ("Book TOC" == PageSessionIdData.subtype) {
                        SegmentUtils.trackEventTableOfContentZalnoniaExplainerClick(content)
                    } else if ("Normal" == PageSessionIdData.subtype) {
                        SegmentUtils.trackEventLHZalnoniaExplainersClick(content, position)
                    }
                }
                // The topic-summary event depends only on the shared main screen type, not on this
                // tile's content.
                if (PageSessionIdData.mainScreenType == "TPSum") {
                    SegmentUtils.trackTopicSummaryVideoTileClick(content, position)
                }
                val isEnrichYourLearning = content.isEnrichYourLearning
                if (isEnrichYourLearning == true) {
                    val lowerCaseSubtitle = holder.subtitle.lowercase(Locale.getDefault())
                    val enrichFeatureText = holder.binding.root.context.getString(R.string.enrich_feature)
                    if (lowerCaseSubtitle.contains(enrichFeatureText)) {
                        SegmentUtils.trackEventLHFeaturesClick(content, position)
                    }
                    if ("Book TOC" == PageSessionIdData.subtype) {
                        SegmentUtils.trackEventTableOfContentEnrichVideosClick(content)
                    } else if ("Normal" == PageSessionIdData.subtype) {
                    }
                }
                // The continue-learning event fires when the lowercased subtitle contains the
                // continue_learn resource text.
                val lowerCaseSubtitle = holder.subtitle.lowercase(Locale.getDefault())
                val continueLearnText = holder.binding.root.context.getString(R.string.continue_learn)
                if (lowerCaseSubtitle.contains(continueLearnText)) {
                    SegmentUtils.trackEventLHContinueLearningClick(content, position)
                }
                "Practice" == content.actionText
                Log.e("VideoItemViewHolder ", viewTypeTitle)
                // An empty section title leaves the source reference as it is, even when it is
                // still the default.
                if (viewTypeTitle.length > 0 && PageSessionIdData.sourceReference == PageSessionIdData.sourceReferenceDefault) {
                    PageSessionIdData.sourceReference = SectionConfigHelper.getSectionReference(viewTypeTitle)
                }
                val thumb = content.thumb
                if (!thumb.isNullOrBlank() && PageSessionIdData.sourceThumb == null) {
                    PageSessionIdData.sourceThumb = content.thumb
                }
                // Non-Video content and Video content with pageFrom set take the first branch.
                // "topic" goes to topic_summary and every other type to the video player. Only a
                // Video with empty pageFrom goes to videoSummary with learning-map fields.
                if (content.type != "Video" || (!content.pageFrom.isNullOrEmpty())) {
                    if (content.type == "topic") {
                        val bundle = Bundle()
                        bundle.putInt("tile_position", position)
                        bundle.putString("summary_page_data", Utils.toJson(content))
                        bundle.putString("video_summary_page_data", Utils.toJson(content))
                        bundle.putString("cgs_exam", content.exam)
                        bundle.putString("cgs_goal", content.goal)
                        holder.listener?.navigateTo("topic_summary", bundle)
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("tile_position", position)
                        bundle.putString("video_summary_page_data", Utils.toJson(content))
                        bundle.putString("video_url", content.videoUrl)
                        // owner_key is added only when owner info and its key are both non-null,
                        // so a missing key leaves the bundle entry absent.
                        val ownerInfo = content.ownerInfo
                        if (ownerInfo != null) {
                            val key = ownerInfo.key
                            if (key != null) {
                                bundle.putString("owner_key", key)
                            }
                        }
                        bundle.putString("cgs_exam", content.exam)
                        bundle.putString("cgs_goal", content.goal)
                        bundle.putString("video_id", content.id)
                        holder.listener?.navigateTo("to_video_player", bundle)
                    }
                } else {
                    val bundle = Bundle()
                    bundle.putInt("tile_position", position)
                    bundle.putString("video_summary_page_data", Utils.toJson(content))
                    bundle.putString("video_id", content.id)
                    val learningMap = content.learningMap
                    // A null learning map puts null values into both format fields, not leaving
                    // them out.
                    bundle.putString("format_reference", learningMap?.formatReferenceId)
                    val learningMap2 = content.learningMap
                    bundle.putString("learnpath_format_name", learningMap2?.topicLearnpathName)
                    bundle.putString("video_url", content.videoUrl)
                    bundle.putString("cgs_exam", content.exam)
                    bundle.putString("cgs_goal", content.goal)
                    val ownerInfo = content.ownerInfo
                    if (ownerInfo != null) {
                        val key = ownerInfo.key
                        if (key != null) {
                            bundle.putString("owner_key", key)
                        }
                    }
                    SegmentUtils.trackLearnSummaryVideoTileClick(content, position)
                    holder.listener?.navigateTo("videoSummary", bundle)
                }
            }
            6 -> {
                val timelineItem = owner as TimelineItem?
                val holder = item as TimelineItemHolder
                val context = extra as Context
                // When sub-data is already loaded, the click collapses the card. It hides the
                // sections, shows the plus icon, calls the listener with false and returns before
                // the fetch check below.
                if (timelineItem != null && timelineItem.isSubDataAdded == true) {
                    holder.binding.rvCommon.setVisibility(View.GONE)
                    holder.binding.rlConceptSummary.setVisibility(View.GONE)
                    holder.binding.ivExpand.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plus_white))
                    holder.binding.root.setEnabled(true)
                    when (timelineItem.type) {
                        TimelineType.DAY -> {
                            holder.listener?.onDayCardClick(position, timelineItem, false)
                            return
                        }
                        TimelineType.WEEK -> {
                            holder.listener?.onWeekCardClick(position, timelineItem, false)
                            return
                        }
                        TimelineType.MONTH -> {
                            holder.listener?.onMonthCardClick(position, timelineItem, false)
                            return
                        }
                        TimelineType.YEAR -> {
                            holder.listener?.onYearCardClick(position, timelineItem, false)
                            return
                        }
                        else -> return
                    }
                }
                // The expand path does nothing while TrackFragment reports a fetch in progress.
                if (TrackFragment.isFetchingData) {
                    return
                }
                holder.binding.rvCommon.setVisibility(View.VISIBLE)
                holder.binding.rlConceptSummary.setVisibility(View.VISIBLE)
                holder.binding.ivExpand.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_minus_white))
                // The root is disabled for 300 ms to absorb repeat taps. The no-argument Handler
                // posts to the looper of the thread running the click.
                holder.binding.root.setEnabled(false)
                Handler().postDelayed({ holder.binding.root.setEnabled(true) }, 300)
                // A null timeline item still expands the views, but no listener is called.
                when (timelineItem?.type) {
                    TimelineType.DAY -> holder.listener?.onDayCardClick(position, timelineItem, true)
                    TimelineType.WEEK -> holder.listener?.onWeekCardClick(position, timelineItem, true)
                    TimelineType.MONTH -> holder.listener?.onMonthCardClick(position, timelineItem, true)
                    TimelineType.YEAR -> holder.listener?.onYearCardClick(position, timelineItem, true)
                    else -> {}
                }
            }
            7 -> {
                val timelineItem = owner as TimelineItem?
                val holder = item as ListenerTimelineHolder
                val context = extra as Context
                // Kind 7 collapses the card when sub-data is present and passes false. Otherwise
                // it expands it, unless a fetch is running.
                if (timelineItem != null && timelineItem.isSubDataAdded == true) {
                    holder.binding.ivExpand.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plus_white))
                    holder.binding.rvActivity.setVisibility(View.GONE)
                    holder.binding.rvActivity.setVisibility(View.GONE)
                    holder.listener.onHourCardClick(position, timelineItem.summary, false)
                } else {
                    if (TrackFragment.isFetchingData) {
                        return
                    }
                    holder.binding.ivExpand.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_minus_white))
                    holder.binding.rvActivity.setVisibility(View.VISIBLE)
                    // When the item is null, a null summary is passed with the expand flag.
                    holder.listener.onHourCardClick(position, timelineItem?.summary, true)
                }
            }
            else -> {
                val holder = owner as TimelineViewHolder3
                val timelineItem = item as TimelineItem?
                val context = extra as Context
                // A visibility of 0 is View.VISIBLE. A practice list that is showing means this
                // click collapses it and resets the source info shown.
                if (holder.binding.rvPractice.getVisibility() == 0) {
                    holder.binding.progress.setVisibility(View.GONE)
                    holder.binding.rvPractice.setVisibility(View.GONE)
                    holder.binding.rlConceptSummary.setVisibility(View.GONE)
                    holder.binding.seperatorPractice?.setVisibility(View.GONE)
                    holder.setSourceInfo(timelineItem?.activity?.sourcethumb, timelineItem?.activity?.thumb, timelineItem?.activity?.source_banner_title)
                    holder.binding.ivExpand.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plus_white))
                } else if ((timelineItem?.activity?.practiceData?.size ?: 0) > 0) {
                    holder.binding.ivExpand.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_minus_white))
                    holder.setupPracticeList(timelineItem)
                } else {
                    holder.binding.progress.setVisibility(View.VISIBLE)
                    holder.binding.root.setEnabled(false)
                    // The listener is called only for a non-null item, but the 300 ms re-enable is
                    // always scheduled, so the card never stays disabled.
                    if (timelineItem != null) {
                        holder.listener?.onPracticeCardClick(position, timelineItem)
                    }
                    Handler().postDelayed({ holder.binding.root.setEnabled(true) }, 300)
                }
            }
        }
    }
}
