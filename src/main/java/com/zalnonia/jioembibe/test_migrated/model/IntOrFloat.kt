/*
 * Pairs a nullable Int slot with a nullable Float slot, both null by default.
 */
package com.zalnonia.jioembibe.test_migrated.model

data class IntOrFloat(
    var value1: Int? = null,
    var value2: Float? = null
)
