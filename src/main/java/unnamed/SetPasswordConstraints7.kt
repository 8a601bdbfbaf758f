package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The links match SetPasswordConstraints3 and 4: only reference.bottom is captured, and the rest come
 * from scope.
 */
class SetPasswordConstraints7(val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Default-argument link calls: 6 is the default mask, the zero values are placeholders
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(reference.bottom)
    }
}
