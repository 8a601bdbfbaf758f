/*
 * Runs one fixed call sequence: composer.E(), a null check, four u1_2.b calls that each take one
 * composer, one value and one two-argument callback, composer.c(), a second null check, and
 * finally a new d1_2 over updaterComposer. Before each b call, Objects.requireNonNull checks that
 * call's ComposeUiNode.Companion argument. A null companion therefore throws NullPointerException
 * before that pair and any later pair are passed on.
 */
package unnamed

import androidx.compose.runtime.a_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.t1_2
import androidx.compose.ui.unit.LayoutDirection
import h2.d_2
import java.util.Objects
import kotlin.jvm.internal.Intrinsics
import m0.d1_2
import m0.u1_2
import p1.c0_2

object ComposeUiNodeBuilder {

    // Like LayoutNodeBuilder, with a non-null check on each ComposeUiNode companion before its set
    @JvmStatic
    fun createComposeUiNode(
        composer: a_2,
        checkedValue: a_2?,
        checkedName: String,
        measurePolicyCompanion: ComposeUiNode.Companion,
        measurePolicyComposer: a_2,
        measurePolicy: c0_2,
        setMeasurePolicy: Function2<Any?, Any?, Unit>,
        densityCompanion: ComposeUiNode.Companion,
        densityComposer: a_2,
        density: d_2,
        setDensity: Function2<Any?, Any?, Unit>,
        layoutDirectionCompanion: ComposeUiNode.Companion,
        layoutDirectionComposer: a_2,
        layoutDirection: LayoutDirection,
        setLayoutDirection: Function2<Any?, Any?, Unit>,
        viewConfigurationCompanion: ComposeUiNode.Companion,
        viewConfigurationComposer: a_2,
        viewConfiguration: t1_2,
        setViewConfiguration: Function2<Any?, Any?, Unit>,
        secondCheckedValue: a_2?,
        secondCheckedName: String,
        updaterComposer: a_2
    ): d1_2<Any> {
        composer.E()
        // This runs after E(), so E() has already been called on composer when a null checkedValue
        // throws here; checkedName only names the value in the failure.
        Intrinsics.checkNotNullParameter(checkedValue, checkedName)
        Objects.requireNonNull(measurePolicyCompanion)
        u1_2.b(measurePolicyComposer, measurePolicy, setMeasurePolicy)
        Objects.requireNonNull(densityCompanion)
        u1_2.b(densityComposer, density, setDensity)
        Objects.requireNonNull(layoutDirectionCompanion)
        u1_2.b(layoutDirectionComposer, layoutDirection, setLayoutDirection)
        Objects.requireNonNull(viewConfigurationCompanion)
        u1_2.b(viewConfigurationComposer, viewConfiguration, setViewConfiguration)
        composer.c()
        // Checked after c(), so a null here fails only once all four b calls and c() have run.
        Intrinsics.checkNotNullParameter(secondCheckedValue, secondCheckedName)
        return d1_2<Any>(updaterComposer)
    }
}
