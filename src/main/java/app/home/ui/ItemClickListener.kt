/*
 * Routes a tap on one of several home-screen item views to analytics calls and a named navigation
 * target. Each constructor stores a case number in point and packs its four arguments into the
 * untyped slots first to fourth. onClick switches on point, casts the slots back to the types that
 * constructor used, and runs that case's handling. Most cases also write to the shared
 * PageSessionIdData state before navigating, so the session's source reference and thumbnail come
 * from the first qualifying click. Date and time arrive as Ref.ObjectRef boxes and are read only
 * when the click happens.
 */
package app.home.ui

import bannerholder.AdBannerViewHolder
import analytics2.LiveClassEventTracker
import analytics2.VideoClickTracker
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import app.clicks.PlayerViewHolder
import app.section.card.CardItemHolder
import app.home.carousel.CarouselItemViewHolder
import viewholder.ChapterItemViewHolder
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.utils.TimeUtil
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel
import com.zalnonia.jioembibe.common.domain.model.home.Data
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.AdBannerSegmentUtil
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeSegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnRecommendationSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.Utils
import com.zalnonia.jioembibe.stylekit.util.Utils as StyleKitUtils
import kotlin.jvm.internal.Ref
import viewholder.LearnChapterTabletViewHolder
import app.home.carousel.LiveClassViewHolder
import logging.Logger
import app.webbridge.NavigationListener
import app.analytics4.SectionConfigHelper
import app.home.ui.BannerViewHolder as HomeBookItemViewHolder
import app.ui.ItemViewHolder

/**
 * Click listener shared by several item view holders; [point] selects which
 * holder's click handling runs and the other fields hold the values it needs.
 */
public class ItemClickListener : View.OnClickListener {
    /**
     * Selects the branch in onClick. The constructors set the values 0 to 8, one each, and value 8
     * has no branch of its own: it is handled by the else branch, so any other value would also
     * land in the video handling.
     */
    public val point: Int
    /**
     * The four slots have no fixed meaning: which argument lands in which slot differs per
     * constructor. Each branch in onClick casts them in that constructor's order, and a mismatch
     * throws ClassCastException on click.
     */
    public val first: Any?
    public val second: Any?
    public val third: Any?
    public val fourth: Any?

    public constructor(
        holder: PlayerViewHolder,
        itemData: LiveClassModel,
        date: Ref.ObjectRef<*>,
        time: Ref.ObjectRef<*>
    ) {
        // Case 1: live-class card backed by a LiveClassModel; date and time stay boxed so their
        // current element is read at click time.
        point = 1
        first = holder
        second = itemData
        third = date
        fourth = time
    }

    public constructor(
        itemData: Content,
        holder: AdBannerViewHolder,
        eventListener: NavigationListener?,
        navigateToScreen: Ref.ObjectRef<*>
    ) {
        // Case 2: ad banner; navigateToScreen's element must hold a String by the time of the
        // click, because onClick casts it.
        point = 2
        first = itemData
        second = holder
        third = eventListener
        fourth = navigateToScreen
    }

    public constructor(
        content: Content,
        _viewTypeTitle: Ref.ObjectRef<String>,
        holder: LearnChapterTabletViewHolder,
        viewTypeTitle: String
    ) {
        // Case 4 stores viewTypeTitle in first and content in second, not in argument order.
        // onClick writes the resolved section title into the Ref box in third, so a caller holding
        // the same box sees the update.
        point = 4
        second = content
        third = _viewTypeTitle
        fourth = holder
        first = viewTypeTitle
    }

    public constructor(
        liveClassData: com.zalnonia.jioembibe.common.domain.model.Data,
        holder: LiveClassViewHolder,
        date: Ref.ObjectRef<*>,
        time: Ref.ObjectRef<*>
    ) {
        // Case 6: same live-class flow as case 1 but for a Data model, and it navigates through
        // the holder's callback rather than its listener.
        point = 6
        first = liveClassData
        second = holder
        third = date
        fourth = time
    }

