/*
 * Composes one row of a lazy list by looking up the Section at the row index and composing
 * SectionContent for it with a click callback. The callback is a ContentClickForwarder kept in the
 * composer across recompositions and built anew only when onItemClick changes.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import a0.e_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section

internal class SectionItemContent(
    private val sections: SnapshotStateList<Section>,
    private val onItemClick: (Content, String) -> Unit,
    flags: Int
) : Function4<e_2, Int, Composer, Int, Unit> {
    override fun invoke(
        lazyItem: e_2,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // If none of the 0x70 bits of changed are set, they are filled from composer.d(index),
        // giving 0x20 when it returns true and 0x10 otherwise.
        if (changed and 0x00_00_00_70 == 0) {
            val changedValue = if (composer.d(index)) 0x00_00_00_20 else 0x00_00_00_10
            changed = changed or changedValue
        }
        // The row is composed when changed xor 0x90 has any bit of 0x2d1 set or composer.i()
        // returns false, and otherwise the else branch calls composer.H() instead.
        if (changed xor 0x00_00_00_90 and 0x00_00_02_d1 != 0 || !composer.i()) {
            val composerFunction = ComposerKt.a
            val section = sections.c().c[index]
            // Keep the remembered click callback until onItemClick changes
            composer.w(1157296644)
            val callbackChanged = composer.Q(onItemClick)
            var callback = composer.x()
            if (callbackChanged || callback === Composer.Companion.b) {
                callback = ContentClickForwarder(onItemClick)
                composer.p(callback)
            }
            composer.P()
            SectionContent(
                section,
                callback as Function2<Content, String, Unit>,
                composer,
                0x00_00_00_08
            )
        } else {
            composer.H()
        }
    }
}
