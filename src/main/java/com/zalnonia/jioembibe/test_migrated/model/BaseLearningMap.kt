/*
 * Groups the codes and names for goal, exam, subject, unit and chapter, together with level,
 * namespace, goal slug, old goal id and learnpath name, which Gson maps from snake_case JSON keys.
 * Every property is nullable, and only learnpathName has a default, so Kotlin callers must pass
 * the other fifteen.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The class is open, so subclasses can extend it. Expose only matters when Gson is built with
 * excludeFieldsWithoutExposeAnnotation, and then all sixteen properties are both serialized and
 * deserialized.
 */
open class BaseLearningMap(@SerializedName("code") @Expose var code: String?,
                           @SerializedName("level") @Expose var level: String?,
                           @SerializedName("namespace") @Expose var namespace: String?,
                           @SerializedName("goal_code") @Expose var goalCode: String?,
                           @SerializedName("exam_code") @Expose var examCode: String?,
                           @SerializedName("subject_code") @Expose var subjectCode: String?,
                           @SerializedName("unit_code") @Expose var unitCode: String?,
                           @SerializedName("chapter_code") @Expose var chapterCode: String?,
                           @SerializedName("goal_name") @Expose var goalName: String?,
                           @SerializedName("exam_name") @Expose var examName: String?,
                           @SerializedName("subject_name") @Expose var subjectName: String?,
                           @SerializedName("unit_name") @Expose var unitName: String?,
                           @SerializedName("chapter_name") @Expose var chapterName: String?,
                           @SerializedName("goal_slug") @Expose var goalSlug: String?,
                           @SerializedName("old_goal_id") @Expose var oldGoalId: String?,
                           @SerializedName("learnpath_name") @Expose var learnpathName: String? = null
)