    public constructor(viewTypeTitle: String, content: Content, holder: CardItemHolder, listener: NavigationListener?) {
        // Case 3: card item that opens the "coobo" destination.
        point = 3
        first = viewTypeTitle
        second = content
        third = holder
        fourth = listener
    }

    public constructor(viewTitle: String, content: Content, holder: ItemViewHolder, eventListener: NavigationListener?) {
        // Case 8, served by the else branch of onClick: video item.
        point = 8
        first = viewTitle
        second = content
        third = holder
        fourth = eventListener
    }

    public constructor(viewTypeTitle: String, type: String, data: Data, holder: HomeBookItemViewHolder) {
        // Case 0: book tile that opens the book summary.
        point = 0
        first = viewTypeTitle
        second = type
        third = data
        fourth = holder
    }

    public constructor(holder: CarouselItemViewHolder, content: Data, date: Ref.ObjectRef<*>, time: Ref.ObjectRef<*>) {
        // Case 5 puts date in second and content in third, swapped against the argument order;
        // onClick reads them back in the same swapped slots.
        point = 5
        first = holder
        third = content
        second = date
        fourth = time
    }

    public constructor(holder: ChapterItemViewHolder, viewTypeTitle: String, content: Content, listener: NavigationListener?) {
        // Case 7 stores the holder in second and the title in first; onClick reads them from those
        // slots.
        point = 7
        second = holder
        first = viewTypeTitle
        third = content
        fourth = listener
    }

