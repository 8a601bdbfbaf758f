package unnamed

import androidx.compose.runtime.a_2
import androidx.compose.ui.node.ComposeUiNode
import java.util.Objects
import kotlin.jvm.internal.Intrinsics

object ComposeUiNodeUpdater {

    // Calls E() and checks the given value and the companion for null
    @JvmStatic
    fun updateComposeUiNode(
        composer: a_2,
        checkedValue: a_2?,
        checkedName: String,
        companion: ComposeUiNode.Companion
    ) {
        // E() runs before both checks, so it has already happened if either check throws.
        composer.E()
        Intrinsics.checkNotNullParameter(checkedValue, checkedName)
        Objects.requireNonNull(companion)
    }
}
