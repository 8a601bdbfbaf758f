/*
 * Forwards the token and the FCM token request to newOnBoardingService.sendFcmToken, with the
 * fixed base URL as the last argument.
 */
package com.zalnonia.jioembibe.onboarding.data.sigup

import app.onboarding.OnBoardingRepository
import com.zalnonia.jioembibe.onboarding.domain.NewFcmTokenRequest

suspend fun OnBoardingRepository.newFcmToken(
    token: String,
    request: NewFcmTokenRequest
) = newOnBoardingService.sendFcmToken(token, request, "https://beta.learning.example")
