/*
 * Describes one learning-map item that Gson builds from JSON. Its nested learning_map object is
 * read into BaseLearningMap, and every other property is bound to a snake_case key.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

/**
 * Only version and questionCount lack defaults, so each constructor call must pass both, and
 * Kotlin emits no no-argument constructor for this class.
 */
class LearningMapResult(

    @SerializedName("namespace")
    var namespace: String? = null,

    @SerializedName("language")
    var language: String? = null,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("version")
    var version: Int?,

    @SerializedName("unique_code")
    var uniqueCode: String? = null,

    @SerializedName("learning_map_code")
    var learningMapCode: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("algo_type")
    var algoType: String? = null,

    @SerializedName("practice_type")
    var practiceType: String? = null,

    @SerializedName("learning_map")
    var learningMap: BaseLearningMap? = null,

    @SerializedName("xpath")
    var xpath: String? = null,

    @SerializedName("path")
    var path: String? = null,

    @SerializedName("question_count")
    var questionCount: Int
)
