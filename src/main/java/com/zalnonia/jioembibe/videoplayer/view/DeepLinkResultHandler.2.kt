package com.zalnonia.jioembibe.videoplayer.view

import android.view.View
import android.widget.Toast
import app.databinding6.IconTextBinding
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.Status
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.stylekit.model.share.response.DeepLinkResponse
import app.dialog.ShareBottomSheetDialog
import logging.Logger
import share2.ShareIntents
import videoplayer.listeners.CopyLinkCallback
import videoplayer.VideoControllerFragment

/**
 * Reacts to each deep-link request status: LOADING pauses the player, while SUCCESS and ERROR
 * clear the pause.
 */
class DeepLinkResultHandler(private val fragment: VideoControllerFragment) :
  (DataWrapper<*>) -> Unit {
  override fun invoke(result: DataWrapper<*>) {
    when (result.status) {
      Status.SUCCESS -> {
        fragment.isPaused = false
        val response = result.data as DeepLinkResponse?
        response?.data?.let {
          it.deepLink?.let { deepLink ->
            val title = fragment.content?.title
            val message = "Watch this video on Brightpath\n\n$deepLink"
            val shareTargets =
              ShareIntents.queryShareTargets(fragment.requireContext(), null, message)
            // Dismiss the sheet already stored in settingsPrefs before replacing it, so only one
            // stays open.
            fragment.settingsPrefs?.dismiss()
            fragment.settingsPrefs = ShareBottomSheetDialog(
              title = title,
              shareTargets = shareTargets,
              shareCallback = CopyLinkCallback(fragment, deepLink, null, message)
            )
            fragment.settingsPrefs?.show(
              fragment.parentFragmentManager,
              ShareBottomSheetDialog::class.java.canonicalName
            )
          }
        }
      }
      Status.ERROR -> {
        fragment.isPaused = false
        val layoutInflater = fragment.layoutInflater
        // Ensures the fragment is still attached before showing the toast.
        fragment.requireContext()
        val response = result.data as DeepLinkResponse?
        val toastMessage = response?.data?.failureMessage ?: "Error! Please try again"
        val binding = IconTextBinding.inflate(layoutInflater).apply {
          message.text = toastMessage
          icon.visibility = View.GONE
        }
        // Built on the application context, carrying the view inflated above.
        Toast(AppGlobals.context).apply {
          duration = Toast.LENGTH_SHORT
          view = binding.root
          show()
        }
        Logger.log("Error ${result.statusCode} ${result.message}")
      }
      Status.LOADING -> {
        fragment.isPaused = true
      }
    }
  }
}
