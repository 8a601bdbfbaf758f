/*
 * Draws one row of the active-assignment list. It takes the paged item at the row's index and
 * hides it when a non-empty query matches none of its name, type or school tag. Otherwise it draws
 * an AssignmentCardView. The card's click handler gets the same reference holder, so it opens the
 * item this row kept. Compose change flags decide whether the whole row can be skipped.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import com.zalnonia.jioembibe.onboarding.domain.HwAssignments
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref

class ActiveAssignmentItem(private val items: LazyPagingItems<HwAssignments>,
    private val query: String, private val fragment: HwMainFragment) : Function4<LazyItemScope,
    Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        // When the caller left the index bits (0x70) unset, the composer is asked whether the
        // index changed, and 0x20 (changed) or 0x10 (same) is recorded.
        if (changed and 0x70 == 0) {
            changed = changed or if (composer.changed(index)) 0x20 else 0x10
        }
        // Example: changed 0x10 gives 0x10 and 0x2d1 = 0x10, which is not 0x90, so the row
        // recomposes.
        if (changed and 0x2d1 == 0x90 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val cardRef: Ref.ObjectRef<HwAssignments?> = Ref.ObjectRef<HwAssignments?>()
            // Indexing LazyPagingItems reports the access to paging and yields null for an item
            // not yet loaded, so such a row draws nothing.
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
                // The index bits move from 0x70 to 0x380. For example, 0x20 becomes 0x100, then
                // 0x138 after adding 0x38.
                AssignmentCardView(assignment, false,
                    index,
                    ActiveAssignmentCardClick(cardRef, fragment), composer,
                    (changed shl 3 and 0x380 or (0x8 or 0x30)))
            }
        }
    }
}
