/*
 * Observes StateViewModel's isFailure: true shows the floating plan button and false hides it.
 * Either way the value goes back to null, which the null branch ignores, so the change is not
 * replayed.
 */
package com.zalnonia.jioembibe.mobile.home

import android.view.View

class FloatingPlanVisibilityListener(private val fragment: MainFragment) :
        Function1<Boolean?, Unit> {
    override fun invoke(showPlanFloatingButton: Boolean?) {
        when (showPlanFloatingButton) {
            true -> {
                fragment.binding?.floatingPlan?.root?.visibility = View.VISIBLE
                fragment.systemViewModel.isFailure.value = null
            }
            false -> {
                fragment.binding?.floatingPlan?.root?.visibility = View.GONE
                fragment.systemViewModel.isFailure.value = null
            }
            null -> {}
        }
    }
}
