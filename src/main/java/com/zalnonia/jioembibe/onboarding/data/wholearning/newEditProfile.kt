package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingServiceBundle
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest

// The third parameter of editProfile is left at its default value.
internal suspend fun newEditProfile(
    services: OnBoardingServiceBundle,
    userToken: String,
    request: NewEditProfileRequest,
) = services.newOnBoardingService.editProfile(
    userToken, request
)
