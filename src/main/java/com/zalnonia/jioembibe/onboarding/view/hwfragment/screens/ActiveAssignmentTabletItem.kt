/*
 * Draws one cell of the tablet assignment grid. It fetches the paged item at the cell's index and
 * clears it when a non-empty query is found case-insensitively in none of its name, type or school
 * tag. What remains is shown as an AssignmentCardView. Its ActiveAssignmentTabletCardClick reads
 * the same Ref holder, so the click opens the item kept here.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import com.zalnonia.jioembibe.onboarding.domain.HwAssignments
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref

class ActiveAssignmentTabletItem(private val items: LazyPagingItems<HwAssignments>,
    private val query: String,
    private val fragment: HwMainFragment) : Function4<LazyGridItemScope, Int, Composer, Int,
    Unit> {
    override fun invoke(
        itemScope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        // If the caller supplied no change state for the index, the composer's answer is stored as
        // 0x20 (changed) or 0x10 (unchanged).
        if (changed and 0x70 == 0) {
            changed = changed or if (composer.changed(index)) 0x20 else 0x10
        }
        // With changed 0x90 and a skipping composer, the cell reuses its previous output.
        if (changed and 0x2d1 == 0x90 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val cardRef: Ref.ObjectRef<HwAssignments?> = Ref.ObjectRef<HwAssignments?>()
            // A placeholder index yields null and leaves the cell empty.
            cardRef.element = items[index]
            // Hide the card unless its name, type or school tag contains the search query.
            if (query.isNotEmpty()) {
                val assignment: HwAssignments? = cardRef.element
                val matches: Boolean = assignment?.assignmentName?.contains(query, ignoreCase = true) == true || assignment?.type?.contains(query, ignoreCase = true) == true || assignment?.schoolAssignmentTag?.contains(query, ignoreCase = true) == true
                if (!matches) {
                    cardRef.element = null
                }
            }
            val assignment: HwAssignments? = cardRef.element
            if (assignment != null) {
                // The index bits are shifted into the third parameter slot (0x380) and combined
                // with the fixed flags 0x38.
                AssignmentCardView(assignment, false,
                    index,
                    ActiveAssignmentTabletCardClick(cardRef, fragment), composer,
                    (changed shl 3 and 0x380 or (0x8 or 0x30)))
            }
        }
    }
}
