/*
 * Routes clicks from ten screens and list rows through one View.OnClickListener. Each secondary
 * constructor stores a fixed kind number plus two objects. onClick switches on kind, casts target
 * and payload back to the types that constructor took, and runs that screen's handler. Handlers
 * forward to a callback held by an adapter, holder or dialog, navigate with a Bundle of content
 * fields, or update views and selection state. The casts depend on target and payload keeping the
 * order each constructor passed them, so a mismatch shows up only as a ClassCastException when the
 * view is clicked.
 */
package app.click

import android.os.Bundle
import android.view.View
import app.adapters.ExamAdapter2
import analytics.AttemptStatusAdapter
import app.databinding7.TestFeedbackFragmentBinding
import app.databinding7.SummaryBinding
import app.binding3.ProfileFormBinding
import app.listadapters.PaymentHistoryAdapter
import app.test2.TestCustomScreenDialog
import achieve.viewholder.AchieveHomeViewHolder
import analytics2.LiveClassEventTracker
import bundles.BundleUtils
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.TestFeedbackSegment
import com.zalnonia.jioembibe.home.model.TopicRevisionChildModel
import com.zalnonia.jioembibe.mobile.embibeliveclasses.view.ELCDetailFragment
import com.zalnonia.jioembibe.onboarding.domain.Order
import com.zalnonia.jioembibe.stylekit.model.AchieveHomeData
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.zalnonia.monetisation.ui.billing.BillingFormFragment
import homework.holders.TabItemHolder

