package com.zalnonia.jioembibe.home.model

import com.zalnonia.jioembibe.common.domain.model.testfbquestions.Question

/** A page of a chapter's questions to revise, as the revision questions screen reads it. */
data class RevisionQuestionPage(val results: Results?) {
    data class Results(val conceptUniqueConfusions: List<Question>?)
}
