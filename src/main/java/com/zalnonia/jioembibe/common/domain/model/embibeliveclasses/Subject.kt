/*
 * Holds an optional subject id and title, both mutable and null by default.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

data class Subject(
    var id: String? = null,
    var title: String? = null
)
