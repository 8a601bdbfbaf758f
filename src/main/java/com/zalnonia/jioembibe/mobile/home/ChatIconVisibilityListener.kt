package com.zalnonia.jioembibe.mobile.home

import android.view.View

class ChatIconVisibilityListener(private val fragment: MainFragment) :
        Function1<Boolean?, Unit> {
    override fun invoke(showChatIcon: Boolean?) {
        // A null value is ignored. Both branches hide the trial group and reset isSuccess, so each
        // value acts once.
        when (showChatIcon) {
            true -> {
                fragment.setChatIconVisibility(true)
                fragment.binding?.groupTrial?.visibility = View.GONE
                fragment.systemViewModel.isSuccess.value = null
            }
            false -> {
                fragment.setChatIconVisibility(false)
                fragment.binding?.groupTrial?.visibility = View.GONE
                fragment.systemViewModel.isSuccess.value = null
            }
        }
    }
}
