/*
 * Holds a test's schedule timestamps, filled through Gson, which maps each JSON key named in
 * @SerializedName onto its property even where names differ, as autoSubmitAt to autoSubmitsAt.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

/**
 * The four snake_case times are nullable Doubles defaulting to null; the six camelCase ones are
 * mutable nullable Longs without defaults, so Kotlin callers must pass them.
 */
data class TestTimeDetails(
    @SerializedName("locks_at")
    val locksAt: Double? = null,
    @SerializedName("starts_at")
    val startsAt: Double? = null,
    @SerializedName("stops_at")
    val stopsAt: Double? = null,
    @SerializedName("solutions_public_at")
    val solutionsPublicAt: Double? = null,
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
