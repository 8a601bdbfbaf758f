/*
 * Emits content only while items.g().c is a c_2.b_2: a node for the BoxKt measure policy, built
 * inline, with a ProgressIndicatorKt.a call inside it. The steps run in a fixed sequence. First
 * the measure policy and three composition locals are read and the node is set up through the
 * composer. Then each value is written with its ComposeUiNode.Companion key and content from
 * LayoutKt.b runs. Only then is the indicator added, closed by unnamed.f_2.a.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import a0.e_2
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.InspectableValueKt
import androidx.paging.c_2
import androidx.paging.compose.LazyPagingItems
import com.zalnonia.jioembibe.onboarding.domain.HwAssignments
import m0.f_2
import m0.u1_2

class CompletedAssignmentLoadingLambda(private val items: LazyPagingItems<HwAssignments>) :
    Function3<e_2, Composer, Int, Unit> {
    override fun invoke(itemScope: e_2, composer: Composer, flags: Int) {
        // When this test holds, the whole body is skipped after composer.H(), so nothing below
        // runs again.
        if ((flags and 81) == 16 && composer.i()) {
            composer.H()
            return
        }
        // Full-size box with a centred progress indicator while the list is loading
        if (items.g().c is c_2.b_2) {
            val boxModifier = SizeKt.f(Modifier, 0.0f, 1)
            composer.w(733328855)
            val measurePolicy = BoxKt.d(x0.a_2.a_3.b, false, composer, 0)
            composer.w(-1323940314)
            // These three are read with composer.consume here and written to the node further
            // down: density and layout direction through u1_2.b, and the view configuration
            // through unnamed.d_2.a.
            val density = composer.consume(CompositionLocalsKt.e)
            val layoutDirection = composer.consume(CompositionLocalsKt.k)
            val viewConfiguration = composer.consume(CompositionLocalsKt.p)
            val constructor = ComposeUiNode.Companion.b
            val content = LayoutKt.b(boxModifier)
            if (composer.j() !is m0.e_2) {
                f_2.a()
            }
            composer.C()
            // composer.f() selects either composer.G(constructor), which takes
            // ComposeUiNode.Companion.b, or composer.o(); both paths then reach the same setters.
            if (composer.f()) {
                composer.G(constructor)
            } else {
                composer.o()
            }
            composer.E()
            u1_2.b(composer, measurePolicy, ComposeUiNode.Companion.e)
            u1_2.b(composer, density, ComposeUiNode.Companion.d)
            u1_2.b(composer, layoutDirection, ComposeUiNode.Companion.f)
            val updater = unnamed.d_2.a(composer, viewConfiguration, ComposeUiNode.Companion.g, composer, "composer", composer)
            content.invoke(updater, composer, 0)
            composer.w(2058660585)
            composer.w(223498758)
            // The indicator colour comes from the value consumed from ColorSchemeKt.a on each run.
            val color = composer.consume(ColorSchemeKt.a).t()
            val indicatorModifier = SizeKt.j(Modifier, 32)
            ProgressIndicatorKt.a(
                indicatorModifier.then(z.e_2(x0.a_2.a_3.h, false, InspectableValueKt.a)),
                color,
                0.0f,
                0L,
                0,
                composer,
                0,
                28
            )
            unnamed.f_2.a(composer)
        }
    }
}
