/*
 * Live status plus lock, solution-release, start and stop times, each held as Long.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

data class Schedule(
    val liveStatus: String,
    val locksAt: Long,
    val solutionsPublicAt: Long,
    val startsAt: Long,
    val stopsAt: Long
)
