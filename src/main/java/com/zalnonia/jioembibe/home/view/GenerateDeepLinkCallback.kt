/*
 * Turns each status update of a deep-link request into share-flow UI on the home fragment. LOADING
 * marks a share as in progress, while SUCCESS and ERROR both clear that flag. Success then opens
 * the sliding panel with the link and the caller's bundle; an error shows a toast and logs the
 * failure.
 */
package com.zalnonia.jioembibe.home.view

import android.os.Bundle
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.jioembibe.stylekit.model.share.response.DeepLinkResponse
import kotlin.jvm.functions.Function1
import logging.Logger

class GenerateDeepLinkCallback(private val fragment: MyHomeFragment, private val bundle: Bundle) :
    Function1<DataWrapper<DeepLinkResponse?>, Unit> {
    override fun invoke(dataWrapper: DataWrapper<DeepLinkResponse?>) {
        when (dataWrapper.status) {
            Status.SUCCESS -> {
                fragment.isShareInProgress = false
                // The link sits two levels deep, so a null response, body or link clears the flag
                // but opens no panel.
                val deepLink: String? = dataWrapper.data?.data?.deepLink
                if (deepLink != null) {
                    fragment.showSlidingPanel(bundle, deepLink)
                }
            }
            Status.ERROR -> {
                fragment.isShareInProgress = false
                // Falls back to a fixed message when the error response carries no failure text.
                val errorMsg: String = dataWrapper.data?.data?.failureMessage
                    ?: "Error! Please try again"
                layoutCustomToastWithoutIconAndBgEmailNavigation(
                    layoutInflater = fragment.layoutInflater,
                    context = fragment.requireContext(),
                    toastMsg = errorMsg
                )
                Logger.log(
                    "Error ${dataWrapper.statusCode} ${dataWrapper.message}"
                )
            }
            Status.LOADING -> {
                fragment.isShareInProgress = true
            }
        }
    }

}
