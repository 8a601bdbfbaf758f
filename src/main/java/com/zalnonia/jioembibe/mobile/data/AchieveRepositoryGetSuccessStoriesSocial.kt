package com.zalnonia.jioembibe.mobile.data

import androidx.lifecycle.liveData
import com.zalnonia.jioembibe.mobile.achieve.model.BodySuccessStoriesSocial
import remote2.GoalRemoteSource

/**
 * Nothing is sent until the returned LiveData is observed; it then carries the answer.
 */
fun GoalRemoteSource.getSuccessStoriesSocial(social: BodySuccessStoriesSocial) =
        liveData { emit(remoteSource.getSuccessStoriesSocial(social)) }
