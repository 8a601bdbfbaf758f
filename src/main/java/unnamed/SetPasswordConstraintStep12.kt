package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SetPasswordConstraintStep12(
    val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * The first two lines anchor to cs.parent, and only the last one uses reference.
     */
    override fun invoke(cs: ConstrainScope) {
        cs.start.linkTo(cs.parent.start)
        cs.end.linkTo(cs.parent.end)
        cs.top.linkTo(reference.bottom)
    }
}
