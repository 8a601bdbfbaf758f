package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * scope.top links to topReference.bottom and scope.start to startReference.start, so swapping the arguments
 * changes both anchors.
 */
class SetPasswordConstraints5(val topReference: ConstrainedLayoutReference, val startReference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Default-argument link calls: 6 is the default mask, the zero values are placeholders
        scope.top.linkTo(topReference.bottom)
        scope.start.linkTo(startReference.start)
    }
}
