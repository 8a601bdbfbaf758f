package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import k2.a_2
import k2.m_2
import m0.k0_2

class SetPasswordConstraints9(
    val condition: k0_2<Boolean>,
    val referenceIfTrue: a_2,
    val referenceIfFalse: a_2
) : Function1<ConstrainScope, Unit> {
    /**
     * condition.value is read on every invoke, not at construction, so both references must stay
     * usable.
     */
    override fun invoke(scope: ConstrainScope) {
        // The anchor reference depends on the state flag
        m_2.a_2.a(scope.e, (if (condition.value) referenceIfTrue else referenceIfFalse).e, 0.0f, 0.0f, 6, null)
    }
}
