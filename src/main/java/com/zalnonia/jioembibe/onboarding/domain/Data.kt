/*
 * Holds one entry's code, name, slug, flags and nested Exam list.
 */
package com.zalnonia.jioembibe.onboarding.domain

/**
 * Every field is nullable, and default is typed as Any.
 */
data class Data(
    val code: String?,
    val default: Any?,
    val exam: List<Exam>?,
    val format_reference: String?,
    val name: String?,
    val slug: String?,
    val supported: Boolean?,
    val xpath: String?
)
