/*
 * Clears the fragment's question list, then fetches revision questions for each chapter of the
 * given parent in order, passing true only for the final chapter. For three chapters the flags are
 * false, false, true; with no chapters, only the clear happens.
 */
package com.zalnonia.jioembibe.home.view

import com.zalnonia.jioembibe.home.model.QuestionRevisionParentModel
import app.observers2.RevisionQuestionsFragment as QuestionsRevisionFragment

class QuestionChaptersHandler(private val fragment: QuestionsRevisionFragment) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val data = it as QuestionRevisionParentModel
        val chapters = data.chapters
        fragment.questions.clear()
        for (i in chapters.indices) {

            if (i == chapters.size - 1) {
                QuestionsRevisionFragment.fetchRevisionQuestions(fragment, chapters[i], true)
            } else {
                QuestionsRevisionFragment.fetchRevisionQuestions(fragment, chapters[i], false)
            }
        }
    }
}
