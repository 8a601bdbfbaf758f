package com.zalnonia.jioembibe.mobile.data

import androidx.lifecycle.liveData
import com.zalnonia.jioembibe.mobile.achieve.model.GenerateAchieveTestModel
import remote2.GoalRemoteSource

/**
 * Nothing is sent until the returned LiveData is observed; it then carries the answer.
 */
fun GoalRemoteSource.generateAchieveTest(model: GenerateAchieveTestModel) =
        liveData { emit(remoteSource.generateAchieveTest(model)) }
