/*
 * Fetches content for one concept code through the service's api.
 */
package com.zalnonia.jioembibe.home.data.remote

import ka.ActivityViewHolder

internal suspend fun getConceptContent(
    service: ActivityViewHolder,
    conceptCode: String
) = service.api.getConceptContent(conceptCode)
