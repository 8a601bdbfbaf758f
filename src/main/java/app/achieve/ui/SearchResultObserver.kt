/*
 * Routes LiveData results to one of three owners, a search fragment or one of two test activities,
 * chosen by which public constructor was used. Each constructor packs its arguments into one
 * private form of three flags plus a payload, and onChanged casts the payload and result back to
 * the types that owner expects. The search handler manages a shared loader dialog, renders results
 * and reports filter analytics. The test handlers mark sent events on success and either reload
 * test data or clear the submitted flag.
 */
package app.achieve.ui

import android.util.Log
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.domain.SearchRequest
import com.zalnonia.jioembibe.mobile.domain.result.CrossGradeResponse
import com.zalnonia.jioembibe.mobile.view.SearchFragment
import com.zalnonia.jioembibe.test_migrated.model.Test
import com.zalnonia.jioembibe.test_migrated.model.TestEvent
import com.zalnonia.jioembibe.test_migrated.view.activity.LightModeTestActivity
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import app.dialog.LoaderDialog
import app.observers.Resource
import kotlin.jvm.internal.Ref

/**
 * Generic store for every variant: the flags keep search-oriented names, and the test variants
 * reuse them by position.
 */
class SearchResultObserver private constructor(
    val owner: Any, val finishOnSuccess: Boolean,
    val retry: Boolean, val refresh: Boolean, val payload: Any
) : Observer<Any?> {

    constructor(
        searchFragment: SearchFragment,
        finishOnSuccess: Boolean,
        retry: Boolean,
        refresh: Boolean,
        request: SearchRequest
    ) : this(searchFragment, finishOnSuccess, retry, refresh, payload = request)

    /**
     * Maps submitting to finishOnSuccess, refreshTest to retry and resetSkipBoolean to refresh,
     * and keeps the ObjectRef holder itself as payload, so the test it holds is read only when a
     * result arrives.
     */
    constructor(
        lightModeTestActivity: LightModeTestActivity,
        selectedTest: Ref.ObjectRef<Test?>,
        submitting: Boolean,
        refreshTest: Boolean,
        resetSkipBoolean: Boolean
    ) : this(lightModeTestActivity, submitting, refreshTest, resetSkipBoolean, selectedTest)

    constructor(
        testActivity: TestActivity,
        selectedTest: Ref.ObjectRef<Test?>,
        submitting: Boolean,
        refreshTest: Boolean,
        resetSkipBoolean: Boolean
    ) : this(testActivity, submitting, refreshTest, resetSkipBoolean, selectedTest)

    override fun onChanged(result: Any?) {
        // Precondition: a SearchFragment owner must receive DataWrapper results and test owners
        // must receive Resource lists of TestEvent, because each branch casts without checking.
        when (owner) {
            is SearchFragment -> onSearchFragmentResultChanged(
                owner,
                finishOnSuccess,
                retry,
                refresh,
                payload as SearchRequest,
                result as DataWrapper<*>
            )
            is LightModeTestActivity -> onLightModeActivityResultChanged(
                owner,
                payload as Ref.ObjectRef<Test?>,
                finishOnSuccess,
                retry,
                refresh,
                result as Resource<List<TestEvent>>
            )
            is TestActivity -> onTestActivityResultChanged(
                owner,
                payload as Ref.ObjectRef<Test?>,
                finishOnSuccess,
                retry,
                refresh,
                result as Resource<List<TestEvent>>
            )
        }
    }

    /**
     * The flags arrive under their search names: clearSubject is finishOnSuccess, startNewSearch
     * is retry, and disableFullSynonymFilter is refresh.
     */
    private fun onSearchFragmentResultChanged(
        searchFragment: SearchFragment,
        clearSubject: Boolean,
        startNewSearch: Boolean,
        disableFullSynonymFilter: Boolean,
        request: SearchRequest,
        it: DataWrapper<*>
    ) {
        // status order: success, failure, loading
        when (it.status.ordinal) {
            0 -> {
                try {
                    // Dismissing a dialog whose window is already detached can throw
                    // IllegalArgumentException, which is logged here instead of crashing.
                    if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing) LoaderDialog.dialog?.dismiss()
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
                // The reset runs before related exams and results are drawn; with no data, both
                // calls receive null.
                searchFragment.resetResultViews()
                searchFragment.showRelatedExams(if (it.data != null) (it.data as CrossGradeResponse?)!!.relatedExams else null)
                searchFragment.showResults(it.data as CrossGradeResponse?, clearSubject)
                if (it.data != null) {
                    // The last argument flags an empty result: a non-null list of size 0 gives
                    // true, while a null list, a non-empty list or missing data gives false.
                    if ((it.data as CrossGradeResponse?)!!.results != null && (it.data as CrossGradeResponse?)!!.results!!.size == 0) {
                        searchFragment.trackFilterEvents(
                            startNewSearch, disableFullSynonymFilter,
                            true
                        )
                    } else {
                        searchFragment.trackFilterEvents(
                            startNewSearch, disableFullSynonymFilter,
                            false
                        )
                    }
                } else {
                    searchFragment.trackFilterEvents(startNewSearch, disableFullSynonymFilter, false)
                }
            }
            1 -> {
                try {
                    if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing) LoaderDialog.dialog?.dismiss()
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
                // On failure, each adapter section whose type matches the request and whose
                // content is non-null but empty triggers showNoResults; sections with null content
                // are skipped. With no adapter, a snackbar reports the error instead.
                if (searchFragment.searchResultsAdapter != null) {
                    if (searchFragment.searchResultsAdapter!!.sections != null) {
                        for (section in searchFragment.searchResultsAdapter!!.sections!!)
                            if (request.type == section.type && section.content != null && section.content!!.isEmpty()) {
                                searchFragment.showNoResults()
                            }
                    }
                } else {
                    LocaleHelper.showSnackbarMessage(
                        searchFragment.requireActivity(),
                        searchFragment.getString(R.string.something_went_wrong),
                        -1
                    )
                }
                // Every failure is reported to analytics as an empty result.
                searchFragment.trackFilterEvents(startNewSearch, disableFullSynonymFilter, true)
            }
            2 -> {
                // Loading opens the shared loader dialog, which the success and failure branches
                // above dismiss and clear.
                LoaderDialog.show(searchFragment.requireContext(), false, null)
            }
        }
    }

    private fun onLightModeActivityResultChanged(
        lightModeTestActivity: LightModeTestActivity,
        selectedTest: Ref.ObjectRef<Test?>,
        submitting: Boolean,
        refreshTest: Boolean,
        resetSkipBoolean: Boolean,
        it: Resource<List<TestEvent>>
    ) {
        // status order: success, failure, loading
        when (it.status.ordinal) {
            // Success requires the ObjectRef to hold a test; its id and the returned events are
            // passed to markEventsSent.
            0 -> {
                (lightModeTestActivity.viewModel as TestActivityViewModel).markEventsSent(
                    selectedTest.element!!.id, it.data as List<TestEvent>
                )
                // When submitting, test data is refreshed with false plus the two flags; otherwise
                // only the submitted flag is reset.
                if (submitting) lightModeTestActivity.refreshTestData(
                    false,
                    refreshTest, resetSkipBoolean
                ) else lightModeTestActivity.submitted = false
            }
            // Failure closes the activity's dialog and clears submitted, whatever the flags are.
            1 -> {
                lightModeTestActivity.lifecycleHelper.dismissDialog()
                lightModeTestActivity.submitted = false
            }
            2 -> {
                Log.i("ContentValues", "Loading")
            }
        }
    }

    private fun onTestActivityResultChanged(
        testActivity: TestActivity,
        selectedTest: Ref.ObjectRef<Test?>,
        submitting: Boolean,
        refreshTest: Boolean,
        resetSkipBoolean: Boolean,
        it: Resource<List<TestEvent>>
    ) {
        // status order: success, failure, loading
        when (it.status.ordinal) {
            // Same flow as the light-mode handler, except that a submission triggers fetchTestData
            // instead of refreshTestData.
            0 -> {
                (testActivity.viewModel as TestActivityViewModel).markEventsSent(
                    selectedTest.element!!.id, it.data as List<TestEvent>
                )
                if (submitting) testActivity.fetchTestData(
                    false, refreshTest,
                    resetSkipBoolean
                ) else testActivity.submitted = false
            }
            1 -> {
                testActivity.lifecycleHelper.dismissDialog()
                testActivity.submitted = false
            }
            // Loading only logs; no UI changes.
            2 -> {
                Log.i("ContentValues", "Loading")
            }
        }
    }
}
