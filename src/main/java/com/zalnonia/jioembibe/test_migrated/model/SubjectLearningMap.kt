package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

/**
 * Model class for a subject learning map
 */
class SubjectLearningMap(
    goalId: String?,
    level: String,
    namespace: String,
    examId: String?,
    subjectId: String?,
    unitId: String?,
    chapterId: String?,
    learningMapId: String?,
    goalName: String,
    examName: String,
    subjectName: String,
    unitName: String,
    chapterName: String,
    goalSlug: String,
    lpCode: String?,
    @SerializedName("old_exam_id") var oldExamId: String?,
    @SerializedName("old_subject_id") var oldSubjectId: String?,
    @SerializedName("old_unit_id") var oldUnitId: String?,
    @SerializedName("old_chapter_id") var oldChapterId: String?


) : BaseLearningMap(
    goalId, level, namespace, examId, subjectId, unitId, chapterId, learningMapId, goalName,
    examName, subjectName, unitName, chapterName, goalSlug, lpCode
)
