/*
 * Mutable holder for a monetisation web analytics event; every field is nullable and defaults to
 * null.
 */
package com.zalnonia.jioembibe.common.domain.segment.eventparams

data class MonetisationWebEvents(
    var eventAction: String? = null,
    var eventLabel: String? = null,
    var locale: String? = null,
    var module_name: String? = null,
    var feature_name: String? = null,
    var screen_name: String? = null,
    var userId: String? = null,
    var user_type: String? = null
)
