/*
 * Logs a debug line and posts true to the shared PlayerViewModel.onSuccess flag when content
 * saving succeeds.
 */
package com.zalnonia.jioembibe.practice.view

import app.viewmodel.PlayerViewModel
import logging.Logger

class ContentSaveCallback : PlayerViewModel.OnSuccessListener2<String> {

    override fun onSuccess(result: String) {
        Logger.debug("saveContent")
        PlayerViewModel.onSuccess.postValue(true)
    }
}
