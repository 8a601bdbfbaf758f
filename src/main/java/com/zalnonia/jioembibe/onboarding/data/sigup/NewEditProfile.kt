package com.zalnonia.jioembibe.onboarding.data.sigup

import app.onboarding.OnBoardingRepository
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest

/**
 * Unlike newAddProfile, this passes no token or base URL.
 */
suspend fun OnBoardingRepository.newEditProfile(
    userId: String,
    request: NewEditProfileRequest
) = newOnBoardingService.editProfile(userId, request)
