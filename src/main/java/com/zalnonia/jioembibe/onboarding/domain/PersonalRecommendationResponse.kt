/*
 * Response holding an account id, a success flag and a nested payload.
 */
package com.zalnonia.jioembibe.onboarding.domain

import java.util.HashMap

data class PersonalRecommendationResponse(
    val payload: Common,
    val account_id: Long,
    val success: Boolean
) {

    /**
     * Wraps a map from string keys to Boolean values.
     */
    class Common (

        val common: HashMap<String, Boolean>

    )
}