/** Click listener shared by several screens; [kind] selects which handler runs. */
class ClickDispatcher4 private constructor(
    val kind: Int,
    val target: Any?,
    val payload: Any,
) : View.OnClickListener {

    /**
     * Each constructor pins kind to one branch of onClick; for kinds 1 and 5 the model object is
     * passed as target and the fragment or holder as payload, the reverse of most others.
     */
    constructor(adapter: TopicRevisionAdapter, item: TopicRevisionChildModel) : this(0, adapter, item)
    constructor(item: LiveClassModel, fragment: ELCDetailFragment) : this(1, item, fragment)
    constructor(adapter: ExamAdapter2, holder: ExamAdapter2.ExamViewHolder) : this(2, adapter, holder)
    constructor(adapter: PaymentHistoryAdapter, order: Order) : this(3, adapter, order)
    constructor(holder: AchieveHomeViewHolder, data: AchieveHomeData) : this(4, holder, data)
    constructor(item: SummaryResponseItem, holder: TabItemHolder) : this(5, item, holder)
    constructor(fragment: TestFeedbackFragment, binding: TestFeedbackFragmentBinding) : this(6, fragment, binding)
    constructor(adapter: AttemptStatusAdapter, holder: AttemptStatusAdapter.AttemptStatusViewHolder) : this(7, adapter, holder)
    constructor(binding: Any?, dialog: TestCustomScreenDialog) : this(8, binding, dialog)
    constructor(fragment: BillingFormFragment, binding: ProfileFormBinding) : this(9, fragment, binding)

    /**
     * Runs the branch chosen by kind; any other kind does nothing.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter = target as TopicRevisionAdapter
                val item = payload as TopicRevisionChildModel
                adapter.onItemClick?.invoke(item)
            }
            1 -> {
                val item = target as LiveClassModel
                val fragment = payload as ELCDetailFragment
                // start and end stay empty strings when the formatted label is null or cannot be
                // split, and they feed the elc_class_date and elc_class_clock extras below.
                var start = ""
                var end = ""
                val dateTime = Utils.formatDateTimeLabel(item.startTime)
                if (dateTime != null) {
                    try {
                        // The label is read as two halves joined by a pipe; with no pipe, split
                        // yields one part, parts[1] throws, and the catch leaves start holding the
                        // whole label and end empty.
                        val parts = dateTime.split("|")
                        if (parts.isNotEmpty()) {
                            start = parts[0]
                            end = parts[1]
                        }
                    } catch (e: Exception) {
                        end = ""
                    }
                }
                // The live class button is tracked only when the fragment's binding is non-null.
                fragment.binding?.run {
                    LiveClassEventTracker.trackLiveClassButton(
                        toolbar?.ratingText?.text.toString(), fragment.screenName.toString(), item,
                        com.zalnonia.jioembibe.common.domain.segment.utils.Utils.getFeatureName("HEROBANNER_RENLEREL")
                    )
                }
                var action = "register"
                // A null studentStatus does not equal "unregistered", so it enters this block, and
                // unless the class is COMPLETED it ends as an unregister request.
                if (item.studentStatus?.lowercase() != "unregistered" || item.status == "COMPLETED") {
                    // && binds tighter than ||, so this reads: registered with a start time no
                    // later than now plus retryLimit * 60 * 1000, or dropped, or completed.
                    // Example: retryLimit 10 adds 600000 to the current time, so a registered
                    // class starting 500000 later opens the web view.
                    if (item.studentStatus?.lowercase() == "registered" && item.startTime != null &&
                        LocaleHelper().getCurrentTime() + AppConstants.retryLimit * 60 * 1000 >= item.startTime!! ||
                        item.studentStatus?.lowercase() == "dropped" || item.status == "COMPLETED"
                    ) {
                        // Opening the class passes the full content description, takes teacher
                        // fields from the first teacher only, and returns so no notify request is
                        // sent.
                        val bundle = BundleUtils.toBundle(
                            *arrayOf(
                                "content_id" to item.id,
                                "content_url" to item.meetingDetails?.url,
                                "subject" to item.subject,
                                "subject_code" to item.subjectCode,
                                "liveclass_type" to item.status,
                                "teacher_id" to item.teachers?.firstOrNull()?.id,
                                "CONTENT_TITLE" to item.title,
                                "learnpath_name" to item.learnpathName,
                                "content_status" to item.status,
                                "elc_teacher_name" to item.teachers?.firstOrNull()?.name,
                                "content_thumb" to item.teachers?.firstOrNull()?.image,
                                "elc_class_description" to item.description,
                                "FREE_LIVE_CLASSES" to item.isFree
                            )
                        )
                        fragment.navigateTo("to_live_class_web_view", bundle)
                        return
                    }
                    // Reached when registered but the start time is still beyond the window, so
                    // the tap becomes an unregister request.
                    action = "unregister"
                }
                // Register and unregister share this extras bundle; only the action value differs.
                val data = BundleUtils.toBundle(
                    *arrayOf(
                        "content_id" to item.id,
                        "CONTENT_TITLE" to if (item.title?.isEmpty() == true) "" else item.title,
                        "teacher_id" to item.teachers?.firstOrNull()?.id,
                        "action" to action,
                        "elc_teacher_name" to item.teachers?.firstOrNull()?.name,
                        "elc_class_title" to if (item.title?.isEmpty() == true) "" else item.title,
                        "elc_class_date" to start,
                        "elc_class_clock" to end,
                        "subject" to item.subject,
                        "subject_code" to item.subjectCode
                    )
                )
                // No request is sent when the class id is null; the id is passed twice, and
                // subjectCode falls back to subject.
                item.id?.let {
                    fragment.sendNotifyMeRequest(
                        it, item.teachers?.firstOrNull()?.id ?: "", item.title ?: "",
                        action, item.subjectCode ?: item.subject, it,
                        item.learnpathName, "HEROBANNER_RENLEREL", data, item.title)
                }
            }
            2 -> {
                val adapter = target as ExamAdapter2
                val holder = payload as ExamAdapter2.ExamViewHolder
                // The callback receives the row at the holder's current adapter position before
                // the selection changes.
                adapter.onItemClick?.invoke(adapter.list[holder.adapterPosition])

                val pos: Int = holder.adapterPosition
                // Selection toggle: with row 2 selected, tapping row 5 stores 5 and redraws rows 2
                // and 5; tapping row 5 again resets the selection to -1 and redraws only row 5.
                if (adapter.selectedPosition != pos) {
                    val lastSelectedPosition: Int = adapter.selectedPosition
                    adapter.selectedPosition = pos
                    adapter.notifyItemChanged(lastSelectedPosition)
                } else {
                    adapter.selectedPosition = -1
                }

                adapter.notifyItemChanged(pos)
            }
            3 -> {
                val adapter = target as PaymentHistoryAdapter
                val order = payload as Order
                // Only the order id is handed to the adapter's callback.
                adapter.onItemClick?.invoke(order.orderId)
            }
            4 -> {
                val holder = target as AchieveHomeViewHolder
                val data = payload as AchieveHomeData
                holder.listener.onPageNavigationRequest("view_journey_details", data)
            }
            5 -> {
                val item = target as SummaryResponseItem
                val holder = payload as TabItemHolder
                // The summary screen gets the bundle id, xpath and title, plus the whole item
                // serialized to JSON under summary_page_data.
                val bundle = Bundle().apply {
                    putString("content_id", item.bundleId)
                    putString("XPATH", item.xpath)
                    putString("TEST_TITLE", item.title)
                    putString("summary_page_data", Utils.toJson(item))
                }
                // Nothing happens if the holder has no callback.
                holder.callback?.navigateTo("test_summary", bundle)
            }
            6 -> {
                val fragment = target as TestFeedbackFragment
                val binding = payload as TestFeedbackFragmentBinding
                // Only a positive average time opens the detail screen; zero or less shakes the
                // average-time card instead, and only while the fragment has a context.
                if (fragment.averageTimeTaken > 0.0) {
                    TestFeedbackSegment().trackAverageTimeTakenPerQuestionClick(
                        fragment.questionCount,
                        fragment.testId, fragment.sectionCount,
                        fragment.timeSpent
                    )
                    // subjectSummary and the duration extra are set before navigating so the
                    // detail screen receives them; a missing response gives a duration of 0.0.
                    fragment.viewModel?.subjectSummary = "time_taken"
                    fragment.extras.putDouble(
                        "duration",
                        ((fragment.viewModel?.testQuestionResponse?.duration ?: 0)).toDouble()
                    )
                    fragment.navigateToScreen(
                        "test_feedback_detail", fragment.extras
                    )
                } else fragment.context?.let {
                    Utils.shakeView(binding.cvAvgTimeTaken, it)
                }
            }
            7 -> {
                val adapter = target as AttemptStatusAdapter
                val holder = payload as AttemptStatusAdapter.AttemptStatusViewHolder
                // A locked section swallows the click; a null section counts as unlocked.
                if (adapter.section?.isLocked != true) adapter.onQuestionClick?.invoke(
                    adapter.questions[holder.adapterPosition]
                )
            }
            8 -> {
                // The binding is nullable, so with no binding only the dialog steps run: the
                // dialog becomes non-cancelable and the submit_test event is tracked.
                val binding = target as SummaryBinding?
                val dialog = payload as TestCustomScreenDialog
                Unit.also {
                    // INVISIBLE keeps the subtitle's space, so the layout does not shift while the
                    // progress view appears.
                    binding?.subtitleText?.setVisibility(View.INVISIBLE)
                    binding?.progressThree?.setVisibility(View.VISIBLE)
                    binding?.titleText?.setEnabled(false)
                    dialog.setCancelable(false)
                    dialog.resultCallback?.trackEvent("submit_test")
                }
            }
            9 -> {
                val fragment = target as BillingFormFragment
                val binding = payload as ProfileFormBinding
                // Expands or collapses the billing profile container together with its arrow icon.
                fragment.toggleSection(binding.cyContainerBillingProfile, binding.ivBillingProfileArrow)
            }
            else -> {}
        }
    }
}
