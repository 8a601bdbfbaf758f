/*
 * Adds a trailing list slot that shows a 32dp spinner, centred across the full width, while the
 * paged list's refresh is loading. Otherwise the slot is empty.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.zalnonia.jioembibe.onboarding.domain.HwAssignments
import kotlin.jvm.functions.Function3

class ActiveAssignmentLoader(private val items: LazyPagingItems<HwAssignments>) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The whole group is skipped only when the flags mark nothing changed and the composer
        // allows skipping.
        if (changed and 0x51 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the refresh state is checked, so loading of later pages (append) shows no
            // spinner here.
            if (items.loadState.refresh is LoadState.Loading) {
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(Modifier.size(32.dp))
                }
            }
        }
    }
}
