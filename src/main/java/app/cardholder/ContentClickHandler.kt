/*
 * Handles taps on three kinds of cards: watch-list live class videos, learn chapter items and live
 * class tiles. The constructor used sets branch and packs its arguments into item and first to
 * fourth, and onClick casts them back in that same order. Depending on the card and its state, a
 * branch may send an analytics event and may update the shared PageSessionIdData values. It then
 * asks a navigation listener to open a destination with a Bundle. Branch 0 reads banner details
 * from the ELCBannerInfo singleton and video details from the holder's own Content, not only from
 * the tapped model.
 */
package app.cardholder

import analytics2.LiveClassEventTracker
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import app.home.carousel.LiveClassViewHolder
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCBannerInfo
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.LearnHomeSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import kotlin.jvm.internal.Ref
import learn.LearnChapterItemViewHolder
import logging.Logger
import app.analytics4.SectionConfigHelper
import app.webbridge.NavigationListener

/**
 * One listener class serves all three card types, so any change to a constructor's parameter order
 * must be matched by the casts in the matching onClick branch.
 */
class ContentClickHandler : View.OnClickListener {

    // Selects which of the click handlers below runs
    val branch: Int
    /**
     * The tapped model: a LiveClassModel for branch 0 and a Content for branches 1 and 2.
     */
    val item: Any
    val first: Any
    /**
     * Nullable because branch 2 stores a nullable listener here; fourth is nullable for the same
     * reason in branch 1.
     */
    val second: Any?
    val third: Any
    val fourth: Any?

