/*
 * Fills a LazyListScope with one item per entry in sections, and each item is composed by a
 * SectionItemContent that shares the same sections list and click callback.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.`LazyListScope$_CC`
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import t0.b_2

internal class SectionListBuilder(
    private val sections: SnapshotStateList<Section>,
    private val onItemClick: (Content, String) -> Unit,
    private val flags: Int
) :
    Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // An empty sections list adds no items at all, so the call below is skipped rather than
        // made with a count of zero.
        if (sections.isNotEmpty()) {
            `LazyListScope$_CC`.b(
                lazyColumn,
                sections.size,
                null,
                null,
                b_2.b(911420056, true, SectionItemContent(sections, onItemClick, flags)),
                6,
                null
            )
        }
    }
}
