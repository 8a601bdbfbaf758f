package onboarding

import app.network.api.AccountApi
import app.network.api.GeneralApi
import app.network.api.OtpAuthApi
import data.remote.ApiErrorHandler

/**
 * Holds three API services and inherits its error handling from ApiErrorHandler.
 */
class OnboardingRemoteSource(
    private val service: GeneralApi,
    private val newOnBoardingService: AccountApi,
    private val noRetryService: OtpAuthApi
): ApiErrorHandler()
