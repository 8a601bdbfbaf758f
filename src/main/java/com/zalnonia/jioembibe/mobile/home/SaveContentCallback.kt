/*
 * Success listener that logs the save and posts true to PlayerViewModel.onSuccess.
 */
package com.zalnonia.jioembibe.mobile.home

import logging.Logger
import app.viewmodel.PlayerViewModel

class SaveContentCallback() : PlayerViewModel.OnSuccessListener2<String> {
  override fun onSuccess(value: String): Unit {
    Logger.log("saveContent")
    PlayerViewModel.onSuccess.postValue(true)
  }
}
