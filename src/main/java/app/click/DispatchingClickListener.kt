/*
 * Runs one of eight click actions from a single View.OnClickListener: it stores an integer
 * selector and three untyped values, and on each click casts the values back to the types that the
 * matching constructor took. The actions are resuming or pausing a video download, opening a test
 * summary, playing the sincerity-score video, choosing an exam, choosing a profile, picking a
 * filter chip, opening a subject, and expanding a benefit card. The primary constructor is
 * private, so the only way in is through the typed secondary constructors, and each of them stores
 * a selector that matches its own values. Most branches write shared PageSessionIdData fields or
 * send a tracking event before navigating through a listener.
 */
package app.click

import android.os.Bundle
import android.util.Log
import android.view.View
import adapters.FeatureCardViewHolder
import app.analytics4.SectionConfigHelper
import benefits.Benefits
import app.section3.CardViewHolder
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.model.home.Data
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.HomeHeroBannerSegment
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeSegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnTopicSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.learn.topic.view.TopicSummaryFragment
import com.zalnonia.jioembibe.mobile.domain.result.RelatedExam
import com.zalnonia.jioembibe.videoplayer.download.model.DownloadContentModel
import com.zalnonia.jioembibe.videoplayer.download.service.ZalnoniaDownloadService
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.material.chip.Chip
import com.google.gson.internal.LinkedTreeMap
import app.download.MyDownloadsHelper
import app.explore.adapter.CrossGradeSearchAdapter
import holders.SummaryViewHolder
import home.card2.HomeItemViewHolder
import kotlin.jvm.internal.Ref
import app.webbridge.FilterController
import app.webbridge.NavigationListener
import adapters2.ProfileSelectAdapter
import app.notifications.UserSession

/**
 * Click listener shared by several screens. Each constructor fixes the
 * [discriminator] that selects which action [onClick] runs with the three
 * captured values.
 */
