package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import z.g0_2

class BadgeCount(private val items: List<String>) : (g0_2, Composer, Int) -> Unit {

    override fun invoke(scope: g0_2, composer: Composer, changed: Int) {
        // Nothing changed and skipping is allowed: reuse the previous output
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // 131070 leaves every parameter but the text at its default
        TextKt.b(items.size.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}
