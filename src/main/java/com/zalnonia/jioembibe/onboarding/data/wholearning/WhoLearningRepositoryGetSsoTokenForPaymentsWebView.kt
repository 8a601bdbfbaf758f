/*
 * Asks the remote source for a payments web-view SSO token, passing the token through unchanged.
 */
package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingLocalStore

suspend fun getSsoTokenForPaymentsWebView(sources: OnBoardingLocalStore, token: String) =
    sources.remoteSource.getSsoTokenForPaymentsWebView(token)
