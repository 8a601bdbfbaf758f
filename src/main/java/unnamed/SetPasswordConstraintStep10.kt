/*
 * Pins a layout's start to reference's start and its top to otherReference's bottom. Its end and
 * bottom are left unconstrained here.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SetPasswordConstraintStep10(
    val reference: ConstrainedLayoutReference,
    val otherReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(cs: ConstrainScope) {
        cs.start.linkTo(reference.start)
        cs.top.linkTo(otherReference.bottom)
    }
}
