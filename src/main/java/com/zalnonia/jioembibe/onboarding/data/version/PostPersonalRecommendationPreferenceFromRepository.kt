/*
 * Sends a user's recommendation preference update through the remote source, wrapped in execute.
 */
package com.zalnonia.jioembibe.onboarding.data.version

import com.zalnonia.jioembibe.onboarding.domain.PersonalRecommendationRequest
import app.data.DataRepository

suspend fun DataRepository.postPersonsalRecommendationPreference(
    request: PersonalRecommendationRequest,
    userId: String
) =
    remoteSource.run {
        execute {
            // Passes the request and the user id on unchanged, in the same order.
            postPersonsalRecommendationPreference(request, userId)
        }
    }
