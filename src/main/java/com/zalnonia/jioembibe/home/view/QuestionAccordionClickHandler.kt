/*
 * Handles an accordion tap by storing the parent's name as the fragment's defaultTitle, which the
 * chapter and practice handlers pass to tracking, then tracking the accordion click with an empty
 * second argument.
 */
package com.zalnonia.jioembibe.home.view

import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeRevisionListSegment
import com.zalnonia.jioembibe.home.model.QuestionRevisionParentModel
import app.observers2.RevisionQuestionsFragment as QuestionsRevisionFragment

class QuestionAccordionClickHandler(val fragment: QuestionsRevisionFragment) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val data = it as QuestionRevisionParentModel

        fragment.defaultTitle = data.name
        UserHomeRevisionListSegment().trackQuestionAccordionClick(fragment.defaultTitle, "")
    }
}
