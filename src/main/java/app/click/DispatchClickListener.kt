/*
 * Packs eight kinds of list-item click handling into one View.OnClickListener. Each constructor
 * stores a numeric code plus three untyped items, and onClick switches on that code and casts the
 * items back to the types that constructor took, so a code and its branch must stay matched. Most
 * branches send an analytics event, then update views or selection state and navigate or call back
 * into the owning adapter or holder. Shared state lives outside the class: PageSessionIdData holds
 * the session's source reference and thumbnail, and UserSession carries the chosen unit and
 * chapter from one progress click to the next.
 */
package app.click

import app.analytics4.SectionConfigHelper
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import benefits.Benefits
import app.homework.section.ContentViewHolder
import adapters.FeatureCardViewHolder
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.SummaryTag
import com.zalnonia.jioembibe.common.domain.model.home.Data
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeSegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnRecommendationSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.domain.subject.SubjectData
import com.zalnonia.jioembibe.test_migrated.model.SectionET
import com.zalnonia.jioembibe.videoplayer.download.model.DownloadContentModel
import com.google.android.exoplayer2.offline.Download
import kotlin.jvm.internal.Ref
import app.webbridge.NavigationListener
import app.notifications.UserSession
import app.adapter.ProgressViewHolder
import analytics.SectionAdapter
import app.testresult.adapters.SubjectAdapter2
import adapters2.SummaryTagAdapter
import adapters2.SummaryViewHolder
import analytics2.EventTracker

// Click listener shared by several screens; [type] tells which constructor filled the items.
class DispatchClickListener: View.OnClickListener {
    /**
     * Set only by the constructors, to 0 through 7; any code without its own branch falls to the
     * else branch, which casts the items as a feature-card click.
     */
    @JvmField
    val type: Int
    /**
     * The meaning of each item slot depends on type, and onClick casts without checking, so
     * pairing a slot with the wrong type raises ClassCastException on the first tap.
     */
    @JvmField
    val item1: Any?
    @JvmField
    val item2: Any?
    @JvmField
    val item3: Any?

