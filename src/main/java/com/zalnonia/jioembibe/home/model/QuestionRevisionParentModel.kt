/*
 * Groups QuestionRevisionChildModel chapters under one parent with an integer code, name and
 * thumb.
 */
package com.zalnonia.jioembibe.home.model

import java.util.ArrayList

class QuestionRevisionParentModel(
    var code: Int,
    var name: String,
    var thumb: String,
    var chapters: ArrayList<QuestionRevisionChildModel>
)
