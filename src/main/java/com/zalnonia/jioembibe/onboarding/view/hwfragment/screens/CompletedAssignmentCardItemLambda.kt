/*
 * Item content for a paged list. It takes the entry returned by items.d(index) and keeps it only
 * when it matches searchQuery. A kept entry goes to AssignmentCardView together with a
 * CompletedAssignmentCardOpenLambda built for that same entry. An entry that is null or fails the
 * search emits nothing, which leaves that index empty.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import a0.e_2
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import com.zalnonia.jioembibe.onboarding.domain.HwAssignments
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment

class CompletedAssignmentCardItemLambda(
    private val items: LazyPagingItems<HwAssignments>,
    private val searchQuery: String,
    private val fragment: HwMainFragment,
) :
    Function4<e_2, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: e_2, index: Int, composer: Composer, flags: Int) {
        var i: Int
        i = flags
        // Mark the index as changed or unchanged when the caller left it undetermined
        if ((flags and 112) == 0) {
            i = flags or if (composer.changed(index)) 32 else 16
        }
        if ((i and 721) == 144 && composer.i()) {
            composer.H()
            return
        }
        val item: HwAssignments? = items.d(index)
        val filteredItem: HwAssignments? =
            if (searchQuery.length > 0) {
                if ((item?.assignmentName?.contains(searchQuery, true) == true) ||
                    (item?.type?.contains(searchQuery, true) == true) ||
                    (item?.schoolAssignmentTag?.contains(searchQuery, true) == true)
                ) {
                    item
                } else {
                    null as HwAssignments?
                }
            } else {
                item
            }
        if (filteredItem != null) {
            AssignmentCardView(
                filteredItem,
                true,
                index,
                CompletedAssignmentCardOpenLambda(filteredItem, fragment),
                composer,
                (i shl 3) and 896 or 56
            )
        }
    }
}
