/*
 * Builds a constraint block whose top anchor is picked each time it runs. When condition is true
 * the item is placed below referenceIfTrue, and otherwise below referenceIfFalse.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.runtime.MutableState

class SetPasswordConstraints9(
    val condition: MutableState<Boolean>,
    val referenceIfTrue: ConstrainedLayoutReference,
    val referenceIfFalse: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // The anchor reference depends on the state flag
        scope.top.linkTo((if (condition.value) referenceIfTrue else referenceIfFalse).bottom)
    }
}
