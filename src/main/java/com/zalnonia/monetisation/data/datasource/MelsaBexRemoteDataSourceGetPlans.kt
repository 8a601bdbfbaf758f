package com.zalnonia.monetisation.data.datasource

import service.ServiceHolder

/**
 * Stores an id, and each invoke suspends on the holder's service getPlans with it and returns the
 * result.
 */
class MelsaBexRemoteDataSourceGetPlans(
    private val serviceHolder: ServiceHolder,
    private val id: String
) {
    suspend operator fun invoke() = serviceHolder.service.getPlans(id)
}
