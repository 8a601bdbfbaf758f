/*
 * Bundles a level and a code as two mutable strings.
 */
package com.zalnonia.jioembibe.test_migrated.model

data class TestStatsParams(
    var level:String,
    var code:String
)
