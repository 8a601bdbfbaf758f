/*
 * String callback whose invoke ignores its argument and does nothing.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

object AssignmentCardIgnoreStringLambda2 :
    Function1<String, Unit> {
    override fun invoke(value: String) {
    }
}
