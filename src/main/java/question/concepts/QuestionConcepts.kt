/*
 * Keeps question state shared across the app in a singleton: a map of questions by id and three
 * subject slots that callers set and read. It also pulls concept codes out of a question
 * response's answer explanation.
 */
package question.concepts

import com.zalnonia.jioembibe.common.domain.model.QuestionResponseResult
import com.zalnonia.jioembibe.common.domain.model.testfbquestions.Question
import com.zalnonia.jioembibe.home.model.Subject

object QuestionConcepts {
    var questionsById: HashMap<String, Question> = HashMap()
    var primarySubject: Subject? = null
    var secondarySubject: Subject? = null
    var tertiarySubject: Subject? = null

    /**
     * Returns the code only when the first concepts_data entry has type primary_concept. A null
     * response, an empty list or a first entry of another type all give an empty string.
     */
    fun getPrimaryConceptCode(questionOpenResponse: QuestionResponseResult?): String {
        var primaryConceptCode = ""
        if (questionOpenResponse != null) {
            // Only the first concept entry is looked at
            for (conceptsDataItem in questionOpenResponse.answer_explanation.concepts_data) {
                if (conceptsDataItem.type == "primary_concept") {
                    primaryConceptCode = conceptsDataItem.code
                }
                break
            }
        }

        return primaryConceptCode
    }

    /**
     * Unlike the primary lookup, this searches the whole list and returns the first
     * secondary_concept code. It gives null when the response, explanation, list or a match is
     * missing.
     */
    fun getSecondaryConceptCode(questionOpenResponse: QuestionResponseResult?): String? {
        var primaryConceptCode: String? = null
        if (questionOpenResponse != null) {
            val targetConceptData = questionOpenResponse.answer_explanation?.concepts_data?.find {
                it.type == "secondary_concept"
            }
            primaryConceptCode = targetConceptData?.code
        }

        return primaryConceptCode
    }
}
