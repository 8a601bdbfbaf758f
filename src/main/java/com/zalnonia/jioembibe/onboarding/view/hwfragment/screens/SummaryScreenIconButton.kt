/*
 * Composes an icon button drawn with arrowIconContent that navigates back through the hosting
 * fragment's activity.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.zalnonia.jioembibe.onboarding.view.hwfragment.RalraNorFragment

internal class SummaryScreenIconButton(private val fragment: RalraNorFragment) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Compose the button unless the input is unchanged and the composer may skip
        if ((changed and 0xb xor 0x2) != 0 || !composer.i()) {
            val composerFunction = ComposerKt.a
            // The click lambda calls onBackPressed on the fragment's activity, and if the fragment
            // has no activity the click does nothing.
            IconButtonKt.a(
                { fragment.activity?.onBackPressed() },
                null,
                false,
                null,
                null,
                `ComposableSingletons$RalraNorScreenKt`.arrowIconContent,
                composer,
                0x00_03_00_00,
                0x1e
            )
        } else {
            composer.H()
        }
    }
}