    override fun onClick(v: View?) {
        // Dispatch is on the code alone; nothing is cast until a click arrives, so a mismatch
        // shows up only at click time.
        when (type) {
            0 -> {
                // The tracking call comes before the state check, so every tap on a
                // downloaded-video row is recorded, even when nothing else happens.
                val adapter = item1 as DownloadedVideoAdapter
                val download = item2 as Download
                val item = item3 as DownloadContentModel?
                UserHomeSegment().trackDownloadedVideoClickEvent(
                    item?.videoId, item?.videoType,
                    item?.title, item?.learnPathName
                )
                // A completed download opens the item, a running one shows a toast, and any other
                // ExoPlayer state, such as queued or failed, is only tracked.
                if (download.state == Download.STATE_COMPLETED) {
                    if (item != null)
                        adapter.onItemClick.invoke(item)
                } else if (download.state == Download.STATE_DOWNLOADING) {
                    // With title "Algebra" the toast reads "Algebra " plus the in-progress string;
                    // a null model or title leaves a leading space.
                    Toast.makeText(adapter.context, (item?.title ?: "")+" "+adapter.context.getString(R.string.download_in_progress), Toast.LENGTH_LONG).show()
                }
            }
            1 -> {
                val holder = item1 as ProgressViewHolder
                val context = item2 as Context
                val data = item3 as Data
                // The label text is a three-step cursor: unit level moves to chapter, chapter
                // moves to topic, and topic keeps its label, so later taps stay at topic level.
                if (holder.binding.coverageNextTextView.text.contains(context.resources.getString(R.string.unitwise_coverage))) {
                    holder.binding.coverageNextTextView.setText(context.resources.getString(R.string.chapterwise_coverage))
                    data.name?.let {
                        holder.tracker?.onChapterSelected(it, "", "")
                        holder.progress.showLoading(true)
                        // The unit name is kept in UserSession so a later tap, possibly through a
                        // different listener instance, can pass it as the parent at chapter and
                        // topic level.
                        UserSession.pendingDetail = it
                    }
                    // The coverage string is parsed and truncated, so if formatPercent yields
                    // "72.6" the event gets 72.
                    data.displayName?.let { SegmentUtils.MyProgress.trackEventUnitWiseCoverageClick(it, holder.formatPercent(data.overallCoverage).toFloat().toInt()) }
                } else if (holder.binding.coverageNextTextView.text.contains(context.resources.getString(R.string.chapterwise_coverage))) {
                    holder.binding.coverageNextTextView.setText(context.resources?.getString(R.string.topicwise_coverage).toString())
                    data.name?.let {
                        // An empty string stands in for a unit never chosen in this session.
                        holder.tracker?.onChapterSelected(UserSession.pendingDetail ?: "", it, "")
                        holder.progress.showLoading(true)
                        // Stored so the topic-level tap can send unit, chapter and topic together.
                        UserSession.pendingHint = it
                    }
                    data.displayName?.let {
                        SegmentUtils.MyProgress.trackEventChapterWiseCoverageClick(
                            it,
                            holder.formatPercent(data.overallCoverage).toFloat().toInt()
                        )
                    }
                } else if (holder.binding.coverageNextTextView.text.contains(context.resources.getString(R.string.topicwise_coverage))) {
                    // No label change here, so repeated taps at topic level each reload with the
                    // stored unit and chapter.
                    data.name?.let {
                        holder.tracker?.onChapterSelected(
                            UserSession.pendingDetail ?: "",
                            UserSession.pendingHint ?: "", it)
                        holder.progress.showLoading(true)
                    }
                    data.displayName?.let {
                        SegmentUtils.MyProgress.trackEventChapterWiseCoverageClick(
                            it,
                            holder.formatPercent(data.overallCoverage).toFloat().toInt()
                        )
                    }
                }
            }
            2 -> {
                val tagAdapter = item1 as SummaryTagAdapter
                val holder = item2 as SummaryViewHolder
                // The tag is read from the ref at click time rather than when the listener was
                // built, so the ref's current element is what gets reported.
                val currentTag = item3 as Ref.ObjectRef<*>
                // Keeps one highlighted tag: the old view goes grey, this one white, and it
                // becomes the new selection; on the first tap selectedView is null and the reset
                // is skipped.
                tagAdapter.selectedView?.setTextColor(tagAdapter.context.resources.getColor(R.color.grey_500))
                holder.summaryText.setTextColor(tagAdapter.context.resources.getColor(R.color.color_white_app))
                tagAdapter.selectedView = holder.summaryText
                // A null tagName is reported as an empty string.
                tagAdapter.tagClick.onTagClick((currentTag.element as SummaryTag).tagName ?: "")
            }
            3 -> {
                val viewTypeTitle = item1 as String
                val content = item2 as Content
                val viewHolder = item3 as ContentViewHolder
                Log.e(
                    "BookItemViewHolder ",
                    viewTypeTitle
                )
                // PageSessionIdData is a shared object; the reference is only filled while it
                // still holds its default, so the first section opened wins until something resets
                // it.
                val pageSessionIdData: PageSessionIdData = PageSessionIdData
                if (pageSessionIdData.sourceReference == pageSessionIdData.sourceReferenceDefault) {
                    pageSessionIdData.sourceReference =
                        SectionConfigHelper.getSectionReference(
                            viewTypeTitle.replace("&", "And")
                        )
                }
                // A thumbnail is taken only if it is non-blank and none is stored yet, so later
                // clicks do not overwrite it.
                if ((content.thumb != null && !content.thumb!!.isBlank()) && pageSessionIdData.sourceThumb == null) {
                    pageSessionIdData.sourceThumb = content.thumb
                }
                val bundle = Bundle()
                content.frontPageImageUrl = content.frontPageImageUrl
                content.id = content.id
                content.description = content.description
                content.subject = content.subject
                content.conceptCount = content.conceptCount
                content.currency = content.currency
                content.authors = content.authors
                content.title = content.title
                // The same JSON goes under two keys, so the summary screen can read either one.
                bundle.putString(
                    "book_summary_page_data",
                    Utils.helper.toJson(content)
                )
                bundle.putString(
                    "summary_page_data",
                    Utils.helper.toJson(content)
                )
                // adapterPosition is RecyclerView.NO_POSITION (-1) if the holder is not bound at
                // click time.
                bundle.putInt(
                    "tile_position",
                    viewHolder.adapterPosition
                )
                bundle.putString("cgs_exam", content.exam)
                bundle.putString("cgs_goal", content.goal)
                // Navigation runs before tracking; with a null listener there is no navigation but
                // the events below still fire.
                viewHolder.listener?.navigateTo("bookSummary", bundle)

                val pagename = "Practice Home"
                // The holder subtitle picks Learn or Practice events; any other subtitle sends
                // none.
                if (viewHolder.subtitle == "Learn") {
                    // An expanded holder sends a subject-click event in addition to the book event
                    // below.
                    if (viewHolder.expanded) {
                        SegmentUtils.trackEventLearnHomeBookSubjectClick(content)
                    }
                    if (content.type == "big_book") {
                        SegmentUtils.trackEventLearnHomeBigBookClick(content)
                    } else {
                        SegmentUtils.trackEventLHBooksClick(
                            content,
                            viewHolder.adapterPosition
                        )
                    }
                } else if (viewHolder.subtitle == "Practice") {
                    if (viewHolder.expanded) {
                        SegmentUtils.trackEventPracticeHomeBookSubjectClick(content)
                    }
                    if (content.type == "big_book") {
                        SegmentUtils.trackEventPracticeHomeBigBookClick(content)
                    } else {
                        SegmentUtils.trackEventPracticeHomeBookClick(
                            content, "", "", pagename, ""
                        )
                    }
                }
            }
            4 -> {
                // Unlike the book branch, the title is looked up as is, without replacing "&".
                val viewTypeTitle = item1 as String
                val content = item2 as Content
                val listener = item3 as NavigationListener?
                val pageSessionIdData: PageSessionIdData = PageSessionIdData
                if (pageSessionIdData.sourceReference == pageSessionIdData.sourceReferenceDefault) {
                    pageSessionIdData.sourceReference =
                        SectionConfigHelper.getSectionReference(
                            viewTypeTitle
                        )
                }
                if ((content.thumb != null && !content.thumb!!.isBlank()) && pageSessionIdData.sourceThumb == null) {
                    pageSessionIdData.sourceThumb = content.thumb
                }
                LearnRecommendationSegment().trackVideoClick(
                    content.id ?: "",
                    content.title ?: "",
                    if (!content.subType.isNullOrEmpty()) content.subType ?: "" else if (!content.category.isNullOrEmpty()) content.category ?: "" else if (!content.contentkeyAttributeType.isNullOrEmpty()) content.contentkeyAttributeType ?: "" else "",
                    content.learnpathName ?: ""
                )
                val type = content.type
                if (type != null) {
                    type.contains("Practice", true)
                }
                // A video with no pageFrom opens its summary screen and returns; any other type,
                // or a video with pageFrom set, goes straight to the player below.
                if (content.type == "Video" && content.pageFrom.isNullOrEmpty()) {
                    val bundle = Bundle()
                    bundle.putString(
                        "video_summary_page_data", Utils.helper.toJson(content)
                    )
                    // owner_key is added only when a video URL exists as well.
                    if (content.videoUrl != null) {
                        bundle.putString("video_url", content.videoUrl)
                        if (content.ownerInfo != null) {
                            if (content.ownerInfo!!.key != null) {
                                bundle.putString(
                                    "owner_key",
                                    content.ownerInfo!!.key
                                )
                            }
                        }
                    }
                    // content_id and topic_learnpath_name are added only when present, so the
                    // summary screen must handle their absence.
                    if (content.id != null) {
                        bundle.putString("content_id", content.id)
                    }
                    if (content.learningMap?.topicLearnpathName != null) {
                        bundle.putString("topic_learnpath_name", content.learningMap?.topicLearnpathName)
                    }
                    listener?.navigateTo("videoSummary", bundle)
                    return
                }
                val bundle = Bundle()
                // A null videoUrl is stored as a null string, unlike the summary path, which omits
                // the key.
                bundle.putString("video_url", content.videoUrl)
                content.ownerInfo?.key?.let {
                    bundle.putString(
                        "owner_key",
                        it
                    )
                }
                bundle.putString(
                    "video_summary_page_data", Utils.helper.toJson(content)
                )
                listener?.navigateTo("to_video_player", bundle)

            }
            5 -> {
                val subject = item1 as SubjectData
                val adapter = item2 as SubjectAdapter2
                val viewHolder = item3 as SubjectAdapter2.SubjectViewHolder
                // Toggles the flag and keeps adapter.selectedSubjects in step with it, so a second
                // tap undoes the first.
                if (subject.isSelected) {
                    subject.isSelected = false
                    adapter.selectedSubjects.remove(subject)
                } else {
                    subject.isSelected = true
                    adapter.selectedSubjects.add(subject)
                }
                if (subject.isSelected) {
                    viewHolder.binding.iconStart.visibility =
                        View.VISIBLE
                    viewHolder.binding.container.visibility =
                        View.VISIBLE
                } else {
                    // INVISIBLE keeps the icon's space in the row, while GONE collapses the
                    // container.
                    viewHolder.binding.iconStart.visibility =
                        View.INVISIBLE
                    viewHolder.binding.container.visibility =
                        View.GONE
                }
                // Reports the selected count against all items, e.g. 2 of 5 subjects, with the
                // tapped subject's name.
                adapter.selectionListener.onSelectionChange(adapter.selectedSubjects.size, adapter.itemCount, subject.name)
            }
            6 -> {
                val section = item1 as SectionET
                val adapter = item2 as SectionAdapter
                val viewHolder = item3 as SectionAdapter.SectionViewHolder
                // A null isLocked counts as unlocked; locked sections ignore the tap completely.
                if (section.isLocked != true) {
                    // The callback runs before the flags change, so it still sees the previous
                    // selection in adapter.sections.
                    adapter.onSectionClick?.invoke(section, viewHolder.adapterPosition)
                    // Clearing every flag first leaves exactly one section selected;
                    // notifyDataSetChanged then rebinds all rows to show it.
                    for (o in adapter.sections) {
                        o.isSelected = false
                    }
                    section.isSelected = true
                    adapter.notifyDataSetChanged()
                }
            }
            else -> {
                // Reached for code 7, the feature-card click; a null cta sends null label and deep
                // link in both the dimensions and the event.
                val benefit = item1 as Benefits
                val holder = item2 as FeatureCardViewHolder
                val section = item3 as String?
                val dimensions = EventTracker.MonetisationCustomDimensions()
                dimensions.carouselName = section
                dimensions.featureCardLabel = benefit.cta?.text
                dimensions.featureDeepLink = benefit.cta?.value
                EventTracker.trackMonetisationEvent(
                    "Monetisation",
                    "Monetisation_Flow",
                    "Monetisation_Flow",
                    "Explore Plans",
                    "MF_Explore_Plans_Feature_Card_Click", benefit.cta?.text,
                    null,
                    dimensions
                )
                // The holder callback runs after tracking; a null callback means only the event is
                // sent.
                holder.onItemClick?.invoke(benefit)
            }
        }
    }

