/*
 * Lets one View.OnClickListener class serve several screens. Each public constructor stores a
 * fixed type code from 0 to 6 together with its two arguments. onClick switches on that code and
 * casts first and second back to the types that constructor accepted. Depending on the case, a
 * click forwards an adapter position, tracks an analytics event, navigates with a Bundle, or
 * updates view-model fields and views. Because the primary constructor is private, every code is
 * paired with the argument types its branch expects.
 */
package app.feedback.ui

import android.os.Bundle
import android.view.View
import app.databinding7.SummaryBinding3
import app.databinding7.TestFeedbackFragmentBinding
import app.home.ui.BannerViewHolder
import achieve.viewholder.AchieveHomeViewHolder
import analytics.ChapterPerformanceAdapter
import app.test2.TestCustomScreenDialog
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.MySchoolData
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeSegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.TestFeedbackSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.GenerateDiagnosticSegmentUtils
import com.zalnonia.jioembibe.stylekit.model.AchieveHomeData
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.google.gson.Gson
import home.cards.ContentViewHolder
import java.util.Objects

// Click listener shared by several screens; [type] selects which behaviour runs.
class FeedbackClickListener2 private constructor(val type: Int, val first: Any?, val second: Any?) : View.OnClickListener {

    constructor(viewHolder: AchieveHomeViewHolder, item: AchieveHomeData) : this(3, viewHolder, item)

    constructor(data: MySchoolData, viewHolder: ContentViewHolder) : this(2, data, viewHolder)

    constructor(fragment: TestFeedbackFragment, binding: TestFeedbackFragmentBinding) : this(4, fragment, binding)

    constructor(adapter: ChapterFeedbackAdapter, holder: ChapterFeedbackAdapter.ChapterViewHolder) : this(0, adapter, holder)

    constructor(isAdd: Boolean?, viewHolder: BannerViewHolder) : this(1, isAdd, viewHolder)

    constructor(
        adapter: ChapterPerformanceAdapter,
        holder: ChapterPerformanceAdapter.ChapterPerformanceViewHolder
    ) : this(5, adapter, holder)

    constructor(dialog: TestCustomScreenDialog, binding: Any?) : this(6, dialog, binding)

    override fun onClick(v: View?) {
        when (type) {
            // Does the same thing as the adapter's own row listener: it reads the holder's
            // position at click time and passes it to onItemClick.
            0 -> {
                (first as ChapterFeedbackAdapter).onItemClick?.invoke((second as ChapterFeedbackAdapter.ChapterViewHolder).adapterPosition)
            }
            1 -> {
                first as Boolean?
                second as BannerViewHolder
                // A null flag counts as not-true. For example, isAdd = null tracks the
                // manage-favourite event, not the add event.
                if (first == true) {
                    UserHomeSegment().trackAddFavouriteBookClickEvent()
                } else {
                    UserHomeSegment().trackManageFavouriteBookClickEvent()
                }
                // Navigation happens whatever the flag was. If the holder has no itemListener,
                // only the tracking call runs.
                second.itemListener?.navigateTo("manage_books", Bundle())
            }
            2 -> {// my-school list item
                first as MySchoolData
                val viewHolder: ContentViewHolder = second as ContentViewHolder
                // The detail screen gets both the assignment id and the whole MySchoolData object
                // serialised to JSON by Gson.
                viewHolder.onItemClick.invoke(
                    "assignment_detail",
                    Bundle().apply {
                        putString("assignment_id", first.id)
                        putString("assignment_data", Gson().toJson(first))
                    })
            }
            3 -> {
                (first as AchieveHomeViewHolder)
                second as AchieveHomeData
                val tag = first.binding.includedBinding.btnNextStep.tag
                // The button tag may be the string "double_feedback" or one of two string resource
                // ids. A tag that matches none of these does nothing. Only the "double_feedback"
                // case passes true as the third argument.
                when {
                    tag == "double_feedback" -> {
                        first.listener.send("double_feedback", second, true)
                    }
                    tag == R.string.achieve_view_feedback -> {

                        // Screens opened with from == "from_feedback" send "journey_summary"; all
                        // other screens send "feedback".
                        if (first.from == "from_feedback") {
                            first.listener.send("journey_summary", second, false)
                        } else {
                            first.listener.send("feedback", second, false)
                        }
                    }
                    tag == R.string.continue_part_ -> {
                        first.listener.send("journey", second, false)
                    }
                    else -> {
                    }
                }
            }
            4 -> {
                (first as TestFeedbackFragment)
                second as TestFeedbackFragmentBinding
                val viewModel = first.viewModel

                // If there is no revision list, or no view model at all, the weakness-analysis
                // card is shaken instead. The shake also needs the fragment to still have a
                // context.
                if ( viewModel?.revisionList!=null) {
                    val segment = TestFeedbackSegment()
                    segment.trackStrongAndWeakAnalysisClick(
                        first.testCode(),
                        first.sectionName,
                        first.childId(),
                        first.analysisType()
                    )
                    val inputText = second.filterText.getText().toString().lowercase()
                    viewModel.subjectSummary = "test_cwa_weak"
                    // The filter text is lowercased first, so "Chapter 3" or "CHAPTERS" both set
                    // the flag to true.
                    AppConstants.isLoggingEnabled = inputText.contains("chapter")
                    // The same isChapterMode flag picks the topic or chapter labels here and is
                    // also put into the bundle as "is_chapter".
                    if (first.isChapterMode) {
                        viewModel.selectedTopic = "Topics You Got Wrong In This Test"
                        viewModel.sectionLabel = first.getString(R.string.topics_you_got_wrong)
                    } else {
                        viewModel.selectedTopic = "Chapters You Got Wrong In This Test"
                        viewModel.sectionLabel = first.getString(R.string.chapters_you_got_wrong)
                    }
                    val bundle = Bundle()
                    bundle.putBoolean(
                        "is_chapter",
                        first.isChapterMode
                    )
                    bundle.putString(
                        "test_code",
                        first.testCode()
                    )
                    bundle.putString("version", first.version)
                    // The bundle carries the mode, the test code and the version. The view model's
                    // filterType is set only after this event is sent.
                    first.sendEvent("test_feedback_detail", bundle)
                    viewModel.filterType = first.getString(R.string.weakness)
                } else {
                    first.context?.let {
                        Utils.shakeView(second.cvWeaknessAnalysis, it)
                    }
                }

            }
            5 -> {
                first as ChapterPerformanceAdapter
                second as ChapterPerformanceAdapter.ChapterPerformanceViewHolder
                Objects.requireNonNull(first)
            }
            else -> {
                first as TestCustomScreenDialog
                val binding = second as SummaryBinding3?
                first.buttonText?.let {
                    GenerateDiagnosticSegmentUtils.trackClickOnContinuePlanYourTargetClick(
                        it,
                        "Achieve Test Submission"
                    )
                }
                binding?.divider?.visibility = View.INVISIBLE
                binding?.progressB?.visibility = View.VISIBLE
                first.resultCallback?.trackEvent("plan_your_targets")
            }

        }
    }
}
