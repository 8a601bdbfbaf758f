/*
 * Mutable request with optional format reference and learn path name.
 */
package com.zalnonia.jioembibe.learn.model

data class QuestionNoRequest(
    var formatReference: String?= null,
    var learnpath_name: String?= null
)
