package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.material3.BadgeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.b_2
import z.f_2
import z.z_2

class BadgedBoxContent(private val items: List<String>) : (f_2, Composer, Int) -> Unit {

    override fun invoke(scope: f_2, composer: Composer, changed: Int) {
        // Nothing changed and skipping is allowed: reuse the previous output
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The badge is only shown when there is something to count
        if (items.isNotEmpty()) {
            // Because of the emptiness check above, the BadgeCount inside never renders "0". The
            // smallest number it shows is 1, since items.size is at least one here.
            BadgeKt.a(z_2.k(b_2.a_2.a, 0.0f, 12.0f, 8.0f, 0.0f, 9), 0L, 0L, t0.b_2.a(composer, -1666962486, true, BadgeCount(items)), composer, 3078, 6)
        }
    }
}