    /**
     * Each branch reads only its own constructor's slots. The early returns inside the live-class
     * branches leave onClick entirely after opening the web view.
     */
    public override fun onClick(view: View?) {
        when (point) {
            0 -> {
                val viewTypeTitle = first as String
                val type = second as String
                val data = third as Data
                val holder = fourth as HomeBookItemViewHolder
                Log.e("HomeBookItemViewHolder ", viewTypeTitle)
                // Reference and tracking are set only while the session reference still equals its
                // default, so once any click sets it, later clicks leave it alone.
                if (PageSessionIdData
                        .sourceReference == PageSessionIdData
                        .sourceReferenceDefault
                ) {
                    // Type is matched ignoring case, so "Book" or "BOOK" both count. A type that
                    // is neither "book" nor "bigbooks" skips both tracking and the reference.
                    if (type
                            .equals("book", ignoreCase = true)
                    ) {
                        PageSessionIdData
                            .sourceReference =
                            SectionConfigHelper
                                .getSectionReference(
                                    "MyFavouriteBooks"
                                )
                        // Falls back to objectId when id is null or empty, e.g. id "" with
                        // objectId "b42" reports "b42".
                        UserHomeSegment().trackFavouriteBookClickEvent(
                            if (data.id
                                    .isNullOrEmpty()
                            ) data.objectId else data.id,
                            holder.content.type,
                            holder.content.title
                        )
                    } else if (type
                            .equals("bigbooks", ignoreCase = true)
                    ) {
                        PageSessionIdData
                            .sourceReference =
                            SectionConfigHelper
                                .getSectionReference("BigBook")
                        UserHomeSegment().trackZalnoniaBigBookClickEvent(
                            if (data.id
                                    .isNullOrEmpty()
                            ) data.objectId else data.id,
                            holder.content.type,
                            holder.content.title
                        )
                    }
                }
                // The thumbnail is kept only if none is stored yet and this one is not blank; the
                // first click to supply one wins.
                if (!data.thumbUrl.isNullOrBlank() && PageSessionIdData
                        .sourceThumb == null
                ) {
                    PageSessionIdData
                        .sourceThumb = data.thumbUrl
                }
                PageSessionIdData
                    .subtype = "Book TOC"
                val bundle =
                    Bundle()
                // The bundle uses data's objectId and type, not the holder's content, which feeds
                // only the tracking call above.
                bundle.putString(
                    "book_id",
                    data.objectId
                )
                bundle.putString(
                    "book_type",
                    data.type
                )
                holder.itemListener?.navigateTo(
                    "bookSummary",
                    bundle
                )
            }
            1 -> {
                val holder = first as PlayerViewHolder
                val itemData = second as LiveClassModel
                val date = third as Ref.ObjectRef<*>
                val time = fourth as Ref.ObjectRef<*>
                Logger.log("Live watch classes")
                // The rating text is read through nullable bindings; toString on a null result
                // gives the text "null".
                LiveClassEventTracker.trackLiveClassButton(
                    holder.binding?.ratingText?.text.toString(),
                    "User Home - Zalnonia Live Classes",
                    itemData,
                    Utils.getFeatureName("HEROBANNER_RENLEREL")
                )
                // Three outcomes. An unregistered student on a class that is not COMPLETED gets
                // "register". The else-if groups as (registered AND startTime known AND now plus
                // retryLimit minutes in ms is at or past startTime) OR status COMPLETED. That case
                // opens the web view and returns. Everything else, including a null or unknown
                // studentStatus, gets "unregister". Example: registered, now plus window is 1000
                // ms before startTime, not completed: result "unregister".
                val statusString =
                    if (itemData.studentStatus?.lowercase() == "unregistered" && itemData.status != "COMPLETED") "register"
                    else if (itemData.studentStatus?.lowercase() == "registered" && itemData.startTime != null && (TimeUtil().getTrueTime() + AppConstants.retryLimit * 60 * 1000) >= itemData.startTime!!
                        || itemData.status == "COMPLETED"
                    ) {
                        // teacher_id is "" when the teacher list is null or empty or the first
                        // teacher's id is null. A null or empty title becomes "" only when empty;
                        // a null title stays null.
                        holder.listener?.navigateTo(
                            "to_live_class_web_view", bundleOf(
                                "content_id" to itemData.id,
                                "content_url" to itemData.meetingDetails?.url,
                                "subject_code" to itemData.subjectCode,
                                "teacher_id" to ((if (itemData.teachers.isNullOrEmpty()) "" else itemData.teachers?.get(
                                    0
                                )?.id) ?: ""),
                                "learnpath_name" to itemData.learnpathName,
                                "content_status" to itemData.status,
                                "CONTENT_TITLE" to (if (itemData.title?.isEmpty() == true) "" else itemData.title),
                                "subject" to itemData.subject,
                                "elc_teacher_name" to itemData.teachers?.firstOrNull()?.name,
                                "content_thumb" to itemData.teachers?.firstOrNull()?.image,
                                "elc_class_description" to itemData.description,
                                "FREE_LIVE_CLASSES" to itemData.isFree
                            )
                        )
                        // Leaves onClick so statusString is never assigned and the when below does
                        // not run for this case.
                        return
                    } else "unregister"
                when (statusString) {
                    "unregister" -> {
                        // "unregister" shows the class details screen with the boxed date and time
                        // as they are at click time.
                        holder.listener?.navigateTo(
                            "elc_details",
                            bundleOf(
                                "content_id" to itemData.id,
                                "elc_teacher_name" to itemData.teachers?.firstOrNull()?.name,
                                "elc_class_title" to (if (itemData.title?.isEmpty() == true) "" else itemData.title),
                                "elc_class_date" to date.element,
                                "elc_class_clock" to time.element
                            )
                        )
                    }
                    "register" -> {
                        // "register" sends action "register". Unlike the web-view bundle,
                        // teacher_id here may be null.
                        holder.listener?.navigateTo(
                            "notify_me_live_class", bundleOf(
                                "content_id" to itemData.id,
                                "CONTENT_TITLE" to (if (itemData.title?.isEmpty() == true) "" else itemData.title),
                                "teacher_id" to itemData.teachers?.firstOrNull()?.id,
                                "action" to statusString,
                                "subject" to itemData.subject,
                                "subject_code" to itemData.subjectCode,
                                "elc_teacher_name" to itemData.teachers?.firstOrNull()?.name,
                                "elc_class_title" to (if (itemData.title?.isEmpty() == true) "" else itemData.title),
                                "elc_class_date" to date.element,
                                "elc_class_clock" to time.element,
                                "ctype" to "HEROBANNER_RENLEREL"
                            )
                        )
                    }
                }
            }
            2 -> {
                val itemData = first as Content
                val holder = second as AdBannerViewHolder
                val eventListener = third as NavigationListener?
                val navigateToScreen = fourth as Ref.ObjectRef<*>
                AdBannerSegmentUtil().trackAdBannerTextClickEvent(
                    holder.sectionType,
                    itemData.category ?: "",
                    itemData.id,
                    itemData.learnpathName
                )
                // Navigation is skipped only when both sectionType and actionText equal "Learn";
                // the text-click event is tracked either way.
                if ((holder.sectionType != "Learn") || (itemData.actionText != "Learn")) {
                    // The cast needs a non-null String element; anything else throws when the
                    // banner is tapped.
                    eventListener?.navigateTo(navigateToScreen.element as String, Bundle())
                }
            }
            3 -> {
                val viewTypeTitle = first as String
                val content = second as Content
                val holder = third as CardItemHolder
                val listener = fourth as NavigationListener?
                Log.e("CooboItemViewHolder ", viewTypeTitle)
                // Ampersands are spelled out before the lookup, so "Books & More" is looked up as
                // "Books And More".
                if (PageSessionIdData.sourceReference == PageSessionIdData.sourceReferenceDefault) {
                    PageSessionIdData.sourceReference =
                        SectionConfigHelper.getSectionReference(
                            viewTypeTitle.replace("&", "And")
                        )
                }
                if (!content.thumb.isNullOrBlank() && PageSessionIdData.sourceThumb == null) {
                    PageSessionIdData.sourceThumb = content.thumb
                }
                val bundle = Bundle()
                content.frontPageImageUrl =
                    content.frontPageImageUrl
                content.id = content.id
                content.description = content.description
                content.subject = content.subject
                content.conceptCount = content.conceptCount
                content.currency = content.currency
                content.authors = content.authors
                content.title = content.title
                content.cdn_with_anchor = content.cdn_with_anchor
                bundle.putString(
                    "book_summary_page_data",
                    StyleKitUtils.toJson(content)
                )
                // The same serialized content goes out under two keys, so either key name on the
                // receiving side finds it.
                bundle.putString("summary_page_data", StyleKitUtils.toJson(content))
                // adapterPosition is read at click time and can be RecyclerView.NO_POSITION (-1)
                // if the holder is no longer bound.
                bundle.putInt("tile_position", holder.adapterPosition)

                listener?.navigateTo("coobo", bundle)
                when (holder.controller) {
                    "Learn" -> {

                    }
                    "Practice" -> {

                    }
                }
            }
            4 -> {
                val viewTypeTitle = first as String
                val content = second as Content
                @Suppress("UNCHECKED_CAST")
                val _viewTypeTitle = third as Ref.ObjectRef<String>
                val holder = fourth as LearnChapterTabletViewHolder
                if (!content.thumb.isNullOrBlank() && PageSessionIdData.sourceThumb == null) {
                    PageSessionIdData.sourceThumb = content.thumb
                }
                // Checks run in order, so a type containing both "Learn" and "Practice" maps to
                // LearnSubjectForBoard. A null type leaves the box's element as it was, and an
                // unmatched type falls back to viewTypeTitle.
                content.type?.let { type ->
                    _viewTypeTitle.element = when {
                        type.contains("Learn", ignoreCase = true) -> {
                            "LearnSubjectForBoard"
                        }
                        type.contains("Practice", ignoreCase = true) -> {
                            "PracticeSubjectForBoard"
                        }
                        type.contains("Test", ignoreCase = true) -> {
                            "TestSubjectForBoard"
                        }
                        else -> viewTypeTitle
                    }
                }
                // Uses the title just resolved into the box, not the raw viewTypeTitle.
                if (PageSessionIdData.sourceReference == PageSessionIdData.sourceReferenceDefault) {
                    PageSessionIdData.sourceReference =
                        SectionConfigHelper.getSectionReference(_viewTypeTitle.element)
                }
                val bundle = Bundle()
                // Besides the JSON copy in the bundle, the object itself is left in the shared
                // ContentHolder for the summary screen.
                StyleKitUtils.ContentHolder.content = content
                bundle.putString("content_object", StyleKitUtils.toJson(content))
                bundle.putString("cgs_exam", content.exam)
                bundle.putString("cgs_goal", content.goal)
                holder.listener?.navigateTo("summary", bundle)
            }
            5 -> {
                val holder = first as CarouselItemViewHolder
                val date = second as Ref.ObjectRef<*>
                val content = third as Data
                val time = fourth as Ref.ObjectRef<*>
                // The first topic becomes the class title. An empty list gives "", and a null list
                // gives null.
                holder.callback?.navigateTo(
                    "elc_details",
                    bundleOf(
                        "content_id" to content.id,
                        "elc_teacher_name" to content.teacher?.firstOrNull()?.name,
                        "elc_class_title" to (if (content.topics?.isEmpty() == true) "" else content.topics?.get(
                            0
                        )),
                        "elc_class_date" to date.element,
                        "elc_class_clock" to time.element
                    )
                )
            }
            6 -> {
                val itemData = first as com.zalnonia.jioembibe.common.domain.model.Data
                val holder = second as LiveClassViewHolder
                val date = third as Ref.ObjectRef<*>
                val time = fourth as Ref.ObjectRef<*>
                Logger.log("Live watch classes")
                // Same status rules and destinations as case 1, without the live-class button
                // tracking and without a content_url in the web-view bundle.
                val statusString =
                    if (itemData.studentStatus?.lowercase() == "unregistered" && itemData.status != "COMPLETED") "register"
                    else if (itemData.studentStatus?.lowercase() == "registered" && itemData.startTime != null && (TimeUtil().getTrueTime() + AppConstants.retryLimit * 60 * 1000) >= itemData.startTime!!
                        || itemData.status == "COMPLETED"
                    ) {
                        holder.callback?.navigateTo(
                            "to_live_class_web_view", bundleOf(
                                "content_id" to itemData.id,
                                "subject_code" to itemData.subjectCode,
                                "teacher_id" to ((if (itemData.teachers.isNullOrEmpty()) "" else itemData.teachers?.get(
                                    0
                                )?.id) ?: ""),
                                "learnpath_name" to itemData.learnpathName,
                                "content_status" to itemData.status,
                                "CONTENT_TITLE" to (if (itemData.title?.isEmpty() == true) "" else itemData.title),
                                "subject" to itemData.subject,
                                "elc_teacher_name" to itemData.teachers?.firstOrNull()?.name,
                                "content_thumb" to itemData.teachers?.firstOrNull()?.image,
                                "elc_class_description" to itemData.description,
                                "FREE_LIVE_CLASSES" to itemData.isFree
                            )
                        )
                        // Leaves onClick; only the web-view navigation above happens for this
                        // click.
                        return
                    } else "unregister"
                when (statusString) {
                    "unregister" -> {
                        holder.callback?.navigateTo(
                            "elc_details",
                            bundleOf(
                                "content_id" to itemData.id,
                                "elc_teacher_name" to itemData.teachers?.firstOrNull()?.name,
                                "elc_class_title" to (if (itemData.title?.isEmpty() == true) "" else itemData.title),
                                "elc_class_date" to date.element,
                                "elc_class_clock" to time.element
                            )
                        )
                    }
                    "register" -> {
                        holder.callback?.navigateTo(
                            "notify_me_live_class", bundleOf(
                                "content_id" to itemData.id,
                                "CONTENT_TITLE" to (if (itemData.title?.isEmpty() == true) "" else itemData.title),
                                "teacher_id" to itemData.teachers?.firstOrNull()?.id,
                                "action" to statusString,
                                "subject" to itemData.subject,
                                "subject_code" to itemData.subjectCode,
                                "elc_teacher_name" to itemData.teachers?.firstOrNull()?.name,
                                "elc_class_title" to (if (itemData.title?.isEmpty() == true) "" else itemData.title),
                                "elc_class_date" to date.element,
                                "elc_class_clock" to time.element,
                                "ctype" to "HEROBANNER_RENLEREL"
                            )
                        )
                    }
                }
            }
            7 -> {
                val viewTypeTitle = first as String
                val holder = second as ChapterItemViewHolder
                val content = third as Content
                val listener = fourth as NavigationListener?
                Log.e(holder.javaClass.simpleName, "click")
                // Unlike case 3, the title is looked up unchanged, with no ampersand replacement.
                if (PageSessionIdData.sourceReference == PageSessionIdData.sourceReferenceDefault) {
                    PageSessionIdData.sourceReference =
                        SectionConfigHelper.getSectionReference(viewTypeTitle)
                }
                if (!content.thumb.isNullOrBlank() && PageSessionIdData.sourceThumb == null) {
                    PageSessionIdData.sourceThumb = content.thumb
                }
                // Null fields are reported as "" so the tracker always gets non-null strings.
                LearnRecommendationSegment().trackPracticeClick(
                    content.id ?: "",
                    content.title ?: "",
                    content.subType ?: "",
                    content.learnpathName ?: ""
                )
                val bundle = Bundle()
                bundle.putString("summary_page_data", StyleKitUtils.toJson(content))
                listener?.navigateTo("practice_summary", bundle)
            }
            else -> {
                val viewTitle = first as String
                val content = second as Content
                val holder = third as ItemViewHolder
                val eventListener = fourth as NavigationListener?
                Log.e("SummaryVideoItemViewHolder", "viewTypeTitle : $viewTitle")
                // An empty title never sets the session reference, even while it is still the
                // default.
                if (viewTitle.isNotEmpty()) {
                    if (PageSessionIdData.sourceReference == PageSessionIdData.sourceReferenceDefault) {
                        PageSessionIdData.sourceReference =
                            SectionConfigHelper.getSectionReference(viewTitle)
                    }
                }

                if (!content.thumb.isNullOrBlank() && PageSessionIdData.sourceThumb == null) {
                    PageSessionIdData.sourceThumb = content.thumb
                }
                val tracker = VideoClickTracker()
                // The category is derived from the holder's context, the title and the holder's
                // header, and it is passed to the click event together with the content.
                val category =
                    tracker.resolveVideoCategory(
                        holder.binding.root.context,
                        viewTitle,
                        holder.header
                    )
                tracker.trackVideoClick(
                    content,
                    category
                )
                // Only type "Video" with no pageFrom opens the video summary with the holder's
                // subheader as title. Any other type, or any non-empty pageFrom, goes straight to
                // the player.
                if (content.type == "Video" && content.pageFrom.isNullOrEmpty()) {
                    val bundle = Bundle()
                    bundle.putString(
                        "video_summary_page_data",
                        StyleKitUtils.toJson(content)
                    )
                    bundle.putString("video_url", content.videoUrl)
                    // owner_key is added only when ownerInfo and its key are both non-null;
                    // otherwise the key is absent from the bundle.
                    content.ownerInfo?.key?.let {
                        bundle.putString("owner_key", it)
                    }
                    bundle.putString("video_title", holder.subheader)
                    eventListener?.navigateTo("videoSummary", bundle)
                } else {
                    // The player bundle carries the same url, owner key and serialized content but
                    // no video_title.
                    val bundle = Bundle()
                    bundle.putString("video_url", content.videoUrl)
                    content.ownerInfo?.key?.let {
                        bundle.putString("owner_key", it)
                    }
                    bundle.putString(
                        "video_summary_page_data",
                        StyleKitUtils.toJson(content)
                    )
                    eventListener?.navigateTo("to_video_player", bundle)
                }
            }
        }
    }
}
