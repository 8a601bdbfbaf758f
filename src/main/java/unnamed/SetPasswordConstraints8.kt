package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SetPasswordConstraints8(val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Default-argument link calls: 6 is the default mask, the zero values are placeholders
        scope.start.linkTo(reference.start)
        scope.top.linkTo(reference.bottom)
    }
}
