/*
 * Routes clicks from many different screens through one View.OnClickListener whose behaviour is
 * fixed by the constructor used. Each constructor stores an integer kind and two untyped
 * references, target and payload, and onClick switches on kind, casts both references back to the
 * types that constructor accepted, and runs the matching handler. The handlers update adapter
 * selection state and redraw rows, call adapter or listener callbacks, build Bundles for
 * navigation, or send tracking events. Because the references are held as Any?, each constructor's
 * kind value and argument order must match the casts in its onClick branch, or the click throws
 * ClassCastException.
 */
package app.click

import achieve.viewholder.AchieveHomeViewHolder
import analytics.QuestionSummaryAdapter
import analytics2.SummaryClickTracker
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.GoalAdapter
import app.binding3.ProfileFormBinding
import app.databinding7.SummaryBinding
import app.telnolio.LanguageAdapter
import app.observers2.BookmarkedVideoViewHolder
import app.test.lock.TestSession
import app.test2.TestCustomScreenDialog
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.CSPCourcesResponse
import com.zalnonia.jioembibe.common.domain.segment.utils.GenerateDiagnosticSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.TestTakingSegmentUtils
import com.zalnonia.jioembibe.mobile.embibeliveclasses.view.ELCBatchesFragment
import com.zalnonia.jioembibe.stylekit.model.AchieveHomeData
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import com.zalnonia.monetisation.ui.billing.BillingFormFragment
import homework.holders.SearchItemHolder

class ClickDispatcher3 : android.view.View.OnClickListener {
    // Selects which click handler runs; fixed by the constructor used.
    @JvmField
    val kind: Int
    /**
     * target holds the first constructor argument and payload the second, both as Any?; their real
     * types are known only through kind.
     */
    @JvmField
    val target: Any?
    @JvmField
    val payload: Any?

    constructor(holder: AchieveHomeViewHolder, item: AchieveHomeData) {
        this.kind = 5
        this.target = holder
        this.payload = item
    }

    constructor(video: Content?, holder: BookmarkedVideoViewHolder) {
        this.kind = 1
        this.target = video
        this.payload = holder
    }

    constructor(fragment: ELCBatchesFragment, data: CSPCourcesResponse) {
        this.kind = 2
        this.target = fragment
        this.payload = data
    }

    /**
     * No branch in onClick names kind 9, so this listener is handled by the else branch, as is any
     * other value not matched there.
     */
    constructor(fragment: BillingFormFragment, binding: ProfileFormBinding) {
        this.kind = 9
        this.target = fragment
        this.payload = binding
    }

    constructor(holder: LanguageAdapter.LanguageViewHolder, adapter: LanguageAdapter) {
        this.kind = 4
        this.target = holder
        this.payload = adapter
    }

    constructor(adapter: QuestionRevisionParentAdapter, holder: QuestionRevisionParentAdapter.ParentViewHolder) {
        this.kind = 0
        this.target = adapter
        this.payload = holder
    }

    constructor(adapter: GoalAdapter, holder: GoalAdapter.GoalViewHolder) {
        this.kind = 3
        this.target = adapter
        this.payload = holder
    }

    constructor(adapter: QuestionSummaryAdapter, holder: QuestionSummaryAdapter.QuestionSummaryViewHolder) {
        this.kind = 7
        this.target = adapter
        this.payload = holder
    }

    /**
     * The binding is cast to SummaryBinding? only when the dialog's tag is "test_submited_dialog";
     * the other path never reads it, so null is accepted.
     */
    constructor(dialog: TestCustomScreenDialog, binding: Any?) {
        this.kind = 8
        this.target = dialog
        this.payload = binding
    }

    constructor(holder: SearchItemHolder, item: SummaryResponseItem) {
        this.kind = 6
        this.target = holder
        this.payload = item
    }

