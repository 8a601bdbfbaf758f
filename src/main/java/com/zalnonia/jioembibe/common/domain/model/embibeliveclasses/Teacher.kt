/*
 * Immutable teacher record whose four string fields are all required and non-null.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

data class Teacher(
    val id: String,
    val image: String,
    val name: String,
    val skillDescription: String
)
