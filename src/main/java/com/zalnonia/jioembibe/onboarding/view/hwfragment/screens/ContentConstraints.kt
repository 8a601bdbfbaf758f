package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.`Dimension$Companion$fillToConstraints$1`
import k2.a_2
import k2.k_2
import k2.l_2
import k2.m_2
import k2.p_2

internal class ContentConstraints(
    private val startRef: a_2,
    private val isLoading: Boolean,
    private val hasContent: Boolean,
    private val fallbackRef: a_2,
    private val endRef: a_2
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        p_2.a_2.a(
            scope.d,
            startRef.b,
            0.0f,
            0.0f,
            6,
            null
        )
        // fallbackRef.c is used only when loading is done and there is content. For example,
        // isLoading=false and hasContent=true picks fallbackRef.c, while isLoading=true picks
        // scope.c.e whatever hasContent holds.
        val bottomReference = if (!isLoading && hasContent) fallbackRef.c else scope.c.e
        // One margin serves both vertical links. Changing it moves both edges.
        val verticalMargin = 24.0f
        m_2.a_2.a(
            scope.g,
            bottomReference,
            verticalMargin,
            0.0f,
            4,
            null
        )
        m_2.a_2.a(
            scope.e,
            endRef.e,
            verticalMargin,
            0.0f,
            4,
            null
        )
        p_2.a_2.a(
            scope.f,
            startRef.d,
            0.0f,
            0.0f,
            6,
            null
        )
        val dimensionMarker = k_2.a
        // The fillToConstraints dimension needs both horizontal links above, to startRef.b and
        // startRef.d.
        scope.a(l_2(`Dimension$Companion$fillToConstraints$1`.a))
    }
}
