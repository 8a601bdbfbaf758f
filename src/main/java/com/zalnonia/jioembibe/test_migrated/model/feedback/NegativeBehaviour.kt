/*
 * Gson fills this behaviour entry from snake_case JSON keys; all five fields are nullable Strings,
 * left null when a key is missing.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.google.gson.annotations.SerializedName

data class NegativeBehaviour(
    @SerializedName("behavior_name")
    var behaviorName: String?,
    @SerializedName("content_thumb")
    var contentThumb: String?,
    @SerializedName("content_type")
    var contentType: String?,
    @SerializedName("content_url")
    var contentUrl: String?,
    @SerializedName("description")
    var description: String?
)
