/*
 * Handles each status of a live class registration request, using the home fragment and a bundle
 * that describes the class. While the request is loading, it shows the shared loader dialog unless
 * one is already showing. On error, it dismisses that dialog and clears it. On success, it reads
 * the class fields from the bundle and sends a registration event. It then marks the home view
 * model for refresh, runs the fee expiry check with the same bundle and turns the push flag on.
 */
package app.observers2

import analytics2.LiveClassEventTracker
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.segment.utils.Utils
import com.zalnonia.jioembibe.home.view.MyHomeFragment
import app.dialog.LoaderDialog

class BundleDataObserver(@JvmField val homeFragment: MyHomeFragment, @JvmField val bundle: Bundle) : Observer<Any?> {

    override fun onChanged(o: Any?) {

        val a = homeFragment
        val b = bundle
        // Every emitted value is expected to be a DataWrapper, and any other value fails this cast
        // before a branch runs.
        val wrapper = o as DataWrapper<*>
        when (wrapper.status) {
            DataWrapper.Status.ERROR -> {
                try {
                    if (LoaderDialog.dialog != null) {
                        if (LoaderDialog.dialog?.isShowing == true) LoaderDialog.dialog?.dismiss() }
                    // The shared reference is cleared even when the dialog was not showing, and an
                    // IllegalArgumentException from dismiss is only logged.
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
            }
            DataWrapper.Status.SUCCESS -> {
                val classTitle = b.getString("elc_class_title")
                val contentId = b.getString("content_id")
                b.getString("subject_id")
                val subject = b.getString("subject")
                val subjectCode = b.getString("subject_code")
                val learnpathName = b.getString("learnpath_name")
                val teacherId = b.getString("teacher_id")
                val ctype = b.getString("ctype")
                val action = b.getString("action")
                // Missing title, teacher, type and action become empty text, and the subject code
                // falls back to the subject name. Content id and learn path name are passed on as
                // they are, possibly null.
                LiveClassEventTracker.trackRegistration(
                    classTitle ?: "",
                    contentId,
                    subjectCode ?: subject,
                    learnpathName,
                    teacherId ?: "",
                    Utils.getFeatureName(ctype ?: ""),
                    action ?: "",
                    "User Home - Zalnonia Live Classes"
                )
                a.viewModel?.refreshRequired = true
                a.checkFeeExpire(bundle = b)
                AppConstants.isPushEnabled = true
            }
            DataWrapper.Status.LOADING -> {
                        if (!LoaderDialog.isShowing()) {
                            LoaderDialog.show(
                                a.context ?: return
                            )
                        }
                    }
        }
    }
}
