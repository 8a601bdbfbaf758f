/*
 * Pairs a content-types string with a learn map id; both keys stay camelCase in JSON.
 */
package com.zalnonia.jioembibe.learn.domain

import com.google.gson.annotations.SerializedName

data class LearningObjectRequest(
    @SerializedName("contentTypes")
    var contentTypes: String?,

    @SerializedName("learnMapId")
    var learnMapId: String?
)
