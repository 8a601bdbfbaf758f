/*
 * Handles each state of a live class register or unregister request for the learn fragment.
 * LOADING shows the shared LoaderDialog, and ERROR dismisses it and clears its reference. SUCCESS
 * enables push and marks a registration as pending on the fragment. It then re-renders the cached
 * sections, calls callRenleRel for three section keys, and tracks a registration or unregistration
 * event chosen by the action string.
 */
package app.learn.summary

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import app.dialog.LoaderDialog
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.LearnHomeSegmentUtils
import com.zalnonia.jioembibe.learn.view.LearnFragment

class LiveClassObserver(
    private val fragment: LearnFragment,
    private val action: String,
    private val bundle: Bundle,
    private val liveClassId: String,
    private val teacherId: String,
    private val title: String
) : Observer<DataWrapper<Any>> {

    override fun onChanged(it: DataWrapper<Any>) {

        when (it.status) {
            DataWrapper.Status.LOADING -> {
                // The isShowing check stops a second loader from being stacked if LOADING is
                // emitted again. When the fragment has no context, no loader is shown.
                if (LoaderDialog.isShowing().not()) {
                    fragment.context?.let { context -> LoaderDialog.show(context) }
                }
            }
            DataWrapper.Status.ERROR -> {
                try {
                    // Clearing the reference lets the next LOADING show a fresh dialog. If dismiss
                    // throws, the exception is logged and the null assignment is skipped, so the
                    // old reference stays.
                    if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing) {
                        LoaderDialog.dialog?.dismiss()
                    }
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
            }
            DataWrapper.Status.SUCCESS -> {
                AppConstants.isPushEnabled = true
                fragment.registerPending = true
                // The sections are re-rendered only when cached sections exist, as a network
                // refresh and not a resume.
                fragment.viewModel?.cachedSections?.value?.let {
                    fragment.renderSections(it, isNetworkRefresh = true, resume = false)
                }
                // The three calls differ only in the section key string. Each gets the same cached
                // sections value, which may be null.
                fragment.callRenleRel(
                    fragment.viewModel?.cachedSections?.value, action, bundle,
                    "RENLEREL", fragment.subjectCode
                )
                fragment.callRenleRel(
                    fragment.viewModel?.cachedSections?.value, action, bundle,
                    "UPCOMING_RENLEREL", fragment.subjectCode
                )
                fragment.callRenleRel(
                    fragment.viewModel?.cachedSections?.value, action, bundle,
                    "FREE_LIVE_CLASSES", fragment.subjectCode
                )


                // Any action other than exactly "register" is tracked as an unregistration.
                // Registration takes the subject from "subjectcode" and falls back to "subject".
                // Unregistration reads only "subject".
                if (action == "register") {
                    LearnHomeSegmentUtils().trackLiveClassRegistrationEvent(
                        bundle.getString("subjectcode")
                            ?: bundle.getString("subject"), liveClassId, teacherId, title,
                        bundle.getString(
                            "learnpath_name"
                        )
                    )
                } else {
                    LearnHomeSegmentUtils().trackLiveClassUnRegistrationEvent(
                        bundle.getString("subject"),
                        liveClassId, teacherId, title, bundle.getString("learnpath_name")
                    )
                }
            }
            else -> {}
        }
    }
}
