/*
 * Forwards the classroom string to newOnBoardingService.validateInviteCode and returns whatever
 * that call returns.
 */
package com.zalnonia.jioembibe.onboarding.data.sigup

import app.onboarding.OnBoardingRepository

suspend fun OnBoardingRepository.checkClassRoom(
    classRoom: String
) = newOnBoardingService.validateInviteCode(classRoom)
