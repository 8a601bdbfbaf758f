/*
 * Draws a square wheel split into equal pie segments, one per item, each filled with a colour
 * parsed from the item, edged by a black radial line and labelled with text rotated along its
 * middle angle. onMeasure forces a square size and sets padding, diameter and radius; onDraw reads
 * those fields, so it relies on measurement having run first. addWheelItems and
 * setWheelBackgoundWheel store state and call invalidate, which schedules a redraw with the new
 * values.
 */
package com.zalnonia.monetisation.utils.custom.spinwheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import kotlin.math.cos
import kotlin.math.sin
import wheellistener.RotationListener
import wheellistener.WheelListener
import app.api.model2.SpinSectionDtosItem

class WheelView @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Fill colour of the full-size base circle drawn behind the segments.
     */
    private var backgroundColor = 0
    private var padding = 0
    private var diameter = 0
    private var wheelListener: WheelListener? = null
    private var rotationListener: RotationListener? = null
    /**
     * Half the measured square side, so the base circle touches all four edges while the segments
     * sit inset by padding.
     */
    private var radius = 0
    private var wheelBounds: RectF = RectF()
    private var segmentPaint: Paint? = null
    private var textPaint: Paint = Paint()
    private var items: List<SpinSectionDtosItem> = arrayListOf()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pTransparent = Paint()
        pTransparent.isAntiAlias = true
        pTransparent.isDither = true

        pTransparent.color = backgroundColor
        // The circle is centred at (radius, radius) inside the view, not inside wheelBounds.
        canvas.drawCircle(radius.toFloat(),radius.toFloat(),radius.toFloat(),pTransparent)

        segmentPaint = Paint().apply {
            isAntiAlias = true
        }
        segmentPaint?.isDither = true

        val typeface = ResourcesCompat.getFont(context, R.font.gilroy_bold)
        val paintTemp = Paint(Paint.ANTI_ALIAS_FLAG)
        paintTemp.color = Color.WHITE
        paintTemp.isAntiAlias = true
        paintTemp.isDither = true
        // Converting 18 dp to pixels keeps labels the same physical size across screen densities.
        paintTemp.textSize = Utils.dpToPxFloat(context, 18f)
        paintTemp.textAlign = Paint.Align.CENTER
        paintTemp.typeface = typeface

        // The label paint is rebuilt on every draw and replaces the previous one.
        this.textPaint = paintTemp

        // Square inset by padding on each side, e.g. a 300 px view with padding 5 gives diameter
        // 290 and bounds from 5 to 295.
        wheelBounds = RectF(
            padding.toFloat(),
            padding.toFloat(),
            (padding + diameter).toFloat(),
            (padding + diameter).toFloat()
        )

        var currentAngle = 0f
        // Float division: 8 items give 45° each, 7 give about 51.43°. With no items this is 0 and the
        // loop draws nothing.
        val deltaAngle = if (items.size > 0) 360f / items.size else 0f

        for (i in items.indices) {
            // The item's image field is read as a colour string, and Color.parseColor throws
            // IllegalArgumentException if it cannot parse it.
            segmentPaint?.color = Color.parseColor(items[i].image)
            segmentPaint?.run {
                // With useCenter true this fills a wedge; Canvas angles start at the positive x
                // axis and grow clockwise because y points down.
                canvas.drawArc(
                    wheelBounds,
                    currentAngle,
                    deltaAngle,
                    true,
                    this
                )
            }

            val centerX = (wheelBounds.left + wheelBounds.right) / 2
            val centerY = (wheelBounds.top + wheelBounds.bottom) / 2
            // For square bounds this equals the bounds radius, e.g. (290 + 290) / 4 = 145.
            val lineLength = (wheelBounds.width()+wheelBounds.height())/4

            // The line is drawn at the segment's trailing edge, so it separates this segment from
            // the next; with 4 items the first line sits at 90°, straight down.
            val endX = centerX + lineLength * cos(Math.toRadians((currentAngle + deltaAngle).toDouble())).toFloat()
            val endY = centerY + lineLength * sin(Math.toRadians((currentAngle + deltaAngle).toDouble())).toFloat()



            val paint = Paint()
            paint.color = Color.BLACK // Define the line color
            paint.strokeWidth = 2f // Set the line thickness

            // Draw the line on the canvas
            canvas.drawLine(centerX, centerY, endX, endY, paint)

            val itemText = items[i].text ?: ""

            // Label is placed halfway along the segment's bisector
            val textCenterX = (wheelBounds.left + wheelBounds.right) / 2
            val textCenterY = (wheelBounds.top + wheelBounds.bottom) / 2
            val textLineLength = (wheelBounds.width()+wheelBounds.height())/4

            // The anchor lies at the full bounds radius, at the segment's middle angle, e.g. 22.5°
            // for the first of 8 items.
            val textEndX = textCenterX + textLineLength * cos(Math.toRadians((currentAngle + deltaAngle/2).toDouble())).toFloat()
            val textEndY = textCenterY + textLineLength * sin(Math.toRadians((currentAngle + deltaAngle/2).toDouble())).toFloat()


            val textWidth = textPaint.measureText(itemText)
            val textHeight = textPaint.fontMetrics.bottom - textPaint.fontMetrics.top
            // Saving lets restore undo this label's rotation before the next segment is drawn.
            canvas
                    .save()
            canvas.rotate(currentAngle + deltaAngle / 2, textEndX, textEndY)
            // With CENTER alignment x is the text's midpoint, so subtracting half the width makes
            // the text end at the anchor, and the extra 29 px moves it further toward the centre
            // along the rotated axis.
            canvas.drawText(itemText, textEndX - textWidth/2 - 29f, textEndY + textHeight / 2 - 15, textPaint)
            canvas.restore()

            // Moves the start angle to the next segment.
            currentAngle += deltaAngle
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val min = kotlin.math.min(measuredWidth, measuredHeight)
        // Only the left padding is read, and 5 px is used when it is zero.
        padding = if (paddingLeft == 0) 5 else paddingLeft
        // E.g. a 300 px side with padding 5 gives 300 - 10 = 290.
        diameter = min.minus(padding*2)
        // Integer division, so an odd side such as 301 gives 150.
        radius = min/2
        // Overrides the parent's measurement with a square of the smaller side.
        setMeasuredDimension(min, min)
    }

    fun setItemsImagePadding(imagePadding:Int){
        invalidate()
    }

    fun setOnRotationListener(rotationListener: RotationListener?) {
        this.rotationListener = rotationListener
    }

    fun setWheelBackgoundWheel(color:Int){
        this.backgroundColor = color
        invalidate()
    }


    fun setWheelListener(wheelListener: WheelListener?) {
        this.wheelListener = wheelListener
    }

    /** The sections to draw, one segment each. */
    fun addWheelItems(items: List<SpinSectionDtosItem>) {
        this.items = items
        // The redraw recomputes each segment's angle from the new item count.
        invalidate()
    }



}
