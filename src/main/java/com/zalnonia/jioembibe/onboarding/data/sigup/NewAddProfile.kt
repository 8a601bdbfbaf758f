/*
 * Sends a new profile request and its token to newOnBoardingService.addProfile, with the fixed
 * base URL as the third argument.
 */
package com.zalnonia.jioembibe.onboarding.data.sigup

import app.onboarding.OnBoardingRepository
import com.zalnonia.jioembibe.onboarding.domain.NewAddProfileRequest

suspend fun OnBoardingRepository.newAddProfile(
    request: NewAddProfileRequest,
    token: String
) = newOnBoardingService.addProfile(request, token, "https://beta.learning.example")
