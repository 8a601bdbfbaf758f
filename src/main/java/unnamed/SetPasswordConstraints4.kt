package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import k2.a_2
import k2.m_2
import k2.p_2

/**
 * The body matches SetPasswordConstraints3 and 7 line for line, so keep the three in step when
 * editing.
 */
class SetPasswordConstraints4(val reference: a_2) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Default-argument link calls: 6 is the default mask, the zero values are placeholders
        p_2.a_2.a(scope.d, scope.c.b, 0.0f, 0.0f, 6, null)
        p_2.a_2.a(scope.f, scope.c.d, 0.0f, 0.0f, 6, null)
        m_2.a_2.a(scope.e, reference.e, 0.0f, 0.0f, 6, null)
    }
}