class DispatchingClickListener private constructor(
    @JvmField val discriminator: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : View.OnClickListener {

    /**
     * Download action; the model may be null, in which case every metadata field saved on pause is
     * null.
     */
    constructor(
        finalDownload: Download,
        adapter: DownloadedVideoAdapter,
        model: DownloadContentModel?
    ) : this(D_DOWNLOAD, finalDownload, adapter, model)

    constructor(
        viewTypeTitle: String,
        data: Data,
        viewHolder: HomeItemViewHolder
    ) : this(D_OPEN_DEEPLINK, viewTypeTitle, data, viewHolder)

    constructor(
        fragment: TopicSummaryFragment,
        data: LinkedTreeMap<*, *>,
        keyName: Ref.ObjectRef<*>
    ) : this(D_SINCERITY, fragment, data, keyName)

    constructor(
        adapter: CrossGradeSearchAdapter,
        grade: RelatedExam,
        holder: CrossGradeSearchAdapter.CrossGradeViewHolder
    ) : this(D_SELECT_EXAM, adapter, grade, holder)

    constructor(
        holder: ProfileSelectAdapter.ProfileViewHolder,
        adapter: ProfileSelectAdapter,
        linkedProfile: LinkedProfile
    ) : this(D_SELECT_PROFILE, holder, adapter, linkedProfile)

    constructor(
        filterController: FilterController?,
        chip: Chip,
        holder: SummaryViewHolder
    ) : this(D_TOGGLE_FILTER, filterController, chip, holder)

    constructor(
        holder: CardViewHolder,
        content: Content,
        listener: NavigationListener?
    ) : this(D_OPEN_SUBJECT, holder, content, listener)

    constructor(
        holder: FeatureCardViewHolder,
        item: Benefits,
        context: String
    ) : this(D_TOGGLE_BENEFIT_CARD, holder, item, context)

    override fun onClick(view: View) {
        when (discriminator) {
            D_DOWNLOAD -> {
                // A stopped download is resumed and the service is started, a running one has its
                // progress saved and is then paused, and any other state does nothing.
                val finalDownload = first as Download
                val adapter = second as DownloadedVideoAdapter
                val model = third as DownloadContentModel?
                if (finalDownload.state == Download.STATE_STOPPED) {
                    // Adding the same request again with STOP_REASON_NONE clears its stop reason,
                    // so the manager resumes it.
                    adapter.downloadManager.addDownload(
                        finalDownload.request,
                        Download.STOP_REASON_NONE
                    )
                    // Starting a plain service can throw IllegalStateException when the app may
                    // not start background services, so the fallback starts it as a foreground
                    // service.
                    try {
                        DownloadService.start(
                            adapter.context,
                            ZalnoniaDownloadService::class.java
                        )
                    } catch (e: IllegalStateException) {
                        DownloadService.startForeground(
                            adapter.context,
                            ZalnoniaDownloadService::class.java
                        )
                    }
                    // After resuming, downloads are limited to unmetered networks; the false
                    // argument sends this without asking for a foreground start.
                    val requirements = Requirements(
                        Requirements.NETWORK_UNMETERED
                    )
                    DownloadService.sendSetRequirements(
                        adapter.context,
                        ZalnoniaDownloadService::class.java,
                        requirements,
                        false
                    )
                } else if (finalDownload.state == Download.STATE_DOWNLOADING) {
                    // Progress is saved before the pause, and toInt truncates it, so 42.7 percent
                    // is stored as 42.
                    val mdh = MyDownloadsHelper.getInstance(adapter.context)
                    mdh.saveDownload(
                        model?.url_id,
                        UserSession.instance.getUserId(),
                        model?.image_path,
                        model?.videoId,
                        model?.videoType,
                        model?.learnPathName,
                        model?.title,
                        model?.bg_url,
                        model?.zalnonia_url,
                        model?.subject_name,
                        finalDownload.percentDownloaded.toInt()
                    )
                    // A non-zero stop reason pauses the running download
                    adapter.downloadManager.addDownload(
                        finalDownload.request,
                        1
                    )
                }
            }
            D_OPEN_DEEPLINK -> {
                val viewTypeTitle = first as String
                val data = second as Data
                val viewHolder = third as HomeItemViewHolder
                // The view type title is logged at error level on every click.
                Log.e("HomeTestItemViewHolder ", viewTypeTitle)
                // The section reference is set only while it still holds its default, so the first
                // click after a reset decides the source and later clicks keep it.
                if (PageSessionIdData.sourceReference == PageSessionIdData.sourceReferenceDefault) {
                    PageSessionIdData.sourceReference =
                        SectionConfigHelper.getSectionReference(
                            viewTypeTitle
                        )
                }
                // The thumbnail is recorded only when it is non-blank and no thumbnail is already
                // stored.
                if (!data.thumbUrl.isNullOrBlank()) {
                    if (PageSessionIdData.sourceThumb == null) {
                        PageSessionIdData.sourceThumb = data.thumbUrl
                    }
                }
                // Both "custom_test" and "customtest" match, ignoring case; any other test type
                // leaves sourceTitle as it was.
                if (data.testType != null && (data.testType.equals(
                        "custom_test",
                        ignoreCase = true
                    ) || data.testType.equals("customtest", ignoreCase = true))
                ) {
                    PageSessionIdData.sourceTitle = data.title
                }
                // The subtype is overwritten on every click, unlike the guarded fields above.
                PageSessionIdData.subtype = "Normal"
                val testBundle = Bundle()
                testBundle.putString("content_id", data.objectId)
                testBundle.putString("type", data.testType)
                // The event takes bundleCode from data, but its type, title and learnpath come
                // from the holder's content, so the two objects must describe the same test.
                UserHomeSegment()
                    .trackTakenTestClickEvent(
                        data.bundleCode,
                        viewHolder.content.test_type,
                        viewHolder.content.title,
                        viewHolder.content.learnpathName
                    )
                val navigationListener = viewHolder.listener
                // With no listener, the event is still sent but nothing is opened.
                navigationListener?.navigateTo("test_summary", testBundle)
            }
            D_SINCERITY -> {
                val fragment = first as TopicSummaryFragment
                val data = second as LinkedTreeMap<Any, Any>
                val keyName = third as Ref.ObjectRef<Any>
                // The video opens before any check, so a missing view model or content only skips
                // the tracking event and never the navigation.
                fragment.openVideoPage(
                    fragment.sincerityCooboUrl,
                    "from_sincerity_score",
                    "Topic",
                    false
                )
                val mViewModel = fragment.mViewModel
                // This returns from onClick without tracking when either the view model or its
                // content is null.
                val content =
                    mViewModel?.content ?: return
                val learnTopicSummarySegment = LearnTopicSummarySegment()
                // A null content code is tracked as an empty string.
                val contentCode = fragment.contentCode ?: ""
                // The key held in keyName selects a nested map from data, and its "text" entry
                // becomes the tracked name; a missing key or entry gives an empty name.
                var entry: LinkedTreeMap<Any, Any>? =
                    data.get(keyName.element) as LinkedTreeMap<Any, Any>?
                val name = (entry?.get("text") ?: "") as String
                learnTopicSummarySegment.trackSincerityScoreVideoClick(
                    contentCode,
                    name,
                    content.learnpathName ?: ""
                )
            }
            D_SELECT_EXAM -> {
                val adapter = first as CrossGradeSearchAdapter
                val grade = second as RelatedExam
                val holder = third as CrossGradeSearchAdapter.CrossGradeViewHolder
                // The callback gets the exam before the selection fields change, so it sees the
                // previous selection.
                if (adapter.onExamSelected != null) {
                    adapter.onExamSelected!!.invoke(grade)
                }
                // The selection is read from the holder's current adapter position at click time,
                // not from the position the row had when it was bound.
                adapter.selectedPosition = holder.adapterPosition
                // The previous row is redrawn so its highlight clears, where -1 means nothing was
                // selected yet; picking row 4 after row 2 redraws row 2 and then row 4.
                if (adapter.lastSelectedIndex != -1) {
                    adapter.notifyItemChanged(adapter.lastSelectedIndex)
                }
                adapter.lastSelectedIndex = adapter.selectedPosition
                // A null display name sets the search text to an empty string.
                adapter.searchText = grade.exam_display_name ?: ""
                adapter.notifyItemChanged(adapter.selectedPosition)
            }
            D_SELECT_PROFILE -> {
                val holder = first as ProfileSelectAdapter.ProfileViewHolder
                val adapter = second as ProfileSelectAdapter
                val linkedProfile = third as LinkedProfile
                // The tapped row's mark is shown at once, before the adapter rebinds that row.
                holder.binding.imageView2.visibility = View.VISIBLE
                adapter.selectedPosition = holder.adapterPosition
                // The previous current row is redrawn; the assignment inside is repeated just
                // below, so currentUserPosition ends equal to selectedPosition in both cases.
                if (adapter.currentUserPosition != -1) {
                    adapter.notifyItemChanged(adapter.currentUserPosition)
                    adapter.currentUserPosition = adapter.selectedPosition
                }
                adapter.currentUserPosition = adapter.selectedPosition
                adapter.notifyItemChanged(adapter.selectedPosition)
                // The callback is told about the profile only after both rows are queued for
                // redraw.
                holder.callback.onProfileSelected(linkedProfile)
            }
            D_TOGGLE_FILTER -> {
                val filterController = first as FilterController?
                val chip = second as Chip
                val holder = third as SummaryViewHolder
                // The chip's label and the holder's position go to the controller as strings; a
                // null controller makes the click do nothing.
                filterController?.onChipSelected(chip.text.toString(), holder.position.toString())
            }
            D_OPEN_SUBJECT -> {
                val holder = first as CardViewHolder
                val content = second as Content
                val listener = third as NavigationListener?
                HomeHeroBannerSegment()
                    .trackSubjectCardClickEvent(
                        holder.tag ?: "", content.title, if (!content.code.isNullOrEmpty()) {
                            content.code
                        } else if (!content.subjectCode.isNullOrEmpty()) {
                            content.subjectCode
                        } else content.id,
                        content.learnpathName
                    )
                val data = Bundle()
                // "All Subjects", in any case, navigates with an empty name and no subject_code;
                // every other subject also sends its name and code.
                if (content.subject.equals("All Subjects", ignoreCase = true)) {
                    data.putString("subject_name", "")
                    data.putString("subject_id", content.id)
                } else {
                    data.putString("subject_name", content.subject)
                    data.putString("subject_id", content.id)
                    data.putString("subject_code", content.subjectCode)
                }
                // With a null listener, the click is tracked but does not navigate.
                listener?.navigateTo("subject_filter", data)
            }
            else -> {
                // D_TOGGLE_BENEFIT_CARD
                val holder = first as FeatureCardViewHolder
                // This else branch catches any selector not matched above, but only the
                // benefit-card constructor stores a value that lands here.
                val item = second as Benefits
                val context = third as String
                // The holder's flag is flipped and the card is rebound with it, so repeated clicks
                // alternate between expanded and collapsed.
                holder.isExpandable = !holder.isExpandable
                holder.bind(item, holder.isExpandable, context)
            }
        }
    }

    /**
     * The selectors are private, so each value can only come from the constructor that pairs it
     * with its own argument order.
     */
    companion object {
        private const val D_DOWNLOAD: Int = 0
        private const val D_OPEN_DEEPLINK: Int = 1
        private const val D_SINCERITY: Int = 2
        private const val D_SELECT_EXAM: Int = 3
        private const val D_SELECT_PROFILE: Int = 4
        private const val D_TOGGLE_FILTER: Int = 5
        private const val D_OPEN_SUBJECT: Int = 6
        private const val D_TOGGLE_BENEFIT_CARD: Int = 7
    }
}
