/*
 * Fetches the skip-password count for a userId from newOnBoardingService.
 */
package com.zalnonia.jioembibe.onboarding.data.sigup

import app.onboarding.OnBoardingRepository

suspend fun OnBoardingRepository.skipPasswordCount(
    userId: String
) = newOnBoardingService.getSkipPasswordCount(userId)
