/*
 * Observes the result stream of a live-class action and drives the shared LoaderDialog from it.
 * LOADING shows the dialog once. ERROR only dismisses it and clears its reference. SUCCESS sets
 * two app flags, records a registration event from the values given to the constructor, and
 * dismisses the dialog in the same way. It then asks the fragment to fetch summaries with the
 * stored sessions bundle.
 */
package app.elc.callback

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import analytics2.LiveClassEventTracker
import app.dialog.LoaderDialog
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.jioembibe.common.domain.segment.utils.Utils
import com.zalnonia.jioembibe.mobile.embibeliveclasses.view.ELCDetailFragment

class ELCActionObserver(
    private val fragment: ELCDetailFragment,
    private val name: String,
    private val subjectName: String?,
    private val subScript: String?,
    private val label: String?,
    private val moduleId: String,
    private val bookMarkedStatus: String?,
    private val eventTitle: String,
    identifier: String?,
    private val sessions: Bundle,
) : Observer<DataWrapper<*>> {

    override fun onChanged(response: DataWrapper<*>) {
        when (response.status) {
            Status.LOADING -> {
                // If the fragment has no context, for example once it is detached, no dialog is
                // shown.
                if (!LoaderDialog.isShowing()) fragment.context?.let { LoaderDialog.show(it) }
            }
            Status.ERROR -> {
                // An IllegalArgumentException from dismissing is logged and swallowed, so a failed
                // dismiss does not crash the observer.
                try {
                    if (LoaderDialog.dialog != null && LoaderDialog.dialog!!
                            .isShowing
                    ) {
                        LoaderDialog.dialog?.dismiss()
                    }
                    // The reference is cleared even when the dialog was not showing, so no stale
                    // dialog object stays in the shared holder.
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
            }
            Status.SUCCESS -> {
                AppConstants.isTabletLayout = true
                AppConstants.isPushEnabled = true
                // A null bookmark status is passed to getFeatureName as an empty string. The event
                // also carries the fragment's current screen name.
                LiveClassEventTracker.trackRegistration(
                    name,
                    subjectName,
                    subScript,
                    label,
                    moduleId,
                    Utils.getFeatureName(bookMarkedStatus ?: ""),
                    eventTitle,
                    fragment.screenName
                )
                try {
                    if (LoaderDialog.dialog != null && LoaderDialog.dialog!!
                            .isShowing
                    ) {
                        LoaderDialog.dialog?.dismiss()
                    }
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
                AppConstants.isPushEnabled = true
                // Summaries are requested only after the loader has been dismissed, and only on
                // SUCCESS.
                fragment.fetchSummariesIfOnline(sessions)
            }
        }
    }

}
