/*
 * Holds one chapter entry for question revision, with mutable fields.
 */
package com.zalnonia.jioembibe.home.model

class QuestionRevisionChildModel(
    var code: String,
    var thumb: String?,
    var formatRef: String?,
    var learnpath_name: String,
    var learnpath_format: String,
    var name: String,
    var description: String?,
    var subject: String?,
    var revisionTitle: String?,
    var section: Int?
) {
    /**
     * Starts as null because the constructor does not take it; it is set separately.
     */
    var resource: String? = null
}
