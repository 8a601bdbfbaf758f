/*
 * Fetches the connected profiles for one profile id from the remote source and returns the result
 * as is.
 */
package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingLocalStore

suspend fun getConnectedProfiles(sources: OnBoardingLocalStore, profileId: String) =
    sources.remoteSource.getConnectedProfiles(profileId)
