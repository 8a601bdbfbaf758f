/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each public
 * constructor stores a fixed integer code and two objects, and onClick switches on that code,
 * casts the objects back to the types that constructor accepted, and runs the matching handler.
 * Most handlers forward to a listener or callback held by the adapter, view holder or fragment;
 * others update that screen's own state and views directly. Instances share no state, and kind,
 * target and payload are only ever set together through the private constructor, which is what
 * keeps each cast in onClick valid.
 */
package app.click

import achieve.viewholder.AchieveHomeViewHolder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import analytics.ChartLegendAdapter
import app.databinding6.IconTextBinding
import app.explore.adapter.SuccessStoriesAdapter
import app.notifications.UserSession
import app.onboarding.goals.SettingsDialogListener
import app.testresult.adapters.TopicDetailAdapter
import app.timeline.viewholder.ListenerContextHolder
import bundles.BundleUtils
import cards.PlayerViewHolder
import com.zalnonia.core.data.LanguageModel
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.Data
import com.zalnonia.jioembibe.common.domain.model.home.SyllabusCoverage
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.home.model.QuestionRevisionChildModel
import com.zalnonia.jioembibe.mobile.achieve.model.SuccessStoriesSocialData
import com.zalnonia.jioembibe.onboarding.view.fragments.goals.FntSelectLanguageFragment
import com.zalnonia.jioembibe.stylekit.model.AchieveHomeData
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.SelectConfigurationsFragment
import com.zalnonia.jioembibe.track.domain.PracticeActivityItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yellowmessenger.ymchat.YellowBotWebviewFragment
import app.adapter.MyProgressCard
import app.util2.FeatureFlags2
import logging.Logger
import java.util.Objects

/**
 * Shared click listener: [kind] selects which screen-specific handler runs,
 * [target] and [payload] carry the objects that handler needs.
 */
