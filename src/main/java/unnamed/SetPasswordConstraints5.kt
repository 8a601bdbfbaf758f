package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import k2.a_2
import k2.m_2
import k2.p_2

/**
 * scope.e links to topReference.e and scope.d to startReference.b, so swapping the arguments
 * changes both anchors.
 */
class SetPasswordConstraints5(val topReference: a_2, val startReference: a_2) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Default-argument link calls: 6 is the default mask, the zero values are placeholders
        m_2.a_2.a(scope.e, topReference.e, 0.0f, 0.0f, 6, null)
        p_2.a_2.a(scope.d, startReference.b, 0.0f, 0.0f, 6, null)
    }
}
