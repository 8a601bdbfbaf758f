/*
 * Mirrors ComposeUiNodeBuilder.createComposeUiNode step for step but takes no
 * ComposeUiNode.Companion arguments, so nothing is checked between the four u1_2.b calls; each b
 * call gets its own composer parameter instead of composer.
 */
package unnamed

import androidx.compose.runtime.a_2
import androidx.compose.ui.platform.t1_2
import androidx.compose.ui.unit.LayoutDirection
import h2.d_2
import kotlin.jvm.internal.Intrinsics
import m0.d1_2
import m0.u1_2
import p1.c0_2

object LayoutNodeBuilder {

    // Sets four node values through the updater between E() and c(), then wraps the last composer
    @JvmStatic
    fun createLayoutNode(
        composer: a_2,
        checkedValue: a_2?,
        checkedName: String,
        measurePolicyComposer: a_2,
        measurePolicy: c0_2,
        setMeasurePolicy: Function2<Any?, Any?, Unit>,
        densityComposer: a_2,
        density: d_2,
        setDensity: Function2<Any?, Any?, Unit>,
        layoutDirectionComposer: a_2,
        layoutDirection: LayoutDirection,
        setLayoutDirection: Function2<Any?, Any?, Unit>,
        viewConfigurationComposer: a_2,
        viewConfiguration: t1_2,
        setViewConfiguration: Function2<Any?, Any?, Unit>,
        secondCheckedValue: a_2?,
        secondCheckedName: String,
        updaterComposer: a_2
    ): d1_2<Any> {
        composer.E()
        // A null checkedValue throws here after E() has run but before any b call.
        Intrinsics.checkNotNullParameter(checkedValue, checkedName)
        u1_2.b(measurePolicyComposer, measurePolicy, setMeasurePolicy)
        u1_2.b(densityComposer, density, setDensity)
        u1_2.b(layoutDirectionComposer, layoutDirection, setLayoutDirection)
        u1_2.b(viewConfigurationComposer, viewConfiguration, setViewConfiguration)
        composer.c()
        // Checked only after all four b calls and c(), so those have already run when this throws.
        Intrinsics.checkNotNullParameter(secondCheckedValue, secondCheckedName)
        return d1_2<Any>(updaterComposer)
    }
}
