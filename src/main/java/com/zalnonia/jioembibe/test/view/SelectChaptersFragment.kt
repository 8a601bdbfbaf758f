/*
 * Lets the user pick chapters for a self-made test and hands the choice to the settings screen.
 * Subjects arrive in the arguments. On the first view creation, the chapters for those subjects
 * are requested from the view model and the result is observed. A later view creation that finds
 * an adapter already held only rewires the list and buttons. Selection changes come back through
 * onSelectionChanged, which refreshes the count and the Next button. Next packs the chosen
 * subjects, the chosen chapters, the chapter counts and a filtered copy of the chapter response
 * into a bundle for the configuration screen.
 */
package com.zalnonia.jioembibe.test.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.ButtonsBinding
import app.feedback.model.TestPaperViewModel
import app.fragment.ChapterSelectionListener
import app.notifications.UserSession
import app.testresult.adapters.ChapterSelectionAdapter
import app.util2.setSafeOnClickListener
import achieve.callbacks.ResultObserver
import selection.ChapterCallback
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.domain.chapter.ChapterDetails
import com.zalnonia.jioembibe.test.domain.chapter.ChapterResponse
import com.zalnonia.jioembibe.test.domain.subject.SubjectData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Locale
import javax.inject.Inject

@Instrumented
class SelectChaptersFragment : BaseViewModelFragment<ButtonsBinding, TestPaperViewModel>(), ChapterSelectionListener, ChapterCallback{

