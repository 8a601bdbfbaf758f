/*
 * Routes clicks from eight unrelated screens through one View.OnClickListener. Each constructor
 * stores a pair of objects and a tag from 0 to 7, and onClick casts the pair back to the types
 * that tag implies before running that screen's action. The tag is fixed at construction, so the
 * casts hold as long as instances come only from these constructors. The actions open the home
 * hero banner, start practice from a book summary, validate and save account passwords, forward
 * exam and topic selections, step a test's correct-answer marks and choose a plan, and most of
 * them also send an analytics event.
 */
package app.clicks

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.achieve.ui.AddAccountDetailsBottomSheet
import analytics2.EventTracker
import app.analytics4.SectionConfigHelper
import app.databinding7.CardListBinding
import app.databinding8.PasswordFormBinding
import app.notifications.UserSession
import app.testresult.adapters.ChapterTopicAdapter
import adapters.PlanCardViewHolder
import analytics.SummaryChartAdapter
import bundles.BundleUtils
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2
import com.zalnonia.jioembibe.common.domain.model.home.BannerInfo
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.HomeHeroBannerSegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.BookSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
import com.zalnonia.jioembibe.onboarding.ExamSearchAdapter
import com.zalnonia.jioembibe.practice.view.PracticeActivity
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.SelectConfigurationsFragment
import com.zalnonia.monetisation.data.model.response.ZalnoniaPlan
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import java.util.Objects
import kotlin.jvm.internal.Ref

class HeroBannerClickListener : View.OnClickListener {

    /**
     * mObject and mObject1 hold the two constructor arguments untyped, and which records the
     * constructor used, from 0 to 7; onClick relies on which to know what the two objects really
     * are.
     */
    val mObject: Any
    val mObject1: Any?
    val which: Int

    /**
     * Tag 0 pairs a home hero banner with the holder that shows it; the holder supplies the
     * content sent with the click event and the navigation listener.
     */
    constructor(`object`: BannerInfo, `object1`: HeroBannerViewHolder) {
        this.mObject = `object`
        this.mObject1 = `object1`
        this.which = 0
    }

    /**
     * Tag 1 keeps the reference itself, not its value, so whatever its element holds at click time
     * is what reaches the practice screen.
     */
    constructor(`object`: BookSummaryFragment, `object1`: Ref.ObjectRef<String>) {
        this.mObject = `object`
        this.mObject1 = `object1`
        this.which = 1
    }





    /**
     * Tag 2 pairs the password form's views with the bottom sheet that owns them, which supplies
     * strings, the view model, the step and dismissal.
     */
    constructor(`object`: PasswordFormBinding, `object1`: AddAccountDetailsBottomSheet) {
        this.mObject = `object`
        this.mObject1 = `object1`
        this.which = 2
    }



    constructor(`object`: ExamSearchAdapter, `object1`: TelnoLioDataV2) {
        this.mObject = `object`
        this.mObject1 = `object1`
        this.which = 3
    }


    /**
     * Tag 4 needs the holder rather than a fixed position, since onClick reads its current adapter
     * position at click time.
     */
    constructor(`object`: ChapterTopicAdapter, `object1`: ChapterTopicAdapter.TopicViewHolder) {
        this.mObject = `object`
        this.mObject1 = `object1`
        this.which = 4
    }
    
    
    
    
    /**
     * Tag 5 keeps a possibly null list of mark values that onClick steps through.
     */
    constructor(`object`: SelectConfigurationsFragment, `object1`: ArrayList<String>?) {

        this.mObject = `object`
        this.mObject1 = `object1`
        this.which = 5
    }
    
    
    
    constructor(`object`: SummaryChartAdapter, `object1`: SummaryChartAdapter.ChartViewHolder) {
        this.mObject = `object`
        this.mObject1 = `object1`
        this.which = 6
    }
    
    
    
    /**
     * Tag 7 pairs a plan with the card holder whose onPlanSelected receives it.
     */
    constructor(`object`: ZalnoniaPlan, `object1`: PlanCardViewHolder) {
        this.mObject = `object`
        this.mObject1 = `object1`
        this.which = 7
    }

