/*
 * Stores the feedback question list as an ObjectBox entity keyed by feedBackId.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.google.gson.annotations.Expose

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class FeedbackQuestionResponse(
    @Id(assignable = true)
    var feedBackId: Long = 0,
    @Expose
    var question: List<FeedbackQuestion>? = null
)
