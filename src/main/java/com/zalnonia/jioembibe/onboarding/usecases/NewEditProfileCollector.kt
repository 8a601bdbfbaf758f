/*
 * Lets a flow of untyped values be collected straight into a LiveDataScope of edit profile
 * results.
 */
package com.zalnonia.jioembibe.onboarding.usecases

import androidx.lifecycle.LiveDataScope
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards edit profile results to the live data scope.
 */
class NewEditProfileCollector(
    private val scope: LiveDataScope<DataWrapper<NewEditProfileResponse?>>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // The cast checks only DataWrapper at runtime; any other value throws ClassCastException.
        scope.emit(value as DataWrapper<NewEditProfileResponse?>)
    }
}
