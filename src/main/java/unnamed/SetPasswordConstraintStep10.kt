package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import k2.a_2

class SetPasswordConstraintStep10(
    val reference: a_2,
    val otherReference: a_2,
) : (ConstrainScope) -> Unit {

    /**
     * b comes from reference and e from otherReference, not from the same one.
     */
    override fun invoke(cs: ConstrainScope) {
        cs.d.a(reference.b)
        cs.e.a(otherReference.e)
    }
}
