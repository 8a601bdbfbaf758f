package com.zalnonia.jioembibe.test.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.testresult.adapters.ChapterTopicAdapter
import app.testresult.adapters.TopicDetailAdapter
import bindings.BaseTestFeedbackBinding
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackTopSkillResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.Revision
import com.zalnonia.jioembibe.test_migrated.utils.FeedbackUtils
import imageloading.ImageRequestBuilder2
import media.FrescoAdapter
import app.webbridge.NavigationListener
import app.fragment.ChapterSelectionListener
import app.feedback.model.TestFeedbackViewModel
import java.util.ArrayList
import java.util.HashSet

class TestFBDetailFragment : BaseViewModelFragment<BaseTestFeedbackBinding, TestFeedbackViewModel>(), ChapterSelectionListener, NavigationListener, View.OnClickListener {
    init {
        ArrayList<Revision>()
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    var subjectCount = 0
    var tooFastCorrectCount = 0
    var overtimeCorrectCount = 0
    var overtimeIncorrectCount = 0
    var overtimeUnattemptedCount = 0
    var intimeUnattemptedCount = 0
    var allAttemptsCount = 0
    var attemptCount = 0
    var totalMarks = 0
    var obtainedMarks = 0
    var timeTaken = 0

    var pageTag = ""
    var accuracyLevel = 0
    var rankValue = 0
    var maxRetries = 0
    var tooFastIncorrectCount = 0
    var intimeCorrectCount = 0
    var intimeIncorrectCount = 0

    var topicLabel = ""


    var isChapter = false
    var isDataLoaded = false
    var isFromSummary = false
    var subjectName = ""
    var averageScore: Double? = null
    var menuItems: MutableList<SubFeedbackDetailMenuModel> = ArrayList()
    var analysisMenuAdapter: ChapterTopicAdapter? = null
    var analysisSubMenuAdapter: TopicDetailAdapter? = null
    var topSkillResponse: FeedbackTopSkillResponse? = null
    var allSubjectsLabel = ""
    var frescoAdapter: FrescoAdapter? = null
    lateinit var frescoDrawerController: ImageRequestBuilder2

    /**
     * Returns the distinct non-empty subject names across all revisions. The set is empty when the
     * fragment has no context or no view model, or when getRevisions returns null.
     */
    fun collectSubjects(): HashSet<String> {
        val subjectSet = HashSet<String>()
        context?.let { ctx ->
            viewModel?.let { viewModel ->
                viewModel.getRevisions(ctx)?.forEach { revision ->
                    if (isChapter) {
                        revision.topicListData?.forEach {
                            val subject = it.subject
                            // Null and empty subjects are skipped, and the set drops repeats
                            // across topics and revisions.
                            if (subject?.isNotEmpty() == true) subjectSet.add(subject)
                        }
                    } else {
                        revision.chapterListData?.forEach {
                            val subject = it.subject
                            if (subject?.isNotEmpty() == true) subjectSet.add(subject)
                        }
                    }
                }
            }
        }
        return subjectSet
    }


    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * A null topicId is passed on as an empty string rather than stopping navigation.
         */
        fun openTopicSummary(fragment: TestFBDetailFragment, menu: SubFeedbackDetailMenuModel) {
            val bundle = Bundle().apply {
                putString(
                    "summary_page_data",
                    Utils.toJson(
                        FeedbackUtils.toContent(
                            menu,
                            menu.topicId ?: ""
                        )
                    )
                )
                putString("from_screen", "topic_summary")
            }
            // The flag is set before navigateTo, so it is already true when the navigation runs.
            AppConstants.cacheValid = true
            fragment.navigateTo("feedback_topic_summary", bundle)
        }
    }

}
