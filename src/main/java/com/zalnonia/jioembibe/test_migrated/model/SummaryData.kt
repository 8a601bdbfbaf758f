/*
 * Five mutable Int counts split by attempt, review-mark and visit state, with data-class equality
 * and copy.
 */
package com.zalnonia.jioembibe.test_migrated.model

data class SummaryData(var attempted: Int,
                       var not_attempted: Int,
                       var attempted_mark_for_review: Int,
                       var not_attempted_mark_for_review: Int,
                       var not_visited: Int
)
