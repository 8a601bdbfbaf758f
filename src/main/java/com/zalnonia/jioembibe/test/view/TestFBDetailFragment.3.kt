package com.zalnonia.jioembibe.test.view

import android.graphics.LightingColorFilter
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackSectionSummary
import com.zalnonia.jioembibe.test_migrated.model.feedback.Revision
import com.facebook.drawee.view.SimpleDraweeView
import app.feedback.model.TestFeedbackViewModel
import app.test.listeners.TestFBDetailSpinnerListener
import app.testresult.adapters.ChapterTopicAdapter
import app.testresult.adapters.TopicDetailAdapter
import app.databinding7.AbstractTestCardBinding
import app.fragment.ChapterSelectionListener
import app.webbridge.NavigationListener
import app.util2.show

class TestFBDetailFragment : BaseViewModelFragment<AbstractTestCardBinding, TestFeedbackViewModel>(), ChapterSelectionListener, NavigationListener, View.OnClickListener {

    var subjectCount: Int = 0
    var tooFastCorrectCount: Int = 0
    var overtimeCorrectCount: Int = 0
    var overtimeIncorrectCount: Int = 0
    var overtimeUnattemptedCount: Int = 0
    var intimeUnattemptedCount: Int = 0
    var allAttemptsCount: Int = 0

    var isChapter: Boolean = false

    lateinit var analysisMenuAdapter: ChapterTopicAdapter
    lateinit var analysisSubMenuAdapter: TopicDetailAdapter
    var revisionPosition: Int = 0
    var hasSubjectSelection = false

    var perfectAttemptsCount = 0

    var incorrectAttemptsCount = 0

    /**
     * For seeding the bundle with array list topics
     */
    fun putTopicsList(bundle: Bundle) {

        try {
            var subFeedbackDetailMenuModels: List<SubFeedbackDetailMenuModel>? = null
            viewModel?.selectedTopic?.let {

                val revisions = (context?.let { context -> viewModel?.getRevisions(context) } as ArrayList<Revision>)


                // Stays 0 when no display name matches; on several case-insensitive matches the
                // last one wins.
                var position = 0
                for ((index, item) in revisions.withIndex()) {

                    if (item.displayName.equals(viewModel?.selectedTopic, ignoreCase = true)) {
                        position = index
                    }

                }

                // Revisions are fetched again here, and the index found above is applied to that
                // second result.
                subFeedbackDetailMenuModels = context?.let { viewModel?.getRevisions(it) }?.get(position)?.topicListData

            }
            // A list is always stored under "topics_list", empty when no topic is selected or it
            // has no topic data.
            if (subFeedbackDetailMenuModels != null) {
                val array: ArrayList<SubFeedbackDetailMenuModel> = (subFeedbackDetailMenuModels as ArrayList<SubFeedbackDetailMenuModel>?)!!
                bundle.putParcelableArrayList("topics_list", subFeedbackDetailMenuModels as ArrayList<out Parcelable>)
            } else {
                bundle.putParcelableArrayList("topics_list", ArrayList<Parcelable>())
            }

        } catch (exception: TypeCastException) {
            // Only TypeCastException is caught; when it is thrown, the bundle gets no
            // "topics_list" entry.
            exception.printStackTrace()
        }
    }

    /* Setup the analysis list adapters */
    fun setupAdapters() {
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Only the adapter for the current mode is created, so the other lateinit adapter stays
        // uninitialized and must not be read while isChapter keeps this value.
        if (isChapter) {
            analysisSubMenuAdapter = TopicDetailAdapter(context)
            binding?.chapterAnalysis?.recyclerView?.adapter = analysisSubMenuAdapter
            binding?.chapterAnalysis?.recyclerView?.layoutManager = linearLayoutManager
        } else {
            analysisMenuAdapter = ChapterTopicAdapter(context)
            binding?.chapterAnalysis?.recyclerView?.adapter = analysisMenuAdapter
            binding?.chapterAnalysis?.recyclerView?.layoutManager = linearLayoutManager
            // Only the chapter list reacts to clicks, opening the summary of the clicked model.
            analysisMenuAdapter.onClickListener = { model -> openTopicSummary(this@TestFBDetailFragment, model) }
        }
    }

    fun loadResourceImage(view: SimpleDraweeView, resource: Int) {
        val imagePath = "android.resource://" + activity?.packageName + "/" + resource
        val imageUri = Uri.parse(imagePath)
        frescoDrawerController.autoPlayAnimations = true
        frescoDrawerController.setUri(imageUri)
        view.controller = frescoDrawerController.build()
    }

    fun checkSelectedSubject() {
        when (viewModel?.filterType) {
            getString(R.string.weakness) -> {}
            getString(R.string.strength) -> {}
        }
    }

