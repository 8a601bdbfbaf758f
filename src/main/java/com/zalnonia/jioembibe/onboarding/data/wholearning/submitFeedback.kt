/*
 * Reports an issue via noRetryService, passing caller headers, a fixed base URL and the body.
 */
package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingServiceBundle

internal suspend fun OnBoardingServiceBundle.submitFeedback(
    headers: Map<String, String>,
    body: String,
) = execute { noRetryService.reportMobileIssue(headers, "https://learning.example", body) }
