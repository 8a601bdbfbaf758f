/*
 * Adds session-specific values to the base learning-map fields: xpath, current mean level, bundle
 * code and version, filter code and type, each serialized under a snake_case key. The first
 * fifteen parameters are plain constructor arguments passed straight to BaseLearningMap, so only
 * the last six become properties here. A secondary constructor builds an instance from a
 * LearningMapResult.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

class SessionLearningMap(
    code: String?,
    level: String?,
    namespace: String?,
    goalCode: String?,
    examCode: String?,
    subjectCode: String?,
    unitCode: String?,
    chapterCode: String?,
    goalName: String?,
    examName: String?,
    subjectName: String?,
    unitName: String?,
    chapterName: String?,
    goalSlug: String?,
    extra: String?,
    @SerializedName("xpath") var xpath: String?,
    @SerializedName("current_mean_dl") var currentMeanDl: Int?,
    @SerializedName("bundle_code") var bundleCode: String? = null,
    @SerializedName("bundle_version") var bundleVersion: Int?,
    @SerializedName("filter_code") var filterCode: String? = "",
    @SerializedName("type") var type: String? = null
) : BaseLearningMap(code,
    level, namespace,
    goalCode, examCode,
    subjectCode,
    unitCode, chapterCode,
    goalName, examName,
    subjectName,
    unitName,
    chapterName,
    goalSlug,
    extra) {

    /**
     * The result's code fills both the base code and bundleCode, and its version becomes
     * bundleVersion; extra and currentMeanDl are null and filterCode is empty. A null learningMap
     * leaves every hierarchy field null instead of failing.
     */
    constructor(learningMapResult: LearningMapResult) : this(learningMapResult.code,
        learningMapResult.learningMap?.level,
        learningMapResult.namespace,
        learningMapResult.learningMap?.goalCode,
        learningMapResult.learningMap?.examCode,
        learningMapResult.learningMap?.subjectCode,
        learningMapResult.learningMap?.unitCode,
        learningMapResult.learningMap?.chapterCode,
        learningMapResult.learningMap?.goalName,
        learningMapResult.learningMap?.examName,
        learningMapResult.learningMap?.subjectName,
        learningMapResult.learningMap?.unitName,
        learningMapResult.learningMap?.chapterName,
        learningMapResult.learningMap?.goalSlug,
        null,
        learningMapResult.xpath,
        null,
        learningMapResult.code,
        learningMapResult.version, "", null)

}
