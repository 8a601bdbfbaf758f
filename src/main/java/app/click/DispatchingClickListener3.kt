/*
 * Routes clicks from many unrelated screens through one View.OnClickListener that stores an
 * integer kind plus two untyped references. Each public constructor fixes the kind (0 to 10) and
 * the order of its two arguments. onClick switches on the kind and casts the references back to
 * the types that constructor took. The private primary constructor keeps kind and argument types
 * matched, so those casts line up. The handlers navigate through listeners or fragments, send
 * analytics events, toggle views, or update adapter selection. The listener keeps no state of its
 * own; every effect goes into the referenced objects.
 */
package app.click

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.model.home.Data
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.GenerateDiagnosticSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.TestTakingSegmentUtils
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.stylekit.model.AchieveHomeData
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.zalnonia.jioembibe.test_migrated.model.ChapterInfoResult
import com.zalnonia.jioembibe.test_migrated.view.activity.LightModeTestActivity
import com.zalnonia.monetisation.ui.billing.BillingFormFragment
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import bundles.BundleUtils
import app.test2.TestCustomScreenDialog
import app.binding3.ProfileFormBinding
import app.databinding7.TestFeedbackFragmentBinding
import app.databinding7.SummaryBinding3
import adapters2.ProfileSelectAdapter2
import analytics.ChapterSummaryAdapter
import analytics2.EventTracker
import analytics2.SectionClickTracker
import achieve.viewholder.AchieveHomeViewHolder
import tileclick.ListenerViewHolder
import app.cards.SecondaryComponentViewHolder
import app.home.ui2.CardItemHolder