    /**
     * Chapter response that the Next action filters down to the chosen chapters; it is copied
     * first, so this object keeps every chapter.
     */
    var selectedChapterResponse: ChapterResponse? = null
    /**
     * Size of the last list passed to onSelectionChanged; pressing Next while it is 0 shows a
     * toast instead of navigating.
     */
    var selectedChapterCount  = 0
    var pendingChapterCount  = 0
    /**
     * Only read to sum the chapters across its subjects for total_chapter_count.
     */
    var originalChapterResponse: ChapterResponse? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var subjects: List<SubjectData>? = null
    /**
     * Kept across view re-creation: when it is set, onViewCreated reuses it instead of requesting
     * the chapters again.
     */
    var chapterAdapter: ChapterSelectionAdapter? = null

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_chapters
    }

    override fun setupViews() {
        binding?.titleText?.text = activity?.resources?.getString(R.string.create_own_test)
        // If viewModel is still null when onViewCreated runs, the safe call there skips the
        // chapter request.
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(TestPaperViewModel::class.java)
        binding?.lifecycleOwner = this
        showProgress(false)

        // Subjects are only replaced when the arguments carry a non-empty list
        val subjectList = arguments?.getParcelableArray("subject_list")?.toList()
        if (!subjectList.isNullOrEmpty()) {
            // Array entries that are not SubjectData are dropped.
            subjects = subjectList.filterIsInstance<SubjectData>()
        }
    }

    override fun onResume() {
        super.onResume()
        Utils.helper.trackScreenView("Create Your Own Test - Select Chapters", "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An adapter left from an earlier view means the chapters were already loaded, so only the
        // new views are wired and the button state is recomputed.
        if(chapterAdapter != null){
            setupRecyclerView()
            setupClickListeners()
            updateNextButton()
        }else{
            SegmentUtils.trackEventCYOTSelectChapterLoadStart()
            viewModel?.getChapters(
                HashMap<String, Any>().apply {
                    // Null subjects send an empty list, and subjects whose display name is empty
                    // are left out of the request.
                    put("subject", (subjects ?: ArrayList()).filter { it.displayName.isNotEmpty() }.map { it.displayName })
                    // The exam name is lowercased with the device's default locale.
                    put("exam_name", UserSession.examName.toString().lowercase(Locale.getDefault()))
                    put("goal_name", UserSession.goal)
                    put("namespace", "zalnonia")
                    put("type", "chapter")
                    put("version", "2.0")
                    put("learnt_zalnonia", false)
                    put("format_reference", UserSession.formatReference)
                    put("learnpath_name", UserSession.learnPathName)
                }
            )?.observe(viewLifecycleOwner, ResultObserver(this))
        }
    }

    override fun onSelectionChanged(selectedChaptersList: ArrayList<ChapterDetails>) {
        selectedChapterCount = selectedChaptersList.size
        // Full refresh, so every row redraws against the new selection.
        chapterAdapter?.notifyDataSetChanged()
        updateNextButton()
    }

    fun setupRecyclerView() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL,
            false
        )
        binding?.recyclerView?.adapter = chapterAdapter
    }

    // False as soon as a subject has no matching chapters in the adapter's list
    fun hasChaptersForAllSubjects(): Boolean {
        // A null subject list, an empty subject list or a null adapter each give true. Example:
        // subjects Physics and Chemistry with only Physics chapters selected give false, which
        // disables Next.
        return subjects?.all { subject ->
            val selectedChapters =
                chapterAdapter?.selectedChapters?.filter { it.subject_name == subject.displayName }
            // Null here means there is no adapter or no selection list, and that case counts as
            // satisfied.
            selectedChapters?.isNotEmpty() ?: true
        } ?: true
    }


    fun setupClickListeners() {
        binding?.divider?.visibility = View.VISIBLE
        binding?.secondaryButton?.setSafeOnClickListener {
            EventTrackerHandler.cyotSeeAllSubjectsClick()
            clickHandler(Action.VIEW_ALL_SUBJECTS)
        }
        binding?.primaryButton?.setSafeOnClickListener {
            clickHandler(Action.BACK)
        }
        binding?.tertiaryButton?.setSafeOnClickListener {
            EventTrackerHandler.cyotNextButClick("Select Chapters Screen - Text")
            // Next also needs at least one chosen chapter overall; without one, a toast asks for
            // it.
            if(selectedChapterCount == 0)
                Utils.showToast(requireActivity().getString(R.string.select_a_chapter_text),requireActivity())
            else
                clickHandler(Action.NEXT_CONFIGURATION)
        }
        binding?.imageView?.setSafeOnClickListener {
            clickHandler(Action.BACK)
        }
    }

    /**
     * Next opens the test settings with the chosen subjects and chapters, and the chapter response
     * holding only the chosen chapters (the test is generated from it); the others go back.
     */
    fun clickHandler(action: Action) {
        val navController = NavHostFragment.findNavController(this)
        when (action) {
            Action.VIEW_ALL_SUBJECTS -> navController.popBackStack(R.id.nav_select_subject, false)
            Action.NEXT_CONFIGURATION -> {
                val chosen = chapterAdapter?.selectedChapters.orEmpty()
                val gson = Gson()
                // The Gson round trip makes a deep copy, so filtering the chapters below leaves
                // selectedChapterResponse whole if the user comes back to this screen.
                val response = selectedChapterResponse?.let { gson.fromJson(gson.toJson(it), ChapterResponse::class.java) }
                response?.testFormat?.subjects?.forEach { subject ->
                    subject.chapter = ArrayList(subject.chapter.filter { chapter -> chosen.any { it.code == chapter.code } })
                }
                val bundle = Bundle()
                bundle.putParcelableArray("subject_list", subjects.orEmpty().toTypedArray())
                bundle.putParcelableArray("chapter_list", chosen.toTypedArray())
                // Counted over the unfiltered response, e.g. subjects with 5 and 3 chapters give
                // 8; gives 0 when that response is null.
                bundle.putInt("total_chapter_count", originalChapterResponse?.testFormat?.subjects.orEmpty().sumOf { it.chapter.size })
                bundle.putInt("selected_chapter_count", selectedChapterCount)
                // Null when no response was set, so the key then holds a null string.
                bundle.putString("chapter_res", response?.let { gson.toJson(it) })
                navController.navigate(R.id.action_nav_select_chapters_to_select_configuration, bundle)
            }
            else -> navController.navigateUp()
        }
    }

    fun updateNextButton() {
        (binding?.tertiaryButton)?.setEnabled(hasChaptersForAllSubjects())
        if (hasChaptersForAllSubjects()) {
            binding?.tertiaryButton?.setTextColor(resources.getColor(R.color.white))
            binding?.secondaryButton?.setTextColor(resources.getColor(R.color.black))
        } else {
            binding?.tertiaryButton?.setTextColor(resources.getColor(R.color.white_overlay))
            binding?.secondaryButton?.setTextColor(resources.getColor(R.color.grey_500))
        }
    }

    override fun getScreenName(): String {
        return "Create Your Own Test - Select Chapters"
    }

    override fun onVisibilityChanged(enabled: Boolean) {}
}
