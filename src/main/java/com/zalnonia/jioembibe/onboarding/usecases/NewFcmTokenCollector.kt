/*
 * Lets a flow of untyped values be collected straight into a LiveDataScope of FCM token results.
 */
package com.zalnonia.jioembibe.onboarding.usecases

import androidx.lifecycle.LiveDataScope
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.NewFcmTokenResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards FCM token results to the live data scope.
 */
class NewFcmTokenCollector(
    private val scope: LiveDataScope<DataWrapper<NewFcmTokenResponse?>>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // The cast checks only DataWrapper at runtime; any other value throws ClassCastException.
        scope.emit(value as DataWrapper<NewFcmTokenResponse?>)
    }
}
