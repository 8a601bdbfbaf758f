/*
 * Groups three API services with the execute wrapper, inherited from ApiErrorHandler, that
 * repositories put around each request.
 */
package onboarding

import app.network.api.AccountApi
import app.network.api.GeneralApi
import app.network.api.OtpAuthApi
import data.remote.ApiErrorHandler

class OnboardingRemoteSource(
    val onboardingService: GeneralApi,
    val newOnBoardingService: AccountApi,
    val noRetryService: OtpAuthApi
): ApiErrorHandler()
