/*
 * Requests service points for the given token from the remote source, unchanged.
 */
package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingLocalStore

suspend fun getEmbiumServicePoints(sources: OnBoardingLocalStore, token: String) =
    sources.remoteSource.getEmbiumServicePoints(token)
