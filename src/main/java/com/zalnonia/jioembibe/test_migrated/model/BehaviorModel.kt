/*
 * Holds mutable, non-null title, description and short description strings.
 */
package com.zalnonia.jioembibe.test_migrated.model

data class BehaviorModel(
    var title: String,
    var description: String,
    var shortDescription: String
)
