/*
 * Handles the result of a more-list request. On success or error it closes the shared
 * LoaderDialog. On success it also sets the page session subtype and source reference, serializes
 * the tests to JSON in the caller's bundle and navigates to the more list route. Any other status
 * does nothing.
 */
package com.zalnonia.jioembibe.home.view

import android.os.Bundle
import android.util.Log
import app.dialog.LoaderDialog
import app.analytics4.SectionConfigHelper
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.jioembibe.common.domain.model.home.MoreListRes
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.stylekit.util.Utils

class MoreListResultHandler(val bundle: Bundle, val fragment: MyHomeFragment) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val resource = it as DataWrapper<MoreListRes>
        when (resource.status) {

            Status.SUCCESS -> {
                try {
                    // If dismiss throws IllegalArgumentException, the exception is logged and
                    // LoaderDialog.dialog keeps its old reference because the null assignment is
                    // skipped.
                    if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing)
                        LoaderDialog.dialog?.dismiss()
                    LoaderDialog.dialog = null
                } catch (ex: IllegalArgumentException) {
                    Log.e("Exception", ex.localizedMessage)
                }
                // Session fields are written only on success, ahead of the navigation call.
                PageSessionIdData.subtype = "Normal"
                PageSessionIdData.sourceReference =
                    SectionConfigHelper.getSectionReference("TestFeedbackSummary")
                val data: MoreListRes? = resource.data
                // When data or tests is null, the key is still written, with a null value.
                bundle.putString("more_page_data", data?.tests?.let { tests -> Utils.toJson(tests) })
                fragment.navigateTo("home_to_more_userhome", bundle)
            }
            Status.ERROR -> {
                try {
                    if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing)
                        LoaderDialog.dialog?.dismiss()
                    LoaderDialog.dialog = null
                } catch (ex: IllegalArgumentException) {
                    Log.e("Exception", ex.localizedMessage)
                }
            }
            else -> {}
        }
    }
}
