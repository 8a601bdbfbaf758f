/*
 * Handles the states of a deep-link request used to share the current video. LOADING sets the
 * fragment's isPrepared flag, while SUCCESS and ERROR clear it. On success with a link, it
 * dismisses any sheet already held in videoSettingsSheet, then builds a share sheet listing the
 * targets for the message, stores it in that same field and shows it. On error it shows a custom
 * toast and logs the status code and message.
 */
package com.zalnonia.jioembibe.videoplayer.view

import android.view.View
import android.widget.Toast

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.App
import com.zalnonia.jioembibe.stylekit.model.share.response.DeepLinkResponse

import app.databinding6.IconTextBinding
import app.dialog.ShareBottomSheetDialog
import videoplayer.listeners.ShareCopyCallback
import logging.Logger
import share2.ShareIntents

internal class DeepLinkResultHandler(private val fragment: ExoplayerFragMobile) :
    (DataWrapper<out Any>) -> Unit {

    override fun invoke(wrapper: DataWrapper<out Any>) {
        when (wrapper.status) {
            DataWrapper.Status.SUCCESS -> {
                fragment.isPrepared = false
                var title: String? = fragment.content?.title
                val titleString = "Watch this video on Zalnonia"
                val deepLinkUrl: String? = (wrapper.data as DeepLinkResponse?)?.data?.deepLink
                // If the response has no link, this text would end in "null", but it is used only
                // inside the let below, which runs only when the link is non-null.
                val message =
                    titleString + "\n\n" + deepLinkUrl

                (wrapper.data as DeepLinkResponse?)?.data?.deepLink?.let { deeplink ->
                    val context = fragment.requireContext()
                    val finalMessage: String = message
                    var shareDialog: ShareBottomSheetDialog? = null
                    val targets: List<App> =
                        ShareIntents.queryShareTargets(context, null, finalMessage)
                    // Only one sheet is held in videoSettingsSheet, so the previous one is
                    // dismissed before the field is overwritten and is not left showing without a
                    // reference.
                    val alreadyShown = fragment.videoSettingsSheet
                    alreadyShown?.let {
                        it.dismiss()
                    }
                    val listener: ShareCopyCallback =
                        ShareCopyCallback(fragment , deeplink, null, finalMessage)
                    shareDialog = ShareBottomSheetDialog(
                        title,
                        targets,
                        listener
                    )
                    fragment.videoSettingsSheet = shareDialog
                     // The dialog's canonical class name serves as the fragment manager tag.
                     fragment.videoSettingsSheet?.show(
                        fragment.parentFragmentManager,
                        ShareBottomSheetDialog::class.java.canonicalName
                    )
                }
            }
            DataWrapper.Status.LOADING -> {
                fragment.isPrepared = true
            }
            DataWrapper.Status.ERROR -> {
                fragment.isPrepared = false
                val layoutInflater = fragment.layoutInflater
                // fails when the fragment is not attached
                fragment.requireContext()
                // Falls back to a generic text when the response, its data or its failure message
                // is null.
                val toastMsg = (wrapper.data as DeepLinkResponse?)?.data?.failureMessage
                    ?: "Error! Please try again"
                // The toast uses a custom layout: the label carries the message and the icon is
                // hidden.
                val binding = IconTextBinding.inflate(layoutInflater).apply {
                    labelText.text = toastMsg
                    iconImage.visibility = View.GONE
                }
                // the toast is built on the application context
                val toast = Toast(AppGlobals.context)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = binding.root
                toast.show()
                Logger.log("Error " + wrapper.statusCode + ' ' + wrapper.message)
            }
            else -> {}
        }
    }
}
