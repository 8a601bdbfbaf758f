/*
 * Fetches a user's recommendation preference by sending the remote-source call through that
 * source's execute wrapper.
 */
package com.zalnonia.jioembibe.onboarding.data.version

import app.data.DataRepository

suspend fun DataRepository.getPersonsalRecommendationPreference(userId: String) =
    remoteSource.run {
        execute {
            getPersonsalRecommendationPreference(userId)
        }
    }
