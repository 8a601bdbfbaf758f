/*
 * Composable tab-row content that emits one tab per entry in tabTitles, in list order. For each
 * index, it works out whether that tab is selected and reads two content colors. It hands these to
 * TabKt.b together with a TabSelectAction for the click and a composableLambda-wrapped
 * TabLabelContent for the label. Every tab shares the same selectedTab, searchQueryRef,
 * assignmentsState and viewModel, so a click on any tab changes the state all of them read.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.TabKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.res.colorResource
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel
import kotlin.jvm.internal.Ref

class TabRowContent(
    private val tabTitles: List<String>,
    private val selectedTab: MutableState<Int>,
    private val viewModel: HwMainViewModel,
    private val searchQueryRef: Ref.ObjectRef<MutableState<String>>,
    private val assignmentsState: MutableState<List<String>>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedValue: Int) {
        var flags = changedValue
        // This uses the same skip test as TabLabelContent: masked flags equal to 2 on a skipping
        // composer skip the whole row.
        if ((flags and 0x0000000B) != 0x00000002 || !composer.skipping) {
            // For example, if selectedTab.readTabIndex() returns 1, only the tab at index 1 gets
            // isSelected true. An empty tabTitles emits nothing.
            tabTitles.forEachIndexed { index, label ->
                val isSelected = selectedTab.readTabIndex() == index
                // Colors are read from the composer before the tab label lambda is created.
                val selectedContentColor = composer.consume(LocalColorScheme).t()
                val unselectedContentColor = colorResource(R.color.hwFontColor, composer, 0)
                // Each tab gets its own TabSelectAction carrying its index, so the click switches
                // to that position without relying on the label text.
                TabKt.b(
                    isSelected,
                    TabSelectAction(index, viewModel, searchQueryRef, selectedTab, assignmentsState),
                    null,
                    false,
                    composableLambda(composer, 1191194767, true, TabLabelContent(label)),
                    null,
                    selectedContentColor,
                    unselectedContentColor,
                    null,
                    composer,
                    24576,
                    300
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
