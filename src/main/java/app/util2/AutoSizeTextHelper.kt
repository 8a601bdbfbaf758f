package app.util2

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import kotlin.math.roundToInt

object AutoSizeTextHelper {
    private const val WRAPPER = "auto-size wrapper"

    /**
     * Swaps the EditText for a FrameLayout holding it plus a hidden single-line auto-sizing
     * TextView. Text changes are forwarded through SyncTextWatcher. The caller gets the wrapper
     * back.
     */
    fun wrapEditTextWithAutoSize(
        editText: EditText,
        context: Context,
        letterSpacingEm: Float = 0f,
        minSp: Float = 16f,
        stepSp: Float = 1f
    ): FrameLayout {
        // A screen's view made again from the back stack keeps its binding (BaseViewModelFragment),
        // so its field comes back in the wrapper made the first time, which is kept.
        (editText.parent as? FrameLayout)?.takeIf { it.tag == WRAPPER }?.let { return it }
        // Wrap EditText in FrameLayout
        val wrapper = FrameLayout(context).apply { tag = WRAPPER }

        // Replace EditText with wrapper
        val originalParams = editText.layoutParams
        (editText.parent as? ViewGroup)?.let { parentView ->
            val index = parentView.indexOfChild(editText)
            // The wrapper takes the EditText's index and original layout params, so it fills the
            // same slot. If the EditText has no parent, the caller must attach the returned
            // wrapper.
            parentView.removeViewAt(index)

            // Add wrapper with same layout params
            wrapper.addView(
                editText,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            parentView.addView(wrapper, index, originalParams)
        }
        if (editText.parent == null) {
            wrapper.addView(
                editText,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }

        // Create a hidden TextView that auto-sizes the text
        val dummyTextView = AppCompatTextView(context).apply {
            maxLines = 1
            visibility = View.INVISIBLE
            val minSizePx = spToPx(context, minSp)
            // The max is the EditText's current size in px; min and step come from sp. For
            // example, 16 sp at scale 2 gives 32 px.
            val maxSizePx = editText.textSize.roundToInt()
            val stepSizePx = spToPx(context, stepSp)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    this,
                    minSizePx,       // auto-size min
                    maxSizePx,  // auto-size max
                    stepSizePx,         // step size
                    TypedValue.COMPLEX_UNIT_PX
                )
            } else {
                this.setAutoSizeTextTypeUniformWithConfiguration(
                    minSizePx,       // auto-size min
                    maxSizePx,  // auto-size max
                    stepSizePx,         // step size
                    TypedValue.COMPLEX_UNIT_PX
                )
            }
            // Match padding and letter-spacing
            setPadding(
                editText.paddingLeft,
                editText.paddingTop,
                editText.paddingRight,
                editText.paddingBottom
            )
            // Measured in ems, as TextView expects.
            letterSpacing = letterSpacingEm
        }

        // Add dummy TextView below EditText
        wrapper.addView(dummyTextView, 0, editText.layoutParams)

        // Sync with EditText
        editText.addTextChangedListener(SyncTextWatcher(editText, dummyTextView))

        return wrapper
    }

    fun spToPx(context: Context, sp: Float): Int {
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            context.resources.displayMetrics
        )
        // Truncates: 1.5 sp at scale 1.5 is 2.25 px, which becomes 2.
        return px.toInt()
    }
}
