/*
 * Lays out a scrollable filter panel: a column with a bold title read from R.string.hw_filters,
 * followed by SearchBottomSheet. SearchBottomSheet receives the selected count, the option list
 * and the dismiss and confirm callbacks. The column's groups and node are opened in invoke, but no
 * matching end calls appear there; closing them is left to endColumnLayout on the last line.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import a2.g_2
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import com.zalnonia.homework.R
import f0.f0_2
import h2.d_2
import h2.p_2
import kotlin.jvm.internal.Lambda
import m0.e_2
import m0.f_2
import m0.u1_2
import p1.c0_2
import v1.t_2
import z.z_2

/**
 * changedFlags carries the caller's change bits. They are not used to skip this body; instead they
 * are remapped into SearchBottomSheet's flag argument.
 */
class BottomSheetAssignmentTabletLambda(
    val selectedCount: Int,
    val options: List<String>,
    val onDismiss: Function0<Unit>,
    val onConfirm: Function1<List<String>, Unit>,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the body and keeps the earlier output when the flags mark nothing as changed and
        // the composer allows skipping.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The scroll position starts at 0 and is remembered across recompositions, so the
            // panel keeps its offset when the content is redrawn.
            val scrollState: ScrollState =
                ScrollKt.rememberScrollState(0, composer, 0, 1)
            val modifier =
                ScrollKt.b(
                    z_2.g(Modifier, 32),
                    scrollState,
                    false,
                    null,
                    false,
                    14
                )

            // Opens the column with the same group, node and setter steps used for other columns.
            // Arrangement.Top places the title above the sheet.
            composer.startReplaceableGroup(-483455358)
            val columnAlignment: c0_2 = ColumnKt.columnMeasurePolicy(
                Arrangement.Top,
                x0.a_2.a_3.l,
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val density: d_2 = composer.consume(CompositionLocalsKt.getLocalDensity())
            val layoutDirection: LayoutDirection =
                composer.consume(CompositionLocalsKt.getLocalLayoutDirection())
            val viewConfiguration: ViewConfiguration =
                composer.consume(CompositionLocalsKt.getLocalViewConfiguration())
            val nodeFactory = ComposeUiNode.Constructor
            val columnContent = LayoutKt.materializerOf(modifier)
            if (composer.applier !is e_2<*>) {
                f_2.a()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            u1_2.b(composer, columnAlignment, ComposeUiNode.SetMeasurePolicy)
            u1_2.b(composer, density, ComposeUiNode.SetDensity)
            u1_2.b(composer, layoutDirection, ComposeUiNode.SetLayoutDirection)
            val columnUpdater = unnamed.NodeUpdaterOutline.setLastAndMaterialize(
                composer,
                viewConfiguration,
                ComposeUiNode.SetViewConfiguration,
                composer,
                "composer",
                composer
            )
            columnContent.invoke(columnUpdater, composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(2040553450)
            val titleModifier = SizeKt.g(Modifier, 0.0f, 1)
            val fontSize = p_2.b(20)
            val titleColor = composer.consume(ColorSchemeKt.getLocalColorScheme()).t()
            val fontFamily = g_2.a(
                androidx.compose.ui.text.font.d_2.a(R.font.gilroy_semibold, null, 0, 0, 14)
            )
            // Weight 700 is the bold value on the 100 to 900 font weight scale.
            val fontWeight = FontWeight(700)
            val titleStyle = t_2(
                titleColor, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L,
                null, null, null, null, 0L, null, null, null, null, null, 4194264
            )
            // The title text comes from R.string.hw_filters and is drawn with titleStyle across
            // the width given by titleModifier.
            TextKt.Text(
                f0_2.c(R.string.hw_filters, composer, 0),
                titleModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                g2.g_2(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composer,
                48,
                0,
                65020
            )
            // Bits 1 to 3 of changedFlags stay in place, bit 6 is always set, and bits 7 to 12
            // move up three places to bits 10 to 15. Example: changedFlags 0x1C06 gives 0x6, then
            // 0x40, then a shifted value of 0xE030 that masks to 0xE000, for a total of 0xE046.
            val shiftedFlags = changedFlags shl 3
            SearchBottomSheet(
                selectedCount,
                options,
                0L,
                onDismiss,
                onConfirm,
                composer,
                (changedFlags and 0xE) or 0x40 or (shiftedFlags and 0x1C00) or (shiftedFlags and 0xE000),
                4
            )
            // Groups 451, 458, 488 and 489 and the node started at 469 have no end call in this
            // method, so removing this line would leave them open.
            unnamed.GroupEndOutline.endColumnLayout(composer)
        }
    }
}
