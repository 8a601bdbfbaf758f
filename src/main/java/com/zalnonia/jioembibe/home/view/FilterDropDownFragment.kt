/*
 * Shows the subject, unit and chapter filter choices and shares them with other screens through
 * QuestionConcepts and the activity-scoped RevisionListViewModel. setupViews fills each unset
 * level with an "all" Subject derived from the level above it. It then shows the chosen names and
 * copies the subject and unit names into the view model. Taps on each level go to their click
 * listeners. navigateToFilter opens the filter list for a given type, and the back button and the
 * close icon both leave the screen.
 */
package com.zalnonia.jioembibe.home.view

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.clicks.ActionClickListener
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.home.model.Subject
import com.zalnonia.jioembibe.home.viewmodel.RevisionListViewModel
import app.fragment.ChapterSelectionListener
import app.elrazo.ClickDispatcher
import app.util2.setSafeOnClickListener
import question.concepts.QuestionConcepts
import handlers.DismissClickListener
import bundles.BundleUtils as BundleBuilder
import app.observers2.DispatchingClickListener
import javax.inject.Inject
import app.databinding4.SubjectFilterBinding
import androidx.navigation.fragment.NavHostFragment
import app.notifications.UserSession

class FilterDropDownFragment : BaseViewModelFragment<SubjectFilterBinding, RevisionListViewModel>(),
        ChapterSelectionListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Injected; it must be set before setupViews, which reads it to get the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutId(): Int = R.layout.fragment_filters_dropdown
    override fun getScreenName(): String = "Filter Dropdown"
    override fun onVisibilityChanged(isConnected: Boolean) {}
    
    override fun setupViews() {
        // Scoped to the activity, so other fragments of that activity share this instance and its
        // selections outlive this fragment.
        viewModel = ViewModelProviders.of(
            requireActivity(),
            viewModelFactory
        ).get(RevisionListViewModel::class.java)
        binding?.subjectText?.setSafeOnClickListener(DispatchingClickListener(this))
        // These are default labels, and they are replaced further down when a specific unit or
        // chapter has been chosen.
        binding?.unitsText?.text = getString(R.string.all_units)
        binding?.unitsText?.setSafeOnClickListener(ClickDispatcher(this))
        binding?.chaptersText?.text = getString(R.string.all_chapters)
        binding?.chaptersText?.setSafeOnClickListener(OnClickDispatcher(this))
        // The default subject's second argument is UserSession.goal + "--" + UserSession.exam; for
        // example, goal "g" and exam "e" give "g--e". A null lastSyncState becomes "".
        if (QuestionConcepts.primarySubject == null) QuestionConcepts.primarySubject =
            Subject(
                getString(R.string.all_subject),
                UserSession.goal + "--" + UserSession.exam,
                UserSession.telnoLioLabel,
                UserSession.lastSyncState ?: "",
                "all"
            )
        // Built from the primary subject's fields, so it must come after the primary default; any
        // null field becomes "".
        if (QuestionConcepts.secondarySubject == null) QuestionConcepts.secondarySubject =
            Subject(
                getString(R.string.all_units),
                QuestionConcepts.primarySubject?.learnpath_name.orEmpty(),
                QuestionConcepts.primarySubject?.learnpath_format_name.orEmpty(),
                QuestionConcepts.primarySubject?.format_reference.orEmpty(),
                "all"
            )
        // Built the same way from the secondary subject, so it depends on the two steps above
        // having run first.
        if (QuestionConcepts.tertiarySubject == null) QuestionConcepts.tertiarySubject =
            Subject(
                getString(R.string.all_chapters),
                QuestionConcepts.secondarySubject?.learnpath_name.orEmpty(),
                QuestionConcepts.secondarySubject?.learnpath_format_name.orEmpty(),
                QuestionConcepts.secondarySubject?.format_reference.orEmpty(),
                "all"
            )
        // After the defaults above, all three subjects are non-null, so on this path Done is
        // enabled and wired every time setupViews runs.
        if (QuestionConcepts.primarySubject != null || QuestionConcepts.tertiarySubject != null || QuestionConcepts.secondarySubject != null) {
            binding?.doneText?.setAlpha(1f)
            binding?.doneText?.isEnabled = true
            binding?.doneText?.setSafeOnClickListener(ActionClickListener(this))
        }
        if (QuestionConcepts.primarySubject != null) {
            if (QuestionConcepts.primarySubject?.display_name != getString(R.string.all_subject)) {
                // selectedExam is updated when it differs from the subject name or is empty; when
                // the subject is the "all" label, the view model is left unchanged.
                if (viewModel?.selectedExam != QuestionConcepts.primarySubject?.display_name || viewModel?.selectedExam?.isEmpty() == true) {
                    viewModel?.selectedExam = QuestionConcepts.primarySubject?.display_name.orEmpty()
                }
                binding?.subjectText?.text = QuestionConcepts.primarySubject?.display_name
            } else {
                binding?.subjectText?.text = getString(R.string.all_subject)
            }
        }
        if (QuestionConcepts.secondarySubject != null) {
            if (QuestionConcepts.secondarySubject?.display_name != getString(R.string.all_units)) {
                // The same rule applies to the unit: selectedGoal takes its name only when a
                // specific unit is chosen.
                if (viewModel?.selectedGoal != QuestionConcepts.secondarySubject?.display_name || viewModel?.selectedGoal?.isEmpty() == true) {
                    viewModel?.selectedGoal = QuestionConcepts.secondarySubject?.display_name.orEmpty()
                }
                binding?.unitsText?.text = QuestionConcepts.secondarySubject?.display_name
            } else {
                binding?.unitsText?.text = getString(R.string.all_units)
            }
        }
        // The chapter name only changes the label; it is never copied into the view model.
        if (QuestionConcepts.tertiarySubject != null && QuestionConcepts.tertiarySubject?.display_name != getString(R.string.all_chapters)) {
            binding?.chaptersText?.text = QuestionConcepts.tertiarySubject?.display_name
        }
        binding?.closeIcon?.setSafeOnClickListener(DismissClickListener(this))
        // The callback is tied to this fragment's lifecycle, so it is removed with the fragment;
        // pressing back navigates up the nav graph.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                NavHostFragment.findNavController(this@FilterDropDownFragment).navigateUp()
            }
        })
    }
    
    /**
     * Navigates only when the current destination defines this action. A second call made after
     * the first has already left this destination finds no action and does nothing, which avoids
     * the exception NavController.navigate throws for an unknown action. The bundle carries the
     * type under the key "type".
     */
    fun navigateToFilter(type: String) {
        val controller = NavHostFragment.findNavController(this)
        val bundle = BundleBuilder.create("type" to type)
        val currentNode = controller.currentDestination
        if (currentNode != null) {
            val action = currentNode.getAction(R.id.action_filterDropDownFragment_to_filterFragment)
            if (action != null) controller.navigate(R.id.action_filterDropDownFragment_to_filterFragment, bundle, null)
        }
    }
}
