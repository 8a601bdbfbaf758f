/*
 * Asks newOnBoardingService whether an organization exists for the given userId and returns its
 * answer.
 */
package com.zalnonia.jioembibe.onboarding.data.sigup

import app.onboarding.OnBoardingRepository

suspend fun OnBoardingRepository.orgExists(
    userId: String
) = newOnBoardingService.checkOrganizationExists(userId)
