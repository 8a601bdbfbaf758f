/*
 * Handles touches for one of three screens, chosen by the constructor that ran: kind records which
 * screen it is (0, 1 or 2), and target holds it until onTouch casts it back. Each branch hides a
 * drop-down card and then asks the screen to refresh its arrow icon. Every branch returns false,
 * so the touch is not consumed and still reaches other handlers.
 */
package app.test.touch

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.cardview.widget.CardView
import app.databinding7.ReportBinding
import com.zalnonia.jioembibe.test.view.activity.OtherImpInstructionFragment
import com.zalnonia.jioembibe.test.view.activity.TestInstructionOtherFragment
import com.zalnonia.jioembibe.test_migrated.view.activity.LightModeTestActivity

class InstructionTouchListener : View.OnTouchListener {

    private val kind: Int
    private val target: Any
    constructor(b: OtherImpInstructionFragment) {
      kind = 0
      target = b
    }
    constructor( b: TestInstructionOtherFragment ) {
      kind = 1
      target = b
    }
    constructor( b: LightModeTestActivity ) {
      kind = 2
      target = b
    }

    override fun onTouch(mView: View, mEvent: MotionEvent): Boolean {
        when (kind) { 
            // Kinds 0 and 1 hide the card on any touch, wherever it lands, as long as the binding
            // and its include are present.
            0 -> {
    val b = target as OtherImpInstructionFragment
    var t: CardView?
    val binding = b.binding
    if (binding != null) {
      val headerInclude = binding.headerInclude
      if (headerInclude != null) {
        t = headerInclude.cardView
      } else {
        t = null
      }
    } else {
      t = null
    }
    if (t != null) {
      t.setVisibility(View.GONE)
    }
    b.updateDropDownArrow()
    return false
            }
            1 -> {
    val b = target as TestInstructionOtherFragment
    var t: CardView?
    val binding = b.binding
    if (binding != null) {
      val languageSpinner = binding.languageSpinner
      if (languageSpinner != null) {
        t = languageSpinner.cardView
      } else {
        t = null
      }
    } else {
      t = null
    }
    if (t != null) {
      t.setVisibility(View.GONE)
    }
    b.updateArrowIcon()
    return false
            }
            else -> {
    val b = target as LightModeTestActivity
    // rawX and rawY are screen coordinates, matching the global rect filled next; if the card is
    // missing the rect stays empty, so contains is false.
    val rect = Rect()
    (b.binding as ReportBinding).toolbarBinding?.cardView?.getGlobalVisibleRect(rect)
    // hide the drop-down card when the touch lands outside of it
    if (!rect.contains(
            mEvent.rawX.toInt(), mEvent.rawY
                .toInt()
        )
    ) {
      (b.binding as ReportBinding).toolbarBinding?.cardView?.visibility = View.GONE
    }
    // Runs whether or not the card was hidden.
    b.updateDropDownIcon()
    return false
            }
        }
    }
}
