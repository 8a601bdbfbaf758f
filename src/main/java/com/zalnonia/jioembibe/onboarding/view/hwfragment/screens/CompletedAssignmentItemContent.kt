/*
 * Draws one row of a paged list of completed assignments and filters it on the client by the
 * search query. The row reads its item by index and drops it when the query matches none of three
 * text fields. Otherwise it shows a card marked as submitted, with a click handler built from the
 * assignment and the fragment.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.zalnonia.jioembibe.onboarding.domain.HwAssignments
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment

/**
 * Shows the completed assignment at [index], or nothing when a non-empty [query]
 * matches neither its name, its type nor its school tag.
 */
@Composable
fun LazyItemScope.CompletedAssignmentItemContent(
    items: LazyPagingItems<HwAssignments>,
    query: String,
    fragment: HwMainFragment?,
    index: Int
) {
    // Indexing LazyPagingItems gives null for a placeholder that has not loaded yet, and that null
    // leads to nothing being drawn.
    var assignment = items[index]
    if (query.isNotEmpty()) {
        // The match is a case-insensitive substring test, so the query "math" keeps an item whose
        // type is "Mathematics". A null field counts as no match.
        assignment = assignment.takeIf {
            it?.assignmentName?.contains(query, true) == true ||
                    it?.type?.contains(query, true) == true ||
                    it?.schoolAssignmentTag?.contains(query, true) == true
        }
    }
    // No card is drawn when the item is filtered out, has not loaded, or there is no fragment.
    if (assignment != null && fragment != null) {
        AssignmentCardView(
            assignments = assignment,
            isSubmitted = true,
            index = index,
            onclick = CompletedAssignmentCardOpenLambda(assignment, fragment)
        )
    }
}
