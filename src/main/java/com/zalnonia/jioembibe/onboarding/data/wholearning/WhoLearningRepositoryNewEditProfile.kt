/*
 * Forwards the user id and profile request to the remote source's newEditProfile call and returns
 * its result as is.
 */
package com.zalnonia.jioembibe.onboarding.data.wholearning

import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest
import app.onboarding.data.OnBoardingLocalStore

suspend fun newEditProfile(sources: OnBoardingLocalStore, userId: String, profileRequest: NewEditProfileRequest) =
    sources.remoteSource.newEditProfile(userId, profileRequest)
