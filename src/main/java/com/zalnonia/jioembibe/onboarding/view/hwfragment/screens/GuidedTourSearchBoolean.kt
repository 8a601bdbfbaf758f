/*
 * A private singleton callback that takes a Boolean and does nothing.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import kotlin.Unit
import kotlin.jvm.functions.Function1

private object GuidedTourSearchBoolean : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) = Unit
}
