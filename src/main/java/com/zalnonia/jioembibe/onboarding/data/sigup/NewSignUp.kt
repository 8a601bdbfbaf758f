/*
 * Submits the sign-up body and token through noRetryService, not newOnBoardingService, and passes
 * the fixed base URL as well.
 */
package com.zalnonia.jioembibe.onboarding.data.sigup

import app.onboarding.OnBoardingRepository
import com.zalnonia.jioembibe.onboarding.domain.NewSignUpBodyRequest

suspend fun OnBoardingRepository.newSignUp(
    request: NewSignUpBodyRequest,
    token: String
) = noRetryService.signUp(request, token, "https://beta.learning.example")
