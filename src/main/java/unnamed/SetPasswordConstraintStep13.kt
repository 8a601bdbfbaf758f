package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import k2.a_2

class SetPasswordConstraintStep13(
    val reference: a_2
) : (ConstrainScope) -> Unit {

    /**
     * Both b and e are taken from the same reference.
     */
    override fun invoke(cs: ConstrainScope) {
        cs.d.a(reference.b)
        cs.e.a(reference.e)
    }
}
