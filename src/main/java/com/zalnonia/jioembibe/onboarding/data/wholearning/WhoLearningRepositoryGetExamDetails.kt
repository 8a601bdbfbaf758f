package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingLocalStore

/**
 * Both arguments are passed on unchecked.
 */
suspend fun getExamDetails(sources: OnBoardingLocalStore, examId: String, examName: String) =
    sources.remoteSource.getExamDetails(examId, examName)
