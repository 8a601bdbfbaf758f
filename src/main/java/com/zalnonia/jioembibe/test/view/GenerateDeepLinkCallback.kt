/*
 * Reacts to each state of a deep-link request by updating the fragment's isDeepLinkLoading flag
 * and then either opening a share sheet or showing an error toast. On success it builds the share
 * text, queries share targets for it, dismisses any sheet the fragment still holds, then stores
 * and shows a new ShareBottomSheetDialog that has a clipboard-copy callback. On error it shows a
 * custom toast and logs the status code and message. The fragment owns the bottom sheet reference,
 * so each new sheet replaces the one tracked before it.
 */
package com.zalnonia.jioembibe.test.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import app.test.listeners.ClipboardCopyCallback
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.model.share.response.DeepLinkResponse
import app.dialog.ShareBottomSheetDialog
import logging.Logger
import share2.ShareIntents
import app.databinding6.IconTextBinding

class GenerateDeepLinkCallback(private val fragment: TestSummaryFragment) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // The cast throws ClassCastException for any value that is not a DataWrapper, including
        // null, because the target type is non-null.
        val dataWrapper = value as DataWrapper<*>
        // Status ordinal: 0 success, 1 error, 2 loading
        when (dataWrapper.status.ordinal) {
            0 -> {
                fragment.isDeepLinkLoading = false
                // Deep link generated successfully
                val deepLinkResponse =
                    dataWrapper.data as DeepLinkResponse?
                deepLinkResponse?.data?.deepLink?.let { deepLink ->
                    val contentTitle: String? =
                        (fragment.viewModel?.selectedContentData?.value as Content?)?.title
                    // Nothing here runs when the response holds no deep link. For deep link L, the
                    // text is "Take this test on Zalnonia", a blank line, then L.
                    val shareText: String = "Take this test on Zalnonia" + "\n\n" + deepLink

                    val targets = ShareIntents.queryShareTargets(fragment.requireContext(), null, shareText)

                    // Dismissing the old sheet before the reference is overwritten keeps an
                    // earlier sheet from staying on screen with nothing tracking it.
                    fragment.bottomSheet?.dismiss()

                    val callback = ClipboardCopyCallback(fragment, deepLink, null, shareText)

                    fragment.bottomSheet =
                        ShareBottomSheetDialog(contentTitle, targets, callback)
                    // The dialog class's canonical name is used as the fragment tag.
                    fragment.bottomSheet
                        ?.show(
                            fragment.parentFragmentManager,
                            ShareBottomSheetDialog::class.java.canonicalName
                        )

                }
            }
            1 -> {
                fragment.isDeepLinkLoading = false
                // Show error toast
                val layoutInflater = fragment.layoutInflater
                val context = fragment.requireContext()
                // The message falls back to the generic text when the response, its data or its
                // failure message is null.
                val deepLinkResponse =
                    dataWrapper.data as DeepLinkResponse?
                val message = (deepLinkResponse?.data
                    ?.failureMessage
                    ?: "Error! Please try again")
                showCustomToast(layoutInflater, context, message)
                Logger.log(
                    "Error " + dataWrapper.statusCode + ' ' + dataWrapper.message
                )
            }
            // Loading only raises the flag and shows nothing.
            2 -> fragment.isDeepLinkLoading = true
        }
    }
}

// Shows the message in the custom toast layout with its icon hidden
private fun showCustomToast(layoutInflater: LayoutInflater, context: Context, toastMsg: String) {
    val binding = IconTextBinding.inflate(layoutInflater).apply {
        labelText.text = toastMsg
        iconImage.visibility = View.GONE
    }
    // The toast is built with the application context from AppGlobals, and its view is replaced
    // with the inflated layout.
    val toast = Toast(AppGlobals.context)
    toast.duration = Toast.LENGTH_SHORT
    toast.view = binding.root
    toast.show()
}
