/*
 * Sends a recommendation preference update to the service's notification-preferences update call,
 * passing the request and user id unchanged.
 */
package com.zalnonia.jioembibe.onboarding.data.version

import com.zalnonia.jioembibe.onboarding.domain.PersonalRecommendationRequest
import app.data.RemoteSource

suspend fun RemoteSource.postPersonsalRecommendationPreference(
    request: PersonalRecommendationRequest,
    userId: String
) =
    service.updateNotificationPreferences(request, userId)
