/*
 * Generates a PAJ by forwarding the content type and request, in that order, through execute.
 */
package com.zalnonia.jioembibe.mobile.data

import com.zalnonia.jioembibe.mobile.domain.GeneratePajRequest
import remote2.GoalRemoteService

suspend fun GoalRemoteService.generatePajId(contentType: String, request: GeneratePajRequest) =
    execute { service.generatePaj(contentType, request) }
