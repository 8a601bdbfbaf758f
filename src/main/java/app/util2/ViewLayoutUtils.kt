/*
 * Companion helpers for view layout in dp. setMargins and setPadding turn dp values into whole
 * pixels using the display density, and setAutoSizeText switches an AppCompatTextView to uniform
 * auto-sizing between two dp sizes, choosing the platform or compat call by API level.
 */
package app.util2

import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.AutoSizeableTextView
import androidx.core.widget.TextViewCompat
import logging.Logger

open class ViewLayoutUtils {

    companion object Helpers {

        fun View.setMargins(
            start: Float? = null,
            top: Float? = null,
            end: Float? = null,
            bottom: Float? = null
        ) {
            // Ensure the view uses MarginLayoutParams or its subclass
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // Views whose params are not margin params are left unchanged, and each null
                // argument keeps its current margin.
                val params = layoutParams as ViewGroup.MarginLayoutParams
                // Convert dp values to pixels
                start?.let {
                    // The dp value is scaled by density and truncated, e.g. 7.5 dp at density 1.5
                    // gives 11.25 px, stored as 11.
                    params.marginStart = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, it, context.resources.displayMetrics
                    ).toInt()
                }
                top?.let {
                    params.topMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, it, context.resources.displayMetrics
                    ).toInt()
                }
                end?.let {
                    params.marginEnd = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, it, context.resources.displayMetrics
                    ).toInt()
                }
                bottom?.let {
                    params.bottomMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, it, context.resources.displayMetrics
                    ).toInt()
                }
            }
        }

        fun setPadding(view: View, start: Float, top: Float, end: Float, bottom: Float) {
            // Values in dp, converted to px and truncated, as setMargins does for margins.
            val px = { dp: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.context.resources.displayMetrics).toInt() }
            // Relative padding places start and end on the right and left in right-to-left
            // layouts.
            view.setPaddingRelative(px(start), px(top), px(end), px(bottom))
        }

        /**
         * minSize and maxSize are in dp and the step is fixed at 2 dp, e.g. 12 and 20 allow 12,
         * 14, 16, 18 and 20.
         */
        fun setAutoSizeText(view: AppCompatTextView, minSize: Int, maxSize: Int) {

            // Apply auto-size
            try {
                // The default uniform mode is set first, then the configured call below replaces
                // its bounds; AppCompatTextView implements AutoSizeableTextView, so the older
                // branch covers any view passed here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(
                        view,
                        TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
                    )
                } else if (view is AutoSizeableTextView) {
                    view.setAutoSizeTextTypeWithDefaults(
                        TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
                    )
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        view,
                        minSize,
                        maxSize,
                        2,
                        TypedValue.COMPLEX_UNIT_DIP
                    )
                } else if (view is AutoSizeableTextView) {
                    view.setAutoSizeTextTypeUniformWithConfiguration(
                        minSize,
                        maxSize,
                        2,
                        TypedValue.COMPLEX_UNIT_DIP
                    )
                }
            } catch (e: Exception) {
                // A minSize not below maxSize makes the configuration call throw; the error is
                // logged and the view keeps whatever auto-size state was already applied.
                Logger.logError(e)
            }
        }
    }
}
