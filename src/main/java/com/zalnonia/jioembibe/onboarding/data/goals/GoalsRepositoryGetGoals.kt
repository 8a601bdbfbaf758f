/*
 * Delegates goal lookup to remoteSource, passing category and locale through unchanged.
 */
package com.zalnonia.jioembibe.onboarding.data.goals

import prepare.PrepareRemoteSource

suspend fun PrepareRemoteSource.getGoals(category: String, locale: String) =
    remoteSource.getGoals(category, locale)
