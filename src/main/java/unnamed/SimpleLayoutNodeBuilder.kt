/*
 * Repeats just the last steps of LayoutNodeBuilder.createLayoutNode: one u1_2.b call for the view
 * configuration, c() and the final null check, with no E() call first.
 */
package unnamed

import androidx.compose.runtime.a_2
import androidx.compose.ui.platform.t1_2
import kotlin.jvm.internal.Intrinsics
import m0.d1_2
import m0.u1_2

object SimpleLayoutNodeBuilder {

    // Sets the last node value, calls c() and wraps the given composer
    @JvmStatic
    fun createSimpleLayoutNode(
        composer: a_2,
        viewConfiguration: t1_2,
        setViewConfiguration: Function2<Any?, Any?, Unit>,
        checkedValue: a_2?,
        checkedName: String,
        updaterComposer: a_2
    ): d1_2<Any> {
        u1_2.b(composer, viewConfiguration, setViewConfiguration)
        composer.c()
        // Throws after b and c() have already run on composer.
        Intrinsics.checkNotNullParameter(checkedValue, checkedName)
        return d1_2<Any>(updaterComposer)
    }
}
