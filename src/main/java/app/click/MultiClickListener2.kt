/*
 * Routes clicks for nine unrelated screens through one View.OnClickListener. Each constructor
 * stores a holder and a model and sets a tag from 0 to 8. onClick switches on that tag, casts the
 * stored pair back to the types that constructor took, and runs that case's action. The tag and
 * pair are fixed at construction and never reassigned, so the cast in each branch always matches
 * how the listener was built. Actions include invoking adapter callbacks, tracking events, writing
 * shared session fields, building a navigation bundle and toggling views.
 */
package app.click

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import achieve.viewholder.AchieveHomeViewHolder
import adapters2.ProfileSelectAdapter2
import app.binding3.ProfileFormBinding
import app.databinding7.TestFeedbackFragmentBinding
import app.databinding7.SummaryBinding
import homework.holders.TabItemHolder
import app.listadapters.AvatarAdapter
import app.test2.TestCustomScreenDialog
import analytics.ChapterSummaryAdapter
import analytics2.EventTracker
import analytics2.SummaryClickTracker
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.TestFeedbackSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.GenerateDiagnosticSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.home.model.TopicRevisionChildModel
import com.zalnonia.jioembibe.stylekit.model.AchieveHomeData
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.zalnonia.jioembibe.test_migrated.model.ChapterInfoResult
import com.zalnonia.monetisation.ui.billing.BillingFormFragment

class MultiClickListener2 : View.OnClickListener {
    // Selects which click action onClick performs
    val type: Int
    /**
     * Typed Any? so that every constructor's argument types fit; onClick recovers the real type
     * with a cast chosen by type.
     */
    val holder: Any?
    val model: Any?

    constructor(holder: TopicRevisionAdapter, model: TopicRevisionChildModel) {
        type = 0
        this.holder = holder
        this.model = model
    }

    constructor(holder: AvatarAdapter, model: AvatarAdapter.AvatarViewHolder) {
        type = 1
        this.holder = holder
        this.model = model
    }

    constructor(holder: ProfileSelectAdapter2, model: LinkedProfile) {
        type = 2
        this.holder = holder
        this.model = model
    }

    constructor(holder: AchieveHomeViewHolder, model: AchieveHomeData) {
        type = 3
        this.holder = holder
        this.model = model
    }

    constructor(holder: TabItemHolder, model: SummaryResponseItem) {
        type = 4
        this.holder = holder
        this.model = model
    }

    constructor(holder: TestFeedbackFragmentBinding, model: TestFeedbackFragment) {
        type = 5
        this.holder = holder
        this.model = model
    }

    constructor(holder: ChapterSummaryAdapter, model: ChapterInfoResult) {
        type = 6
        this.holder = holder
        this.model = model
    }

    /**
     * Accepts any model, but branch 7 treats it as a nullable SummaryBinding; passing null skips
     * that branch's view changes.
     */
    constructor(holder: TestCustomScreenDialog, model: Any?) {
        type = 7
        this.holder = holder
        this.model = model
    }

