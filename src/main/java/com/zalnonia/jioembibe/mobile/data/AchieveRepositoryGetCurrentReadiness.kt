package com.zalnonia.jioembibe.mobile.data

import androidx.lifecycle.liveData
import com.zalnonia.jioembibe.mobile.domain.CurrentReadinessRequest
import remote2.GoalRemoteSource

/**
 * Nothing is sent until the returned LiveData is observed; it then carries the answer.
 */
fun GoalRemoteSource.getCurrentReadiness(request: CurrentReadinessRequest) =
        liveData { emit(remoteSource.getCurrentReadiness(request)) }
