/*
 * Collects the settings of a self-made test and starts its generation from the chapters chosen on
 * the previous screen. setupViews reads the chosen subjects and chapters from the arguments and
 * counts chapters per subject for a horizontal summary list. It then asks the view model for the
 * test configuration, passing the selected and total chapter counts, and observes the result
 * through a dispatcher bound to this fragment. Create bundles the typed name, the current
 * difficulty, duration and marks, and forwards the previous screen's chapter response string as it
 * is.
 */
package com.zalnonia.jioembibe.test.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.AbstractAnalysisBinding
import app.feedback.model.TestPaperViewModel
import app.fragment.ChapterSelectionListener
import app.cardholder.DispatchingObserver
import app.config.model.SubjectCounter
import app.test.listeners.ConfigInputWatcher
import app.testresult.adapters.SubjectChapterAdapter
import app.util2.setSafeOnClickListener
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.domain.chapter.ChapterDetails
import com.zalnonia.jioembibe.test.domain.chapter.ChapterResponse
import com.zalnonia.jioembibe.test.domain.subject.SubjectData
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject

@Instrumented
class SelectConfigurationsFragment : BaseViewModelFragment<AbstractAnalysisBinding, TestPaperViewModel>(), ChapterSelectionListener {

    companion object {
        const val INITIAL_INDEX = 0
    }
    var selectedSubjectName: String? = null
    var chapterResponse: ChapterResponse? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var totalChapterCount = 0
    var selectedChapterCount = 0
    /**
     * These four values go into the Create bundle as they stand; the marks travel as strings such
     * as "+3".
     */
    var positiveMarks = "+3"
    var negativeMarks = "0"
    var difficulty = "Easy"
    var durationMinutes = 15
    /**
     * Starts empty, so the primary button is drawn grey when setupViews runs.
     */
    var searchText: String? = ""
    var subjectChapterCounts = ArrayList<SubjectCounter>()
    var selectedSubjects: List<SubjectData>? = ArrayList()
    var selectedChapters: List<ChapterDetails>? = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_configurations
    }

    override fun setupViews() {
        SegmentUtils.trackEventCreateTestSelectTestSettingLoadStart()
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(TestPaperViewModel::class.java)
        binding?.lifecycleOwner = this
        binding?.headerText?.text = activity?.resources?.getString(R.string.create_own_test)
        // Missing arguments give empty lists, and entries of other types are dropped.
        selectedSubjects = arguments?.getParcelableArray("subject_list")?.filterIsInstance<SubjectData>().orEmpty()
        selectedChapters = arguments?.getParcelableArray("chapter_list")?.filterIsInstance<ChapterDetails>().orEmpty()
        subjectChapterCounts = ArrayList()
        // Counts are matched by display name. E.g. Physics and Chemistry with chapters from
        // Physics, Physics and Chemistry give (Physics, 2) and (Chemistry, 1). A subject with no
        // chapters gets 0, and a chapter from a subject not in the list is not counted.
        selectedSubjects?.forEach { subject ->
            val chapterCount =
                selectedChapters?.filter { chapter -> chapter.subject_name == subject.displayName }
            subjectChapterCounts.add(
                SubjectCounter(
                    subject.displayName, chapterCount?.size ?: 0
                )
            )
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.HORIZONTAL,
            false
        )

        binding?.recyclerView?.adapter = SubjectChapterAdapter(
            subjectChapterCounts
        )
        showProgress(false)

        SegmentUtils.trackEventCYOTSettingsLoadStart()
        // getInt returns 0 for a missing key, and the elvis gives 0 when there are no arguments.
        val totalCount = arguments?.getInt("total_chapter_count") ?: 0
        val selectedCount = arguments?.getInt("selected_chapter_count") ?: 0
        viewModel?.getTestConfiguration(
            selectedCount, totalCount)?.observe(viewLifecycleOwner, DispatchingObserver(this))

        binding?.actionButtonPrimary?.setSafeOnClickListener {
            clickHandler(Action.VIEW_ALL_SUBJECTS)
        }
        binding?.actionButtonSecondary?.setSafeOnClickListener {
            clickHandler(Action.CREATE_TEST)
        }
        binding?.logoImage?.setSafeOnClickListener {
            clickHandler(Action.BACK)
        }
        // The watcher on the test name field receives this fragment.
        binding?.searchField?.addTextChangedListener(ConfigInputWatcher(this))


        // The colour reflects searchText only as it stands at setup time.
        if (searchText.isNullOrEmpty()) {
            binding?.actionButtonPrimary?.setTextColor(resources.getColor(R.color.grey_500))
        } else {
            binding?.actionButtonPrimary?.setTextColor(
                resources.getColor(R.color.black)
            )
        }

        SegmentUtils.trackEventCreateTestSelectTestSettingLoadEnd()
    }

    override fun onResume() {
        super.onResume()
        Utils.helper.trackScreenView("Create Your Own Test - Test Settings", "")
    }

    override fun getScreenName(): String {
        return "Create Your Own Test"
    }

    override fun onVisibilityChanged(enabled: Boolean) {}

    /** Create makes the test of the chosen chapters with these settings; the others go back. */
    fun clickHandler(action: Action) {
        val navController = NavHostFragment.findNavController(this)
        when (action) {
            Action.VIEW_ALL_SUBJECTS -> navController.popBackStack(R.id.nav_select_subject, false)
            Action.CREATE_TEST -> {
                // Trimmed, so a name made only of spaces is sent as empty; a missing field also
                // gives an empty name.
                val testName = binding?.searchField?.text?.toString()?.trim().orEmpty()
                val bundle = Bundle()
                bundle.putString("test_name", testName)
                bundle.putString("difficulty_level", difficulty)
                bundle.putInt("duration", durationMinutes)
                bundle.putString("positive_marks", positiveMarks)
                bundle.putString("negative_marks", negativeMarks)
                // Passed on exactly as received; the previous screen already cut it down to the
                // chosen chapters.
                bundle.putString("chapter_res", arguments?.getString("chapter_res"))
                bundle.putBoolean("is_quick_test", false)
                navController.navigate(R.id.action_nav_select_configuration_to_generate_test, bundle)
            }
            else -> navController.navigateUp()
        }
    }
}
