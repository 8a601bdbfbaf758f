/*
 * Hero banner request parameters, where subjectName and appName are optional and default to null
 * and the other fields are required.
 */
package com.zalnonia.jioembibe.stylekit.model

data class HeroBannerRequest(
    var examCode: String,
    var exam: String,
    var goal: String,
    var goalCode: String,
    var module: String,
    var channel: String,
    var subjectName: String? = null,
    var appName: String? = null
)
