/*
 * Shows a selectable list for one of three filter levels (chapters, units or subjects), picked by
 * the "type" argument. setupViews sets the title, asks RevisionListViewModel for that level's
 * items using the session goal and exam plus the current QuestionConcepts selections, and observes
 * the matching LiveData through a wrapper observer built around this fragment. setupAdapter puts
 * an "all" entry first, hands the list to SubjectFilterAdapter and preselects the entry equal to
 * the current selection. It reads filterType, which setupViews fills in, so setupViews must run
 * before it.
 */
package com.zalnonia.jioembibe.home.view

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.observers2.DispatchingClickListener
import app.click.SubjectFilterAdapter
import app.cardholder.DispatchingObserver
import app.clicks.ClickHandler
import app.databinding4.FilterDialogBinding
import app.util2.setSafeOnClickListener
import app.fragment.ChapterSelectionListener
import question.concepts.QuestionConcepts
import app.notifications.UserSession
import achieve.callbacks.ResultObserver
import app.home.ui2.DataWrapperObserver
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.home.model.AllChapters
import com.zalnonia.jioembibe.home.model.AllSubjectRequest
import com.zalnonia.jioembibe.home.model.AllSubjects
import com.zalnonia.jioembibe.home.model.AllUnits
import com.zalnonia.jioembibe.home.model.Subject
import com.zalnonia.jioembibe.home.viewmodel.RevisionListViewModel
import java.util.ArrayList
import javax.inject.Inject

