/*
 * A private singleton callback that takes a String and does nothing.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import kotlin.Unit
import kotlin.jvm.functions.Function1

private object GuidedTourSearchText : Function1<String, Unit> {
    override fun invoke(text: String) = Unit
}
