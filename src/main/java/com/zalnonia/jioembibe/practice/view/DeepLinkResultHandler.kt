/*
 * Handles each state of a deep-link request made to share practice topics. LOADING marks the
 * activity as sharing, SUCCESS builds a share bottom sheet around the returned link, and ERROR
 * shows a custom toast with the server's failure message. The activity's isSharing flag and
 * shareDialog reference are the state these branches share.
 */
package com.zalnonia.jioembibe.practice.view

import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding6.IconTextBinding as CustomToastBinding
import app.practice.summary.CopyLinkCallback
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.App
import com.zalnonia.jioembibe.stylekit.model.share.response.DeepLinkResponse
import app.dialog.ShareBottomSheetDialog
import logging.Logger
import share2.ShareIntents

class DeepLinkResultHandler(private val activity: PracticeActivity) :
    (DataWrapper<*>) -> Unit {
    /**
     * Both SUCCESS and ERROR clear isSharing.
     */
    override fun invoke(result: DataWrapper<*>) {
        when (result.status) {
            DataWrapper.Status.SUCCESS -> {
                activity.isSharing = false
                // The cast is to a nullable type, so null data gives a null response; then, as
                // with a null data or deepLink, no share sheet is shown, though isSharing is
                // already cleared.
                val response: DeepLinkResponse? = result.data as DeepLinkResponse?
                response?.data?.deepLink?.let { link ->
                    val shareText = "Practice these topics on Zalnonia\n\n$link"
                    val data: List<App> = ShareIntents.queryShareTargets(
                        activity,
                        null,
                        shareText
                    )
                    // Any sheet left from an earlier success is dismissed before its reference is
                    // replaced, so it does not stay on screen untracked.
                    activity.shareDialog?.dismiss()
                    val callback = CopyLinkCallback(
                        activity,
                        link,
                        null,
                        shareText
                    )
                    activity.shareDialog = ShareBottomSheetDialog(
                        "viewModel?.dataModel?.value?.title",
                        data,
                        callback,
                        false
                    )
                    activity.shareDialog?.show(
                        activity.supportFragmentManager,
                        ShareBottomSheetDialog::class.java.canonicalName
                    )
                }
            }
            DataWrapper.Status.ERROR -> {
                activity.isSharing = false
                val response: DeepLinkResponse? = result.data as DeepLinkResponse?
                val message = response?.data?.failureMessage ?: "Error! Please try again"
                // The layout is inflated with no parent, and its icon is hidden so that only the
                // message text shows in the toast.
                val layout: CustomToastBinding = DataBindingUtil.inflate(
                    activity.layoutInflater,
                    R.layout.layout_custom_toast,
                    null,
                    false
                )
                layout.labelText.text = message
                layout.iconImage.visibility = View.GONE
                val toast = Toast(AppGlobals.context)
                toast.apply {
                    duration = Toast.LENGTH_SHORT
                    view = layout.root
                }.show()
                // Status code and message are logged after the toast is shown.
                Logger.log("Error ${result.statusCode} ${result.message}")
            }
            DataWrapper.Status.LOADING -> {
                activity.isSharing = true
            }
        }
    }
}
