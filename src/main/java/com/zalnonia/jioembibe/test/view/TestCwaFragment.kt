/*
 * Shows the chapters of one feedback section for a test. It uses the activity-scoped
 * `TestFeedbackViewModel`, so `selectedTopic`, `chapterLabel`, `sectionLabel` and `subjectSummary`
 * come from whatever screen set them earlier in the same activity. `setupViews` first picks the
 * `Revision` whose display name matches the selected topic. It then filters that revision's
 * chapters by subject label and either fills a `ChapterFeedbackAdapter` or shows an empty state
 * whose image and text depend on the section. A chapter click packs the chapter details into a
 * bundle and goes through `navigateTo` to the topic list, also sending analytics when a filter
 * type is set. `loadDrawable` relies on the Fresco builder that `setupViews` creates before any
 * empty-state image is loaded.
 */
package com.zalnonia.jioembibe.test.view

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.TestFeedbackOtherDetailSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.data.DataManager
import com.zalnonia.jioembibe.test_migrated.model.feedback.ChapterData
import com.zalnonia.jioembibe.test_migrated.model.feedback.Revision
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.view.SimpleDraweeView
import app.databinding7.CourseCardBinding
import app.util2.setSafeOnClickListener
import app.feedback.ui.ChapterFeedbackAdapter
import javax.inject.Inject
import onboarding.listeners.ClickDispatcher
import androidx.navigation.fragment.NavHostFragment
import app.webbridge.NavigationListener
import app.fragment.ChapterSelectionListener
import app.notifications.UserSession
import app.feedback.model.TestFeedbackViewModel

