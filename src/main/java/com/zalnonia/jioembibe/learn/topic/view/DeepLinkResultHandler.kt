/*
 * Reacts to each state of a deep-link request made for a TopicSummaryFragment. Loading sets the
 * fragment's pending-refresh flag. Success builds a share message from the returned link and swaps
 * any open share sheet for a new one listing the matching share targets. Error shows a short
 * custom toast with the server's failure text, or a fallback text, and logs the status code and
 * message. Because it is a function of Any?, it can be passed to LiveDataFunctionObserver.
 */
package com.zalnonia.jioembibe.learn.topic.view

import android.view.View
import android.widget.Toast
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.stylekit.model.share.response.DeepLinkResponse
import app.databinding6.IconTextBinding
import app.dialog.ShareBottomSheetDialog
import logging.Logger
import share2.ShareIntents
import topicsummary.CopyLinkCallback

class DeepLinkResultHandler(private val fragment: TopicSummaryFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The cast throws ClassCastException for any value that is not a DataWrapper, null
        // included.
        val data = value as DataWrapper<*>
        when (data.status) {
            Status.LOADING -> {
                // The flag stays true until a SUCCESS or an ERROR value arrives, and both of those
                // branches clear it.
                fragment.isPendingRefresh = true
            }
            Status.SUCCESS -> {
                // The flag is cleared even when the response, its data or its deepLink is null; in
                // that case no sheet is shown.
                fragment.isPendingRefresh = false
                (data.data as DeepLinkResponse?)?.data?.deepLink?.let { deepLink ->
                    val title = fragment.viewModel?.content?.title
                    val shareMessage = "Watch this video on Brightpath\n\n$deepLink"
                    val apps = ShareIntents.queryShareTargets(fragment.requireContext(), null, shareMessage)
                    // The earlier sheet is dismissed before its reference is overwritten, so it is
                    // not left on screen with nothing holding it.
                    fragment.bottomSheet?.dismiss()
                    fragment.bottomSheet =
                        ShareBottomSheetDialog(title, apps, CopyLinkCallback(fragment, deepLink, null, shareMessage))
                    // The sheet is shown on the parent fragment manager, tagged with the dialog
                    // class's canonical name.
                    fragment.bottomSheet!!.show(
                        fragment.parentFragmentManager,
                        ShareBottomSheetDialog::class.java.canonicalName
                    )
                }
            }
            Status.ERROR -> {
                fragment.isPendingRefresh = false
                val layoutInflater = fragment.layoutInflater
                // Fails when the fragment is no longer attached
                fragment.requireContext()
                // The generic text is used when the error body or its failureMessage is null.
                val errorMessage = (data.data as DeepLinkResponse?)?.data?.failureMessage ?: "Error! Please try again"
                val toastBinding = IconTextBinding.inflate(layoutInflater).apply {
                    labelText.text = errorMessage
                    iconImage.visibility = View.GONE
                }
                // The toast is built on the app-wide context, but its view comes from the
                // fragment's inflater.
                val toast = Toast(AppGlobals.context)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = toastBinding.root
                toast.show()
                Logger.log("Error ${data.statusCode} ${data.message}")
            }
        }
    }
}
