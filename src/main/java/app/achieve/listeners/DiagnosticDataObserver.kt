/*
 * Drives the second diagnostic step from LiveData updates. The kind chosen at construction decides
 * whether each value is read as the button status or as the wrapped result of generating a
 * journey. The loading status opens the shared LoaderDialog. The error and success paths both
 * close it through its static dialog field before continuing, so showing and dismissing depend on
 * that one field.
 */
package app.achieve.listeners

import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import androidx.lifecycle.Observer
import app.dialog.LoaderDialog
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.PlanYourTargetSegmentUtils
import com.zalnonia.jioembibe.mobile.achieve.model.AchieveDiagnosticViewModel
import com.zalnonia.jioembibe.mobile.achieve.view.DiagnosticStepTwoFragment
import com.zalnonia.jioembibe.mobile.domain.GeneratedPajResponse
import androidx.navigation.fragment.NavHostFragment

/**
 * Observer for `DiagnosticStepTwoFragment`:
 *
 *  - kind 0: enables the next button when grade, journey name and date are set and no date hint is shown.
 *  - any other kind: handles the generated-journey result by status ordinal
 *    (0: close the loader, open the test report and track the event;
 *     1: close the loader and show the error dialog; 2: show the loader).
 */
class DiagnosticDataObserver(
    val fragment: DiagnosticStepTwoFragment,
    val kind: Int,
) : Observer<Any> {
    /**
     * Values are cast without checks, so each instance must observe only LiveData of the type its
     * kind expects, or the cast throws.
     */
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                val buttonStatus = value as AchieveDiagnosticViewModel.DiagnosticButtonStatus
                // Grade, name and date must all be set and the date hint hidden; any false flag or
                // a shown hint keeps the button disabled.
                fragment.setNextButtonEnabled(
                    buttonStatus.isGradeSelected &&
                        buttonStatus.isJourneyNamed &&
                        buttonStatus.isDateSelected &&
                        !buttonStatus.isDateHintShown
                )
            }
            else -> {
                val wrapper = value as DataWrapper<GeneratedPajResponse>
                // Only ordinals 0, 1 and 2 are handled and any other value is ignored; reordering
                // the status enum would change which branch runs.
                when (wrapper.status.ordinal) {
                    2 -> {
                        LoaderDialog.show(fragment.requireContext(), false, null)
                    }
                    1 -> {
                        try {
                            // dismiss() can throw IllegalArgumentException when the dialog's
                            // window is no longer attached; the catch logs it so the error dialog
                            // below is still shown.
                            if (LoaderDialog.dialog?.isShowing == true) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (exception: IllegalArgumentException) {
                            Log.e("Exception", exception.localizedMessage)
                        }
                        fragment.showErrorDialog(wrapper.statusCode)
                    }
                    0 -> {
                        try {
                            if (LoaderDialog.dialog?.isShowing == true) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (exception: IllegalArgumentException) {
                            Log.e("Exception", exception.localizedMessage)
                        }
                        (wrapper.data as GeneratedPajResponse?)?.data?.pajId?.let {
                            val bundle = Bundle()
                            bundle.putString("generated_paj_id", it)
                            bundle.putString("sessionId", fragment.journeyName)
                            bundle.putParcelable(
                                "inputs_for_opening_feedback_activity",
                                fragment.feedbackInputs,
                            )
                            NavHostFragment.findNavController(fragment).navigate(
                                R.id.nav_achieve_test_report,
                                bundle,
                                null,
                            )
                            // Whole days come from integer division of the Long millis: 3.5 days
                            // (302,400,000 ms) with 30 daily minutes gives "3 | 30 mins".
                            val data = StringBuilder()
                                .append(fragment.timeLeftMillis / DateUtils.DAY_IN_MILLIS)
                                .append(" | ")
                                .append(fragment.dailyMinutes)
                                .append(" mins")
                                .toString()
                            PlanYourTargetSegmentUtils.trackEventStartYourJourneyClicked(
                                data,
                                fragment.journeyName,
                            )
                        }
                    }
                }
            }
        }
    }
}
