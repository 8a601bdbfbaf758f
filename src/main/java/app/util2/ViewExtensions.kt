package app.util2

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

//Extension Util Methods


fun Activity.isKeyboardVisible(): Boolean{
    val rect = Rect()
    this.rootView.getWindowVisibleDisplayFrame(rect)
    val screenHeight = this.rootView.rootView.height
    // rect.bottom is the position above soft keypad or device button.
    // if keypad is shown, the rect.bottom is smaller than that before.
    val keypadHeight = screenHeight - rect.bottom
    // Threshold is 50dp; at density 2.0 that is 100px, so smaller gaps such as navigation bars
    // don't count.
    return keypadHeight > Math.round(dpToPx(50F))
}

fun Context.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/**
 * Content frame of the activity, not the whole decor view.
 */
val Activity.rootView : View get() = findViewById<View>(android.R.id.content)!!

fun View.show(){
    visibility = View.VISIBLE
}

fun View.hide(){
    visibility = View.GONE
}

/**
 * Passing null removes the listener; delay is handed to DebouncedClickListener.
 */
fun View.setSafeOnClickListener(onClick: View.OnClickListener?,delay: Long = 1000) {
    if (onClick != null)
        setOnClickListener(DebouncedClickListener(onClick, delay))
    else setOnClickListener(null)
}

/**
 * The same debounced click, for callers that pass the click as a block.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) = setSafeOnClickListener(View.OnClickListener(onSafeClick))
