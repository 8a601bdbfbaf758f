package app.question

import com.zalnonia.jioembibe.test_migrated.model.TestQuestion

/** Takes a tap on a question's number in a test's question palette (QuestionNumberBinding). */
interface OptionClickListener {
    fun onQuestionClick(question: TestQuestion)
}
