package com.zalnonia.jioembibe.test.adapters

import app.testresult.adapters.ChapterTopicAdapter
import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel

/** Passes a clicked menu item on to the owner's click listener, if one is set. */
class MenuItemClickForwarder(private val owner: ChapterTopicAdapter) :
    (SubFeedbackDetailMenuModel) -> Unit {

    override fun invoke(model: SubFeedbackDetailMenuModel) {
        // The listener is read on each click, so later changes apply; with none set, clicks are
        // dropped.
        owner.onMenuItemClick?.invoke(model)
    }
}
