/*
 * Fetches country goals for a category and locale through execute.
 */
package com.zalnonia.jioembibe.onboarding.data.goals

import prepare.PrepareRemoteService

suspend fun PrepareRemoteService.getGoals(category: String, locale: String) =
    execute { service.getCountryGoals(category, locale) }
