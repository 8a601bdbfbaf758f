/*
 * Holds a user's marks against the total, and either may be null.
 */
package com.zalnonia.jioembibe.common.domain.model.testfbquestions

data class Marks(
    var user_marks: Double?,
    var total_marks: Double?
)