// The kind selects which click handler runs; it is set by the constructor used.
class DispatchingClickListener3 private constructor(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : View.OnClickListener {

    /**
     * Kind 3 forwards the item to the view holder's listener under the "test_title" key.
     */
    constructor(viewHolder: ListenerViewHolder, item: AchieveHomeData) : this(3, viewHolder, item)

    constructor(viewHolder: AchieveHomeViewHolder, item: AchieveHomeData) : this(5, viewHolder, item)

    constructor(content: Section, viewHolder: SecondaryComponentViewHolder) : this(6, content, viewHolder)

    constructor(data: Data, holder: CardItemHolder) : this(1, data, holder)

    /**
     * Kind 10 has no arm of its own in onClick and is handled by the else branch, which assumes
     * exactly this pair of types.
     */
    constructor(fragment: BillingFormFragment, binding: ProfileFormBinding) : this(10, fragment, binding)

    /**
     * Kind 0 expands or collapses a topic-revision parent row, or selects it first if another row
     * is selected.
     */
    constructor(
        viewHolder: TopicRevisionParentAdapter.ParentViewHolder,
        adapter: TopicRevisionParentAdapter
    ) : this(0, viewHolder, adapter)

    /**
     * The class id travels as the primary reference and is cast back to String on click.
     */
    constructor(classId: String, fragment: MainFragment) : this(2, classId, fragment)

    constructor(binding: TestFeedbackFragmentBinding, fragment: TestFeedbackFragment) : this(7, binding, fragment)

    constructor(adapter: ChapterSummaryAdapter, infoResult: ChapterInfoResult) : this(8, adapter, infoResult)

    /**
     * The binding is typed Any? here; kind 9 casts it to a nullable SummaryBinding3 only on the
     * submitted-dialog path and only when the dialog has a context.
     */
    constructor(dialog: TestCustomScreenDialog, binding: Any?) : this(9, dialog, binding)

    constructor(
        viewHolder: ProfileSelectAdapter2.ProfileViewHolder,
        linkedProfile: LinkedProfile
    ) : this(4, viewHolder, linkedProfile)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val viewHolder = primary as TopicRevisionParentAdapter.ParentViewHolder
                val adapter = secondary as TopicRevisionParentAdapter
                // Whenever the sub-list is collapsed, the parent callback receives the item at the
                // clicked position, whether or not the row is already selected.
                if (viewHolder.binding.recyclerSubItem.visibility == View.GONE) {
                    adapter.onParentClick?.invoke(adapter.items[viewHolder.adapterPosition])
                }
                // A first click on an unselected row only moves the selection; only a click on the
                // already-selected row toggles its sub-list.
                if (adapter.selectedPosition == viewHolder.adapterPosition) {
                    val binding = viewHolder.binding
                    binding.apply {
                        // Despite the name, this holds the row's itemView and is used only to
                        // reach resources.
                        val context = viewHolder.itemView
                        val position = viewHolder.adapterPosition
                        // Rows with no topics never toggle, and their icon stays as it is.
                        if (adapter.items[position].topics.size > 0) {
                            if (recyclerSubItem.visibility == View.GONE) {
                                recyclerSubItem.visibility = View.VISIBLE
                                // The minus icon marks an expanded row and the plus icon a
                                // collapsed one.
                                imgLayout.setImageDrawable(context.resources.getDrawable(R.drawable.minus_bold))
                            } else if (recyclerSubItem.visibility == View.VISIBLE) {
                                recyclerSubItem.visibility = View.GONE
                                imgLayout.setImageDrawable(context.resources.getDrawable(R.drawable.plus_bold))
                            }
                        }
                    }
                } else {
                    // The old position is read before it is overwritten so both rows rebind. For
                    // example, with row 2 selected and row 5 clicked, previousItem is 2,
                    // selectedPosition becomes 5, and rows 2 and 5 are both notified.
                    val previousItem = adapter.selectedPosition
                    adapter.selectedPosition = viewHolder.adapterPosition
                    adapter.notifyItemChanged(previousItem)
                    adapter.notifyItemChanged(adapter.selectedPosition)
                }
            }

            // Kind 1 opens an achieve journey when the card has an achieve block, or the
            // assignment detail otherwise.
            1 -> {
                val data = primary as Data
                val holder = secondary as CardItemHolder
                Bundle().apply {
                    // also returns achieve itself, so the fallback runs only when achieve is null.
                    // If achieve exists but its sessionId is null, neither branch navigates.
                    data.achieve?.also {
                        it.sessionId?.let { sessionId ->
                            putString("session_id", sessionId)
                            holder.listener?.navigateTo(
                                "achieve_journey_from_school", this
                            )
                        }
                    } ?: let {
                        // The assignment goes out twice, as its id and as the whole Data object
                        // serialised to JSON through the instrumented Gson call.
                        putString("assignment_id", data.id)
                        putString(
                            "assignment_data",
                            GsonInstrumentation.toJson(Gson(), data)
                        )
                        // The click is tracked before navigation, so it is recorded even when the
                        // holder's listener is null.
                        UserHomeSegment().trackAssignmentClickEvent(data.id)
                        holder.listener?.navigateTo(
                            "assignment_detail",
                            this
                        )
                    }

                }
            }

            2 -> {
                val classId = primary as String
                val fragment = secondary as MainFragment
                // The class id is passed to the next screen under "content_id".
                val bundle = BundleUtils.bundleOf(
                    "content_id" to classId,
                    "screen" to 211
                )
                // The progress indicator is turned off before leaving the screen.
                fragment.showProgress(false)
                fragment.navigateTo("elc_details", bundle)
            }

            3 -> {
                val listenerViewHolder = primary as ListenerViewHolder
                val data = secondary as AchieveHomeData
                listenerViewHolder.listener.send(
                    "test_title",
                    data, false
                )
            }

            4 -> {
                val viewHolder = primary as ProfileSelectAdapter2.ProfileViewHolder
                val linkedProfile = secondary as LinkedProfile
                // The holder's callback receives the tapped profile directly; no selection state
                // is kept here.
                val adapter = viewHolder.callback
                adapter.onProfileSelected(linkedProfile)
            }

            5 -> {
                val holder = primary as AchieveHomeViewHolder
                val data = secondary as AchieveHomeData
                // The data is handed to the holder's listener as a "play_journey" transition.
                holder.listener.transitionModel(
                    "play_journey",
                    data
                )
            }

            6 -> {
                val item = primary as Section
                val holder = secondary as SecondaryComponentViewHolder
                val args = Bundle().apply {
                    // Nested sections are cleared before the item is serialised
                    item.sections = null
                    val jsonString = Utils.toJson(item)
                    putString("summary_page_data", jsonString)

                    // The learnpath name key is added only when the name exists, so the receiver
                    // sees it absent rather than null.
                    if (item.learning_map?.topicLearnpathName != null) {
                        putString(
                            "topic_learnpath_name",
                            item?.learning_map?.topicLearnpathName
                        )
                    }
                }
                // Tracking runs even if the holder's listener is null and navigation is then
                // skipped.
                SectionClickTracker().trackSectionClick(
                    item,
                    holder.componentName
                )
                holder.listener?.navigateTo(
                    "topic_summary",
                    args
                )
            }

            7 -> {
                val binding = primary as TestFeedbackFragmentBinding
                val fragment = secondary as TestFeedbackFragment
                // While the double-score error text is visible, the card shakes instead of
                // navigating. With no attached context nothing happens.
                if (binding.tvErrorCVDoubleScore.isVisible) {
                    fragment.context?.let { context ->
                        Utils.shakeView(binding.cvDoubleScore, context)
                    }
                } else {
                    // The "score" subject is written to the view model before navigating with the
                    // fragment's feedback bundle.
                    fragment.viewModel?.subjectSummary = "score"
                    fragment.navigateTo("test_feedback_detail", fragment.feedbackBundle)
                    // Both events share the label built from the shown score and the total. For
                    // example, tvScore "18" with totalMarks 20 gives "18/20".
                    SegmentUtils.trackEventTestFeedbackScorePaintStart(
                        "score",
                        "${binding.tvScore.text}/${binding.totalMarks}"
                    )
                    SegmentUtils.trackEventTestFeedbackScoreClick(
                        "score",
                        "${binding.tvScore.text}/${binding.totalMarks}"
                    )
                }
            }

            8 -> {
                val adapter = primary as ChapterSummaryAdapter
                val data = secondary as ChapterInfoResult
                // The chapter's code and practice URL are handed to the view model's result
                // request.
                adapter.viewModel.resultRequest(
                    data.code,
                    data.practice_url
                )
            }

            9 -> {
                val dialog = primary as TestCustomScreenDialog
                // The dialog tag separates the finished-test dialog from the cancel path of the
                // submission dialog.
                if (dialog.tag == "test_submited_dialog") {
                    dialog.resultCallback?.trackEvent("finish_test")
                    dialog.context?.let { context ->
                        if (Utils.isLargeScreen(context)) {
                            val summaryBinding = secondary as SummaryBinding3?
                            summaryBinding?.titleText?.isInvisible = true
                            summaryBinding?.progressA?.let { it.isVisible = true }
                        } else {
                            val summaryBinding = secondary as SummaryBinding3?
                            summaryBinding?.titleText?.isInvisible = true
                            summaryBinding?.subtitleText?.isEnabled = false
                            summaryBinding?.headerText?.isInvisible = true
                            summaryBinding?.progressC?.let { it.isVisible = true }
                        }
                    }
                    // The null checks guarantee that the !! operators below cannot throw; noteText
                    // is passed as it is and may be null.
                    if (dialog.hasFeedback && dialog.buttonText != null && dialog.titleText != null && dialog.subtitleText != null) {
                        GenerateDiagnosticSegmentUtils.trackPrerequisiteTestViewFeedbackButtonClick(
                            dialog.buttonText!!,
                            "Achieve Test Submission",
                            dialog.titleText!!,
                            dialog.subtitleText!!,
                            dialog.noteText
                        )
                    }
                } else {
                    // On this path the dialog's activity must be a LightModeTestActivity, or the
                    // casts throw. Any null in the metadata chain becomes the string "null"
                    // through toString.
                    TestTakingSegmentUtils.trackEventTestSubmissionClick(
                        dialog.dataObserver?.test?.testMetaInfo?.code.toString(),
                        "TQ_Submit_Test_Cancel",
                        dialog.dataObserver?.test?.testMetaInfo?.name.toString(),
                        dialog.dataObserver?.test?.testMetaInfoV2?.result?.learningMap?.learnpathName.toString(),
                        dialog.dataObserver?.test?.testMetaInfo?.testType.toString(),
                        dialog.dataObserver?.test?.testMetaInfo?.code.toString(),
                        TestTakingSegmentUtils.testTakingTestSubmissionFeatureName,
                        (dialog.activity as LightModeTestActivity).testCategory,
                        (dialog.activity as LightModeTestActivity).achieveSessionId,
                        (dialog.activity as LightModeTestActivity).generatedPajId,
                        (dialog.activity as LightModeTestActivity).numOfSteps,
                        (dialog.activity as LightModeTestActivity).testState
                    )
                    dialog.resultCallback?.trackEvent("continue_test")
                    // The dialog is dismissed only after both the cancel event and "continue_test"
                    // have been recorded.
                    dialog.dismissDialog()

                }
            }

            else -> {
                // Choosing the parent profile on the billing form is tracked with the form's
                // billing details as custom dimensions.
                val fragment = primary as BillingFormFragment
                val binding = secondary as ProfileFormBinding
                EventTracker.trackMonetisationEvent(
                    screenName = "Billing Details",
                    eventAction = "MF_BD_User_Type_Checkbox",
                    eventLabel = "parent",
                    customDimensions = fragment.billingDetails
                )
                // The student option is cleared by hand before the parent option is checked, so
                // exactly one remains checked.
                binding.rbStudentProfile.isChecked = false
                binding.rbParentProfile.isChecked = true
            }
        }
    }
}
