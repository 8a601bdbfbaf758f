/*
 * Routes destination names from the assignments list to MySchoolAssignmentFragment.
 */
package com.zalnonia.jioembibe.myschool.view

import android.os.Bundle

internal class AssignmentDestinationHandler(private val fragment:MySchoolAssignmentFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(name: String, bundle: Bundle) {
        // Any other name, assignment_detail included, sets navigatedAway before any navigation.
        if (name != "home" && name != "subject_filter") fragment.navigatedAway = true
        if (name == "assignment_detail") fragment.navigateTo(name, bundle)
    }
}
