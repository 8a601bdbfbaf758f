package com.zalnonia.jioembibe.onboarding.view.hwfragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.databinding8.ComposeHostBaseBinding as HwFragmentMainBinding
import app.download2.VideoPlayerHelper
import com.google.gson.Gson
import com.zalnonia.core.view.BaseViewModelFragment
import app.fragment.ChapterSelectionListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.onboarding.domain.HwAssignments
import com.zalnonia.jioembibe.onboarding.view.hwfragment.screens.SummaryScreen
import com.zalnonia.jioembibe.onboarding.view.hwfragment.uitheme.AppTheme
import com.zalnonia.jioembibe.onboarding.viewmodels.RalraNorViewModel
import javax.inject.Inject

/**
 * The summary of one homework assignment ("homework_summary" in the homework graph), shown in
 * Compose by SummaryScreen. Its arguments are those openAssignmentSummary builds: "assignment_id",
 * "assignment_status" and the assignment as JSON under "assignment_data". A video section plays
 * its videos in order; a practice opens PracticeActivity once the content is saved
 * (AssignmentPracticeLauncher); a test goes to the homework test instructions.
 */
class RalraNorFragment : BaseViewModelFragment<HwFragmentMainBinding, RalraNorViewModel>(), ChapterSelectionListener {
    override fun getLayoutId(): Int = R.layout.hw_fragment_main
    override fun getScreenName(): String = "HomeAssignmentScreen"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** The class the assignment belongs to; the practice and test screens report against it. */
    var classId: String = ""

    /** The assignment read from the arguments; null when they hold none. */
    var assignments: HwAssignments? = null

    override fun setupViews() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[RalraNorViewModel::class.java]
        binding?.lifecycleOwner = this

        assignments = arguments?.getString("assignment_data")?.let {
            Gson().fromJson(it, HwAssignments::class.java)
        }
        classId = assignments?.classId ?: persistenceManager.getString2("hw_selected_class_id")
        val assignmentId = arguments?.getString("assignment_id") ?: assignments?.id ?: ""
        // The submit button shows until the assignment is submitted.
        val showSubmit = arguments?.getBoolean("assignment_status", true) ?: true

        viewModel?.getAssignmentDetails(assignmentId, assignments?.type ?: "")

        binding?.composeView?.setContent {
            AppTheme(persistenceManager.getDynamicTheme()) {
                SummaryScreen(
                    showSubmit = showSubmit,
                    videoContent = { playVideos(it) },
                    fragment = this,
                    viewModel = viewModel,
                    assignment = assignments,
                    selectedContent = { content, type -> openContent(content, type) }
                )
            }
        }
    }

    /** Plays the section's videos from the first one; the player moves on through the list. */
    private fun playVideos(contents: List<Content>) {
        val first = contents.firstOrNull() ?: return
        val context = activity ?: return
        VideoPlayerHelper.contentList = if (contents.size > 1) contents else null
        VideoPlayerHelper.currentIndex = 0
        startActivity(
            VideoPlayerHelper.createBulkVideoIntent(
                first.videoUrl ?: "",
                Gson().toJson(first),
                context,
                first.schoolId ?: assignments?.schoolId,
                classId
            )
        )
    }

    /** Opens one content of the assignment by its section type: "video", "test", else practice. */
    private fun openContent(content: Content, type: String) {
        when (type) {
            "video" -> playVideos(listOf(content))
            "test" -> {
                val bundle = Bundle()
                bundle.putString("test_code", content.bundleId ?: "")
                bundle.putString("test_xpath", content.xpath)
                bundle.putString("summary_page_data", Gson().toJson(content))
                bundle.putString("classId", classId)
                bundle.putString("schoolId", content.schoolId ?: assignments?.schoolId ?: "")
                bundle.putString("source_id", assignments?.schoolAssignmentId ?: "")
                navigateTo("homework_instruction", bundle)
            }
            else -> DataRepo().saveContent(content, AssignmentPracticeLauncher(this, content))
        }
    }

    /** Screen names go to the onboarding host, which holds this screen's navigation graph. */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        (parentFragment?.parentFragment as? ChapterSelectionListener)?.navigateTo(pageName, bundle)
    }

    /** Sends a homework navigation event by name ("homework_back_main" goes back to the list). */
    fun trackEvent(name: String, bundle: Bundle) {
        navigateTo(name, bundle)
    }
}
