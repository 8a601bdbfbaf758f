/*
 * Sets the controller's lock button image to lock_icon when locked and to mobile_unlock_icon
 * otherwise; nothing happens without a controller binding.
 */
package com.zalnonia.jioembibe.videoplayer.view

import com.zalnonia.homework.R

internal class LockIconUpdater(private val fragment: ExoplayerFragMobile) :
    (Boolean) -> Unit {

    override fun invoke(isLocked: Boolean) {
        if (isLocked)
            fragment.controllerBinding?.lockButton?.setImageResource(R.drawable.lock_icon)
        else
            fragment.controllerBinding?.lockButton?.setImageResource(R.drawable.mobile_unlock_icon)
    }
}
