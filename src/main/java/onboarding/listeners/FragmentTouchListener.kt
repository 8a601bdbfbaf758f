/*
 * Raises a shared Boolean flag when an input is touched or, for the instruction fragment, hides
 * its card view when a touch lands outside that card and refreshes the dropdown arrow. Every
 * branch returns false, so the touch still reaches the view's own handling.
 */
package onboarding.listeners

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.zalnonia.jioembibe.test.view.activity.TestInstructionFragment
import kotlin.jvm.internal.Ref

class FragmentTouchListener : View.OnTouchListener {


    /**
     * Holds either a Ref.BooleanRef or the fragment, and kind decides which cast onTouch applies
     * to it.
     */
    private  val target:Any

    // 0 and 1 mark an input as touched; any other kind closes the dropdown on an outside touch
    private  val kind:Int

    constructor(flag: Ref.BooleanRef, kind: Int){
        target = flag
        this.kind = kind
    }

    /**
     * Sets kind to 2 so this listener always takes the fragment branch.
     */
    constructor(fragment: TestInstructionFragment){
        this.target = fragment
        kind = 2
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when(kind){
            0->{

                val flag = target as Ref.BooleanRef
                flag.element = true

               return false
            }
            1->{
                val flag = target as Ref.BooleanRef
                flag.element = true

                return false

            }
            else ->{
                val fragment = target as TestInstructionFragment
                val rect = Rect()
                // The rectangle is filled in screen coordinates, which matches rawX and rawY;
                // without a binding or card it stays empty, contains returns false, and only the
                // arrow update has an effect.
                fragment.resultSummaryBinding?.toolbar?.cardView?.getGlobalVisibleRect(rect)
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    fragment.resultSummaryBinding?.toolbar?.cardView?.visibility = View.GONE
                    fragment.updateDropdownArrow()
                }
                return false
            }
        }
    }
}
