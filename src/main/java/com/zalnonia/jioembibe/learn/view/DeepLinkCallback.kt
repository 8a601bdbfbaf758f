/*
 * Handles status updates from a book's deep link request. Loading marks the fragment as waiting
 * for a refresh, and success or error clears that flag. Success builds share text from the
 * returned link and replaces any open share sheet with a new one listing the share targets. Error
 * shows a short custom toast with the server's failure message, or a generic one, and logs the
 * status code and message.
 */
package com.zalnonia.jioembibe.learn.view

import android.view.View
import android.widget.Toast
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.model.share.response.DeepLinkResponse
import app.databinding6.IconTextBinding as LayoutCustomToastBinding
import app.dialog.ShareBottomSheetDialog
import logging.Logger
import share2.ShareIntents
import app.learn.summary.BookSummaryClipboardCallback

class DeepLinkCallback(
    private val fragment: BookSummaryFragment,
    private val content: Content
) : (DataWrapper<*>) -> Unit {
    override fun invoke(it: DataWrapper<*>) {
        when (it.status) {
            Status.SUCCESS -> {
                fragment.isPendingRefresh = false
                val response = it.data as DeepLinkResponse?
                val deepLink = response?.data?.deepLink ?: return
                val name = content.title
                val thumb = content.thumb

                val text = "Check out this book on Zalnonia\n\n$deepLink"

                val shareTargets = ShareIntents.queryShareTargets(fragment.requireContext(), null, text)

                // The previous dialog is dismissed first because the field is overwritten next, so
                // only one share sheet stays on screen.
                fragment.dialogFragment?.dismiss()
                fragment.dialogFragment = ShareBottomSheetDialog(name, shareTargets, BookSummaryClipboardCallback(fragment, deepLink, null, text), false)
                fragment.dialogFragment!!.show(fragment.parentFragmentManager, ShareBottomSheetDialog::class.java.canonicalName);
            }
            Status.ERROR -> {
                fragment.isPendingRefresh = false
                val layoutInflater = fragment.layoutInflater
                // Fails when the fragment is no longer attached
                fragment.requireContext()
                val response = it.data as DeepLinkResponse?
                val failureMessage = response?.data?.failureMessage ?: "Error! Please try again"
                // The layout is inflated with the fragment's inflater but shown through an
                // application-context toast, and its icon is hidden so only the text appears.
                val binding = LayoutCustomToastBinding.inflate(layoutInflater).apply {
                    labelText.text = failureMessage
                    iconImage.visibility = View.GONE
                }
                val toast = Toast(AppGlobals.context)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = binding.root
                toast.show()
                Logger.error("Error ${it.statusCode} ${it.message}")
            }
            Status.LOADING -> {
                fragment.isPendingRefresh = true
            }
        }
    }
}
