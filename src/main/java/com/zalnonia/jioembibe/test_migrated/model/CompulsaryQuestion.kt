/*
 * All fields are nullable: type and count default to null, currentCount to 0.
 */
package com.zalnonia.jioembibe.test_migrated.model

data class CompulsaryQuestion(
    var type: String? = null,
    var count: Int? = null,
    var currentCount: Int? = 0
)
