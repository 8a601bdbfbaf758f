/*
 * Checks whether a user exists, choosing which service call to make from the form of the
 * identifier.
 */
package com.zalnonia.jioembibe.onboarding.data.sigup

import app.onboarding.OnBoardingRepository
import com.zalnonia.jioembibe.onboarding.domain.UserExistRequest
import validation.InputValidator

suspend fun OnBoardingRepository.checkUserExists(
    identifier: String,
    token: String
) = if (InputValidator.isEmail(identifier)) {
    newOnBoardingService.checkUserExists(
        UserExistRequest(identifier, null),
        token, "https://beta.learning.example"
    )
} else {
    newOnBoardingService.checkUserExistsSecondary(
        UserExistRequest(null, identifier),
        token, "https://beta.learning.example"
    )
}
