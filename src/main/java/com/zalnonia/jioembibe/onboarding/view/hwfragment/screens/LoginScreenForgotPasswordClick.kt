/*
 * Navigates the given NavController to the "forgotPasswordScreen" route each time it is invoked.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.navigation.NavController

class LoginScreenForgotPasswordClick
constructor(
    private val controller: NavController,
) :
    Function0<Unit> {
    override// Navigating to forgot password screen
    fun invoke() {
        controller.navigate("forgotPasswordScreen")
    }
}
