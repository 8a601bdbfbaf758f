/*
 * Asks the practice view model for the step after the current one and observes the result with a
 * ResultObserver tied to the activity's lifecycle, given the description and step id.
 */
package com.zalnonia.jioembibe.practice.view

import kotlin.jvm.internal.Ref
import app.observers2.ResultObserver

fun movePAJNextActivity(
    activity: PracticeActivity,
    subjectName: Ref.ObjectRef<String>,
    currentStepId: Ref.ObjectRef<String>,
    duration: Ref.ObjectRef<String>,
    description: Ref.ObjectRef<String>
) {
    activity.practiceSetupViewModel.getNextActivity(
        currentStepId.element
    ).observe(
        activity,
        ResultObserver(activity, description.element, currentStepId.element)
    )
}
