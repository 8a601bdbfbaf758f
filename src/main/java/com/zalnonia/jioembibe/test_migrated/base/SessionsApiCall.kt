/*
 * Requests a session from the API and stores its id in UserSession.sessionId. This happens only on
 * a successful response with a non-null id; otherwise nothing changes.
 */
package com.zalnonia.jioembibe.test_migrated.base

import app.api.model.SessionApi
import app.notifications.UserSession

class SessionsApiCall(private val apiService: SessionApi) {
    suspend operator fun invoke() {
        val apiResult = apiService.getSession()

        if (apiResult.isSuccessful) {
            apiResult.body()?.platformSession?.getSessionId()?.let {
                UserSession.sessionId = it
            }
        }
    }
}
