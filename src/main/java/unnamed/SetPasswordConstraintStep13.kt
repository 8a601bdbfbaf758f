/*
 * Places an item directly below reference and aligns its start with reference's start, so both
 * links use the same reference.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SetPasswordConstraintStep13(
    val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(cs: ConstrainScope) {
        cs.start.linkTo(reference.start)
        cs.top.linkTo(reference.bottom)
    }
}
