/*
 * Turns clicks from several lists and screens into analytics events, state changes and navigation
 * requests. Each secondary constructor stores three objects in target, payload and extra and fixes
 * a kind number. onClick casts those fields back to the types that constructor took, so argument
 * order and kind must stay paired. Several branches write the shared PageSessionIdData fields
 * (sourceReference, sourceThumb, subtype) before navigating, so later screens can read where the
 * click came from. The carousel branch hands its data to the next screen through the static
 * Utils.cheatSheet and only then fires the holder's callback.
 */
package app.cardholder

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import analytics2.LiveClassEventTracker
import analytics2.VideoClickTracker
import app.api.model.NotificationContent
import bundles.BundleUtils
import app.explore.adapter.NotificationAdapter
import app.herobanner.HeroBannerItemViewHolder
import app.home.card.ContentViewHolder
import logging.Logger
import tileclick.SelectableTextViewHolder
import app.analytics4.SectionConfigHelper
import app.ui.TagViewHolder
import app.webbridge.NavigationListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.Carousel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCDataModel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel
import com.zalnonia.jioembibe.common.domain.model.home.Data
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeBookmarkSegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.PracticeSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.AchieveHomeSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.mobile.domain.ExploreMasteryitemData
import com.zalnonia.jioembibe.mobile.view.SearchFragment
import com.zalnonia.jioembibe.onboarding.NewGoalAdapter
import com.zalnonia.jioembibe.practice.view.PracticeSummaryFragment
import com.zalnonia.jioembibe.stylekit.model.CheatSheet
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.gson.internal.LinkedTreeMap
import kotlin.jvm.internal.Ref

// One click listener shared by several screens; the constructor used fixes the kind, and onClick runs the matching action.
class ClickHandler private constructor(val target: Any?, val payload: Any?, val extra: Any?, val kind: Int) : View.OnClickListener {
    /**
     * Kinds 0 to 8 follow the constructor order below. Kind 8 has no case of its own and reaches
     * onClick's else branch, as would any other number.
     */
    constructor(holder: CarouselViewHolder, carousel: Carousel, elcData: ELCDataModel) : this(holder, carousel, elcData, 0)
    constructor(viewTypeTitle: String, data: Data, holder: ContentViewHolder) : this(viewTypeTitle, data, holder, 1)
    constructor(adapter: NotificationAdapter, item: NotificationContent, viewHolder: NotificationAdapter.NotificationViewHolder) : this(adapter, item, viewHolder, 2)
    constructor(fragment: SearchFragment, pageName: String, bundle: Bundle) : this(fragment, pageName, bundle, 3)
    constructor(item: ExploreMasteryitemData?, holder: SelectableTextViewHolder, context: Context) : this(item, holder, context, 4)
    constructor(item: TelnoLioDataV2, adapter: NewGoalAdapter, items: List<TelnoLioDataV2>?) : this(item, adapter, items, 5)
    constructor(fragment: PracticeSummaryFragment, data: LinkedTreeMap<String, Any?>, keyName: Ref.ObjectRef<String>) : this(fragment, data, keyName, 6)
    constructor(content: Content, holder: HeroBannerItemViewHolder, listener: NavigationListener?) : this(content, holder, listener, 7)
    constructor(holder: TagViewHolder, content: Content, listener: NavigationListener?) : this(holder, content, listener, 8)

