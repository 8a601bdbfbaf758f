/*
 * Groups TestBehaviour entries under a titled menu section with a chapter count.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import java.util.ArrayList

class SubFeedbackMenuModel(
    var type: String? = null,
    var title: String,
    var nChapters: Int,
    var subItems: ArrayList<TestBehaviour>
)
