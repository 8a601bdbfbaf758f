package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingServiceBundle
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest

// The origin is editProfile's default one, the fixed base URL.
internal suspend fun OnBoardingServiceBundle.newEditProfile(
    userToken: String,
    request: NewEditProfileRequest,
) = execute { newOnBoardingService.editProfile(
    userToken, request, "https://beta.learning.example"
) }
