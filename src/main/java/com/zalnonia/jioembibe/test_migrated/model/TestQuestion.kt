/*
 * Describes one test question as both an ObjectBox entity and a Gson-mapped JSON object, holding
 * content, per-language variants, scoring and concept data. Fields with @Expose or @SerializedName
 * read the JSON keys named. The unannotated fields after isAttemptAllowed hold attempt and timing
 * state set elsewhere in code. Status and attempt type start as "Not Visited".
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.zalnonia.jioembibe.common.domain.model.PrimaryConcept
import com.zalnonia.jioembibe.common.domain.model.testfbquestions.MarkingScheme
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.objectbox.annotation.Entity

@Entity
class TestQuestion {
    /**
     * Left at 0 so that ObjectBox treats the object as new and assigns an id on its first put.
     */
    var id: Long = 0 //for ObjectBox Database

    @Expose
    @SerializedName("category")
    var category: String? = null

    @Expose
    @SerializedName("marking_scheme")
    var markingScheme: MarkingScheme? = null

    var tags: List<String>? = null

    @Expose
    @SerializedName("main_category")
    var mainCategory: String? = null

    @Expose
    @SerializedName("code")
    var code: String? = null

    @Expose
    @SerializedName("passage_body")
    var passage_body: String? = null

    /**
     * Any one of these language keys fills this field; if a JSON object holds several of them,
     * Gson keeps the value of the last one it reads.
     */
    @SerializedName(value = "mr", alternate = ["ae", "as", "bn", "gu", "kn", "ml", "or", "pa", "ta", "te"])
    var questionInDefault: QuestionItem? = null

    @SerializedName("en")
    var questionInEng: QuestionItem? = null

    @SerializedName("hi")
    var questionInHindi: QuestionItem? = null

    /**
     * Kept as raw JsonElement items, so each answer's shape is left unparsed here.
     */
    @Expose
    @SerializedName("answers")
    var answers: List<JsonElement>? = null

    @Expose
    @SerializedName("learning_map")
    var learningMap: BaseLearningMap? = null

    @Expose
    var section: SectionET? = null

    @Expose
    @SerializedName("ideal_time")
    var idealTime: Int? = null

    @Expose
    @SerializedName("difficulty_level")
    var difficultyLevel: Int? = null

    @Expose
    @SerializedName("difficulty_band")
    var difficultyBand: String? = null

    @Expose
    @SerializedName("language")
    var language: String? = null

    @Expose
    @SerializedName("body")
    var body: String? = null

    @Expose
    @SerializedName("version")
    var version: Int? = null

    @Expose
    @SerializedName("question_index")
    var `sequence`: Int? = null

    @Expose
    var status: String = "Not Visited"

    @Expose
    var attemptType: String = "Not Visited"

    /**
     * Stays true when the JSON omits the key, because the class has a no-argument constructor and
     * Gson keeps values set there.
     */
    @SerializedName("isAttemptAllowed")
    var isAttemptAllowed: Boolean = true

    var question_code: String? = null
    var question_id: String? = null
    var marks_obtained = 0.0
    var timelinessType:Int? = null
    var test_started_at:Double? = null
    var answerSelectedOption: String? = ""
    var attemptTypeBadge: String? = ""
    var correctAnswer: String? = ""
    var explanation: String? = ""
    var first_looked_at: Double? = 0.0
    var timeSpent: Double? = null
    var practiced_before: Boolean? = false
    var practice_badge: String? = ""
    var correctAnswerCsv: String? = ""
    var primaryConceptCode: String? = null
    var secondaryConceptCode: String? = null
    var primary_concept: List<PrimaryConcept>? = null
    var secondary_concept: List<PrimaryConcept>? = null
    var attempt_type: String? = ""
    var t_started_at:Double?=null
    var t_first_look:Double?=null
    var t_last_save:Double?=null
    var attempted_at:Double?=null
}
