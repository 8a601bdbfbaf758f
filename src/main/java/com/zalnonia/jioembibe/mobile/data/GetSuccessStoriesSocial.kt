package com.zalnonia.jioembibe.mobile.data

import com.zalnonia.jioembibe.mobile.achieve.model.BodySuccessStoriesSocial
import remote2.GoalRemoteService

suspend fun getSuccessStoriesSocial(
    api: GoalRemoteService,
    social: BodySuccessStoriesSocial,
): ApiResponse<SocialContent> {
    // The social body goes unchanged to postSuccessStoriesSocial.
    return api.service.postSuccessStoriesSocial(social)
}
