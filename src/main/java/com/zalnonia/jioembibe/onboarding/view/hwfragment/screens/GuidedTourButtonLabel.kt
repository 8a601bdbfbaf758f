/*
 * Composable label for a guided-tour button that reads pageIndex each time it runs: on page 3 it
 * shows got_it, and on any other page, such as 2, it shows next. The text is 16 sp, weight 700, in
 * the gilroy_bold font.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import a2.g_2
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.d_2
import com.zalnonia.homework.R
import f0.f0_2
import h2.p_2
import m0.k0_2
import v1.t_2
import z.g0_2

class GuidedTourButtonLabel(private val pageIndex: k0_2<Int>) : Function3<g0_2, Composer, Int, Unit> {
    override fun invoke(scope: g0_2, composer: Composer, changed: Int) {
        if (changed and 81 != 16 || !composer.skipping) {
            // The last page shows "got it" instead of "next"
            val stringResource = f0_2.c(if (pageIndex.value == 3) R.string.got_it else R.string.next, composer, 0)
            val sp = p_2.b(16)
            val Gilroy_Bold = g_2.a(d_2.a(R.font.gilroy_bold, null, 0, 0, 14))
            val bold = androidx.compose.ui.text.font.g_2(700)
            // Apart from the string and the style built above, every argument passed to the text
            // call is null, zero or false.
            TextKt.b(stringResource, null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null,
                t_2(0L, sp, bold, null, null, Gilroy_Bold, null,
                    0L, null, null, null, 0L,
                    null, null,
                    null,
                    null,
                    0L, null, null, null, null,
                    null, 4194265),
                composer, 0, 0, 65534)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
