/*
 * Acts as a touch listener in one of two ways chosen by mode: modes 0 and 1 set a shared
 * Ref.BooleanRef flag to true, and any other mode hides the fragment toolbar card and refreshes
 * its dropdown arrow.
 */
package app.listeners

import android.view.MotionEvent
import android.view.View
import com.zalnonia.jioembibe.test.view.activity.TestInstructionFragment
import kotlin.jvm.internal.Ref

class FragmentTouchListener private constructor(val target: Any, val mode: Int) : View.OnTouchListener {
    /**
     * The fragment constructor always picks mode 2, which is the branch that casts the target to
     * the fragment.
     */
    constructor(fragment: TestInstructionFragment) : this(fragment, 2)

    constructor(isTouched: Ref.BooleanRef, mode: Int) : this(isTouched as Any, mode)

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                val isTouched = target as Ref.BooleanRef
                isTouched.element = true
            }
            1 -> {
                val isTouched = target as Ref.BooleanRef
                isTouched.element = true
            }
            else -> {
                val isTouched = target as TestInstructionFragment
                isTouched.binding?.toolbar?.cardView?.visibility = View.GONE
                isTouched.updateDropdownArrow()
            }
        }
        // Returning false leaves the touch unconsumed, so the view still handles it.
        return false
    }
}