class FilterFragment :
    BaseViewModelFragment<FilterDialogBinding, RevisionListViewModel>(),
    ChapterSelectionListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created in onCreate, so it exists before setupViews runs, and every setupAdapter call reuses
     * this one instance.
     */
    lateinit var adapter: SubjectFilterAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Only the observer for the current filterType is assigned; reading either of the other two
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var chaptersObserver: Observer<in DataWrapper<AllChapters>>
    private lateinit var unitsObserver: Observer<in DataWrapper<AllUnits>>
    private lateinit var subjectsObserver: Observer<in DataWrapper<AllSubjects>>

    /**
     * Stays empty when the argument is missing; then no title or request is set, getTitleForType
     * gives "" and setupAdapter adds no leading entry.
     */
    internal var filterType = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = SubjectFilterAdapter()
    }

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        // Scoped to this fragment, so this instance and its LiveData live only as long as the
        // fragment.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[RevisionListViewModel::class.java]

        arguments?.let {
            filterType = it.getString("type") ?: ""
        }

        when (filterType) {
            "filter_all_chapters" -> {
                binding?.titleText?.text = getString(R.string.select_chapters)
                // Setting the trigger's value starts the chapters request; a null subject name is
                // sent as "all".
                viewModel?.allChaptersTrigger?.value = AllSubjectRequest(
                    selectedGoal = UserSession.goal,
                    selectedExam = UserSession.exam,
                    selectedSubject = QuestionConcepts.primarySubject?.name ?: "all",
                    selectedUnit = QuestionConcepts.secondarySubject?.name ?: "all"
                )
                chaptersObserver = DispatchingObserver(this)
                // Tied to viewLifecycleOwner, so the observer is removed when the view is
                // destroyed and is not stacked when the view is recreated.
                viewModel?._allChaptersLiveData?.observe(this@FilterFragment.viewLifecycleOwner, chaptersObserver)
            }

            "filter_all_units" -> {
                binding?.titleText?.text = getString(R.string.select_units)

                viewModel?.allUnitsTrigger?.value = AllSubjectRequest(
                    selectedGoal = UserSession.goal,
                    selectedExam = UserSession.exam,
                    selectedSubject = QuestionConcepts.primarySubject?.name ?: "all",
                    selectedUnit = QuestionConcepts.secondarySubject?.name ?: "all"
                )
                unitsObserver = DataWrapperObserver(this)
                viewModel?._allUnitsLiveData?.observe(
                    this@FilterFragment.viewLifecycleOwner,
                    unitsObserver
                )
            }

            "filter_all_subjects" -> {
                binding?.titleText?.text = getString(R.string.select_subjects)

                // Subjects are requested through a method call, not a trigger, and take only goal
                // and exam.
                viewModel?.requestAllSubjects(
                    AllSubjectRequest(
                        selectedGoal = UserSession.goal,
                        selectedExam = UserSession.exam
                    )
                )
                subjectsObserver = ResultObserver(this)
                viewModel?._allSubjectsLiveData?.observe(
                    this@FilterFragment.viewLifecycleOwner,
                    subjectsObserver
                )
            }
        }

        binding?.closeIcon?.setSafeOnClickListener(ClickHandler(this))
        binding?.titleDone?.setSafeOnClickListener(DispatchingClickListener(this))
    }

    /**
     * Gives the label of the leading "all" entry for a type, or "" for an unknown type.
     */
    fun getTitleForType(filterType: String): String {
        return when (filterType) {
            "filter_all_chapters" -> getString(R.string.all_chapters)
            "filter_all_units" -> getString(R.string.all_units)
            "filter_all_subjects" -> getString(R.string.all_subject)
            else -> {
                ""
            }
        }
    }

    /**
     * For example, with filterType "filter_all_units" and subjects [A, B], the list becomes [All
     * units, A, B]; if QuestionConcepts.secondarySubject equals B, selectedIndex is 2 and Done is
     * enabled.
     */
    fun setupAdapter(subjects: ArrayList<Subject>?) {
        val list = ArrayList<Subject>()
        // The first entry stands for "all" items of the current filter level
        if (getTitleForType(filterType) == getString(R.string.all_subject)) {
            list.add(
                Subject(
                    getTitleForType(filterType),
                    UserSession.goal + "--" + UserSession.exam,
                    UserSession.telnoLioLabel,
                    UserSession.lastSyncState ?: "",
                    "all"
                )
            )
        } else if (getTitleForType(filterType) == getString(R.string.all_units)) {
            list.add(
                Subject(
                    getTitleForType(filterType),
                    QuestionConcepts.primarySubject?.learnpath_name ?: "",
                    QuestionConcepts.primarySubject?.learnpath_format_name ?: "",
                    QuestionConcepts.primarySubject?.format_reference ?: "",
                    "all"
                )
            )
        } else if (getTitleForType(filterType) == getString(R.string.all_chapters)) {
            list.add(
                Subject(
                    getTitleForType(filterType),
                    QuestionConcepts.secondarySubject?.learnpath_name ?: "",
                    QuestionConcepts.secondarySubject?.learnpath_format_name ?: "",
                    QuestionConcepts.secondarySubject?.format_reference ?: "",
                    "all"
                )
            )
        }
        // A null subjects list leaves only the leading entry, or an empty list for an unknown
        // type.
        subjects?.let { list.addAll(it) }
        binding?.filtersRecyclerView?.adapter = adapter
        // Replaced on each call; the adapter reports selection changes, and these turn Done on or
        // off.
        adapter.onSelectionChanged = {
            binding?.titleDone?.isEnabled = it
        }

        // indexOf uses equals and returns -1 when the current selection is not in the list.
        val selectedIndex = when (filterType) {
            "filter_all_chapters" -> list.indexOf(QuestionConcepts.tertiarySubject)
            "filter_all_units" -> list.indexOf(QuestionConcepts.secondarySubject)
            "filter_all_subjects" -> list.indexOf(QuestionConcepts.primarySubject)
            else -> {
                // Unknown types fall back to the first position, which also enables Done.
                0
            }
        }
        // This clears the adapter's old list; the new list is a separate instance, so it keeps its
        // contents.
        adapter.subjects.clear()
        adapter.subjects = list
        adapter.notifyDataSetChanged()
        // On -1, previousPos keeps whatever value it held before.
        if (selectedIndex != -1) {
            adapter.previousPos = selectedIndex
        }
        binding?.titleDone?.isEnabled = selectedIndex != -1
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun getScreenName(): String {
        return "Filter"
    }

    override fun getLayoutId() = R.layout.fragment_filters

}
