package storage

import app.viewmodel.PlayerViewModel
import logging.Logger

/**
 * Told when a cached goals and exams list has been stored; it only logs that.
 */
object StoreResultsCallback : PlayerViewModel.OnSuccessListener2<String> {
    override fun onSuccess(value: String) {
        Logger.debug("goals and exams list stored")
    }
}
