package com.zalnonia.jioembibe.home.adapters

import app.click.QuestionRevisionParentAdapter
import com.zalnonia.jioembibe.home.model.QuestionRevisionChildModel
import com.zalnonia.jioembibe.home.model.QuestionRevisionParentModel

class QuestionRevisionTitleListener(private val parentModel: QuestionRevisionParentModel?, private val adapter: QuestionRevisionParentAdapter) :
    (QuestionRevisionChildModel) -> Unit {

    override fun invoke(model: QuestionRevisionChildModel) {
        // Title-cases the parent name, e.g. "ORGANIC chemistry" becomes "Organic Chemistry"; a
        // null parent or name sets null. The title is set before the callback runs.
        model.revisionTitle = parentModel?.name?.lowercase()
            ?.split(" ")?.joinToString(" ", transform = CapitalizeWordsFunction)
        adapter.onChildClick?.invoke(model)
    }
}
