/*
 * A single LiveData observer serves seven screens: each public constructor fixes a numeric kind
 * and the fragment to update, and onChanged dispatches on that kind, casts the emitted value to
 * the type that screen expects and pushes it into the fragment's views or view model. The flag
 * given to each constructor changes one decision per branch, such as whether to dismiss a loading
 * state, which Achieve slot to fill or whether to force an event sync. For the two test question
 * screens a successful response starts a second observation, of syncEvents, handled by
 * ResultObserver. The observer keeps no state beyond its three constructor values; mutable state
 * lives in the target fragments and in the shared LoaderDialog.dialog field.
 */
package app.learn.summary

import android.util.Log
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.learn.view.LearnFragment
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.mobile.domain.result.CrossGradeResponse
import com.zalnonia.jioembibe.mobile.view.SearchFragment
import com.zalnonia.jioembibe.practice.view.PracticeFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.zalnonia.jioembibe.test.view.TestFragment
import com.zalnonia.jioembibe.test_migrated.model.feedback.Achieve
import com.zalnonia.jioembibe.test_migrated.view.fragment.LightTestQuestionFragment
import com.zalnonia.jioembibe.test_migrated.view.fragment.TestQuestionFragment
import com.google.gson.internal.LinkedTreeMap
import app.dialog.LoaderDialog
import app.notifications.UserSession
import app.observers.Resource
import recycler.RecyclerViewUtils
import java.util.Locale

/**
 * The constructor is private, so instances come only from the typed constructors below, which
 * keeps kind matched to the runtime type of target; the unchecked casts in onChanged rely on that
 * pairing.
 */
