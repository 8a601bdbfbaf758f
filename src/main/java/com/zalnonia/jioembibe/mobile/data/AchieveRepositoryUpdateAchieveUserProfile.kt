package com.zalnonia.jioembibe.mobile.data

import androidx.lifecycle.liveData
import com.zalnonia.jioembibe.mobile.model.UpdateAchieveRequest
import remote2.GoalRemoteSource

/**
 * Nothing is sent until the returned LiveData is observed; it then carries the answer.
 */
fun GoalRemoteSource.updateAchieveUserProfile(request: UpdateAchieveRequest) =
        liveData { emit(remoteSource.updateAchieveUserProfile(request)) }
