/*
 * When invoked, passes the activity's cheat-sheet layout (null if no binding), its persistence
 * manager, the activity and a fresh AccessEndsOnTicker to Utils.floaterViewUiProperties with the
 * flag set to true.
 */
package com.zalnonia.jioembibe.practice.view

import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.stylekit.util.Utils

class ShowFloaterAccessEndsOnCallback(
    private val utils: Utils,
    private val activity: PracticeActivity
) : () -> Unit {

    override fun invoke() {
        val binding = activity.binding
        val relativeLayout = binding?.cheatSheetLayout
        val preferenceManager: PersistenceManager = activity.persistenceManager
        utils.floaterViewUiProperties(relativeLayout, true, preferenceManager, activity, AccessEndsOnTicker(activity))
    }
}
