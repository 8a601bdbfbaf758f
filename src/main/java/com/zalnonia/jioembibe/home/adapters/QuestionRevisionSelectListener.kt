package com.zalnonia.jioembibe.home.adapters

import app.click.QuestionRevisionParentAdapter
import com.zalnonia.jioembibe.home.model.QuestionRevisionChildModel

class QuestionRevisionSelectListener(private val adapter: QuestionRevisionParentAdapter) :
    (QuestionRevisionChildModel) -> Unit {
    override fun invoke(model: QuestionRevisionChildModel) {
        // Reads the adapter's handler on each call; nothing happens while it is null.
        adapter.onChildSelected?.invoke(model)
    }
}