    fun updateAttemptCounts(testFeedbackInfoResponse: FeedbackAttemptsResponse?) {

        binding?.attemptsStats?.root?.show()

        // Counters are zeroed so repeated calls do not add onto earlier totals;
        // overtimeUnattemptedCount and allAttemptsCount are reassigned below instead.
        perfectAttemptsCount = 0
        incorrectAttemptsCount = 0
        subjectCount = 0
        tooFastCorrectCount = 0
        overtimeCorrectCount = 0
        overtimeIncorrectCount = 0
        intimeUnattemptedCount = 0

        var feedbackSectionSummaries: List<FeedbackSectionSummary>? = (testFeedbackInfoResponse?.scoreListInfo?.sectionSummaryList)

        // With "all subjects" selected every section is summed; otherwise only sections whose name
        // equals childId count.
        if (viewModel?.childId != context?.getString(R.string.all_subjects)) {
            feedbackSectionSummaries = (testFeedbackInfoResponse?.scoreListInfo?.sectionSummaryList)?.filter { feedbackSectionSummary ->
                feedbackSectionSummary.name == viewModel?.childId
            }
        }
        feedbackSectionSummaries?.let {
            for (feedbackSectionSummary in it) {
                perfectAttemptsCount += Utils.parseInt(feedbackSectionSummary.perfectCount.toString())
                incorrectAttemptsCount += Utils.parseInt(feedbackSectionSummary.incorrectCount.toString())
                // subjectCount sums the wasted counts and is shown under the wasted attempts
                // label.
                subjectCount += Utils.parseInt(feedbackSectionSummary.wastedCount.toString())
                tooFastCorrectCount += Utils.parseInt(feedbackSectionSummary.tooFastCorrectCount.toString())
                overtimeCorrectCount += Utils.parseInt(feedbackSectionSummary.otcCount.toString())
                overtimeIncorrectCount += Utils.parseInt(feedbackSectionSummary.otiCount.toString())
            }
        }

        // In-time and overtime unattempted counts differ only in the last flag; either becomes 0
        // when childId or context is null.
        intimeUnattemptedCount = viewModel?.childId?.let {
            context?.let { it1 ->
                viewModel?.countFilteredQuestions(it1, it, AppConstants.QWA_ATTEMPT_TYPE.NonAttempt.name, true)
            }
        } ?: 0

        overtimeUnattemptedCount = viewModel?.childId?.let {
            context?.let { it1 ->
                viewModel?.countFilteredQuestions(it1, it, AppConstants.QWA_ATTEMPT_TYPE.NonAttempt.name, false)
            }
        } ?: 0

        // Total of all eight categories, e.g. 5 perfect + 2 incorrect + 1 wasted + 3 too fast + 1
        // overtime correct + 0 overtime incorrect + 4 in-time and 2 overtime unattempted gives 18.
        allAttemptsCount = perfectAttemptsCount + incorrectAttemptsCount + subjectCount + tooFastCorrectCount + overtimeCorrectCount + overtimeIncorrectCount + intimeUnattemptedCount + overtimeUnattemptedCount

        binding?.attemptsStats?.allAttempts?.text = allAttemptsCount.toString() + " " + getString(R.string.all_attempts)
        binding?.attemptsStats?.perfectAttempts?.text = perfectAttemptsCount.toString() + " " + getString(R.string.perfect_attempts)
        binding?.attemptsStats?.overtimeCorrect?.text = overtimeCorrectCount.toString() + " " + getString(R.string.overtime_correct_attempts)
        binding?.attemptsStats?.tooFastCorrect?.text = tooFastCorrectCount.toString() + " " + getString(R.string.too_fast_correct_attempts)
        binding?.attemptsStats?.incorrectAttempts?.text = incorrectAttemptsCount.toString() + " " + getString(R.string.incorrect_attempts)
        binding?.attemptsStats?.overtimeIncorrect?.text = overtimeIncorrectCount.toString() + " " + getString(R.string.overtime_incorrect_attempts)
        binding?.attemptsStats?.wastedAttempts?.text = subjectCount.toString() + " " + getString(R.string.wasted_attempts)
        binding?.attemptsStats?.intimeUnattempted?.text = intimeUnattemptedCount.toString() + " " + getString(R.string.intime_unattempted)
        binding?.attemptsStats?.overtimeUnattempted?.text = overtimeUnattemptedCount.toString() + " " + getString(R.string.overtime_unattempted)
    }

    fun setColorOrDrawable(i: Int, view: View, integer: Int?) {
        activity?.let {
            // Without a drawable id the view gets a plain background in the score color.
            if (integer != null) {
                val drawable = ContextCompat.getDrawable(it, integer)
                // The score color serves as both multiplier and additive, tinting the drawable
                // toward it.
                val filter = LightingColorFilter(resources.getColor(getScoreColor(i)), resources.getColor(getScoreColor(i)))
                drawable?.colorFilter = filter
                view.background = drawable
            } else {
                view.setBackgroundColor(resources.getColor(getScoreColor(i)))
            }

        }
    }

    /**
     * setup subject filter dropdown
     */
    fun setupSubjectSpinner() {
        binding?.chapterAnalysis?.root?.show()
        resetSubjects()

        val spinnerArray = ArrayList<String>()
        // "All subjects" is always at index 0, which is the entry selected below.
        spinnerArray.add(context?.getString(R.string.all_subjects) ?: "")
        if (collectSubjects().isEmpty()) {
            // The spinner is hidden when there are no subjects, yet it still gets an adapter
            // holding the single "all subjects" entry.
            binding?.chapterAnalysis?.spinner?.visibility = View.GONE
        } else {
            spinnerArray.addAll(collectSubjects())
        }

        // Creating adapter for spinner
        val dataAdapter = activity?.let {
            ArrayAdapter(it, R.layout.spinner_item_with_icon, spinnerArray)
        }

        // Drop down layout style
        dataAdapter?.setDropDownViewResource(R.layout.spinner_item)

        binding?.chapterAnalysis?.spinner?.adapter = dataAdapter

        binding?.chapterAnalysis?.spinner?.setSelection(0)
        // The listener gets the same list as the adapter, so spinner positions map onto its
        // entries.
        binding?.chapterAnalysis?.spinner?.onItemSelectedListener = TestFBDetailSpinnerListener(this, spinnerArray)
    }
}
