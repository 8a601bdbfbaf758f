/*
 * Forwards a tablet submenu selection to TestFBDetailFragment.openTopicSummary, passing the owning
 * fragment and the chosen model.
 */
package com.zalnonia.jioembibe.test.view

import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel

internal class TabletSubMenuItemClick(private val fragment: TestFBDetailFragment) :
    Function1<SubFeedbackDetailMenuModel, Unit> {
    override operator fun invoke(model: SubFeedbackDetailMenuModel) {
        TestFBDetailFragment.openTopicSummary(fragment, model)
    }
}
