/*
 * Pairs an optional title with a required URL string.
 */
package com.zalnonia.jioembibe.test_migrated.model

data class TestCWA(
    var title: String?,
    var url: String
)