    /**
     * Each constructor fixes the code that onClick casts by; a new variant needs both a
     * constructor and a matching branch.
     */
    constructor(item1: SubjectData, adapter: SubjectAdapter2, viewHolder: SubjectAdapter2.SubjectViewHolder) {
        this.type = 5
        this.item1 = item1
        this.item2 = adapter
        this.item3 = viewHolder
    }
    constructor(section: SectionET, adapter: SectionAdapter, viewHolder: SectionAdapter.SectionViewHolder) {
        this.type = 6
        this.item1 = section
        this.item2 = adapter
        this.item3 = viewHolder
    }
    constructor(holder: ProgressViewHolder, context: Context, data: Data) {
        this.type = 1
        this.item1 = holder
        this.item2 = context
        this.item3 = data
    }
    constructor(adapter: DownloadedVideoAdapter, download: Download, model: DownloadContentModel?) {
        this.type = 0
        this.item1 = adapter
        this.item2 = download
        this.item3 = model
    }
    constructor(viewTypeTitle: String, content: Content, viewHolder: ContentViewHolder) {
        this.type = 3
        this.item1 = viewTypeTitle
        this.item2 = content
        this.item3 = viewHolder
    }
    constructor(viewTypeTitle: String, content: Content, listener: NavigationListener?) {
        this.type = 4
        this.item1 = viewTypeTitle
        this.item2 = content
        this.item3 = listener
    }
    constructor(tagAdapter: SummaryTagAdapter, holder: SummaryViewHolder, tagRef: Ref.ObjectRef<*>) {
        this.type = 2
        this.item1 = tagAdapter
        this.item2 = holder
        this.item3 = tagRef
    }
    /**
     * Code 7 has no branch of its own and is handled by the else branch.
     */
    constructor(benefit: Benefits, holder: FeatureCardViewHolder, section: String?) {
        this.type = 7
        this.item1 = benefit
        this.item2 = holder
        this.item3 = section
    }

}
