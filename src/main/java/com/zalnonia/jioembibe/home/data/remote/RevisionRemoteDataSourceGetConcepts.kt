/*
 * Fetches the concepts for one subject code through the service's api.
 */
package com.zalnonia.jioembibe.home.data.remote

import ka.ActivityViewHolder

internal suspend fun getConcepts(
    service: ActivityViewHolder,
    subjectCode: String
) = service.api.getConcepts(subjectCode)