class ClickDispatcher2 private constructor(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?
) : View.OnClickListener {

    /**
     * Kind codes are not in declaration order (5 before 4, 9 before 8), so each handler in onClick
     * must use the same code as its constructor; code 11 has no branch of its own and reaches the
     * else branch.
     */
    constructor(a: RevisionChildAdapter, b: QuestionRevisionChildModel) : this(0, a, b)
    constructor(a: MyProgressCard, b: SyllabusCoverage?) : this(1, a, b)
    constructor(a: SuccessStoriesAdapter.SuccessStoryViewHolder, b: SuccessStoriesSocialData) : this(2, a, b)
    constructor(a: AchieveHomeViewHolder, b: AchieveHomeData) : this(5, a, b)
    constructor(a: FntSelectLanguageFragment, b: MutableList<LanguageModel>) : this(4, a, b)
    constructor(a: Data, b: PlayerViewHolder) : this(6, a, b)
    constructor(a: TopicDetailAdapter, b: TopicDetailAdapter.TopicViewHolder) : this(7, a, b)
    constructor(a: ChartLegendAdapter, b: ChartLegendAdapter.ChartLegendViewHolder) : this(9, a, b)
    constructor(a: SelectConfigurationsFragment, b: ArrayList<String>?) : this(8, a, b)
    constructor(a: ListenerContextHolder, b: PracticeActivityItem) : this(10, a, b)
    constructor(a: YellowBotWebviewFragment, b: BottomSheetDialog) : this(11, a, b)

    /**
     * Each branch casts target and payload to the types its constructor fixed for that kind, so a
     * listener only behaves correctly when built through the matching constructor.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = target as RevisionChildAdapter
                val item = payload as QuestionRevisionChildModel
                // Nothing happens when the adapter has no onItemClick set.
                adapter.onItemClick?.invoke(item)
            }
            // The clicked view's current text decides which level the breadcrumb steps back from:
            // topic-wise goes to chapter-wise, chapter-wise to unit-wise, unit-wise to
            // subject-wise, and subject-wise hides the list and shows the overview.
            1 -> {
                val adapter = target as MyProgressCard
                val syllabusCoverage = payload as? SyllabusCoverage
                // The loader is shown before any branch runs; of the four branches, only the
                // subject-wise one hides it again.
                val loader = adapter.syllabusCoverageParent.findViewById<View>(R.id.syllabus_coverage_loader)
                loader.visibility = View.VISIBLE
                // The clicked view must be a TextView or the cast throws.
                val textView = view as TextView
                when {
                    // Branches are tried in order and only the first whose string the text
                    // contains runs; if none matches, only the loader change above takes effect.
                    textView.text.contains(adapter.parent.resources.getString(R.string.topicwise_coverage)) -> {
                        textView.text = adapter.parent.resources?.getString(R.string.chapterwise_coverage).toString()
                        val listener = adapter.listener
                        if (listener != null) {
                            // Subject and chapter come from UserSession, with null read as an
                            // empty string, while topic is passed empty.
                            val subject = UserSession.pendingDetail ?: ""
                            val chapter = UserSession.pendingHint ?: ""
                            val topic = ""
                            listener.onChapterSelected(subject, chapter, topic)
                        }
                        // syllabusCoverage must be non-null here or the !! throws; the formatted
                        // percent is parsed as a float and truncated, so "72.6" gives 72, and a
                        // null result from formatPercent gives 0.
                        val intValue = adapter.formatPercent(syllabusCoverage!!.overallCoverage)?.toFloat()?.toInt() ?: 0
                        SegmentUtils.MyProgress.trackEventChapterWiseCoverageBackClick(intValue)
                    }
                    textView.text.contains(adapter.parent.resources.getString(R.string.chapterwise_coverage)) -> {
                        textView.text = adapter.parent.resources?.getString(R.string.unitwise_coverage).toString()
                        val listener = adapter.listener
                        if (listener != null) {
                            val subject = UserSession.pendingDetail ?: ""
                            // Only the subject is kept; chapter and topic are passed empty.
                            listener.onChapterSelected(subject, "", "")
                        }
                        // Here a null result from formatPercent throws through !! instead of
                        // falling back to 0.
                        val intValue = adapter.formatPercent(syllabusCoverage!!.overallCoverage)!!.toFloat().toInt()
                        SegmentUtils.MyProgress.trackEventChapterWiseCoverageBackClick(intValue)
                    }
                    textView.text.contains(adapter.parent.resources?.getString(R.string.unitwise_coverage).toString()) -> {
                        textView.text = adapter.parent.resources?.getString(R.string.subjectwise_coverage).toString()
                        val listener = adapter.listener
                        // Subject, chapter and topic are all passed empty; the call is skipped
                        // when no listener is set.
                        listener?.onChapterSelected("", "", "")
                        val intValue = adapter.formatPercent(syllabusCoverage!!.overallCoverage)!!.toFloat().toInt()
                        SegmentUtils.MyProgress.trackEventUnitWiseCoverageBackClick(intValue)
                    }
                    // At this last level there is no listener call and no text change; the list is
                    // swapped for the overview, the loader shown above is hidden, and a null
                    // syllabusCoverage is tolerated, reporting 0.
                    textView.text.contains(adapter.parent.resources?.getString(R.string.subjectwise_coverage).toString()) -> {
                        adapter.overViewCoverageLayout.visibility = View.VISIBLE
                        adapter.coverageListLayout.visibility = View.INVISIBLE
                        val loaderInner = adapter.syllabusCoverageParent.findViewById<View>(R.id.syllabus_coverage_loader)
                        loaderInner.visibility = View.INVISIBLE
                        val intValue = syllabusCoverage?.overallCoverage?.let { adapter.formatPercent(it) }?.toFloat()?.toInt() ?: 0
                        SegmentUtils.MyProgress.trackEventSubjectWiseBackClick(intValue)
                    }
                }
            }
            2 -> {
                val holder = target as SuccessStoriesAdapter.SuccessStoryViewHolder
                val success = payload as? SuccessStoriesSocialData
                success?.location
                Objects.requireNonNull(holder)
            }
            5 -> {
                val holder = target as AchieveHomeViewHolder
                val data = payload as AchieveHomeData
                // Only a view tagged exactly "recalib" sends the event; clicks on any other view
                // do nothing.
                if (view.tag == "recalib") {
                    val listener = holder.listener
                    listener.sendEvent("recalib", data)
                }
            }
            // With a network, continues with the language at the focused carousel position;
            // without one, shows a short custom toast asking to connect.
            4 -> {
                val fragment = target as FntSelectLanguageFragment
                val languageData = payload as MutableList<LanguageModel>
                val appContext = AppGlobals.context
                val connectivityManager = appContext.getSystemService("connectivity") as ConnectivityManager
                // From API 23 on, a device counts as connected only when the active network has
                // cellular, Wi-Fi or Ethernet transport.
                val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    } catch (e: Exception) {
                        // Any exception while reading capabilities is logged and treated as
                        // offline.
                        Logger.logError(e)
                        false
                    }
                } else {
                    // Older releases use the NetworkInfo check, where no active network means
                    // offline.
                    connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
                }
                if (isConnected) {
                    // The feature flag picks which layout manager's focused position is read; a
                    // null manager or a negative position ends the click with nothing done.
                    val position = if (FeatureFlags2.useArcLayoutManager) {
                        fragment.arcLayoutManager?.focusedPosition
                    } else {
                        fragment.arcTabLayoutManager?.focusedPosition
                    }
                    if (position != null && position >= 0) {
                        val viewModel = fragment.viewModel
                        // The position is bounded by the selected goal's exam list size, not by
                        // languageData's size, so languageData needs at least that many entries;
                        // with 3 exams, position 2 reads languageData[2] and position 3 does
                        // nothing.
                        val size = viewModel?.selectedGoal?.exam?.size ?: 0
                        if (position < size) {
                            viewModel?.languageModel = languageData[position]
                            val lang = viewModel?.languageModel
                            // The locale is saved for the linked profile's user when there is one,
                            // otherwise for the session user.
                            val linkedUserId = viewModel?.linkedProfile?.userId ?: UserSession.userId
                            LocaleHelper.saveUserLocale(lang, linkedUserId)
                            // Without a sourceName the locale is still saved but navigation does
                            // not continue.
                            if (viewModel?.sourceName != null) {
                                val currentLocale = viewModel.linkedProfile?.locale
                                val newLocale = viewModel.languageModel?.languageCode
                                // Continues at once if the locale is unchanged or the CTA is
                                // already enabled; otherwise the first click shows the device
                                // language settings dialog and sets isCtaEnabled, so a second
                                // click with the same choice continues.
                                if (currentLocale == newLocale || fragment.isCtaEnabled) {
                                    fragment.onContinue()
                                } else {
                                    Utils.showDialog(
                                        "device_language_settings",
                                        fragment.childFragmentManager,
                                        SettingsDialogListener(fragment)
                                    )
                                    fragment.isCtaEnabled = true
                                }
                            }
                        }
                    }
                } else {
                    val inflater = fragment.layoutInflater
                    val context = fragment.requireContext()
                    val message = fragment.getString(R.string.please_connect_to_internet)
                    val binding = IconTextBinding.inflate(inflater)
                    binding.labelText.text = message
                    val toastLayout = binding.root
                    // The toast uses the application context and takes the inflated icon-and-text
                    // layout as its custom view.
                    val toast = Toast(AppGlobals.context)
                    toast.setDuration(Toast.LENGTH_SHORT)
                    toast.setView(toastLayout)
                    toast.show()
                }
            }
            // Here target holds the live class data and payload the view holder, the reverse of
            // the adapter-then-holder order used by the other kinds.
            6 -> {
                val liveClassData = target as Data
                val holder = payload as PlayerViewHolder
                Logger.log("Live share class details $liveClassData")
                val listener = holder.callback
                if (listener != null) {
                    // Teacher fields come from the first teacher only; with no teachers the id
                    // becomes an empty string while the name and image stay null.
                    val teacherId = liveClassData.teachers?.firstOrNull()?.id ?: ""
                    // Subject code falls back to the subject name, then to an empty string.
                    val sub = liveClassData.subjectCode ?: liveClassData.subject ?: ""
                    val title = ""
                    // An empty title is replaced with the empty title string, while a null title
                    // stays null.
                    val elcClassTitle = if (liveClassData.title?.isEmpty() == true) title else liveClassData.title
                    val teacherName = liveClassData.teachers?.firstOrNull()?.name
                    val contentThumb = liveClassData.teachers?.firstOrNull()?.image
                    val elcDescription = liveClassData.description
                    // Nothing is sent when the holder has no callback.
                    listener.navigateTo(
                        "to_share_live_class",
                        BundleUtils.toBundle(
                            "content_id" to liveClassData.id,
                            "teacher_id" to teacherId,
                            "subject_code" to sub,
                            "learnpath_name" to liveClassData.learnpathName,
                            "content_status" to liveClassData.status,
                            "elc_class_title" to elcClassTitle,
                            "elc_teacher_name" to teacherName,
                            "subject" to liveClassData.subject,
                            "content_thumb" to contentThumb,
                            "elc_class_description" to elcDescription
                        )
                    )
                }
            }
            7 -> {
                val adapter = target as TopicDetailAdapter
                val holder = payload as TopicDetailAdapter.TopicViewHolder
                val clickListener = adapter.onItemClickListener
                if (clickListener != null) {
                    // The item is read at the holder's adapter position at click time, not at a
                    // position captured when the listener was made.
                    val item = adapter.items.get(holder.getAdapterPosition())
                    clickListener.invoke(item)
                }
            }
            9 -> {
                val adapter = target as ChartLegendAdapter
                Objects.requireNonNull(adapter)
            }
            // Each click lowers totalChapterCount by one, stopping at 0, then shows the entry at
            // that index; a count of 3 selects chapters[2], and counts of 1 or 0 both select
            // chapters[0].
            8 -> {
                val dialog = target as SelectConfigurationsFragment
                val chapters = payload as? MutableList<String>
                if (dialog.totalChapterCount >= 1) {
                    dialog.totalChapterCount = dialog.totalChapterCount - 1
                }
                // A null list gives null, which negativeMarks stores as an empty string; an index
                // past the list's end throws.
                val selected = chapters?.get(dialog.totalChapterCount)
                dialog.negativeMarks = selected.orEmpty()
                val binding = dialog.binding
                // The title is updated only when the binding and its included score view exist.
                binding?.includeScore?.title?.let { title ->
                    title.text = selected
                }
                val marks = dialog.negativeMarks
                // The stored value is tracked, so a null list is reported as an empty string.
                SegmentUtils.trackEventCreateTestSelectTestSettingIncorrectAnswerMarksClick(marks)
            }
            10 -> {
                val holder = target as ListenerContextHolder
                val activity = payload as PracticeActivityItem
                holder.listener.onPracticeItemClick(activity)
            }
            else -> {
                // Handles kind 11 and any other code, passing the fragment, its bottom sheet
                // dialog and the clicked view to the static handler.
                YellowBotWebviewFragment.onDialogConfirmClick(
                    target as YellowBotWebviewFragment,
                    payload as BottomSheetDialog,
                    view
                )
            }
        }
    }
}
