package com.zalnonia.jioembibe.mobile.data

import androidx.lifecycle.liveData
import remote2.GoalRemoteSource

/**
 * Nothing is sent until the returned LiveData is observed; it then carries the answer.
 */
fun GoalRemoteSource.getAchieveFormDiagnostic(examCode: String, goalCode: String, userSession: String) =
        liveData { emit(remoteSource.getAchieveFormDiagnostic(examCode, goalCode, userSession)) }
