/*
 * Groups the three API service interfaces the onboarding store uses into one object that also
 * extends ApiErrorHandler.
 */
package app.onboarding.data

import app.network.api.AccountApi
import app.network.api.GeneralApi
import app.network.api.OtpAuthApi
import data.remote.ApiErrorHandler

class OnBoardingServiceBundle(
    val service: GeneralApi,
    val newOnBoardingService: AccountApi,
    val noRetryService: OtpAuthApi) : ApiErrorHandler()
