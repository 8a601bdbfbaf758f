/*
 * Holds a GeneralApi, an AccountApi and an OtpAuthApi as properties on top of ApiErrorHandler, and
 * declares no methods.
 */
package app.onboarding

import app.network.api.AccountApi
import app.network.api.GeneralApi
import app.network.api.OtpAuthApi
import data.remote.ApiErrorHandler

class OnBoardingRepository constructor(
    val service: GeneralApi,
    val newOnBoardingService: AccountApi,
    val noRetryService: OtpAuthApi
    ) : ApiErrorHandler()
