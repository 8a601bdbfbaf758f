/*
 * Fills the tablet grid with one slot per paged assignment, using ActiveAssignmentTabletItem, and
 * then one trailing loader slot. Cells that the query filters out still take a slot but draw
 * nothing.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems
import com.zalnonia.jioembibe.onboarding.domain.HwAssignments
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ActiveAssignmentTabletGrid(private val items: LazyPagingItems<HwAssignments>,
    private val query: String,
    private val fragment: HwMainFragment) : Function1<LazyGridScope, Unit> {
    override fun invoke(gridScope: LazyGridScope) {
        // The count follows itemCount, so slots for items not yet loaded exist and show nothing
        // until paging supplies them.
        gridScope.items(count = items.itemCount,
            itemContent = composableLambdaInstance(325193833, true,
                ActiveAssignmentTabletItem(items, query, fragment)))
        gridScope.item(content = composableLambdaInstance(-159596240, true,
            ActiveAssignmentTabletLoader(items)))
    }
}
