/*
 * Stores a classroom lookup result, which may be null, in classRoomState and replaces the value it
 * held before.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import com.zalnonia.jioembibe.onboarding.domain.ClassRoomResponse
import com.zalnonia.core.data.DataWrapper

suspend fun HomeWorkOnboardViewModel.checkClassRoomCollector(dataWrapper: DataWrapper<ClassRoomResponse>?) {
    classRoomState.value = dataWrapper
}
