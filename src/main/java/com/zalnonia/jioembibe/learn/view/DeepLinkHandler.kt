/*
 * Reacts to each update of a deep-link request, passed in as a DataWrapper, by branching on its
 * status ordinal. On success it replaces any open share sheet with a new one offering the link. On
 * error it shows the server's failure text in a custom toast and logs the status. While loading it
 * marks the fragment's first load. Every branch writes the fragment's isFirstLoad flag, so the
 * fragment's fields are the only state it shares.
 */
package com.zalnonia.jioembibe.learn.view

import android.view.View
import android.widget.Toast
import app.learn.summary.ClipboardCopyCallback
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.stylekit.model.share.response.DeepLinkResponse
import app.databinding6.IconTextBinding as LayoutCustomToastBinding
import app.dialog.ShareBottomSheetDialog
import logging.Logger
import share2.ShareIntents

/**
 * Handler for deep-link api call
 */
class DeepLinkHandler(private val fragment: LearnSummaryFragment): (Any?) -> Unit {
  override fun invoke(resource: Any?) {
    // Throws ClassCastException for anything that is not a DataWrapper, including null.
    resource as DataWrapper<*>
    when (resource.status.ordinal) {
      // success: offer the deep link through the share sheet
      0 -> {
        fragment.isFirstLoad = false
        (resource.data as DeepLinkResponse?)?.let {
          // A success with no deep link still clears isFirstLoad but shows nothing.
          it.data?.deepLink?.let { deepLink ->
            val title = fragment.viewModel?.contentLiveData?.value?.title
            val message = "Watch this video on Zalnonia\n\n$deepLink"
            val list = ShareIntents.queryShareTargets(fragment.requireContext(), null, message)
            // Dismissing first keeps a second response from stacking a sheet over the old one.
            fragment.bottomSheet?.dismiss()
            val onClipboardCopySuccessListener = ClipboardCopyCallback(fragment, deepLink, null, message)
            fragment.bottomSheet = ShareBottomSheetDialog(
                    title,
                    list,
                    onClipboardCopySuccessListener)
            fragment.bottomSheet?.show(fragment.parentFragmentManager,
                ShareBottomSheetDialog::class.java.canonicalName)
          }
        }
      }
      // error: show the failure message as a custom toast
      1 -> {
        fragment.isFirstLoad = false
        val layoutInflater = fragment.layoutInflater
        // fails when the fragment is not attached
        fragment.requireContext()
        val toastMsg = (resource.data as DeepLinkResponse?)?.data?.failureMessage
          ?: "Error! Please try again"
        val binding = LayoutCustomToastBinding.inflate(layoutInflater).apply {
          labelText.text = toastMsg
          iconImage.visibility = View.GONE
        }
        val toast = Toast(AppGlobals.context)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = binding.root
        toast.show()
        Logger.e(
          "Error ${resource.statusCode} ${resource.message}"
        )
      }
      // loading
      2 -> {
        fragment.isFirstLoad = true
      }
    }
  }

}
