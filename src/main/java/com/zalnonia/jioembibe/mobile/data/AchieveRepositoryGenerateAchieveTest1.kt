package com.zalnonia.jioembibe.mobile.data

import com.zalnonia.jioembibe.mobile.achieve.model.GenerateAchieveTestModel
import repository.AchieveRepository

/**
 * Returns a suspend lambda; nothing runs until a coroutine invokes it.
 */
fun AchieveRepository.generateAchieveTest(model: GenerateAchieveTestModel) =
        suspend { remoteDataSource.generateAchieveTest(model) }
