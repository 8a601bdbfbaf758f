package com.zalnonia.monetisation.data.datasource

import service.ServiceHolder

/**
 * Stores an id, and each invoke suspends on the holder's service spinnerEligibility with it and
 * returns the result.
 */
class MelsaBexRemoteDataSourceSpinnerEligibility(
    private val serviceHolder: ServiceHolder,
    private val id: String
) {
    suspend operator fun invoke() = serviceHolder.service.spinnerEligibility(id)
}
