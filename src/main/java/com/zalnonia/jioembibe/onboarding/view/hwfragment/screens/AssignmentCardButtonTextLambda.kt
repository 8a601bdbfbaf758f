/*
 * Chooses the label resource and the matching analytics key for an assignment card button from
 * expiry, the test tag and progress, then writes the key into trackingRef and passes the resource
 * id to TextKt.b. AssignmentCardOnClickLambda reads the same Ref.ObjectRef when the card is
 * tapped, so the key it sends is whichever one this lambda wrote last. Branch order matters: the
 * test-tag check runs first, so an expired test never shows Continue or Completed, whatever its
 * progress.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.domain.HwAssignments
import f0.f0_2
import h2.p_2
import kotlin.jvm.internal.Ref
import v1.t_2
import z.g0_2
import z.z_2

/**
 * assignment may be null and is then treated as progress 0 with no tag. trackingRef is only
 * written here, never read.
 */
class AssignmentCardButtonTextLambda(
    private val assignment: HwAssignments?,
    private val isExpired: Boolean,
    private val trackingRef: Ref.ObjectRef<String>,
) :
    Function3<g0_2, Composer, Int, Unit> {
    override fun invoke(buttonScope: g0_2, composer: Composer, changed: Int) {
        // When this test holds, the body returns after composer.H() without writing trackingRef,
        // so the Ref keeps the key from the previous run.
        if ((changed and 81) == 16 && composer.i()) {
            composer.H()
            return
        }
        // A null assignment or null progress counts as 0. If expired, that gives Continue; if
        // active, it gives Start, because 0 is outside 1..99.
        val status: Int = assignment?.progress ?: 0
        // The tag match is case-sensitive and needs isExpired, so an active test falls through to
        // the progress checks like any other assignment.
        if (isExpired && assignment?.schoolAssignmentTag?.contains("Test") == true) {
            trackingRef.element = "AH_Expired_View_Feedback_Click"
            // All four calls are the same apart from the resource id, so a style or layout change
            // has to be repeated in each branch.
            TextKt.b(f0_2.c(R.string.btn_view_feedback, composer, 0), z_2.g(
                Modifier, 1), 0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                t_2(0L, p_2.b(14), null,
                    null, null, null, null,
                    0L, null, null, null,
                    0L, null, null, null,
                    null, 0L, null, null,
                    null, null, null, 4194301
                ),
                composer,
                48,
                1572864,
                65532
            )
        } else if (isExpired && status in 0..99) {
            // Reached by expired non-test assignments with progress 0 to 99; 100 falls through to
            // Completed.
            trackingRef.element = "AH_Expired_Continue_Click"
            TextKt.b(f0_2.c(R.string.continue_, composer, 0), z_2.g(
                Modifier, 1), 0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                t_2(0L, p_2.b(14), null,
                    null, null, null, null,
                    0L, null, null, null,
                    0L, null, null, null,
                    null, 0L, null, null,
                    null, null, null, 4194301
                ),
                composer,
                48,
                1572864,
                65532
            )
        } else if (isExpired || status !in 1..99) {
            // Reached by active cards with progress 0, 100 or outside 0..100, and by expired cards
            // with progress 100 or outside 0..100. Exactly 100 shows Completed.
            if (status == 100) {
                // Both states get the same label, and only the tracking key records whether the
                // card was expired.
                trackingRef.element = if (!isExpired) "AH_Active_Completed_Click" else "AH_Expired_Completed_Click"
                TextKt.b(f0_2.c(R.string.completed, composer, 0), z_2.g(
                    Modifier, 1), 0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    t_2(0L, p_2.b(14), null,
                        null, null, null, null,
                        0L, null, null, null,
                        0L, null, null, null,
                        null, 0L, null, null,
                        null, null, null, 4194301
                    ),
                    composer,
                    48,
                    1572864,
                    65532
                )
            } else {
                // Expired cards with progress outside 0..100 also land here. For example, an
                // expired card with progress 150 skips both earlier branches and fails status ==
                // 100, so it records the Active key.
                trackingRef.element = "AH_Active_Start_Click"
                TextKt.b(f0_2.c(R.string.start, composer, 0), z_2.g(
                    Modifier, 1), 0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    t_2(0L, p_2.b(14), null,
                        null, null, null, null,
                        0L, null, null, null,
                        0L, null, null, null,
                        null, 0L, null, null,
                        null, null, null, 4194301
                    ),
                    composer,
                    48,
                    1572864,
                    65532
                )
            }
        } else {
            // Only active cards with progress 1 to 99 reach here; for example, progress 40 and not
            // expired fails every earlier condition.
            trackingRef.element = "AH_Active_Resume_Click"
            TextKt.b(f0_2.c(R.string.resume, composer, 0), z_2.g(
                Modifier, 1), 0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                t_2(0L, p_2.b(14), null,
                    null, null, null, null,
                    0L, null, null, null,
                    0L, null, null, null,
                    null, 0L, null, null,
                    null, null, null, 4194301
                ),
                composer,
                48,
                1572864,
                65532
            )
        }
    }
}
