package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import k2.a_2

class SetPasswordConstraintStep12(
    val reference: a_2
) : (ConstrainScope) -> Unit {

    /**
     * The first two lines anchor to cs.c, and only the last one uses reference.
     */
    override fun invoke(cs: ConstrainScope) {
        cs.d.a(cs.c.b)
        cs.f.a(cs.c.d)
        cs.e.a(reference.e)
    }
}
