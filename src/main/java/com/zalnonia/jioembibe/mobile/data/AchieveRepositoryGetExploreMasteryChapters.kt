package com.zalnonia.jioembibe.mobile.data

import androidx.lifecycle.liveData
import remote2.GoalRemoteSource

/**
 * Nothing is sent until the returned LiveData is observed; it then carries the answer.
 */
fun GoalRemoteSource.getExploreMasteryChapters(examCode: String, goalCode: String, subjectCode: String, userId: String) =
        liveData { emit(remoteSource.getExploreMasteryChapters(examCode, goalCode, subjectCode, userId)) }
