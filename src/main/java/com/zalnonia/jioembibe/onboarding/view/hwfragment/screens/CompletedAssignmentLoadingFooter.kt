/*
 * Draws the last row of the paged completed-assignments list, and only the append load state
 * decides what it shows. While the next page is being fetched, a full-width row holds a centred 32
 * dp spinner in the theme's primary colour. In any other append state the item draws nothing and
 * takes no space.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.zalnonia.jioembibe.onboarding.domain.HwAssignments

/**
 * Shows a progress indicator at the end of the list while the next page is loading.
 */
@Composable
fun LazyItemScope.CompletedAssignmentLoadingFooter(
    items: LazyPagingItems<HwAssignments>
) {
    // Only append is checked, so refresh or prepend loading and append errors show no indicator
    // here.
    if (items.loadState.append is LoadState.Loading) {
        // The Box fills the width, which lets Alignment.Center put the spinner in the middle of
        // the row.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            CircularProgressIndicator(
                Modifier.size(32.dp).align(Alignment.Center),
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
}
