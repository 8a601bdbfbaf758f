/*
 * Immutable value grouping a content code, content type and exam code.
 */
package com.zalnonia.jioembibe.test_migrated.model

data class BehaviorMeterParams(val contentCode: String, val contentType: String, val examCode: String)
