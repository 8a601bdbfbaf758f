package com.zalnonia.jioembibe.mobile.data

import androidx.lifecycle.liveData
import com.zalnonia.jioembibe.mobile.domain.GeneratePajRequest
import remote2.GoalRemoteSource

/**
 * Nothing is sent until the returned LiveData is observed; it then carries the answer.
 */
fun GoalRemoteSource.generatePajId(contentType: String, request: GeneratePajRequest) =
        liveData { emit(remoteSource.generatePajId(contentType, request)) }
