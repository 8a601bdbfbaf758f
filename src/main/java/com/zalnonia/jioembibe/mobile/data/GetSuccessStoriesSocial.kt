/*
 * Sends the social success-stories body unchanged through the service's post call, wrapped in
 * execute, and returns its result.
 */
package com.zalnonia.jioembibe.mobile.data

import com.zalnonia.jioembibe.mobile.achieve.model.BodySuccessStoriesSocial
import remote2.GoalRemoteService

suspend fun GoalRemoteService.getSuccessStoriesSocial(social: BodySuccessStoriesSocial) =
    execute { service.postSuccessStoriesSocial(social) }
