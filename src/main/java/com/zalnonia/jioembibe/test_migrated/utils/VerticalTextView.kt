/*
 * Text view drawn turned a quarter turn, with its measured width and height swapped to fit. A
 * bottom vertical gravity at construction is changed to top and selects bottom-up reading. Any
 * other gravity reads top-down.
 */
package com.zalnonia.jioembibe.test_migrated.utils

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

class VerticalTextView(context: Context?, attrs: AttributeSet?
) : TextView(
    context, attrs) {
    var topDown = true

    init {
        val gravity = getGravity()
        if (Gravity.isVertical(gravity) && gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) {
            setGravity(gravity and Gravity.HORIZONTAL_GRAVITY_MASK or Gravity.TOP)
            topDown = false
        } else topDown = true
    }

    public override fun onDraw(canvas: Canvas) {
        val textPaint = paint
        textPaint.color = currentTextColor
        textPaint.drawableState = getDrawableState()
        canvas.save()
        if (topDown) {
            // Top-down: shift right by the width, then rotate 90° clockwise, so the text's top
            // edge lies along the view's right edge.
            canvas.translate(width.toFloat(), 0f)
            canvas.rotate(90f)
        } else {
            // Bottom-up: shift down by the height, then rotate 90° counter-clockwise, so the
            // text's top edge lies along the left edge.
            canvas.translate(0f, height.toFloat())
            canvas.rotate(-90f)
        }
        canvas.translate(getCompoundPaddingLeft().toFloat(), getExtendedPaddingTop().toFloat())
        layout.draw(canvas)
        canvas.restore()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measures with the specs swapped, then swaps the result. For example, a 40×200 slot is
        // measured as 200×40 text and reported as 40×200.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

}
