/*
 * Dispatches like InstructionTouchListener, but over four screens, with kind 0 to 3 set by the
 * constructor used. Kinds 0 and 1 hide their drop-down card only when the touch falls outside its
 * on-screen bounds, and refresh the arrow only then. Kind 2 sets the view model's isDialogLiveData
 * to true, and kind 3 hides its card on every touch. Every branch returns false, leaving the touch
 * unconsumed.
 */
package app.test.touch

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import app.base.BaseFragment
import com.zalnonia.jioembibe.test.view.activity.OtherImpInstructionFragment
import com.zalnonia.jioembibe.test.view.activity.TestInstructionOtherFragment
import com.zalnonia.jioembibe.test_migrated.view.fragment.LightTestQuestionFragment
import com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab.LightViewInstructionFragment
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel

class TestTouchListener : View.OnTouchListener {

    private val kind: Int
    private val target: Any
    constructor(fragment: OtherImpInstructionFragment) {
      kind = 0
      target = fragment
    }
    constructor( fragment: TestInstructionOtherFragment ) {
      kind = 1
      target = fragment
    }
    constructor( fragment: LightTestQuestionFragment ) {
      kind = 2
      target = fragment
    }
    constructor( fragment: LightViewInstructionFragment ) {
      kind = 3
      target = fragment
    }

    override fun onTouch(mView: View, mEvent: MotionEvent): Boolean {
        when (kind) { 
            0 -> {
    val fragment = target as OtherImpInstructionFragment
    // If the card is absent this Rect stays empty and contains no point, so the hide step runs but
    // finds no card to hide.
    val rect = Rect()
    fragment.binding?.headerInclude?.cardView?.getGlobalVisibleRect(rect)
    // hide the drop-down card when the touch lands outside of it
    if (!rect.contains(
            mEvent.rawX.toInt(), mEvent.rawY
                .toInt()
        )
    ) {
      fragment.binding?.headerInclude?.cardView?.visibility = View.GONE
      // Unlike kind 0 in InstructionTouchListener, the arrow refresh happens here only when the
      // card is hidden.
      fragment.updateDropDownArrow()
    }
    return false
            }
            1 -> {
    val fragment = target as TestInstructionOtherFragment
    val rect = Rect()
    fragment.binding?.languageSpinner?.cardView?.getGlobalVisibleRect(rect)
    if (!rect.contains(
            mEvent.rawX.toInt(), mEvent.rawY
                .toInt()
        )
    ) {
      fragment.binding?.languageSpinner?.cardView?.visibility = View.GONE
      fragment.updateArrowIcon()
    }
    return false
            }
            2 -> {
    val fragment: BaseFragment<*, *> = target as LightTestQuestionFragment
    val  mViewModel = (fragment.viewModel as TestActivityViewModel)
    // setValue requires the main thread, where touch callbacks arrive; it is set on every touch,
    // wherever it lands.
    mViewModel.isDialogLiveData.setValue(true)
    return false
            }
            else -> {
    val fragment = target as LightViewInstructionFragment
    fragment.binding?.recyclerContainer?.cardView?.visibility =
      View.GONE
    fragment.updateArrowIcon()
    return false
            }
        }
    }
}
