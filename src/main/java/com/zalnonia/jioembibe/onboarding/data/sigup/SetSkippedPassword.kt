/*
 * Passes userId, token and request to newOnBoardingService.setSkippedPassword in that order. No
 * base URL argument is passed here.
 */
package com.zalnonia.jioembibe.onboarding.data.sigup

import app.onboarding.OnBoardingRepository
import com.zalnonia.jioembibe.onboarding.domain.SetSkippedPasswordRequest

suspend fun OnBoardingRepository.setSkippedPassword(
    userId: String,
    token: String,
    request: SetSkippedPasswordRequest
) = newOnBoardingService.setSkippedPassword(userId, token, request)
