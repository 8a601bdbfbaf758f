/*
 * Holds the JSON reply for a created session and maps its snake_case keys through SerializedName.
 * userId, accuracy and offset have no defaults, so Kotlin callers must supply them.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

public class CreateSessionResponse(
    @SerializedName("session_id")
    var sessionId: String? = null,

    @SerializedName("userId")
    var userId: Int,

    @SerializedName("learning_map")
    var learningMap: SessionLearningMap? = null,

    @SerializedName("started_at")
    var startedAt: String? = null,

    @SerializedName("accuracy")
    var accuracy: Double,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("offset")
    var offset: Int,
)