    override fun onClick(view: View) {
        // There is no explicit case for 2, so any value other than 0 or 1 runs the live class tile
        // handler.
        when (branch) {
            0 -> {
                val data = item as LiveClassModel
                val screenName = first as String
                val cType = second as String
                val viewTypeTitle = third as String
                val holder = fourth as HomeWatchListViewHolder

                // On the pre-class screen, one of two video events is sent depending on cType. On
                // other screens only recap videos are tracked, and other types navigate without an
                // event.
                if (screenName == "Pre Class Activities") {

                    if (cType == "LIVECLASS_PREREQUISITE_VIDEO") {
                        val analyticsModels = LiveClassEventTracker
                        // Subject, learnpath, teacher and class id come from this shared instance
                        // rather than from data, so they describe the banner held there.
                        val component = ELCBannerInfo.INSTANCE
                        // Prefers subjectCode, then subject, and falls back to an empty string
                        // when the banner info or both fields are null.
                        val subject =
                            if (component.elcBannerInfo?.subjectCode != null) component.elcBannerInfo?.subjectCode
                            else if (component.elcBannerInfo?.subject != null) component.elcBannerInfo?.subject
                            else ""

                        // An empty teachers list yields an empty teacher id.
                        val params = analyticsModels.buildEventParams(
                            "Prerequisite Videos For Class",
                            "video",
                            data.content_type ?: "",
                            "Video_Click",
                            "Video_Click",
                            subject ?: "",
                            data.id ?: "",
                            component.elcBannerInfo?.learnpathName ?: "",
                            data.title ?: "",
                            "Zalnonia Live Class Summary - Pre Class Activities",
                            data.source ?: "",
                            "Live Class",
                            component.elcBannerInfo?.teachers?.firstOrNull()?.id ?: "",
                            component.elcBannerInfo?.id ?: ""
                        )
                        params.commonClickEventSendApi(params, "ELCSum_Prerequisite_Video_Click")

                    } else {
                        val analyticsModels = LiveClassEventTracker
                        val component = ELCBannerInfo.INSTANCE
                        val subject =
                            if (component.elcBannerInfo?.subjectCode != null) component.elcBannerInfo?.subjectCode
                            else if (component.elcBannerInfo?.subject != null) component.elcBannerInfo?.subject
                            else ""

                        // Same parameters as the prerequisite case except the section label, so
                        // every other content type on this screen is reported as a must-watch
                        // video.
                        val params = analyticsModels.buildEventParams(
                            "Pre Live Class - Must Watch Videos",
                            "video",
                            data.content_type ?: "",
                            "Video_Click",
                            "Video_Click",
                            subject ?: "",
                            data.id ?: "",
                            component.elcBannerInfo?.learnpathName ?: "",
                            data.title ?: "",
                            "Zalnonia Live Class Summary - Pre Class Activities",
                            data.source ?: "",
                            "Live Class",
                            component.elcBannerInfo?.teachers?.firstOrNull()?.id ?: "",
                            component.elcBannerInfo?.id ?: ""
                        )
                        params.commonClickEventSendApi(params, "ELCSum_Pre_Class_Video_Click")
                    }
                } else if (cType == "LIVECLASS_RECAP_VIDEOS") {
                    val component = ELCBannerInfo.INSTANCE
                    val analyticsModels = LiveClassEventTracker
                    val subject =
                        if (component.elcBannerInfo?.subjectCode != null) component.elcBannerInfo?.subjectCode
                        else if (component.elcBannerInfo?.subject != null) component.elcBannerInfo?.subject
                        else ""

                    // Recap events use the post-class summary page label instead of the pre-class
                    // one.
                    val params = analyticsModels.buildEventParams(
                        "Post Live Class - Recap Videos",
                        "video",
                        data.content_type ?: "",
                        "Video_Click",
                        "Video_Click",
                        subject ?: "",
                        data.id ?: "",
                        component.elcBannerInfo?.learnpathName ?: "",
                        data.title ?: "",
                        "Zalnonia Live Class Summary - Post Class Activities",
                        data.source ?: "",
                        "Live Class",
                        component.elcBannerInfo?.teachers?.firstOrNull()?.id ?: "",
                        component.elcBannerInfo?.id ?: ""
                    )
                    params.commonClickEventSendApi(params, "ELCSum_Recap_Video_Click")
                }

                Log.e(
                    "HomeWatchListItemViewHolder ",
                    "viewTypeTitle : $viewTypeTitle"
                )
                // The source reference is set only while it still holds the default, so a
                // reference already set by an earlier click is kept. Here the section key is fixed
                // to the watch list.
                if (PageSessionIdData.sourceReference == PageSessionIdData.sourceReferenceDefault) {
                    PageSessionIdData.sourceReference =
                        run {
                            SectionConfigHelper.getSectionReference(
                                "MyWatchList"
                            )
                        }
                }
                // A thumbnail is recorded only when none is stored yet and the row title does not
                // contain "Bookmarked" in any letter case. For example, "bookmarked videos" is
                // skipped.
                if (PageSessionIdData.sourceThumb == null && !viewTypeTitle.contains(
                        "Bookmarked",
                        true
                    )
                ) {
                    PageSessionIdData.sourceThumb = data.thumbUrl
                }
                // The subtype is overwritten on every watch-list click, unlike the source and
                // thumbnail, which are set only once.
                PageSessionIdData.subtype = "Normal"

                val bundle = Bundle()
                bundle.putString(
                    "content_id",
                    data.objectId
                )
                // When a learning map exists, its format id and learnpath name take precedence
                // over the flat fields on data. Otherwise the flat fields are used even if they
                // are null.
                if (data.learningMap != null) {
                    bundle.putString(
                        "format_reference",
                        run {
                            val learningMap = data.learningMap
                            learningMap?.let { it.formatId }
                        })
                    bundle.putString(
                        "learnpath_format_name",
                        run {
                            val learningMap = data.learningMap
                            learningMap?.let { it.learnpathName }
                        })
                } else {
                    bundle.putString(
                        "format_reference",
                        data.lmFormatReferenceId
                    )
                    bundle.putString(
                        "learnpath_format_name",
                        data.learnpathName
                    )
                }
                // adapterPosition is read at click time and is RecyclerView.NO_POSITION (-1) if
                // the row is no longer bound.
                bundle.putInt(
                    "tile_position",
                    holder.adapterPosition
                )
                // The summary payload and the video fields come from the holder's Content, not
                // from data, so the destination sees whatever that object holds.
                bundle.putString(
                    "video_summary_page_data",
                    Utils.toJson(holder.content)
                )
                bundle.putString(
                    "video_id",
                    holder.content.id
                )
                bundle.putString(
                    "video_url",
                    holder.content.videoUrl
                )
                bundle.putString(
                    "cgs_exam",
                    holder.content.exam
                )
                bundle.putString(
                    "cgs_goal",
                    holder.content.goal
                )
                // owner_key is added only when both the owner info and its key are non-null, so
                // the destination must treat it as optional.
                holder.content.ownerInfo?.let { ownerInfo ->
                    ownerInfo.key?.let {
                        bundle.putString(
                            "owner_key",
                            it
                        )
                    }
                }

                // No navigation happens when the holder has no listener.
                holder.eventListener?.navigateTo(
                    "videoSummary",
                    bundle
                )
            }
            1 -> {
                // A local copy that the type check below may replace. The shared ObjectRef carries
                // the replacement back to whoever holds the same reference.
                var viewTypeTitle = first as String
                val content = item as Content
                @Suppress("UNCHECKED_CAST")
                val _viewTypeTitle = second as Ref.ObjectRef<String>
                val holder = third as LearnChapterItemViewHolder
                val navigationListener = fourth as NavigationListener?

                Logger.error("viewTypeTitle : $viewTypeTitle")
                // The thumbnail is taken only when it is non-blank and no thumbnail is recorded
                // yet.
                content.thumb?.let {
                    if (it.isNotBlank()) {
                        if (PageSessionIdData.sourceThumb == null) {
                            PageSessionIdData.sourceThumb = it
                        }
                    }
                }

                // Matching ignores case and runs top-down, so a type containing both "Learn" and
                // "Practice" maps to the learn key. For example, "practice_book" gives
                // PracticeSubjectForBoard. A non-null type that matches nothing still writes the
                // constructor's title into the ref, while a null type leaves both untouched.
                content.type?.let { type ->
                    viewTypeTitle = when {
                        type.contains(
                            "Learn",
                            true
                        ) -> "LearnSubjectForBoard"
                        type.contains(
                            "Practice",
                            true
                        ) -> "PracticeSubjectForBoard"
                        type.contains(
                            "Test",
                            true
                        ) -> "TestSubjectForBoard"
                        else -> viewTypeTitle
                    }
                    _viewTypeTitle.element = viewTypeTitle
                }
                // The reference key is read from the shared ref, so with a null type it is
                // whatever the ref already held, which may differ from the first argument.
                if (PageSessionIdData.sourceReference == PageSessionIdData.sourceReferenceDefault) {
                    PageSessionIdData.sourceReference =
                        SectionConfigHelper.getSectionReference(
                            _viewTypeTitle.element
                        )
                }
                val bundle = Bundle()
                // The Content is kept in the shared ContentHolder as well as sent as JSON in the
                // bundle.
                Utils.ContentHolder.content =
                    content
                bundle.putString(
                    "content_object",
                    Utils.toJson(content)
                )
                // Learn sections send a subject-wise event. Practice sections choose between the
                // big book and book events by exact type equality, unlike the contains checks
                // above. Other section types send no event.
                if (holder.sectionType == "Learn") {
                    LearnHomeSegmentUtils()
                        .trackPribeNiaSubjectwiseClickEvent(
                            content.id,
                            content.learnpathName,
                            content.title
                        )
                } else if (holder.sectionType == "Practice") {
                    if (content.type == "big_book") {
                        SegmentUtils.trackEventPracticeHomeBigBookClick(
                            content
                        )
                    } else {
                        SegmentUtils.trackEventPracticeHomeBookClick(
                            content,
                            "",
                            "",
                            "Practice Home",
                            ""
                        )
                    }
                }
                // No navigation happens when the listener is null.
                navigationListener?.navigateTo(
                    "summary",
                    bundle
                )
            }
            else -> {
                val content = item as Content
                val holder = first as LiveClassViewHolder
                val navigationListener = second as NavigationListener?
                val date = third as Ref.ObjectRef<*>
                val time = fourth as Ref.ObjectRef<*>

                Logger.log("content id - ${content.id}")
                // Registered students, matched regardless of case, leave through one of the two
                // returns below. Later code therefore runs only for other statuses or a null
                // status.
                content.studentStatus?.let {
                    if (it.equals("registered", true)) {
                        // A null start time skips the join check and goes to the pre-class page.
                        // For example, with a retryLimit of 10, 600,000 ms is added to the current
                        // time, so a class starting at 1,000,000 ms becomes joinable from 400,000
                        // ms and stays joinable after it starts.
                        content.startTime?.let {
                            // Joining opens retryLimit minutes before the start time
                            if (LocaleHelper
                                    .getTrueTime() + (AppConstants.retryLimit * 60 * 1000) >= content.startTime!!
                            ) {
                                val segmentUtilsl =
                                    LearnHomeSegmentUtils()
                                segmentUtilsl.trackLiveClassJoinNowClickEvent(
                                    if (content.subjectCode != null) content.subjectCode
                                    else content.subject,
                                    content.id,
                                    content.teacher?.id ?: "",
                                    holder.binding.titleText.text?.toString(),
                                    content.learnpathName,
                                    holder.liveClassTitle
                                )
                                // Inside the join window the holder handles the tap, and the
                                // return skips the pre-class path.
                                holder.trackLiveClassClick(navigationListener, content)
                                return
                            }
                        }
                        val segmentUtilsl =
                            LearnHomeSegmentUtils()
                        // Too early to join: the go-to-pre-class event is recorded and the class
                        // details page opens with only the content id.
                        segmentUtilsl.trackLiveClassGoToPreClassClickEvent(
                            if (content.subjectCode != null) content.subjectCode
                            else content.subject,
                            content.id,
                            content.teacher?.id ?: "",
                            holder.binding.titleText.text?.toString(),
                            content.learnpathName,
                            holder.liveClassTitle
                        )
                        navigationListener?.navigateTo(
                            "elc_details",
                            bundleOf(
                                "content_id" to content.id
                            )
                        )
                        return
                    }
                }
                val status = content.studentStatus?.let { it.lowercase() } ?: ""

                if ((status == "registered" && content.startTime?.let {
                        LocaleHelper()
                            .getTrueTime() + (AppConstants.retryLimit * 60 * 1000) >= content.startTime!!
                    } == true)) {
                    holder.trackLiveClassClick(navigationListener, content)
                } else {
                    val studentStatus = content.studentStatus?.let { it.lowercase() } ?: ""
                    // Dropped students and completed classes go to the holder's handler. Student
                    // status is compared case-insensitively, but "COMPLETED" must match exactly.
                    if (studentStatus == "dropped" || content.status == "COMPLETED") {
                        holder.trackLiveClassClick(navigationListener, content)
                    } else {
                        // Every remaining case is offered registration. The register event is
                        // sent, then the notify screen receives the class, teacher and display
                        // fields, with null values such as a missing teacher id stored as null.
                        val segmentUtilsl =
                            LearnHomeSegmentUtils()
                        segmentUtilsl.trackLiveClassRegisterNowClickEvent(
                            if (content.subjectCode != null) content.subjectCode
                            else content.subject,
                            content.id,
                            content.teacher?.id ?: "",
                            holder.binding.titleText.text?.toString(),
                            content.learnpathName,
                            holder.liveClassTitle
                        )
                        navigationListener?.navigateTo(
                            "notify_me_live_class",
                            bundleOf(
                                "content_id" to content.id,
                                "teacher_id" to content.teacher?.id,
                                "action" to "register",
                                "elc_teacher_name" to content.teacher?.name,
                                "elc_class_title" to content.title,
                                "elc_class_date" to date.element,
                                "elc_class_clock" to time.element,
                                "subject" to content.subject,
                                "subjectcode" to content.subjectCode,
                                "learnpath_name" to content.learnpathName,
                                "CONTENT_TITLE" to holder.binding.titleText.text?.toString()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Live class tile: branch 2, with holder, listener, date and time stored in first to fourth,
     * in the order the else branch casts them.
     */
    constructor(
        content: Content,
        holder: LiveClassViewHolder,
        navigationListener: NavigationListener?,
        date: Ref.ObjectRef<*>,
        time: Ref.ObjectRef<*>
    ) {
        branch = 2
        item = content
        first = holder
        second = navigationListener
        third = date
        fourth = time
    }

    /**
     * Watch-list video: branch 0, with the screen name and cType driving the event choice and the
     * holder supplying the bundle data.
     */
    constructor(
        data: LiveClassModel,
        screenName: String,
        cType: String,
        viewTypeTitle: String,
        holder: HomeWatchListViewHolder
    ) {
        branch = 0
        item = data
        first = screenName
        second = cType
        third = viewTypeTitle
        fourth = holder
    }

    /**
     * Learn chapter item: branch 1, with the title in first, the shared title ref in second, the
     * holder in third and the nullable listener in fourth.
     */
    constructor(
        viewTypeTitle: String,
        content: Content,
        _viewTypeTitle: Ref.ObjectRef<String>,
        holder: LearnChapterItemViewHolder,
        navigationListener: NavigationListener?
    ) {
        branch = 1
        first = viewTypeTitle
        item = content
        second = _viewTypeTitle
        third = holder
        fourth = navigationListener
    }
}
