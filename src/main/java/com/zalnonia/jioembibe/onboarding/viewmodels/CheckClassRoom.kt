/*
 * Looks up a classroom by organisation code and passes each result from the repository flow to
 * checkClassRoomCollector.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import kotlinx.coroutines.flow.collectLatest

suspend fun HomeWorkOnboardViewModel.checkClassRoom(orgCode: String) {
    signUpUseCase
        .repository
        .checkClassRoom(orgCode)
        .collectLatest {
            checkClassRoomCollector(it)
        }
}
