/*
 * Extends GoalRemoteService to request test generation, passing the model unchanged through
 * execute.
 */
package com.zalnonia.jioembibe.mobile.data

import com.zalnonia.jioembibe.mobile.achieve.model.GenerateAchieveTestModel
import remote2.GoalRemoteService

suspend fun GoalRemoteService.generateAchieveTest(model: GenerateAchieveTestModel) =
    execute { service.generateTest(model) }
