/*
 * Pops the back stack to the achieve destination, keeping that destination itself because
 * inclusive is not set.
 */
package com.zalnonia.jioembibe.test.view

import androidx.navigation.NavOptionsBuilder
import com.zalnonia.homework.R

internal object TestFeedbackFragmentGotoAchieveHomePage : (NavOptionsBuilder) -> Unit {
    override fun invoke(npb: NavOptionsBuilder) =
        npb.popUpTo(R.id.navigation_achieve)
}
