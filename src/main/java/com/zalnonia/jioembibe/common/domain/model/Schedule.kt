/*
 * Gson-mapped schedule data. It holds a result-available flag, a live status and four *_at values
 * as strings from snake_case keys, plus six camelCase values as nullable Longs.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

data class Schedule(
        @SerializedName("is_result_available")
        var isResultAvailable: Boolean?,
        @SerializedName("live_status")
        var liveStatus: String?,
        @SerializedName("locks_at")
        var locksAt: String?,
        @SerializedName("solutions_public_at")
        var solutionsPublicAt: String?,
        @SerializedName("starts_at")
        var startsAt: String?,
        @SerializedName("stops_at")
        var stopsAt: String?,
        @SerializedName("answerKeyPublishAt")
        var answerKeyPublishAt: Long?,
        @SerializedName("autoSubmitAt")
        var autoSubmitsAt: Long?,
        @SerializedName("lockForAttemptAt")
        var locksForAttemptsAt: Long?,
        @SerializedName("solutionPublishAt")
        var solutionPublishAt: Long?,
        @SerializedName("studentCanStartAt")
        var studentCanStartAt: Long?,
        @SerializedName("visibleToStudentsAt")
        var visibleToStudentsAt: Long?
)
