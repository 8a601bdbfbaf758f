/*
 * Handles each state of a deep-link request for a VideoSummaryFragment. LOADING marks the fragment
 * busy. SUCCESS swaps any open share sheet for one offering the new link. ERROR shows a short
 * custom toast and logs the status. SUCCESS and ERROR both clear isGeneratingDeepLink first, so
 * the flag is true only while a request is pending.
 */
package com.zalnonia.jioembibe.learn.view

import android.view.View
import android.widget.Toast

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.stylekit.model.share.response.DeepLinkResponse

import app.dialog.ShareBottomSheetDialog

import logging.Logger

import share2.ShareIntents

import app.learn.summary.CopyLinkListener as ShareActionListener

import app.databinding6.IconTextBinding as LayoutCustomToastBinding

/**
 * Because the class is a function type itself, an instance can be passed wherever a
 * (DataWrapper<DeepLinkResponse>) -> Unit callback is expected.
 */
class GenerateDeepLinkCallback(
    private val fragment: VideoSummaryFragment
) : (DataWrapper<DeepLinkResponse>) -> Unit {

    override fun invoke(response: DataWrapper<DeepLinkResponse>) {
        when (response.status) {
            Status.SUCCESS -> {
                fragment.isGeneratingDeepLink = false
                val deepLink = response.data?.data?.deepLink
                // A success whose payload has no deepLink shows nothing, though the busy flag is
                // already cleared.
                if (deepLink != null) {
                    val title = fragment.viewModel?.content?.title
                    val shareText = "Watch this video on Studyhub\n\n$deepLink"
                    val shareTargets = ShareIntents.queryShareTargets(fragment.requireContext(), null, shareText)
                    // The old sheet is dismissed before the field is overwritten; otherwise it
                    // would stay on screen and the fragment could no longer close it.
                    fragment.shareDialog?.dismiss()
                    val shareCallbacks = ShareActionListener(fragment, deepLink, null, shareText)

                    fragment.shareDialog = ShareBottomSheetDialog(title, shareTargets, shareCallbacks)
                    fragment.shareDialog?.show(
                        fragment.parentFragmentManager,
                        ShareBottomSheetDialog::class.java.canonicalName
                    )
                }
            }
            Status.ERROR -> {
                fragment.isGeneratingDeepLink = false
                val layoutInflater = fragment.layoutInflater
                fragment.requireContext()
                // The server's failureMessage wins when present; otherwise a fixed retry message
                // is shown, with the icon hidden so only text appears.
                val message = response.data?.data?.failureMessage ?: "Error! Please try again"
                val toastBinding = LayoutCustomToastBinding.inflate(layoutInflater)
                toastBinding.labelText.text = message
                toastBinding.iconImage.visibility = View.GONE
                val toast = Toast(AppGlobals.context)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = toastBinding.root
                toast.show()
                Logger.log("Error ${response.statusCode} ${response.message}")
            }
            Status.LOADING -> fragment.isGeneratingDeepLink = true
            else -> {}
        }
    }
}
