/*
 * Copies each new password text into the given state as-is, with no trimming or length check here.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.runtime.MutableState

class LoginScreenPasswordInput
constructor(
    private val password: MutableState<String>,
) :
    Function1<String, Unit> {
    override// Stores the entered password
    fun invoke(text: String) {
        password.value = text
    }
}