class FragmentObserver private constructor(
    val kind: Int,
    val flag: Boolean,
    val target: Any,
) : Observer<Any?> {

    /**
     * Each constructor maps one fragment type to a kind from 0 to 6; kind 6 has no numbered branch
     * and is handled by the else branch of onChanged.
     */
    constructor(flag: Boolean, target: LearnFragment)  : this(0, flag, target)
    constructor(target: SearchFragment, flag: Boolean) : this(1, flag, target)
    constructor(flag: Boolean, target: PracticeFragment) : this(2, flag, target)
    constructor(target: TestFeedbackFragment, flag: Boolean) : this(3, flag, target)
    constructor(target: TestFragment, flag: Boolean)        : this(4, flag, target)
    constructor(target: LightTestQuestionFragment, flag: Boolean) : this(5, flag, target)
    constructor(target: TestQuestionFragment, flag: Boolean)      : this(6, flag, target)

    /**
     * The value is cast without a type check, so an emission of a different type throws
     * ClassCastException at the cast in the chosen branch.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as LearnFragment
                // The cast is to a non-null list, so a null emission throws here; an empty list
                // shows the error view and leaves any loading dialog in place.
                val presenterList = value as List<Section>
                if (presenterList.isNotEmpty()) {
                    // With flag false the loading dialog is left to other code, and only the
                    // adapter is refreshed.
                    if (flag) fragment.dismissLoadingDialog()
                    fragment.updateSubjectsAdapter(presenterList)
                } else {
                    fragment.showErrorView()
                }
            }

            1 -> {
                val fragment = target as SearchFragment
                val wrapper = value as DataWrapper<*>
                // Status ordinal: 0 carries the loaded data, 2 means still loading
                when (wrapper.status.ordinal) {
                    0 -> {
                        // Old result views are reset first, so results from an earlier query do
                        // not stay mixed with the new ones.
                        fragment.resetResultViews()
                        try {
                            // This closes the shared loader opened by the loading branch below; if
                            // dismiss throws IllegalArgumentException, as it can when the dialog's
                            // window is no longer attached, the exception is logged, the null
                            // assignment is skipped and the results are still shown.
                            if (LoaderDialog.dialog != null &&
                                LoaderDialog.dialog!!.isShowing
                            ) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                        // The data is cast to a nullable response, so missing data passes null to
                        // both the exam list and the results call.
                        val examItemList = (wrapper.data as CrossGradeResponse?)?.relatedExams
                        fragment.showRelatedExams(examItemList)
                        fragment.showResults(
                            wrapper.data as CrossGradeResponse?,
                            flag
                        )
                        val didYouMean =
                            (wrapper.data as CrossGradeResponse?)?.didYOuMean
                        // The suggestion row appears only for a non-null, non-empty list; for
                        // example an empty list hides planLayout exactly like a null one.
                        if (didYouMean != null && didYouMean.isNotEmpty()) {
                            fragment.binding?.planLayout?.visibility = View.VISIBLE
                            fragment.binding?.improvementText?.text = "Did you mean:"
                            fragment.searchDidYouMeanAdapter.suggestions = didYouMean
                            fragment.searchDidYouMeanAdapter.notifyDataSetChanged()
                            // A new horizontal layout manager and the adapter are attached each
                            // time suggestions arrive, after the adapter's list has been replaced
                            // and notified.
                            fragment.binding?.dayList?.layoutManager = LinearLayoutManager(
                                fragment.requireContext(),
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                            fragment.binding?.dayList?.adapter =
                                fragment.searchDidYouMeanAdapter
                        } else {
                            fragment.binding?.planLayout?.visibility =
                                View.GONE
                        }
                    }

                    // The loader is not dismissed on this path; only the data-carrying status
                    // clears it.
                    1 -> fragment.showNoResults()
                    // When the fragment is detached its context is null and no loader is shown.
                    2 -> fragment.context?.let {
                        LoaderDialog.show(
                            it, false, null
                        )
                    }
                }
            }

            2 -> {
                val fragment = target as PracticeFragment
                // An empty subject list hides the server-down layout and shows the blur view
                // instead of any subjects.
                val presenterList = value as List<String>
                if (presenterList.isNotEmpty()) {
                    if (flag) fragment.showContentView()
                    fragment.setupSubjects(presenterList)
                } else {
                    fragment.binding?.serverDownBinding?.rootLayout?.visibility = View.GONE
                    fragment.binding?.blurView?.visibility = View.VISIBLE
                }
            }

            // Here flag selects the slot: true stores the response as the overall Achieve, false
            // as the topic Achieve, and the checks that follow always read the metric from the
            // overall one.
            3 -> {
                val fragment = target as TestFeedbackFragment
                val wrapper = value as DataWrapper<*>
                // Status ordinal: 0 carries the loaded achieve data
                when (wrapper.status.ordinal) {
                    0 -> {
                        // The counter is raised before onAchieveResponse is called further down,
                        // so that call already sees this response counted.
                        fragment.successCount += 1
                        if (flag)
                            fragment.viewModel?.achieveOverall = wrapper.data as Achieve?
                        else
                            fragment.viewModel?.achieveTopic = wrapper.data as Achieve?

                        if ((fragment.viewModel != null && !fragment.viewModel!!.useRetakeAttempts) || !flag) {
                            // This block runs outside retake mode, or for a topic response in
                            // retake mode, and only once an overall metric is present. The metric
                            // is matched by substring, with "score" tested before "grade", so a
                            // metric such as "Score Grade" takes the score layout.
                            if (fragment.viewModel?.achieveOverall?.metric != null && fragment.viewModel?.achieveOverall?.metric!!.isNotBlank()) {
                                if (fragment.viewModel?.achieveOverall?.metric?.lowercase()!!
                                        .contains("score")
                                ) {
                                    fragment.binding?.scoreLayout?.visibility = View.VISIBLE
                                    fragment.binding?.gradeText?.visibility = View.GONE
                                } else if (fragment.viewModel?.achieveOverall?.metric?.lowercase()!!
                                        .contains("grade")
                                ) {
                                    fragment.binding?.gradeText?.visibility = View.VISIBLE
                                    fragment.binding?.scoreLayout?.visibility = View.INVISIBLE
                                    // Because of the outer condition, the else path below is
                                    // reached only in retake mode with flag false, that is, when
                                    // the topic response arrives and both grades can be filled.
                                    if (fragment.viewModel != null && !fragment.viewModel!!.useRetakeAttempts) {
                                        fragment.binding?.gradeLabel?.text =
                                            fragment.context?.getString(R.string.grade)
                                        fragment.binding?.gradeText?.let { RecyclerViewUtils.show(it) }
                                        fragment.binding?.scoreLayout?.visibility =
                                            View.INVISIBLE
                                        fragment.binding?.gradeText?.text =
                                            fragment.viewModel?.achieveOverall?.current ?: "-"
                                    } else {
                                        // The progress views are updated before the score layouts
                                        // are hidden and the two grade texts are shown.
                                        fragment.updateProgressViews(8, 0)
                                        fragment.binding?.retakeGradeLabel?.text =
                                            fragment.context?.getString(R.string.grade)
                                        fragment.binding?.overallScoreLayout?.let { RecyclerViewUtils.hide(it) }
                                        fragment.binding?.topicScoreLayout?.let { RecyclerViewUtils.hide(it) }
                                        fragment.binding?.overallGradeText?.let { RecyclerViewUtils.show(it) }
                                        fragment.binding?.topicGradeText?.let { RecyclerViewUtils.show(it) }
                                        // A null or empty current grade is shown as "-", for
                                        // either Achieve.
                                        fragment.binding?.overallGradeText?.text =
                                            fragment.viewModel?.achieveOverall?.current?.takeIf {
                                                it.isNotEmpty()
                                            } ?: "-"
                                        fragment.binding?.topicGradeText?.text =
                                            fragment.viewModel?.achieveTopic?.current?.takeIf {
                                                it.isNotEmpty()
                                            } ?: "-"
                                    }
                                } else {
                                    // A metric that names neither score nor grade, for example
                                    // "rank", uses the score layout.
                                    fragment.binding?.scoreLayout?.visibility = View.VISIBLE
                                    fragment.binding?.gradeText?.visibility = View.GONE
                                }
                            }
                        }
                        // This runs for every successful response, before the retake early return,
                        // so the fragment is notified even when the labels below are skipped.
                        fragment.onAchieveResponse()
                        val achieve : Achieve? = wrapper.data as Achieve?
                        // A grade metric in retake mode is shown by its own view and ends here
                        if (achieve?.metric?.lowercase() == fragment.getString(R.string.sc_grade) &&
                            fragment.viewModel?.useRetakeAttempts == true &&
                            flag
                        ) {
                            // The return skips the label and value updates below; the metric must
                            // equal the resource string after lowercasing, not just contain it.
                            fragment.showRetakeGrade(fragment.buildRetakeGrades(), false)
                            return
                        } else if (fragment.viewModel?.achieveOverall?.metric != null && fragment.viewModel?.achieveOverall?.metric!!.isNotBlank()){
                            // The labels follow the overall metric, whichever slot this response
                            // filled.
                            val metric : String? = fragment.viewModel?.achieveOverall?.metric
                            val metricCapitalized = metric?.capitalize()
                            UserSession.examName
                            var text1 : String? = metricCapitalized
                            var hindi = ""
                            // Lowercasing the capitalized metric gives back the lowercased metric,
                            // so "Rank" and "rank" both pick the rank strings; an unmatched metric
                            // such as "percentile" keeps its capitalized name as the current label
                            // and an empty potential label.
                            when (metricCapitalized?.lowercase()) {
                                "score" -> {
                                    text1 = fragment.context?.getString(R.string.your_ncurrent_nscore)
                                    hindi = fragment.context?.getString(R.string.your_npotential_nscore_with_achieve) ?: ""
                                }
                                "rank" -> {
                                    text1 = fragment.context?.getString(R.string.your_ncurrent_nrank)
                                    hindi = fragment.context?.getString(R.string.your_npotential_nrank_with_achieve) ?: ""
                                }
                                "grade" -> {
                                    text1 = fragment.context?.getString(R.string.your_ncurrent_ngrade)
                                    hindi = fragment.context?.getString(R.string.your_npotential_ngrade_with_achieve) ?: ""
                                }
                            }
                            fragment.binding?.currentLabel?.text = text1
                            try {
                                // The potential text is parsed as HTML so that markup in the
                                // resource renders; if parsing throws, the trace is printed and
                                // the label keeps its earlier text.
                                fragment.binding?.potentialLabel?.text = HtmlCompat.fromHtml(hindi,
                                    HtmlCompat.FROM_HTML_MODE_COMPACT
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        val current = fragment.viewModel?.achieveOverall?.current
                        // Null, empty or any value containing "null" in any case becomes "NA"; for
                        // example "NULL" gives "NA" while "72" is kept.
                        val validatedCurrent = if (!current.isNullOrEmpty() && !current.lowercase(Locale.getDefault()).contains("null")) current else "NA"
                        val potential = fragment.viewModel?.achieveOverall?.potential
                        val validatedPotential = if (!potential.isNullOrEmpty() && !potential.lowercase(Locale.getDefault()).contains("null")) potential else "NA"
                        fragment.binding?.currentValue?.text = validatedCurrent
                        fragment.binding?.potentialValue?.text = validatedPotential
                        if (fragment.viewModel?.achieveOverall?.metric != null && fragment.viewModel?.achieveOverall?.metric!!.isNotBlank()) {
                            // Only a metric equal to "score", ignoring case, is reformatted, and
                            // "NA" is never passed to formatScore, so the placeholder stays as
                            // text.
                            if (fragment.viewModel?.achieveOverall?.metric.equals("score", true)
                            ) {
                                if (validatedCurrent != "NA")
                                    fragment.binding?.currentValue?.text = fragment.formatScore(validatedCurrent)
                                if (validatedPotential != "NA")
                                    fragment.binding?.potentialValue?.text = fragment.formatScore(validatedPotential)
                            }
                        }
                    }

                    // A failure raises errorCount and still calls onAchieveResponse, so the
                    // fragment is told about every response of either status; any other status is
                    // ignored.
                    1 -> {
                        fragment.errorCount += 1
                        fragment.onAchieveResponse()

                    }


                }
            }

            4 -> {
                val fragment = target as TestFragment
                // A null emission is ignored entirely, while an empty list shows the blur view and
                // hides the server-down layout.
                val result = value as MutableList<Section>?
                if (result != null) {
                    if (result.isNotEmpty()) {
                        fragment.updateSubjectList(result)
                        // With flag true the progress frame is hidden and the item list shown only
                        // after the subjects are set.
                        if (flag) fragment.binding?.let { it.flProgress.visibility = View.GONE; it.rvItems.visibility = View.VISIBLE }
                    } else {
                        fragment.binding?.serverDownBinding?.rootLayout?.visibility = View.GONE
                        fragment.binding?.blurView?.visibility = View.VISIBLE
                    }
                }
            }

            5 -> {
                val fragment = target as LightTestQuestionFragment
                val resource = value as Resource<*>
                // Status ordinal: 0 carries the response, 1 reports a failure, 2 means loading
                when (resource.status.ordinal) {
                    0 -> {
                        val success = resource.data as LinkedTreeMap<*, *>
                        if (fragment.viewModel.isTestLoaded()) {
                            val viewModel = fragment.viewModel
                            // The not-null assertion throws if the loaded test has no code.
                            val currentTestCode = fragment.viewModel.testManager.getTest().test_code!!
                            val currentTest = viewModel.getTestByCode(currentTestCode)
                            if (currentTest != null) {
                                val unsynced_events = fragment.viewModel.getUnsentEvents(currentTest.id)
                                // Events sync when more than one is unsent, or always when flag is
                                // true; for example one unsent event with flag false skips the
                                // sync and clears isLoadRequested.
                                if (unsynced_events.size > 1 || flag) {
                                    // With a null or empty session id nothing is synced and
                                    // isLoadRequested is left as it was.
                                    if (!currentTest.session_id.isNullOrEmpty()) {
                                        // The sync result is observed with the view lifecycle
                                        // owner, so observation stops when the view is destroyed,
                                        // and ResultObserver receives the same test and flag.
                                        viewModel.syncEvents(
                                            currentTest.session_id!!,
                                            unsynced_events
                                        ).observe(
                                            fragment.viewLifecycleOwner,
                                            ResultObserver(fragment, currentTest, flag)
                                        )
                                    }
                                } else {
                                    fragment.isLoadRequested = false
                                }
                            }
                        }
                    }

                    // The loading status only logs and changes no state.
                    2 -> Log.i("ContentValues", "Loading")
                    1 -> {
                        // The request flag is cleared before the dialog call, so it is cleared
                        // even when requireActivity throws on a detached fragment; isReloadPending
                        // is set only if the dialog call returns normally.
                        fragment.isLoadRequested = false
                        try {
                            Utils.showDialog(
                                "test_session_already_started_error",
                                fragment.requireActivity().supportFragmentManager,
                                fragment
                            )
                            fragment.isReloadPending = true
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            else -> {
                // This path repeats the kind 5 flow, but it clears isFetching and sets pendingLoad
                // instead of isLoadRequested and isReloadPending.
                val fragment = target as TestQuestionFragment
                val resource = value as Resource<*>
                // Status ordinal: 0 carries the response, 1 reports a failure, 2 means loading
                when (resource.status.ordinal) {
                    0 -> {
                        val success = resource.data as LinkedTreeMap<*, *>
                        run {
                            if (fragment.viewModel.isTestLoaded()) {
                                val viewModel = fragment.viewModel
                                val currentTestCode =
                                    fragment.viewModel.testManager.getTest().test_code!!
                                val currentTest = viewModel.getTestByCode(currentTestCode)
                                if (currentTest != null) {
                                    val unsynced_events =
                                        fragment.viewModel.getUnsentEvents(currentTest.id)
                                    // As above, more than one unsent event or a true flag triggers
                                    // the sync; otherwise isFetching is cleared and no request is
                                    // made.
                                    if (unsynced_events.size > 1 || flag) {
                                        if (!currentTest.session_id.isNullOrEmpty()) {
                                            viewModel.syncEvents(
                                                currentTest.session_id!!,
                                                unsynced_events
                                            ).observe(
                                                fragment.viewLifecycleOwner,
                                                ResultObserver(fragment, currentTest, flag)
                                            )
                                        }
                                    } else {
                                        fragment.isFetching = false
                                    }
                                }
                            }
                        }
                    }

                    2 -> Log.i("ContentValues", "Loading")
                    // Failure clears isFetching before showing the dialog, and pendingLoad is set
                    // only when the dialog call does not throw.
                    1 -> {
                        fragment.isFetching = false
                        try {
                            Utils.showDialog(
                                "test_session_already_started_error",
                                fragment.requireActivity().supportFragmentManager,
                                fragment
                            )
                            fragment.pendingLoad = true
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
