/*
 * Handles each result of a deep-link request used to share the class. Ordinal 2 marks a request in
 * progress. Ordinal 1 clears the flag, shows a toast with the server's failure message or a
 * default and logs the status. Ordinal 0 clears the flag and, when a link is present, replaces any
 * open share sheet with a new ShareBottomSheetDialog titled with classTitle.
 */
package com.zalnonia.jioembibe.mobile.embibeliveclasses.view

import android.view.View
import android.widget.Toast

import app.databinding6.IconTextBinding
import app.dialog.ShareBottomSheetDialog
import logging.Logger
import app.elc.callback.ELCCopyLinkCallback as EventHandlerCallback
import share2.ShareIntents

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.stylekit.model.share.response.DeepLinkResponse

class ELCDetailFragment_generateDeepLink(
    val fragment: ELCDetailFragment,
    val classTitle: String?,
    val teacherName: String?,
    ignored: String?
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val wrapper = result as DataWrapper<*>
        val ordinal = wrapper.status.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    fragment.deepLinkInProgress = true
                }
            } else {
                fragment.deepLinkInProgress = false
                val layoutInflater = fragment.layoutInflater
                fragment.requireContext()
                val response = wrapper.data as DeepLinkResponse?
                val failureMessage = response?.data?.failureMessage ?: "Error! Please try again"
                val toastBinding = IconTextBinding.inflate(layoutInflater)
                toastBinding.labelText.text = failureMessage
                toastBinding.rootLayout.visibility = View.GONE
                val toast = Toast(AppGlobals.context)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = toastBinding.root
                toast.show()
                // The log line holds the status code and message, for example Error 500 followed
                // by the message text.
                Logger.logMessage(
                    StringBuilder("Error ").append(wrapper.statusCode).append(' ').append(wrapper.message).toString()
                )
            }
        } else {
            fragment.deepLinkInProgress = false
            val deepLink = (wrapper.data as DeepLinkResponse?)?.data?.deepLink
            // A null link clears the in-progress flag but opens no sheet.
            if (deepLink != null) {
                // With teacherName T, the text is Watch this lecture by T, a blank line and the
                // link; a null teacherName is rendered as the text null.
                val shareText = "Watch this lecture by $teacherName\n\n$deepLink"
                val shareTargets = ShareIntents.queryShareTargets(fragment.requireContext(), null, shareText)
                // The previous sheet is dismissed first, so the fragment keeps a reference to only
                // one sheet, which onDestroyView dismisses.
                fragment.shareBottomSheet?.dismiss()
                val callback = EventHandlerCallback(fragment, deepLink, null, shareText)
                val shareBottomSheetDialog = ShareBottomSheetDialog(classTitle, shareTargets, callback, true)
                fragment.shareBottomSheet = shareBottomSheetDialog
                shareBottomSheetDialog.show(fragment.parentFragmentManager, ShareBottomSheetDialog::class.java.canonicalName)
            }
        }
    }
}
