/*
 * Handles each edit of the email-or-mobile field by storing the text and recomputing the button
 * flag from it and the current password.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import validation.InputValidator
import androidx.compose.runtime.MutableState

class LoginScreenEmailValidation
constructor(
    private val isButtonEnabled: MutableState<Boolean>,
    private val password: MutableState<String>,
    private val email: MutableState<String>,
) :
    Function1<String, Unit> {
    override// Enable button if both the fields are correctly entered
    fun invoke(emailNumber: String) {
        // Example: a valid email with a 7-character password gives false; with 8 characters, true.
        isButtonEnabled.value = (InputValidator.isEmail(emailNumber)
                || InputValidator.isMobile(emailNumber))
                && password.value.length >= 8
        email.value = emailNumber
    }
}
