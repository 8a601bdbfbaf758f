package com.zalnonia.jioembibe.onboarding.data.sigup

import app.onboarding.OnBoardingRepository
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest

/**
 * The origin is editProfile's default one, the fixed base URL.
 */
suspend fun OnBoardingRepository.newEditProfile(
    userId: String,
    request: NewEditProfileRequest
) = newOnBoardingService.editProfile(userId, request, "https://beta.learning.example")
