/*
 * Observes StateViewModel's isSuccess for MainFragment. True shows the chat shortcut and false
 * hides it; either way the trial group is hidden and the value is reset to null.
 */
package com.zalnonia.jioembibe.mobile.home

import android.view.View
import com.zalnonia.homework.R

class ChatIconVisibilityListener(private val fragment: MainFragment) :
        Function1<Boolean?, Unit> {
    override fun invoke(showChatIcon: Boolean?) {
        when (showChatIcon) {
            true -> {
                fragment.setChatIconVisibility(true)
                fragment.binding?.root?.findViewById<View>(R.id.groupTrial)?.visibility = View.GONE
                fragment.systemViewModel.isSuccess.value = null
            }
            false -> {
                fragment.setChatIconVisibility(false)
                fragment.binding?.root?.findViewById<View>(R.id.groupTrial)?.visibility = View.GONE
                fragment.systemViewModel.isSuccess.value = null
            }
            // Null is the reset value written above, so it does nothing and the change is not
            // applied again.
            null -> {}
        }
    }
}
