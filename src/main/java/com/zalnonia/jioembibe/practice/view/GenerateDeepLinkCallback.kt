/*
 * Handles each DataWrapper update of a deep-link request for the practice summary fragment,
 * branching on the status ordinal. On success it turns off the fragment's loading flag and builds
 * a share message around the returned link. It then replaces any share sheet already open with a
 * new ShareBottomSheetDialog. On failure it turns off loading, builds a custom toast layout
 * holding the server's failure text or a default text, and logs the status code and message. The
 * fragment's loading and shareDialog fields are the state this callback shares with the screen.
 */
package com.zalnonia.jioembibe.practice.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding6.IconTextBinding
import app.dialog.ShareBottomSheetDialog
import app.observers2.ToastMessageBuilder
import app.observers2.ViewArgumentValidator
import app.practice.PracticeScreenViewModel
import app.practice.summary.ClipboardCopyCallback
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.App
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.model.share.response.DeepLinkResponse
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import logging.Logger
import share2.ShareIntents

class GenerateDeepLinkCallback : Function1<Any?, Unit> {
    private val fragment: PracticeSummaryFragment
    constructor(fragment: PracticeSummaryFragment) {
        this.fragment = fragment
    }

    override fun invoke(result: Any?) {
        // The cast is unchecked, so a result of any other class throws ClassCastException here.
        val dataWrapper = result as DataWrapper<DeepLinkResponse>
        val status = dataWrapper.status
        // 0: link generated, 1: request failed, 2: still loading
        when (status.ordinal) {
            0 -> {
                fragment.loading = false
                val deepLinkResponse = dataWrapper.data
                // A null response, null data or null deepLink ends the branch without any dialog,
                // but loading has already been cleared.
                if (deepLinkResponse != null) {
                    val deepLinkData = deepLinkResponse.data
                    if (deepLinkData != null) {
                        val deepLink = deepLinkData.deepLink
                        if (deepLink != null) {
                            val practiceViewModel: PracticeScreenViewModel? = fragment.viewModel
                            // The title stays null when there is no view model or no current
                            // content, and the dialog is then built with a null title.
                            val content = practiceViewModel?.currentContent?.getValue() as Content?
                            val title: String? = content?.title
                            val msg = "Practice these topics on Brightlearn\n\n$deepLink"
                            val shareTargets: List<App> =
                                ShareIntents.queryShareTargets(fragment.requireContext(), null, msg)
                            val previousDialog: BottomSheetDialogFragment? = fragment.shareDialog
                            // Dismissing the earlier sheet first keeps repeated success updates
                            // from stacking several share sheets on screen.
                            if (previousDialog != null) previousDialog.dismiss()
                            // The clipboard callback gets both the bare link and the full message.
                            val clipboard = ClipboardCopyCallback(fragment, deepLink, null, msg)
                            val shareDialog = ShareBottomSheetDialog(title, shareTargets, clipboard)
                            // Stored before showing so that the next success update can find and
                            // dismiss it.
                            fragment.shareDialog = shareDialog
                            shareDialog.show(
                                fragment.getParentFragmentManager(),
                                ShareBottomSheetDialog::class.java.getCanonicalName()
                            )
                        }
                    }
                }
            }
            1 -> {
                fragment.loading = false
                val inflater: LayoutInflater = fragment.getLayoutInflater()
                val context = fragment.requireContext()
                val deepLinkResponse = dataWrapper.data
                // The server's failureMessage is used when the response, its data and the message
                // are all present; otherwise the default text below applies.
                var errorMsg: String? = null
                if (deepLinkResponse != null) {
                    val deepLinkData = deepLinkResponse.data
                    if (deepLinkData != null) {
                        val str: String? = deepLinkData.failureMessage
                        if (str != null) errorMsg = str
                    }
                }
                if (errorMsg == null) errorMsg = "Error! Please try again"
                val toastMsg: String = errorMsg
                ViewArgumentValidator.validateArguments(inflater, "layoutInflater", context, "context", toastMsg, "toastMsg")
                val defOptions = DataBindingUtil.getDefaultComponent()
                // The layout is inflated with no parent and is not attached, because it becomes a
                // toast view rather than part of the fragment's hierarchy.
                val itemToastBinding: IconTextBinding = DataBindingUtil.inflate(inflater, R.layout.layout_custom_toast, null as ViewGroup?, false, defOptions)
                itemToastBinding.labelText.setText(toastMsg)
                // 8 is View.GONE, so the icon is hidden and takes no space, leaving only the text.
                itemToastBinding.iconImage.setVisibility(8)
                // The toast uses the application context rather than the fragment's context.
                val appContext: Context = AppGlobals.context
                val toast = Toast(appContext)
                // 0 is Toast.LENGTH_SHORT.
                toast.setDuration(0)
                // The builder returned for the toast and view is extended with the status code, a
                // space and the wrapper message, and that text is logged as an error.
                val message = ToastMessageBuilder.startMessage(toast, itemToastBinding.getRoot(), "Error ").append(dataWrapper.statusCode).append(' ').append(dataWrapper.message).toString()
                Logger.error(message)
            }
            // Any other status ordinal is ignored.
            2 -> fragment.loading = true
        }
    }
}
