/*
 * Top-level feedback menu entry holding SubFeedbackMenuModel sections and a background value.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import java.util.ArrayList

class TestFeedbackMenuModel(
    var type: String? = null,
    var title: String,
    var subItems: ArrayList<SubFeedbackMenuModel>,
    var background: Int
)