    /**
     * Each case casts target, payload and extra back to the types its constructor accepted. A kind
     * stored with objects of other types would throw ClassCastException here.
     */
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val holder = this.target as CarouselViewHolder
                val carousel = this.payload as Carousel
                val elcData = this.extra as ELCDataModel
                // Any exception in this block is caught and logged, and nothing navigates. That
                // covers an empty carousel.data, a first item that is not a LiveClassModel, or an
                // onItemClicked that was never assigned.
                try {
                    val sheet = CheatSheet()
                    // Every field is copied from the carousel's first item; the other items are
                    // ignored.
                    sheet.data = (carousel.data[0] as LiveClassModel).data
                    sheet.title = (carousel.data[0] as LiveClassModel).title
                    sheet.type = carousel.type
                    sheet.imgUrl = (carousel.data[0] as LiveClassModel).thumbUrl
                    sheet.content?.description = (carousel.data[0] as LiveClassModel).description
                    sheet.cheatSheetId = (carousel.data[0] as LiveClassModel).id
                    sheet.chapterCode = (carousel.data[0] as LiveClassModel).subjectCode
                    // Only the "Pre Class Activities" screen is tracked here. The first teacher's
                    // id is used, or "" when bannerInfo, teachers or its first entry is missing.
                    if (carousel.screenName == "Pre Class Activities") {
                        val teacherId = elcData.bannerInfo?.teachers?.get(0)?.id ?: ""
                        LiveClassEventTracker.trackPointsToRemember(carousel, teacherId, sheet.cheatSheetId, sheet.type ?: "", sheet.title)
                    }
                    // The sheet goes into a static field rather than the bundle, so it must be set
                    // before the callback that leads to the cheat sheet screen.
                    Utils.cheatSheet = sheet
                    holder.onItemClicked.invoke("to_cheat_sheet", BundleUtils.create())
                } catch (exception: Exception) {
                    Logger.log("Data is null or empty")
                }
            }
            1 -> {
                val viewTypeTitle = this.target as String
                val data = this.payload as Data
                val holder = this.extra as ContentViewHolder
                Log.e("HomeWatchListItemViewHolder ", "viewTypeTitle : " + viewTypeTitle)
                // The reference is replaced only while it is the very default object (identity,
                // not equality). A reference set earlier by another section is left alone.
                if (PageSessionIdData.sourceReference === PageSessionIdData.sourceReferenceDefault) {
                    PageSessionIdData.sourceReference = SectionConfigHelper.getSectionReference("MyWatchList")
                }
                // The first thumbnail recorded wins. Titles containing "Bookmarked" in any case
                // never set it.
                if (PageSessionIdData.sourceThumb == null && !viewTypeTitle.contains("Bookmarked", true)) {
                    PageSessionIdData.sourceThumb = data.thumbUrl
                }
                PageSessionIdData.subtype = "Normal"
                val bundle = Bundle()
                bundle.putString("content_id", data.objectId)
                // The learning map, when present, supplies both format fields. Otherwise the flat
                // fields on data are used.
                if (data.learning_map != null) {
                    bundle.putString("format_reference", data.learning_map?.formatId)
                    bundle.putString("learnpath_format_name", data.learning_map?.learnpathName)
                } else {
                    bundle.putString("format_reference", data.format_reference)
                    bundle.putString("learnpath_format_name", data.topic_learnpath_name as String?)
                }
                // The type passed is subType when it is not empty, else category, else
                // contentkeyAttributeType. For example, subType "" and category "Video" send
                // "Video".
                UserHomeBookmarkSegment().trackBookmarkedVideoClickEvent(holder.content.contentId, if (holder.content.subType.isNullOrEmpty()) if (holder.content.category.isNullOrEmpty()) holder.content.contentkeyAttributeType else holder.content.category else holder.content.subType, holder.content.title, holder.content.learnpathName)
                // A holder with no listener records the event but does not navigate.
                holder.listener?.navigateTo("videoSummary", bundle)
            }
            2 -> {
                val adapter = this.target as NotificationAdapter
                val item = this.payload as NotificationContent
                val viewHolder = this.extra as NotificationAdapter.NotificationViewHolder
                // The callback runs before the toggle below, so it sees the item's status as it
                // was before this click.
                val actionListener = adapter.onActionListener
                if (actionListener != null) {
                    actionListener.invoke(item.messageDetails?.deeplink ?: "", item.id, item.status, item.messageDetails?.type ?: "", Utils.joinStrings(item.messageDetails?.tags))
                }
                // Flipping the flag lets a second click on an open notification close it.
                item.collapsed = !item.collapsed
                // The index is found by id, so the clicked row is the one whose id matches, even
                // if the list holds a different object with that id.
                val clickedIndex = viewHolder.adapter.list.indexOfFirst { it.id == item.id }
                // Collapse every other notification; the clicked one keeps its toggled state.
                viewHolder.adapter.list.forEachIndexed { index, other ->
                    other.collapsed = if (index == clickedIndex) other.collapsed else true
                }
                // Only UNREAD becomes READ; any other status is kept.
                if (item.status == "UNREAD") {
                    item.status = "READ"
                }
                // A full refresh is needed because every row's collapsed flag may have changed,
                // not just the clicked one.
                viewHolder.adapter.notifyDataSetChanged()
            }
            3 -> {
                val fragment = this.target as SearchFragment
                val pageName = this.payload as String
                val bundle = this.extra as Bundle
                // The filter bar is hidden before the tile click is tracked and handled.
                fragment.hideFilterBar()
                fragment.trackTileClick(pageName, bundle, true)
            }
            4 -> {
                val item = this.target as ExploreMasteryitemData?
                val holder = this.payload as SelectableTextViewHolder
                val context = this.extra as Context
                // A null item counts as collapsed, so a click with no item only sends the topic
                // event, with empty code and name.
                val expanded = item?.isContentExpand ?: false
                // Collapsing clears both flags, resets the background and points the arrow right.
                if (expanded) {
                    if (item != null) {
                        item.isContentExpand = false
                    }
                    if (item != null) {
                        item.isSelected = false
                    }
                    holder.updateBackground(false)
                    holder.binding.expandedContent.setVisibility(View.GONE)
                    holder.binding.arrowIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_right_blue_24dp))
                } else {
                    // The topic event is sent on every expand attempt, even when expansion is then
                    // skipped.
                    AchieveHomeSegmentUtils.trackEventExploreMasteryTopicClick(item?.code ?: "", item?.name ?: "")
                    // An item without videoDetails stays collapsed, because there is nothing to
                    // show in the expanded area.
                    if (item != null && item.videoDetails != null) {
                        item.isContentExpand = true
                        item.isSelected = true
                        holder.updateBackground(true)
                        holder.binding.expandedContent.setVisibility(View.VISIBLE)
                        holder.binding.arrowIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_keyboard_arrow_down_24))
                    }
                }
            }
            5 -> {
                val item = this.target as TelnoLioDataV2
                val adapter = this.payload as NewGoalAdapter
                // A null list is passed on as an empty list to the group callback. Exam items
                // ignore the list.
                val items = this.extra as List<TelnoLioDataV2>?
                if (item.group_type == "subgroup") {
                    adapter.onGroupClick?.invoke(items.orEmpty(), item)
                } else {
                    adapter.onExamClick?.invoke(item)
                }
            }
            6 -> {
                val fragment = this.target as PracticeSummaryFragment
                val data = this.payload as LinkedTreeMap<String, Any?>
                val keyName = this.extra as Ref.ObjectRef<String>
                // The sincerity event needs the current content's learnpath, so it is sent only
                // when the view model holds content.
                val content = fragment.viewModel?.currentContent?.value as Content?
                if (content != null) {
                    val segment = PracticeSummarySegment()
                    val sourceReference = fragment.sourceReference
                    // keyName is a mutable holder, so the key is read at click time, not when the
                    // listener was built. A missing entry or "text" falls back to "".
                    val entry = data[keyName.element] as LinkedTreeMap<String, Any?>?
                    val text = entry?.get("text") as String? ?: ""
                    segment.trackSincerityScoreVideoClick(sourceReference, text, content.learnpathName ?: "")
                }
                // The video opens whether or not the event above was sent.
                fragment.openVideo(fragment.sincerityCooboUrl, "from_sincerity_score")
            }
            // Kinds 7 and 8 need a listener to navigate; a null one still records state and
            // events.
            7 -> {
                val content = this.target as Content
                val holder = this.payload as HeroBannerItemViewHolder
                val listener = this.extra as NavigationListener?
                if (!(content.thumb == null || content.thumb!!.isBlank()) && PageSessionIdData.sourceThumb == null) {
                    PageSessionIdData.sourceThumb = content.thumb
                }
                // Only the three hero banner types change sourceReference; any other type leaves
                // the earlier value in place.
                if ("learn_hero_banner" == content.type) {
                    PageSessionIdData.sourceReference = SectionConfigHelper.getSectionReference("LearnHeroBanner")
                } else if ("practise_hero_banner" == content.type) {
                    PageSessionIdData.sourceReference = SectionConfigHelper.getSectionReference("PracticeHeroBanner")
                } else if ("test_hero_banner" == content.type) {
                    PageSessionIdData.sourceReference = SectionConfigHelper.getSectionReference("TestHeroBanner")
                }
                // The flag is set before the content is serialised below, so the player receives
                // it inside content_object.
                content.isFromHeroBanner = true
                val bundle = Bundle()
                // The entry at the holder's current position supplies the URL and owner key, so
                // the bundle matches the slide being shown.
                bundle.putString("video_url", content.data?.get(holder.currentPosition)?.videoUrl)
                bundle.putString("owner_key", content.data?.get(holder.currentPosition)?.ownerInfo?.key)
                // The whole content is sent as JSON, so the receiving screen gets every field, not
                // just the two keys above.
                bundle.putString("content_object", Utils.toJson(content))
                listener?.navigateTo("to_video_player", bundle)
            }
            else -> {
                // This branch serves kind 8 and any other kind.
                val holder = this.target as TagViewHolder
                val content = this.payload as Content
                val listener = this.extra as NavigationListener?
                Log.e(holder.javaClass.simpleName, "viewTypeTitle : ")
                VideoClickTracker().trackVideoClick(content, "")
                // A video with an empty pageFrom opens the summary screen. Every other case,
                // including videos with a pageFrom, goes straight to the player.
                if ("Video" == content.type && content.pageFrom.isEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("video_summary_page_data", Utils.toJson(content))
                    bundle.putString("video_url", content.videoUrl)
                    // owner_key is added only when ownerInfo and its key are both present;
                    // otherwise the bundle simply lacks that key.
                    if (content.ownerInfo != null && content.ownerInfo!!.key != null) {
                        bundle.putString("owner_key", content.ownerInfo!!.key)
                    }
                    listener?.navigateTo("videoSummary", bundle)
                } else {
                    // This bundle holds the same keys as the summary case but is sent to the
                    // player destination instead.
                    val bundle = Bundle()
                    bundle.putString("video_url", content.videoUrl)
                    if (content.ownerInfo != null && content.ownerInfo!!.key != null) {
                        bundle.putString("owner_key", content.ownerInfo!!.key)
                    }
                    bundle.putString("video_summary_page_data", Utils.toJson(content))
                    listener?.navigateTo("to_video_player", bundle)
                }
            }
        }
    }
}
