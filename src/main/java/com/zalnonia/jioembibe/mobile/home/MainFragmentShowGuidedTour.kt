/*
 * Hides the guided tour container, then removes the given tour fragment from the fragment's child
 * fragment manager in one committed transaction.
 */
package com.zalnonia.jioembibe.mobile.home

import android.view.View
import app.achieve.ui.GuidedTourFragment

internal fun MainFragment.Companion.showGuidedTourStep(
    mlBase: MainFragment,
    guidedTourFragment: GuidedTourFragment,
    fragmentTag: String,
) {
    mlBase.binding?.guidedTourContainer?.visibility = View.GONE
    mlBase.childFragmentManager.beginTransaction().apply {
        remove(guidedTourFragment)
        commit()
    }
}
