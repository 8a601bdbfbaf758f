/*
 * Holds one test question as Gson reads it from JSON, along with the answer, marking, timing and
 * concept values carried with it. Properties with @SerializedName take that JSON key. Properties
 * without one map by their own field name, unless the Gson instance sets a naming policy. The body
 * property also accepts the key "question_txt", and type also accepts "bookmarked_source"; these
 * alternates let differently shaped payloads fill the same object.
 */
package com.zalnonia.jioembibe.common.domain.model.testfbquestions

import com.zalnonia.jioembibe.common.domain.model.PrimaryConcept
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * keys missing from the JSON keep these defaults. Because answers, secondary_concept and marks are
 * typed Any, Gson fills them with generic values: objects become maps, arrays become lists and
 * numbers become Double, so a mark of 4 reads back as 4.0.
 */
data class Question(
    @SerializedName("answers")
    var answers: List<Any>? = null,
    @SerializedName(value = "body", alternate = ["question_txt"])
    var body: String? = null,
    @SerializedName("passage_body")
    var passage_body: String? = null,
    @SerializedName("category")
    var category: String? = "",
    @SerializedName("code")
    var code: String? = null,
    var question_code: String? = null,
    @SerializedName("difficulty_band")
    var difficultyBand: String? = null,
    @SerializedName("difficulty_level")
    var difficultyLevel: String? = null,
    @SerializedName("ideal_time")
    var idealTime: Double? = null,
    @SerializedName("language")
    var language: String? = null,
    @SerializedName("learning_map")
    var learningMap: LearningMapX? = null,
    @SerializedName("marking_scheme")
    var markingScheme: MarkingScheme? = null,
    @SerializedName("question_index")
    var questionIndex: Double? = null,
    @SerializedName("version")
    var version: Double? = null,
    @SerializedName("sequence")
    var sequence: Int? = null,
    var answerSelectedOption: String? = "",
    var attemptTypeBadge: String? = "",
    var correctAnswerCsv: String? = "",
    var correctAnswer: String? = "",
    var tags: List<String>? = null,
    var explanation: String? = "",
    var marks_obtained: Double = 0.0,
    @SerializedName("marks")
    var marks: Any? = null,

    var first_looked_at: Double? = 0.0,

    var t_first_look: Double? = null,

    var t_last_save: Double? = null,

    var timeSpent: Double? = null,
    var t_started_at: Double? = null,
    var timelinessType: Int? = null,

    var attempted_at: Double? = null,

    var test_started_at: Double? = null,

    var practiced_before: Boolean? = false,

    var practice_badge: String? = "",

    var primary_concept: List<PrimaryConcept>? = null,

    var secondary_concept: List<Any>? = null,

    var section: String = "",

    var attempt_type: String? = "",

    @SerializedName(value = "type", alternate = ["bookmarked_source"])
    var type: String? = null,

    var session_id: String? = null,

    var practiced_before_attempt_type: Boolean = false,

    @SerializedName("question_identifier")
    var question_identifier: String? = null,

    var question_id: String? = null,

    var primaryConceptCode: String? = null,

    var secondaryConceptCode: String? = null,

    var numberOfAnswers: Double? = null,

    var cgs: Boolean? = false


)
