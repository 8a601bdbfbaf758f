/*
 * Fetches success stories from newOnBoardingService. It takes no arguments and passes none on.
 */
package com.zalnonia.jioembibe.onboarding.data.sigup

import app.onboarding.OnBoardingRepository

suspend fun OnBoardingRepository.successStories() = newOnBoardingService.getSuccessStories()
