/*
 * Sends an UpdatePasswordRequest and its token for a userId to
 * newOnBoardingService.updatePassword, with no base URL argument.
 */
package com.zalnonia.jioembibe.onboarding.data.sigup

import app.onboarding.OnBoardingRepository
import com.zalnonia.jioembibe.onboarding.domain.UpdatePasswordRequest

suspend fun OnBoardingRepository.updatePassword(
    userId: String,
    request: UpdatePasswordRequest,
    token: String
) = newOnBoardingService.updatePassword(userId, request, token)
