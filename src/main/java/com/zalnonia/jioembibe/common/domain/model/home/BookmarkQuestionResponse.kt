/*
 * Carries bookmarked questions in a nullable ArrayList, so callers must handle null.
 */
package com.zalnonia.jioembibe.common.domain.model.home

import com.zalnonia.jioembibe.common.domain.model.testfbquestions.Question
import java.util.ArrayList

data class BookmarkQuestionResponse(
    val myQuestions: ArrayList<Question>?
)
