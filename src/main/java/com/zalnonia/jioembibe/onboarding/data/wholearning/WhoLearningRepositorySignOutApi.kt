/*
 * Forwards the user id and sign-out request to the remote signOutAPI call and returns its result
 * as is.
 */
package com.zalnonia.jioembibe.onboarding.data.wholearning

import com.zalnonia.jioembibe.onboarding.domain.SignOutRequest
import app.onboarding.data.OnBoardingLocalStore

suspend fun signOutApi(sources: OnBoardingLocalStore, userId: String, signOutRequest: SignOutRequest) =
    sources.remoteSource.signOutAPI(userId, signOutRequest)
