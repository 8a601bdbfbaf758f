/*
 * Composable content for one tab label: unless the composer may skip, it passes the label and a
 * TextStyle with font weight 600 to TextKt.b.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

class TabLabelContent(
    private val label: String
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedValue: Int) {
        var flags = changedValue
        // Skips only when both conditions hold: flags masked with 0xB equal 2, and
        // composer.skipping is true. For example, flags 2 gives 2 and 0xB = 2, so a skipping
        // composer skips, while flags 0 gives 0 and always takes the call branch.
        if ((flags and 0x0000000B) != 0x00000002 || !composer.skipping) {
            TextKt.b(
                label,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0, false,
                0, 0,
                null,
                TextStyle(
                    fontWeight = FontWeight(600)
                ),
                composer,
                0,
                1572864, 65534
            )
        } else {
            // The skip branch calls skipToGroupEnd so the composer moves past this group's
            // contents.
            composer.skipToGroupEnd()
        }
    }
}