class TestCwaFragment : BaseViewModelFragment<CourseCardBinding, TestFeedbackViewModel>(),
    ChapterSelectionListener, NavigationListener {

    companion object {
        const val defaultIndex = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Stays null when no revision matches `selectedTopic`, which leads every path below to an
     * empty chapter list.
     */
    var revision: Revision? = null

    /**
     * Must be initialised in `setupViews` before any `loadDrawable` call, or the `lateinit` access
     * throws.
     */
    lateinit var frescoDrawerController: PipelineDraweeControllerBuilder
    var version = ""
    var testCode = ""


    override fun setupViews() {
        // Scoped to the activity, not this fragment, so the view model's fields are shared with
        // other fragments of the same activity.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(TestFeedbackViewModel::class.java)
        binding?.setLifecycleOwner(this@TestCwaFragment)
        binding?.setCourse(viewModel)
        // A missing argument becomes the text "null" through `toString()` on a null value. Both
        // values are later passed on in the click bundle and analytics.
        version = arguments?.getString("version").toString()
        testCode = arguments?.getString("test_code").toString()


        frescoDrawerController = Fresco.newDraweeControllerBuilder()
        context?.let { c ->
            viewModel?.getRevisions(c)?.let { reList ->
                for (element in reList) {
                    // The loop does not stop at the first match, so the last revision whose name
                    // matches, ignoring case, is the one kept.
                    if (element.displayName.equals(viewModel?.selectedTopic, ignoreCase = true)) {
                        revision = element
                    }
                }
            }
        }
        binding?.descriptionText?.setText(viewModel?.sectionLabel)
        val chapterDataList: MutableList<ChapterData> = ArrayList<ChapterData>()
        // If the label equals the localised "all subjects" string, every chapter is taken.
        // Otherwise only chapters whose `subject` matches the label, ignoring case, are kept. For
        // example, a label "physics" keeps a chapter with subject "Physics".
        if (viewModel?.chapterLabel == context?.getString(R.string.all_subjects)) {
            // Any exception here is printed and execution continues, so the list may stay empty
            // and fall through to the empty state.
            try {
                if (revision?.chapterListData != null && revision?.chapterListData!!
                        .isNotEmpty()
                ) {
                    chapterDataList.addAll(revision?.chapterListData!!)
                }
            } catch (e: TypeCastException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // `orEmpty()` makes a null revision or null chapter list produce no iterations.
            for (edata in revision?.chapterListData.orEmpty()) {
                if (edata.subject.equals(viewModel?.chapterLabel, ignoreCase = true)) {
                    chapterDataList.add(edata)
                }
            }
        }
        if (chapterDataList.isNotEmpty()) {
            binding?.chaptersRecyclerView?.let {
                val mainAdapter = ChapterFeedbackAdapter()
                // The click callback receives a position that indexes `chapterDataList`. The
                // adapter holds a copy of that list in the same order, so the positions line up.
                mainAdapter.onItemClick = {
                    val data = chapterDataList[it]
                    DataManager.getInstance()
                    val bundle = Bundle().apply {
                        // The test code put in the bundle comes from `DataManager.cachedValue`,
                        // not from the `testCode` argument read above.
                        putString("test_code", DataManager.cachedValue)
                        putString("child_id", UserSession.userId)
                        putString("chapter_name", data.chapterName)
                        putString("chapter_learning_map", data.lmformat)
                        putString("format_reference", data.formatReference)
                        putStringArrayList(
                            "topic_learnpath_list",
                            data.topicLearnPathList as java.util.ArrayList<String>?
                        )
                        putString("version", version)
                    }
                    navigateTo("topic_summary", bundle)
                    val filterType = viewModel?.filterType
                    if (filterType != null) {
                        TestFeedbackOtherDetailSegment().trackChapterWiseAnalysisChapterClick(
                            testCode,
                            data.code,
                            data.name, ""
                        )
                        SegmentUtils.trackEventTestFeedbackChapterTileClick(
                            "open",
                            data.code.toString(),
                            data.name.toString(),
                            "",
                            filterType
                        )
                    }
                }
                val chapterType = viewModel?.sectionLabel
                // If `sectionLabel` is null, the adapter is attached without its chapter list
                // being set.
                if (chapterType != null) {
                    mainAdapter.chapters = ArrayList(chapterDataList)
                    mainAdapter.testCode = chapterType
                    mainAdapter.notifyDataSetChanged()
                }
                it.adapter = mainAdapter
            }
        } else {
            val sectionLabel = viewModel?.sectionLabel
            binding?.chaptersRecyclerView?.setVisibility(View.GONE)
            binding?.emptyStateText?.setVisibility(View.VISIBLE)
            binding?.emptyStateImage?.let {
                it.visibility = View.VISIBLE
                // `subjectSummary` "test_cwa_weak" takes priority over the section-label checks
                // and always shows the laptop image with the "take more" text.
                if (viewModel?.subjectSummary =="test_cwa_weak") {
                    loadDrawable(it, R.drawable.embi_laptop)
                    binding?.emptyStateText?.setText(it.context.getString(R.string.take_more_to_unlock))
                } else {
                    // This default text stays unless a branch below replaces it. The first
                    // matching label wins. For example, "chapters you got wrong" loads the sad
                    // image and keeps the "you don't have any" text. If no label matches, the text
                    // is shown with no image loaded.
                    binding?.emptyStateText?.setText(it.context.getString(R.string.you_dont_have_any, sectionLabel))
                    if (viewModel?.sectionLabel.equals(getString(R.string.weak_chapters_you_did_not_attempt), ignoreCase = true)) {
                        loadDrawable(it, R.drawable.embi_laptop)
                        binding?.emptyStateText?.setText(it.context.getString(R.string.take_more_to_unlock))
                    } else if (viewModel?.sectionLabel.equals(getString(R.string.chapters_you_did_not_attempt), ignoreCase = true)) {
                        loadDrawable(it, R.drawable.embi_confused)
                        binding?.emptyStateText?.setText(it.context.getString(R.string.you_dont_have_any, sectionLabel))
                    } else if (viewModel?.sectionLabel.equals(getString(R.string.your_strong_chapters_you_did_not_attempt), ignoreCase = true)) {
                        loadDrawable(it, R.drawable.embi_laptop)
                        binding?.emptyStateText?.setText(it.context.getString(R.string.take_more_to_unlock))
                    } else if (viewModel?.sectionLabel.equals(getString(R.string.your_strong_chapters_you_got_wrong), ignoreCase = true)) {
                        loadDrawable(it, R.drawable.embi_sad)
                    } else if (viewModel?.sectionLabel.equals(getString(R.string.chapters_you_got_wrong), ignoreCase = true)) {
                        loadDrawable(it, R.drawable.embi_sad)
                    } else if (viewModel?.sectionLabel.equals(getString(R.string.chapters_you_did_not_attempt), ignoreCase = true)) {
                        loadDrawable(it, R.drawable.embi_confused)
                    } else if (viewModel?.sectionLabel.equals(getString(R.string.weak_chapters_you_got_right), ignoreCase = true)) {
                        loadDrawable(it, R.drawable.embi_dab)
                    } else if (viewModel?.sectionLabel.equals(getString(R.string.chapters_you_got_right), ignoreCase = true)) {
                        loadDrawable(it, R.drawable.embi_dab)
                    }
                }
            }
        }
        binding?.backButton?.let { it.setSafeOnClickListener(ClickDispatcher(this)) }
    }

    override fun onResume() {
        super.onResume()
        // The tracked screen name follows the same `subjectSummary` check that selects the
        // empty-state artwork.
        if (viewModel?.subjectSummary == "test_cwa_weak") {
            Utils.trackScreenView("Test Feedback - Strong And Weak Analysis", "")
        }
        else{
            Utils.trackScreenView("Test Feedback - Chapterwise Analysis", "")
        }
    }

    override fun onVisibilityChanged(isLoading: Boolean) {

    }

    override fun getScreenName(): String {
        return "Test Feedback"
    }

    fun loadDrawable(view: SimpleDraweeView, placeholder: Int) {
        val imageUri: Uri = Uri.parse(
            StringBuilder()
                .append(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .append("://")
                .append(
                    activity?.packageName
                )
                .append('/')
                .append(placeholder).toString()
        )
        frescoDrawerController.setAutoPlayAnimations(true)
        frescoDrawerController.setUri(imageUri)
        view.controller = frescoDrawerController.build()
    }

    override fun getLayoutId(): Int = R.layout.fragment_cwa


    override fun navigateTo(pageName: String, bundle: Bundle) {
        // Page names other than "topic_summary" are ignored.
        if (pageName == "topic_summary") {
            NavHostFragment.findNavController(this)?.let {
                // The action is checked on the current destination before navigating, because
                // Navigation throws when asked to run an action the current destination lacks, for
                // example on a second click after the first has already left this screen.
                if (it.currentDestination
                        ?.getAction(R.id.action_testCwaFragment_to_topicListFragment) != null
                ) {
                    it.navigate(
                        R.id.action_testCwaFragment_to_topicListFragment,
                        bundle,
                        null
                    )
                }
            }
        }
    }


}
