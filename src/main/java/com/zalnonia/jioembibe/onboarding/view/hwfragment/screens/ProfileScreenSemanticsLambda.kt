/*
 * Semantics callback that passes the receiving q_2 and the held Measurer to o_2.a.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.Measurer

import k2.o_2

import u1.q_2

class ProfileScreenSemanticsLambda(
    val measurer: Measurer
) : Function1<q_2, Unit> {

    override fun invoke(semantics: q_2) {
        o_2.a(semantics, measurer)
    }
}
