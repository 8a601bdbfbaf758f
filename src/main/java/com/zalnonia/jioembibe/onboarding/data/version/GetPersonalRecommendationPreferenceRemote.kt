/*
 * Reads a user's recommendation preference from the service's notification-preferences lookup.
 */
package com.zalnonia.jioembibe.onboarding.data.version

import app.data.RemoteSource

suspend fun RemoteSource.getPersonsalRecommendationPreference(userId: String) =
    service.getNotificationPreferences(userId)
