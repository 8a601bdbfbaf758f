/*
 * Fetches the current potential by building a TestRemoteDataSource over the service wrapper. The
 * period, graph tab and four worth strings are passed through unchanged.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.test_migrated.model.feedback.Achieve

suspend fun fetchCurrentPotential(
    remoteSource: FeedbackServiceWrapper,
    achievePeriod: String,
    graphTab: String,
    sWorth: String,
    tWorth: String,
    uWorth: String,
    vWorth: String
): DataWrapper<Achieve> {
    // A new data source is built on every call.
    return remoteSource.execute {
        TestRemoteDataSource(remoteSource).getCurrentPotential(
            achievePeriod,
            graphTab,
            sWorth,
            tWorth,
            uWorth,
            vWorth
        )
    }
}
