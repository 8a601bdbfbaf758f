/*
 * Models a feedback reply that Gson fills from the JSON keys achieve, improve_strategy, revisions
 * and test_code.
 */
package com.zalnonia.jioembibe.learn.domain.predictedImprovement

import com.zalnonia.jioembibe.test_migrated.model.feedback.Achieve
import com.zalnonia.jioembibe.test_migrated.model.feedback.ImproveStrategy
import com.zalnonia.jioembibe.test_migrated.model.feedback.Revision
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an empty instance can be built; feedBackId has no
 * SerializedName, so Gson matches it by its field name.
 */
data class FeedbackAchieveResponse(
    var feedBackId: Long = 0,
    @SerializedName("achieve")
    var achieve: Achieve? = null,
    @SerializedName("improve_strategy")
    var improveStrategy: ImproveStrategy? = null,
    @SerializedName("revisions")
    var revisions: List<Revision>? = null,
    @SerializedName("test_code")
    var test_code: String? = null)
