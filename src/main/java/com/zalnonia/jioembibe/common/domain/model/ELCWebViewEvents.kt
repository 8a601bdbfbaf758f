/*
 * Holds one event record as a flat set of nullable, mutable properties, two of them integers and
 * the rest strings.
 */
package com.zalnonia.jioembibe.common.domain.model

/**
 * No property has a default, so callers pass all 26 values, using null where absent; reassigning a
 * var changes equals and hashCode.
 */
data class ELCWebViewEvents(
    var account_id: Int?,
    var account_type: String?,
    var content_id: String?,
    var content_subtype: String?,
    var content_type: String?,
    var event: String?,
    var eventAction: String?,
    var eventCategory: String?,
    var eventLabel: String?,
    var exam_category: String?,
    var feature_name: String?,
    var is_paid: String?,
    var learn_path_name: String?,
    var locale: String?,
    var module_name: String?,
    var org_id: Int?,
    var platform_session_id: String?,
    var primary_exam: String?,
    var primary_goal: String?,
    var school_id: String?,
    var ScreenName: String?,
    var slot_id: String?,
    var source: String?,
    var teacher_id: String?,
    var title: String?,
    var userId: String?
)