    override fun onClick(view: android.view.View) {
        when (kind) {
            0 -> {
                val adapter: QuestionRevisionParentAdapter = target as QuestionRevisionParentAdapter
                val holder: QuestionRevisionParentAdapter.ParentViewHolder = payload as QuestionRevisionParentAdapter.ParentViewHolder
                // The thumbnail is recorded only while sourceThumb is still null and the thumb is
                // non-empty, so the first qualifying parent clicked keeps its thumbnail even after
                // later clicks.
                if (PageSessionIdData.sourceThumb == null && adapter.list.get(holder.getAdapterPosition()).thumb.length > 0) {
                    PageSessionIdData.sourceThumb = adapter.list.get(holder.getAdapterPosition()).thumb
                }
                // The parent model is looked up by the holder's adapter position at click time,
                // not captured at bind, so it follows moves in the list.
                if (adapter.onParentClick != null) {
                    adapter.onParentClick?.invoke(adapter.list.get(holder.getAdapterPosition()))
                }
            }
            1 -> {
                val video: Content? = target as Content?
                val holder: BookmarkedVideoViewHolder = payload as BookmarkedVideoViewHolder
                Log.e("BookmarkedVideoViewHolderLand ", "viewTypeTitle : ")
                val bundle: android.os.Bundle = android.os.Bundle()
                bundle.putString("content_id", video?.objectId)
                // When the content has a learning map, the format id and learnpath name come from
                // it; otherwise they come from the content itself. If video is null, every value
                // put in the bundle is null.
                if (video?.learningMap != null) {
                    bundle.putString("format_reference", video.learningMap?.formatId)
                    bundle.putString("learnpath_format_name", video.learningMap?.learnpathName)
                } else {
                    bundle.putString("format_reference", video?.formatId)
                    bundle.putString("learnpath_format_name", video?.learnpathFormatName)
                }
                holder.navigationListener.navigateTo("videoSummary", bundle)
            }
            2 -> {
                val fragment: ELCBatchesFragment = target as ELCBatchesFragment
                val data: CSPCourcesResponse = payload as CSPCourcesResponse
                // The batch id comes from the fragment's content, not from the clicked response;
                // with no id nothing is sent. registered == true gives "unregister", while false
                // or null gives "register".
                val id: String? = fragment.content?.id
                if (id != null) {
                    fragment.registerForBatch(id, if (data.registered == true) "unregister" else "register")
                }
            }
            3 -> {
                val adapter: GoalAdapter = target as GoalAdapter
                val holder: GoalAdapter.GoalViewHolder = payload as GoalAdapter.GoalViewHolder
                // Single-selection toggle: with selectedPosition 2, a click on row 5 redraws row
                // 2, selects 5 and redraws 5; clicking row 5 again clears the selection to
                // NO_POSITION and redraws 5.
                if (adapter.selectedPosition != holder.getAdapterPosition()) {
                    val previousPosition: Int = adapter.selectedPosition
                    adapter.selectedPosition = holder.getAdapterPosition()
                    adapter.notifyItemChanged(previousPosition)
                } else {
                    adapter.selectedPosition = RecyclerView.NO_POSITION
                }
                adapter.notifyItemChanged(holder.getAdapterPosition())
                // The item callback fires on both select and deselect, always with the clicked
                // row's item.
                if (adapter.onItemClick != null) {
                    adapter.onItemClick?.invoke(adapter.list.get(holder.getAdapterPosition()))
                }
            }
            4 -> {
                val holder: LanguageAdapter.LanguageViewHolder = target as LanguageAdapter.LanguageViewHolder
                val adapter: LanguageAdapter = payload as LanguageAdapter
                // Row 0 can never become selected; clicks on it are ignored entirely.
                if (holder.getAdapterPosition() != 0) {
                    adapter.selectedPosition = holder.getAdapterPosition()
                    // With lastPosition 3 and a click on row 5, rows 5 and 3 are redrawn,
                    // lastPosition becomes 5 and the callback gets true; a second click on row 5
                    // then matches lastPosition and does nothing.
                    if (adapter.lastPosition != adapter.selectedPosition) {
                        holder.binding.radioButton.isChecked = false
                        adapter.notifyItemChanged(adapter.selectedPosition)
                        adapter.notifyItemChanged(adapter.lastPosition)
                        adapter.lastPosition = adapter.selectedPosition
                        if (adapter.onLanguageSelected != null) {
                            adapter.onLanguageSelected?.invoke(true)
                        }
                    }
                }
            }
            5 -> {
                val holder: AchieveHomeViewHolder = target as AchieveHomeViewHolder
                val item: AchieveHomeData = payload as AchieveHomeData
                // The item is handed to the holder's listener with the "extend_journey" action and
                // no other handling.
                holder.listener.onActionClick("extend_journey", item)
            }
            6 -> {
                val holder: SearchItemHolder = target as SearchItemHolder
                val item: com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem = payload as com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
                Log.e(holder.javaClass.getSimpleName(), "viewTypeTitle : ")
                val bundle: android.os.Bundle = android.os.Bundle()
                bundle.putString("content_id", item.bundleId)
                bundle.putString("XPATH", item.xpath)
                bundle.putString("TEST_TITLE", item.title)
                // Besides the id, xpath and title, the whole item is serialized to JSON so the
                // summary screen receives every field.
                bundle.putString("summary_page_data", Utils.toJson(item))
                // Tracking runs before navigation, so it is sent even when the holder's callback
                // is null and no navigation happens.
                SummaryClickTracker().trackSummaryClick(item)
                holder.callback?.navigateTo("test_summary", bundle)
            }
            7 -> {
                val adapter: QuestionSummaryAdapter = target as QuestionSummaryAdapter
                val holder: QuestionSummaryAdapter.QuestionSummaryViewHolder = payload as QuestionSummaryAdapter.QuestionSummaryViewHolder
                if (adapter.onItemClick != null) {
                    // Both the question and its current adapter position are passed to the
                    // callback.
                    adapter.onItemClick?.invoke(adapter.questions.get(holder.getAdapterPosition()), holder.getAdapterPosition())
                }
            }
            8 -> {
                val dialog: TestCustomScreenDialog = target as TestCustomScreenDialog
                // The dialog's tag chooses the path: the submitted-test tag tracks "finish_test"
                // and updates the score views without dismissing, while any other tag tracks a
                // cancel, tracks "continue_test" and dismisses.
                if (dialog.getTag() == "test_submited_dialog") {
                    if (dialog.resultCallback != null) {
                        dialog.resultCallback?.trackEvent("finish_test")
                    }
                    val context: android.content.Context? = dialog.getContext()
                    // The title is hidden on every screen size; large screens then show
                    // progressOne, while others also hide the subtitle, disable the score text and
                    // show progressThree. A null binding skips all of these through the safe
                    // calls.
                    if (context != null) {
                        val scoreBinding: SummaryBinding? = payload as SummaryBinding?
                        if (Utils.isLargeScreen(context)) {
                            scoreBinding?.titleText?.visibility = View.INVISIBLE
                            scoreBinding?.progressOne?.visibility = View.VISIBLE
                        } else {
                            scoreBinding?.titleText?.visibility = View.INVISIBLE
                            scoreBinding?.scoreText?.isEnabled = false
                            scoreBinding?.subtitleText?.visibility = View.INVISIBLE
                            scoreBinding?.progressThree?.visibility = View.VISIBLE
                        }
                    }
                    // The feedback click is tracked only when the dialog has feedback and its
                    // button, title and subtitle texts are all non-null; noteText is passed as it
                    // is.
                    if (dialog.hasFeedback) {
                        val buttonText: String? = dialog.buttonText
                        if (buttonText != null) {
                            val titleText: String? = dialog.titleText
                            if (titleText != null) {
                                val subtitleText: String? = dialog.subtitleText
                                if (subtitleText != null) {
                                    GenerateDiagnosticSegmentUtils.trackPrerequisiteTestViewFeedbackButtonClick(
                                            buttonText, "Achieve Test Submission", titleText, subtitleText, dialog.noteText)
                                }
                            }
                        }
                    }
                } else {
                    val session: TestSession? = dialog.dataObserver
                    // Calling toString on a nullable chain yields the text "null" when any link is
                    // missing, so every value passed to tracking is non-null. The test id and test
                    // code both read the same code field.
                    val TestSubmission_testId: kotlin.String = session?.getTest()?.testMetaInfo?.code.toString()
                    val TestSubmission_testName: kotlin.String = session?.getTest()?.testMetaInfo?.name.toString()
                    val TestSubmission_testSyllabus: kotlin.String = session?.getTest()?.testMetaInfoV2?.result?.learningMap?.learnpathName.toString()
                    val TestSubmission_testType: kotlin.String = session?.getTest()?.testMetaInfo?.testType.toString()
                    val TestSubmission_testCode: kotlin.String = session?.getTest()?.testMetaInfo?.code.toString()
                    val TestSubmission_sourceScreen: kotlin.String = TestTakingSegmentUtils.getTestTakingTestSubmissionFeatureName()
                    // Module name, session ids, state and step count for the event are read from
                    // the host TestActivity.
                    val activity: TestActivity = dialog.getActivity() as TestActivity
                    TestTakingSegmentUtils.trackEventTestSubmissionClick(
                            TestSubmission_testId, "TQ_Submit_Test_Cancel", TestSubmission_testName, TestSubmission_testSyllabus, TestSubmission_testType, TestSubmission_testCode, TestSubmission_sourceScreen, activity.testModuleName, activity.trackingSessionId, activity.generatedPajId, activity.testState, activity.numOfSteps)
                    if (dialog.resultCallback != null) {
                        dialog.resultCallback?.trackEvent("continue_test")
                    }
                    // Dismissal comes after both tracking calls.
                    dialog.dismissDialog()
                }
            }
            else -> {
                // Reached for kind 9 and for any other value not matched above; it toggles the
                // parent-profile section together with its arrow icon.
                val fragment: BillingFormFragment = target as BillingFormFragment
                val binding: ProfileFormBinding = payload as ProfileFormBinding
                fragment.toggleSection(binding.cyContainerParentProfile, binding.ivParentProfileArrow)
            }
        }
    }
}
