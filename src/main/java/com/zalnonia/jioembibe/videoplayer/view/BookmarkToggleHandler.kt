/*
 * Reacts to a bookmark request's result by inverting the view model's bookmarked value on ERROR;
 * other statuses leave it alone.
 */
package com.zalnonia.jioembibe.videoplayer.view

import com.zalnonia.core.data.DataWrapper

internal class BookmarkToggleHandler(private val fragment: ExoplayerFragMobile) :
    (DataWrapper<out Any>) -> Unit {

    override fun invoke(status: DataWrapper<out Any>) {
        when (status.status) {
            // a failed request flips the bookmark state
            DataWrapper.Status.ERROR -> {
                fragment.viewModel?.bookmarked?.apply {
                    // Requires the current value to be a non-null Boolean, since the cast fails on
                    // null.
                    value = (value as Boolean).not()
                }
            }
            else -> {}
        }
    }
}
