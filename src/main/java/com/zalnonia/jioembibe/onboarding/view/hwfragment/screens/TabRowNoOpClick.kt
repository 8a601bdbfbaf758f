package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import kotlin.Unit

/**
 * A shared zero-argument click handler that does nothing and is used by `TabRowLabel`.
 */
internal object TabRowNoOpClick : () -> Unit {
    override fun invoke() = Unit
}
