/*
 * Mutable exam, goal, offset and size request fields, each defaulting to null.
 */
package com.zalnonia.jioembibe.common.domain.model.home

class MoreSectionsReq(
    var exam: String? = null,
    var goal: String? = null,
    var offset: Int? = null,
    var size: Int? = null
)
