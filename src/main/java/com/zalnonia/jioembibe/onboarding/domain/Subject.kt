/*
 * Wraps one subject name; @Keep stops shrinking tools from removing or renaming it.
 */
package com.zalnonia.jioembibe.onboarding.domain

import androidx.annotation.Keep

@Keep
data class Subject(
    val subject: String
)
