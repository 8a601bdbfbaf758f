package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingServiceBundle

/**
 * Unlike the other wrappers, takes raw headers instead of userToken and calls noRetryService.
 */
internal suspend fun submitFeedback(
    services: OnBoardingServiceBundle,
    headers: Map<String, String>,
    body: String,
) = services.noRetryService.reportMobileIssue(headers, "https://learning.example", body)