    override fun onClick(argument: View) {
        when (this.which) {
            // Session source fields are written only while still unset or at their default, so the
            // first banner click of a page session fixes the thumbnail and section reference and
            // later clicks leave them alone.
            0 -> {
                (this.mObject as BannerInfo).let { bannerInfo ->
                    (this.mObject1 as HeroBannerViewHolder).let { holder ->
                        if (PageSessionIdData.sourceThumb == null) {
                            PageSessionIdData.sourceThumb = bannerInfo.bannerImageUrl
                        }
                        if (PageSessionIdData.sourceReference == PageSessionIdData.sourceReferenceDefault) {
                            PageSessionIdData.sourceReference =
                                SectionConfigHelper.getSectionReference("HomeHeroBanner")
                        }
                        // The whole banner is serialised to JSON under HOME_HERO, the same name
                        // later passed as the navigation destination, so the receiving screen can
                        // rebuild it from the bundle.
                        val bundle = Bundle()
                        bundle.putString(
                            "HOME_HERO",
                            GsonInstrumentation.toJson(Gson(), bannerInfo as Any) as String
                        )
                        // A missing title or learnpath name is sent as an empty string, and the
                        // position is always sent as "0".
                        HomeHeroBannerSegment().trackHeroBannerClick(
                            "User Home",
                            bannerInfo.title ?: "",
                            "",
                            bannerInfo.learning_map?.learnpathName ?: "",
                            "0",
                            holder.content
                        )
                        // Navigation runs only when the holder has a listener; with none, the
                        // click is tracked but nothing opens.
                        val navigationListener = holder.listener
                        if (navigationListener != null) {
                            navigationListener.navigateTo("HOME_HERO", bundle)
                        }
                    }
                }
            }
            1 -> {
                (this.mObject as BookSummaryFragment).let { fragment ->
                    (this.mObject1 as Ref.ObjectRef<String>).let { ref ->
                        if (LocaleHelper.isSubscriptionExpired(fragment.persistenceManager)) {
                            // With an expired subscription the user goes to the expiry screen
                            // instead, and no practice event is tracked.
                            fragment.navigateTo(
                                "monetisation_subscription_expired",
                                BundleUtils.createArguments()
                            )
                        } else {
                            BookSummarySegment().trackTopicPracticeClick(
                                fragment.summaryContentId ?: "",
                                fragment.bookTopicViewModel.topic.code ?: "",
                                fragment.bookTopicViewModel.topic.name ?: "",
                                fragment.bookTopicViewModel.topic.learnpath_name
                                    ?: "",
                                Utils.inAppPaused
                            )
                            val intent = Intent(fragment.activity, PracticeActivity::class.java)
                            intent.putExtra("summary_page_data", ref.element)
                            intent.putExtra("source", "book_summary")

                            // Practice is opened for a result, so its outcome comes back to the
                            // fragment tagged with request code 111.
                            fragment.startActivityForResult(intent, 111)
                        }
                    }
                }
            }
            // Checks run in order and stop at the first failure: an empty confirm field, then a
            // password under 8 characters. Only when both pass are the errors hidden, the details
            // saved and the sheet dismissed. Example: confirm "abc" with password "abc12" passes
            // the first check and shows only the length error.
            2 -> {
                (this.mObject as PasswordFormBinding).let { passwordFormBinding ->
                    (this.mObject1 as AddAccountDetailsBottomSheet).let { sheet ->
                        val length = passwordFormBinding.etConfirmPassword?.text?.length ?: 0
                        if (length < 1) {
                            passwordFormBinding.tvConfirmLabel?.text =
                                sheet.getString(R.string.field_cant_be_empty)
                            passwordFormBinding.tvConfirmLabel?.visibility = View.VISIBLE
                        } else {
                            passwordFormBinding.tvConfirmLabel?.visibility = View.GONE
                            // A missing password field counts as length 0 and always takes the
                            // error branch, so the etPassword!! below is reached only when the
                            // field exists.
                            val passwordLength = passwordFormBinding.etPassword?.text?.length ?: 0
                            if (passwordLength < 8) {
                                passwordFormBinding.tvPasswordError?.text =
                                    sheet.getString(R.string.password_should_be_minimum_of_8_characters)
                                passwordFormBinding.tvPasswordError?.visibility = View.VISIBLE
                            } else {
                                passwordFormBinding.tvPasswordError?.visibility = View.GONE
                                passwordFormBinding.tvConfirmLabel?.visibility = View.GONE
                                val viewModel = sheet.getViewModel()
                                // Without a view model nothing is saved, yet the event is still
                                // tracked and the sheet still dismissed.
                                if (viewModel != null) {
                                    viewModel.saveAccountDetails(
                                        passwordFormBinding.etPassword!!.text?.toString(),
                                        passwordFormBinding.etConfirmPassword?.text?.toString(),
                                        UserSession.getPrimaryGoalCode(),
                                        UserSession.getExamCode(),
                                        true
                                    )
                                }
                                SignSignUpSegmentUtils.trackSignUpCompleteAccountDetails(
                                    SignSignUpSegmentUtils.saveAccountDetailsCompletion,
                                    "SU_Account_Details_Completion_Save",
                                    "false",
                                    sheet.step.toString() + ""
                                )
                                sheet.dismiss()
                            }
                        }
                    }
                }
            }
            3 -> {
                (this.mObject as ExamSearchAdapter).let { adapter ->
                    (this.mObject1 as TelnoLioDataV2).let { data ->
                        val action = adapter.onExamClick
                        if (action != null) {
                            action.invoke(data)
                        }
                    }
                }
            }
            // A click on the row that is already selected toggles its nested list open or shut. A
            // click on any other row reports that row and moves the selection to it.
            4 -> {
                (this.mObject as ChapterTopicAdapter).let { adapter2 ->
                    (this.mObject1 as ChapterTopicAdapter.TopicViewHolder).let { holder2 ->
                        if (adapter2.selectedPosition == holder2.getAdapterPosition()) {
                            val binding = holder2.binding as CardListBinding
                            val view = holder2.itemView
                            // Compares raw visibility values: 8 is View.GONE and 0 is
                            // View.VISIBLE, so an INVISIBLE list matches neither branch and keeps
                            // both its state and its icon.
                            if (binding.itemRecyclerView.getVisibility() == 8) {
                                binding.itemRecyclerView.setVisibility(View.VISIBLE)
                                binding.leftImageView.setImageDrawable(
                                    view.getResources().getDrawable(
                                        R.drawable.minus_bold
                                    )
                                )
                            } else if (binding.itemRecyclerView.getVisibility() == 0) {
                                binding.itemRecyclerView.setVisibility(View.GONE)
                                binding.leftImageView.setImageDrawable(
                                    view.getResources().getDrawable(
                                        R.drawable.plus_bold
                                    )
                                )
                            }
                        } else {
                            // The callback receives the row's item, binding, view and position,
                            // and runs before the selection changes.
                            val pair = adapter2.onItemClick
                            if (pair != null) {
                                pair.invoke(
                                    adapter2.list
                                        .get(holder2.getAdapterPosition()),
                                    holder2.binding,
                                    holder2.itemView,
                                    holder2.getAdapterPosition()
                                )
                            }
                            // The old position is notified before selectedPosition is overwritten,
                            // so the previously selected row rebinds against the new selection;
                            // the newly selected row is not notified here.
                            adapter2.notifyItemChanged(adapter2.selectedPosition)
                            adapter2.selectedPosition = holder2.getAdapterPosition()
                        }
                    }
                }
            }
            // Advances selectedChapterCount by one while it is below the list's last index, then
            // shows and tracks positiveMarks. Example: with three entries the count goes 0, 1, 2
            // on successive clicks and then stays at 2, showing the third entry again. A null list
            // gives a bound of 0, so the count does not move.
            5 -> {
                val fragment = this.mObject as SelectConfigurationsFragment
                val arrayList: ArrayList<String>? = this.mObject1 as ArrayList<String>?
                if (fragment.selectedChapterCount < (if (arrayList != null) arrayList.size - 1 else 0)) {
                    fragment.selectedChapterCount = fragment.selectedChapterCount + 1
                    // The index is always in range, because the check above lets the count reach
                    // at most size - 1 after the increment.
                    fragment.positiveMarks = arrayList?.get(fragment.selectedChapterCount).orEmpty()
                }
                // Display and tracking run on every click, even when the count is already at its
                // limit.
                fragment.binding?.includeLayout?.titleText?.text = fragment.positiveMarks

                SegmentUtils.trackEventCreateTestSelectTestSettingCorrectAnswerMarksClick(
                    fragment.positiveMarks
                )

            }

            6 -> {
                val adapter = this.mObject as SummaryChartAdapter
                val holder = this.mObject1 as SummaryChartAdapter.ChartViewHolder
                Objects.requireNonNull(adapter)

            }

            else -> {
                // Only tag 7 reaches this branch, as the constructors set no other value.
                val planCard = this.mObject as ZalnoniaPlan
                val holder = this.mObject1 as PlanCardViewHolder
                val itemId = planCard.id
                val customDim: EventTracker.MonetisationCustomDimensions =
                    EventTracker.MonetisationCustomDimensions().apply {
                        planId = planCard.id
                        planName = planCard.name
                    }
                // The plan id is sent both as the item id and in the custom dimensions, and the
                // event goes out before the selection callback runs.
                EventTracker.trackMonetisationEvent(
                    "Monetisation",
                    "Monetisation_Flow",
                    "Monetisation_Flow",
                    "Explore Plans",
                    "MF_Choose_Plan_Click",
                    itemId,
                    null,
                    customDim
                )
                holder.onPlanSelected.invoke(planCard)
            }
        }
    }
}