    /**
     * Sets tag 8, which onClick reaches through its else branch rather than an explicit case.
     */
    constructor(holder: BillingFormFragment, model: ProfileFormBinding) {
        type = 8
        this.holder = holder
        this.model = model
    }

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val adapter = this.holder as TopicRevisionAdapter
                val model = this.model as TopicRevisionChildModel
                // onPracticeClick is nullable; when unset, the click does nothing.
                adapter.onPracticeClick
                    ?.let {
                        it(model)
                    }
            }
            1 -> {
                val adapter = this.holder as AvatarAdapter
                val viewHolder = this.model as AvatarAdapter.AvatarViewHolder
                // The position is read at click time, so it reflects where the holder sits now
                // rather than where it was bound.
                adapter.onAvatarSelected
                    ?.let { onAvatarSelected -> onAvatarSelected(viewHolder.adapterPosition) }
            }
            2 -> {
                val holder = this.holder as ProfileSelectAdapter2
                val model = this.model as LinkedProfile
                // Invoked without a null check, passing the clicked linked profile to the
                // selection handler.
                holder.userSelectionHandler
                    .invoke(model)
            }
            3 -> {
                val holder = this.holder as AchieveHomeViewHolder
                val model = this.model as AchieveHomeData
                // Sends the "play_journey" event to the holder's event sink together with the
                // bound data item.
                holder.eventSink.trackEvent("play_journey", model)
            }
            4 -> {
                val holder = this.holder as TabItemHolder
                val model = this.model as SummaryResponseItem
                Log.e(
                    holder.javaClass.simpleName,
                    "viewTypeTitle : "
                )
                // When testType is null, the session fields are left untouched. For a custom test
                // (case-insensitive "custom_test" or "customtest"), sourceTitle is set only if
                // both sourceTitle and sourceThumb are null, so an earlier source is kept. For
                // example, with testType "Custom_Test" and both fields null, sourceTitle becomes
                // the item title. Any other test type clears sourceTitle.
                model.testType?.let { testType ->
                    if (testType.equals("custom_test", true) || testType.equals("customtest", true)) {
                        if (PageSessionIdData.sourceTitle == null && PageSessionIdData.sourceThumb == null) {
                            PageSessionIdData.sourceTitle = model.title
                        }
                    } else {
                        PageSessionIdData.sourceTitle = null
                    }
                }
                // The bundle carries the item's ids and title, and under summary_page_data the
                // whole item serialized to JSON for the summary screen.
                val bundle = Bundle()
                bundle.putString("content_id", model.bundleId)
                bundle.putString("XPATH", model.xpath)
                bundle.putString("TEST_TITLE", model.title)
                SummaryClickTracker().trackSummaryClick(model)
                bundle.putString("summary_page_data", Utils.helper.toJson(model))
                // callback is nullable; if it is null, navigation is skipped although the click
                // was already tracked.
                holder.callback?.navigateTo(
                    "test_summary",
                    bundle
                )
            }
            5 -> {
                val holder = this.holder as TestFeedbackFragmentBinding
                val model = this.model as TestFeedbackFragment
                model.apply {
                    // The score card acts only while the error view is hidden. When the error is
                    // visible, cvScore is shaken instead, and only if the fragment's context is
                    // non-null.
                    if (holder.tvErrorCVScore.isVisible.not()) {
                        TestFeedbackSegment().trackGradeClick(this.testCode(), this.testData, this.attemptId, this.testType)
                        // subjectSummary is set before navigating, so it is already "score" when
                        // the detail screen opens.
                        this.viewModel?.subjectSummary = "score"
                        navigateTo(
                            "test_feedback_detail",
                            detailBundle
                        )
                    } else {
                        this.context?.let { Utils.helper.shakeView(holder.cvScore, it) }
                    }
                }
            }
            6 -> {
                val adapter = this.holder as ChapterSummaryAdapter
                val model = this.model as ChapterInfoResult
                // Requests the study page using the chapter's code and url.
                adapter.viewModel.studyPageRequest(model.code, model.url)
            }
            7 -> {
                val holder = this.holder as TestCustomScreenDialog
                val model = this.model
                // The continue click is tracked only when the dialog has button text.
                holder.buttonText?.let {
                    GenerateDiagnosticSegmentUtils.trackClickOnContinuePlanYourTargetClick(
                        it,
                        "Achieve Test Submission"
                    )
                }
                (model as SummaryBinding?)?.dividerView?.visibility = View.INVISIBLE
                // Together with the line above, hides the divider and shows progressTwo; the
                // plan_your_targets event fires even when the model is null.
                model?.progressTwo?.visibility = View.VISIBLE
                holder.resultCallback?.trackEvent("plan_your_targets")
            }
            else -> {
                val holder = this.holder as BillingFormFragment
                val model = this.model as ProfileFormBinding
                // The chosen user type is tracked first, with the fragment's billingDetails as
                // custom dimensions.
                EventTracker.trackMonetisationEvent(
                    eventAction = "MF_BD_User_Type_Checkbox",
                    screenName = "Billing Details",
                    eventLabel = "student",
                    customDimensions = holder.billingDetails,
                )
                // Both radio buttons are set explicitly, so student ends up checked and parent
                // unchecked.
                model.apply {
                    rbStudentProfile.isChecked = true
                    rbParentProfile.isChecked = false
                }
            }
        }
    }
}
