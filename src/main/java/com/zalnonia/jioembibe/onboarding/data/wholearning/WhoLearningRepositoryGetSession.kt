package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingLocalStore

/**
 * The session id is forwarded unchanged to the remote source.
 */
suspend fun getSession(sources: OnBoardingLocalStore, sessionId: String) =
    sources.remoteSource.getSession(sessionId)
