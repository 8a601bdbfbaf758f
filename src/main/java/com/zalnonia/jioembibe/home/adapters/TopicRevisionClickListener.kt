package com.zalnonia.jioembibe.home.adapters

import app.click.TopicRevisionParentAdapter
import com.zalnonia.jioembibe.home.model.TopicRevisionChildModel

class TopicRevisionClickListener(private val adapter: TopicRevisionParentAdapter) :
    (TopicRevisionChildModel) -> Unit {
    override fun invoke(model: TopicRevisionChildModel) {
        // Handler is looked up per click; nothing happens while it is null.
        adapter.onChildClick?.invoke(model)
    }
}
