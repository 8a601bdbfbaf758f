/*
 * Handles a tap on an assignment card. It records the assignment id for SegmentIO and sets or
 * clears the AppConstants times. It then either shows a locked Toast or sends the click event and
 * calls onClick with the assignment and position. The event key is read from trackingRef at tap
 * time, so it is the one AssignmentCardButtonTextLambda wrote while drawing the button. A null
 * assignment only updates SegmentIO.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import app.analytics5.AssignmentEventTracker
import android.content.Context
import android.widget.Toast
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.onboarding.domain.HwAssignments
import kotlin.jvm.internal.Ref
import clock.ServerClock

class AssignmentCardOnClickLambda(
    private val assignment: HwAssignments?,
    private val isExpired: Boolean,
    private val isLockable: Boolean,
    private val context: Context,
    private val trackingRef: Ref.ObjectRef<String>,
    private val onClick: (HwAssignments, Int) -> Unit,
    private val position: Int,
) :
    Function0<Unit> {
    override fun invoke() {
        // This runs before the null check, so a null assignment sets the id to null.
        SegmentIO.Companion.assignmentId = assignment?.schoolAssignmentId
        if (assignment != null) {
            // Only expired lockable cards copy the schedule times; every other case clears both,
            // so values from an earlier tap never carry over.
            if (isExpired && isLockable) {
                AppConstants.lastSeenTime = assignment.schedule?.answerKeyPublishAt
                AppConstants.lastUpdateTime = assignment.schedule?.solutionPublishAt
            } else {
                AppConstants.lastSeenTime = null
                AppConstants.lastUpdateTime = null
            }
            if (!isExpired && assignment.progress != 100 && isLockable) {
                val serverTime: Long = ServerClock.now()
                // A missing schedule or lock time becomes 0, so any server time at or after 0
                // shows the locked Toast and onClick is skipped.
                val lockAt: Long = assignment.schedule?.lockForAttemptAt ?: 0
                if (serverTime >= lockAt) {
                    Toast.makeText(context, context.getString(R.string.locked), Toast.LENGTH_LONG).show()
                } else {
                    AssignmentEventTracker.trackAssignmentClick(
                        "Assignment-Home", "Assignment-Home", trackingRef.element,
                        "Assignment_Home"
                    )
                    onClick.invoke(assignment, position)
                }
            } else {
                AssignmentEventTracker.trackAssignmentClick(
                    "Assignment-Home", "Assignment-Home", trackingRef.element,
                    "Assignment_Home"
                )
                onClick.invoke(assignment, position)
            }
        }
    }
}
