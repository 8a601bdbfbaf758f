package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import k2.a_2

class SetPasswordConstraintStep1(
    val reference: a_2
) : (ConstrainScope) -> Unit {

    /**
     * Only reference.b is used, and no other part of the scope is touched.
     */
    override fun invoke(cs: ConstrainScope) {
        cs.d.a(reference.b)
    }
}
