package com.zalnonia.jioembibe.home.adapters

import app.click.TopicRevisionParentAdapter
import com.zalnonia.jioembibe.home.model.TopicRevisionChildModel

class TopicRevisionSelectListener(private val adapter: TopicRevisionParentAdapter) :
    (TopicRevisionChildModel) -> Unit {
    override fun invoke(model: TopicRevisionChildModel) {
        // Reads onChildSelect on each call, so a handler set later still applies.
        adapter.onChildSelect?.invoke(model)
    }
}
