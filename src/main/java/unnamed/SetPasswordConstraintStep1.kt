package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SetPasswordConstraintStep1(
    val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * Only reference.start is used, and no other part of the scope is touched.
     */
    override fun invoke(cs: ConstrainScope) {
        cs.start.linkTo(reference.start)
    }
}
