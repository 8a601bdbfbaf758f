/*
 * Success listener that discards its result and does nothing.
 */
package com.zalnonia.jioembibe.learn.view

import app.viewmodel.PlayerViewModel

class NoOpSuccessCallback : PlayerViewModel.OnSuccessListener2<String?> {
    override fun onSuccess(str: String?) {
        // No-op
    }
}
