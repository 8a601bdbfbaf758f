/*
 * Writes the formatted time left onto the floating plan action button.
 */
package com.zalnonia.jioembibe.mobile.home

internal fun MainFragment.Companion.setToggleHeaderText(mlBase: MainFragment, timeLeft: String) {
    mlBase.binding?.floatingPlan?.actionButton?.text = timeLeft
}
