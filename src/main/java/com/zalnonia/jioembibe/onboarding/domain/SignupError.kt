/*
 * Holds a signup error as a list of strings under login.
 */
package com.zalnonia.jioembibe.onboarding.domain

data class SignupError(
    val login: List<String>
)
