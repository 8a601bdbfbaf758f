/*
 * Fetches the current potential for a period, a graph tab and four worth values, then emits a
 * success or error wrapper into a LiveData scope.
 */
package com.zalnonia.jioembibe.test.data

import androidx.lifecycle.LiveDataScope
import app.feedback2.FeedbackRepository
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.test_migrated.model.feedback.Achieve

suspend fun LiveDataScope<DataWrapper<Achieve>>.emitCurrentPotential(
    dataSourceHolder: FeedbackRepository,
    achievePeriod: String,
    graphTab: String,
    sWorth: String,
    tWorth: String,
    uWorth: String,
    vWorth: String
) = fetchCurrentPotential(
    dataSourceHolder.remoteSource,
    achievePeriod,
    graphTab,
    sWorth,
    tWorth,
    uWorth,
    vWorth
).let {
    // A success with null data emits nothing at all.
    if (it.status == DataWrapper.Status.SUCCESS) {
        it.data?.let { achieve ->
            emit(
                DataWrapper(
                    DataWrapper.Status.SUCCESS,
                    achieve,
                    null,
                    0
                )
            )
        }
    } else {
        // The error keeps the fetch's status code and message, and uses an empty string when no
        // message came back.
        emit(DataWrapper(DataWrapper.Status.ERROR, null, it.message ?: "", it.statusCode))
    }
}
