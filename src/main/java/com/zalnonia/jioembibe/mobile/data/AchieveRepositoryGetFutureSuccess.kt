package com.zalnonia.jioembibe.mobile.data

import androidx.lifecycle.liveData
import remote2.GoalRemoteSource

/**
 * Nothing is sent until the returned LiveData is observed; it then carries the answer.
 */
fun GoalRemoteSource.getFutureSuccess(childId: String, examName: String, goalName: String) =
        liveData { emit(remoteSource.getFutureSuccess(childId, examName, goalName)) }
