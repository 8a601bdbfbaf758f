/*
 * Draws a circular icon of an open arc, a filled circle, two pairs of strokes and a count, and
 * plays a chained animation when tapped. A tap that lifts inside arcBounds starts a fade and a
 * scale-up together. The end of the scale-up starts a sweep and an overlay fade. From there,
 * separate listener classes each start the next step until AnimationEndDispatcher reports the end.
 * The steps share state through this view's public fields, such as progress, rotation,
 * overlayAlpha, labelOffset, showLabel and showCount, and onDraw reads those on every frame. All
 * geometry depends on center, which only onSizeChanged computes.
 */
package com.zalnonia.jioembibe.videoplayer.controller

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import animation.ChapterAdapter
import animation.EventParamsFactory
import app.animation.RewindProgressListener
import app.animation.SeekBarAnimationListener
import app.test.listeners.ProgressBarAnimationListener
import com.zalnonia.homework.R
import java.lang.ref.WeakReference
import kotlin.math.cos
import kotlin.math.sin

open class Rewind @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs, 0) {
    val arcPaint: Paint
    val circlePaint: Paint
    val textPaint: Paint
    /**
     * The initializer writes the backing field directly. The setter first runs from init, after
     * the paints exist, and recolors all three paints.
     */
    private var itemColor =  Color.parseColor("#000000")
        set(value) {
            field = value
            circlePaint.color = field
            arcPaint.color = field
            textPaint.color = field
            invalidate()
        }
    private var itemStrokeWidth = 24.0f
        set(value) {
            field = value
            arcPaint.strokeWidth = field
            textPaint.strokeWidth = field
            invalidate()
        }
    private var itemTextSize = 200f
        set(value) {
            field = value
            textPaint.textSize = value
            invalidate()
        }
    /**
     * Degrees of arc drawn clockwise from rotation + 270. The default of 300 leaves a 60-degree
     * gap.
     */
    private var sweepAngle = 300f
        set(value) {
            field = value
            invalidate()
        }
    var armLength = 50f
    var labelWidth = 0f
    var ringRadius = 65f
    var labelValue = 10
    /**
     * Base time in milliseconds for every step. Init scales the attribute value by 10/27, so the
     * default 1000 becomes 370.
     */
    var duration = 1000
    var rotationAngle = 70f
    var maxScale = 0.04f
    val armStart = PointF()
    val armEnd = PointF()
    val arcBounds = RectF()
    val center = PointF()
    /**
     * Half the view's width, not the arc's center. center.x is the middle of arcBounds, which lies
     * to the right of this value.
     */
    internal val centerX: Float
        get() = width / 2.0f
    @JvmField
    var rotation = 0f
    /**
     * onDraw copies this into circlePaint on every frame, so 0 keeps the filled circle invisible.
     */
    var overlayAlpha = 0
    /**
     * Shrinks the ring inward (shift = progress × center.x) and moves each arm tip from armEnd
     * toward armStart.
     */
    var progress = 0f
    var labelOffset = 0f
    var showLabel = false
    var shift = 0f
    var textAlpha = 255
    var showCount = true
    /**
     * Held weakly so the view does not keep the listener alive; if the reference is cleared, the
     * call is skipped.
     */
    var startListener: WeakReference<ChapterAdapter>? = null
    var endListener: WeakReference<EventParamsFactory>? = null
    var onAnimationStart: (() -> Unit)? = null
    var onAnimationEnd: (() -> Unit)? = null

    fun setOnAnimationEndListener(onAnimationEndListener: EventParamsFactory) {
        endListener = WeakReference(onAnimationEndListener)
    }

    fun setOnAnimationStartListener(onAnimationStartListener: ChapterAdapter) {
        startListener = WeakReference(onAnimationStartListener)
    }

    /**
     * Starts the animator immediately and returns it, so callers can attach the next step's
     * listener. Each frame goes to ProgressBarAnimationListener with this view.
     */
    fun animateSweep(
        startAngle: Float,
        endAngle: Float,
        interpolator: TimeInterpolator?,
        duration: Long
    ): ValueAnimator {
        val sweepAnimator = ValueAnimator.ofFloat()
        sweepAnimator.setFloatValues(startAngle, endAngle)
        sweepAnimator.addUpdateListener(ProgressBarAnimationListener(this))
        sweepAnimator.duration = duration
        sweepAnimator.interpolator = interpolator
        sweepAnimator.start()
        return sweepAnimator
    }

    /**
     * Callers here pass isOverlayAlpha true only for the 0-to-153 overlay fade; every other fade
     * passes false.
     */
    fun animateAlpha(
        startAlpha: Int,
        endAlpha: Int,
        interpolator: TimeInterpolator?,
        duration: Long,
        isOverlayAlpha: Boolean
    ): ValueAnimator {
        val alphaAnimator = ValueAnimator.ofInt()
        alphaAnimator.setIntValues(startAlpha, endAlpha)
        alphaAnimator.addUpdateListener(
            SeekBarAnimationListener(
                isOverlayAlpha,
                this
            )
        )
        alphaAnimator.duration = duration
        alphaAnimator.interpolator = interpolator
        alphaAnimator.start()
        return alphaAnimator
    }

    fun animateScale(
        startProgress: Float,
        endProgress: Float,
        interpolator: TimeInterpolator?,
        duration: Long
    ): ValueAnimator {
        val scaleAnimator = ValueAnimator.ofFloat()
        scaleAnimator.setFloatValues(startProgress, endProgress)
        // Unlike the other two helpers, this update listener also receives the animator itself.
        scaleAnimator.addUpdateListener(RewindProgressListener(this,scaleAnimator))
        scaleAnimator.interpolator = interpolator
        scaleAnimator.duration = duration
        scaleAnimator.start()
        return scaleAnimator
    }

    /**
     * Draws two strokes from the same rotated start point. It overwrites to.y in the caller's
     * PointF, first with ringRadius - armLength + shift, then with ringRadius + armLength + shift,
     * and computes a tip for each. As a result, the y that onDraw stored in armEnd never reaches
     * computeArmPoint.
     */
    fun drawArm(canvas: Canvas?, from: PointF, to: PointF) {
        to.y = ringRadius - armLength + shift
        val returnArmTip = computeArmPoint(from, to, true)
        canvas?.drawLine(
            rotateX(from.x, from.y),
            rotateY(from.x, from.y),
            rotateX(returnArmTip.x, returnArmTip.y),
            rotateY(returnArmTip.x, returnArmTip.y),
            arcPaint
        )
        to.y = ringRadius + armLength + shift
        val rewindArmTip = computeArmPoint(from, to, false)
        canvas?.drawLine(
            rotateX(from.x, from.y),
            rotateY(from.x, from.y),
            rotateX(rewindArmTip.x, rewindArmTip.y),
            rotateY(rewindArmTip.x, rewindArmTip.y),
            arcPaint
        )
    }

    /**
     * Interpolates linearly from armEnd at progress 0 to armStart at progress 1 and returns a new
     * PointF. For example, armEnd (100, 15), armStart (50, 65) and progress 0.04 give (98, 17).
     */
    fun computeArmPoint(
        armStart: PointF,
        armEnd: PointF,
        rewindArm: Boolean
    ): PointF {
        return if (rewindArm) {
            val x = armEnd.x + (armStart.x - armEnd.x) * progress
            val y = (armStart.y - armEnd.y) * progress + armEnd.y
            PointF(x, y)
        } else {
            val x = armEnd.x + (armStart.x - armEnd.x) * progress
            val y = armEnd.y - (armEnd.y - armStart.y) * progress
            PointF(x, y)
        }
    }

    // Rotates the point around the center by the current rotation (degrees converted to radians)
    fun rotateX(x: Float, y: Float): Float {
        // At rotation 0, cos is 1 and sin is 0, so x comes back unchanged.
        return (x - center.x) * cos(rotation * 0.017453292f) - (y - center.y) *
            sin(
                rotation * 0.017453292f
            ) + center.x
    }

    /**
     * Gives the y of the same rotation as rotateX, so both must get the same x and y to place one
     * point.
     */
    fun rotateY(x: Float, y: Float): Float {
        return (y - center.y) * cos(rotation * 0.017453292f) + (x - center.x) *
            sin(
                rotation * 0.017453292f
            ) + center.y
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Each edge of arcBounds moves inward by shift. With center.x 320 and progress 0.04, shift
        // is 12.8 px.
        shift = progress * center.x
        arcBounds.left = centerX + ringRadius + shift
        arcBounds.top = ringRadius + shift
        arcBounds.right = width - armLength / 2.0f - shift
        arcBounds.bottom = height - armLength / 2.0f - shift
        // The field alphas are reapplied to the paints on every frame, so a change to overlayAlpha
        // or textAlpha shows at the next invalidate.
        circlePaint.alpha = overlayAlpha
        textPaint.alpha = textAlpha
        // Android measures arc angles clockwise from 3 o'clock, so rotation + 270 starts the arc
        // at 12 o'clock when rotation is 0.
        canvas?.drawArc(
            arcBounds,
            rotation + 270f,
            sweepAngle,
            false,
            arcPaint
        )
        canvas?.drawCircle(
            center.x,
            center.y,
            (arcBounds.right - arcBounds.left) / 2.0f,
            circlePaint
        )
        // Both drawArm calls share armStart and armEnd. Each call overwrites armEnd.y, so both
        // points are fully reset before the second call.
        armStart.x = center.x
        armStart.y = ringRadius + shift
        armEnd.x = center.x + armLength
        armEnd.y = ringRadius
        drawArm(canvas, armStart, armEnd)
        armStart.x = center.x - armLength
        armStart.y = ringRadius + shift
        armEnd.x = center.x
        armEnd.y = ringRadius
        drawArm(canvas, armStart, armEnd)
        // ascent is negative. With ascent -180 and descent 40 this gives -70, which puts the
        // baseline at center.y + 70 and centers the glyphs vertically on center.y.
        val textHeight = (textPaint.descent() + textPaint.ascent()) / 2.0f
        if (showCount) {
            canvas?.drawText(
                labelValue.toString(),
                center.x,
                center.y - textHeight,
                textPaint
            )
        }
        // Sits left of the arc box by half of labelWidth plus labelOffset; SweepEndListener
        // animates labelOffset.
        if (showLabel) {
            canvas?.drawText(
                "-" + labelValue,
                arcBounds.left - labelWidth / 2.0f - labelOffset,
                center.y - textHeight,
                textPaint
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The bracket assignment calls RectF.set(left, top, right, bottom). A 400 × 400 view with
        // ringRadius 65 and armLength 50 gives the box (265, 65, 375, 375) and center (320, 220).
        arcBounds[centerX + ringRadius, ringRadius, width - armLength / 2.0f] =
            height - armLength / 2.0f
        center.x = (arcBounds.right - arcBounds.left) / 2.0f + arcBounds.left
        // Adding ringRadius here equals adding arcBounds.top, so center is the box's midpoint.
        center.y = (arcBounds.bottom - arcBounds.top) / 2.0f + ringRadius
    }

    /**
     * Returns true for every event so the view gets the whole gesture. Only an ACTION_UP inside
     * arcBounds starts the animation.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && arcBounds.contains(
                event.x,
                event.y
            )
        ) {
            if (startListener != null && startListener!!.get() != null) {
                startListener!!.get()?.onAnimationStart()
            }
            onAnimationStart?.invoke()
            // Fades from 255 to 0 over duration/2 (185 ms by default). When it ends, the count is
            // hidden and textAlpha is reset to 255.
            val rewindFlash =
                animateAlpha(255, 0, DecelerateInterpolator(), (duration / 2).toLong(), false)
            rewindFlash.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    textAlpha = 255
                    showCount = false
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            // Runs alongside the fade above for duration/4 (92 ms by default).
            val scaleUp =
                animateScale(0.0f, maxScale, LinearInterpolator(), (duration / 4).toLong())
            scaleUp.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // At the peak of the scale-up, the sweep to rotationAngle and the overlay fade
                    // to 153 start together. ScaleAndRotateListener then starts the return, and
                    // SweepEndListener starts the label phase.
                    val sweep = animateSweep(
                        0.0f,
                        rotationAngle,
                        DecelerateInterpolator(4f),
                        (duration / 2).toLong()
                    )
                    sweep.addListener(ScaleAndRotateListener(this@Rewind))
                    val fadeStart = animateAlpha(
                        0,
                        (255 * 0.6).toInt(),
                        DecelerateInterpolator(),
                        (duration / 4).toLong(),
                        true
                    )
                    fadeStart.addListener(SweepEndListener(this@Rewind))
                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        return true
    }

    companion object {
        const val UNSET = 0
    }

    /**
     * The paints must exist before the attribute reads below, because the setters for color,
     * stroke width and text size write into them.
     */
    init {
        arcPaint = Paint()
        arcPaint.isAntiAlias = true
        arcPaint.style = Paint.Style.STROKE
        arcPaint.color = itemColor
        arcPaint.strokeWidth = itemStrokeWidth
        arcPaint.strokeCap = Paint.Cap.ROUND
        circlePaint = Paint()
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        circlePaint.color = itemColor
        circlePaint.alpha = overlayAlpha
        textPaint = Paint()
        textPaint.alpha = textAlpha
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.color = itemColor
        textPaint.textSize = itemTextSize
        textPaint.strokeWidth = itemStrokeWidth
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isFakeBoldText = true
        // Attributes are read by position in the R.styleable.Rewind array, and each default
        // matches the field's initial value.
        val a = this.context.obtainStyledAttributes(
            attrs,
            R.styleable.Rewind,
            0,
            0
        )
        // If a read throws, the assignments after it are skipped, and those fields keep their
        // initial values.
        try {
            itemTextSize = a.getDimension(8, 200f)
            labelValue =
                a.getInteger(7, 10)
            itemColor = a.getColor(
                3,
                Color.parseColor("#000000")
            )
            itemStrokeWidth =
                a.getDimension(5, 24f)
            duration =
                a.getInteger(0, 1000)
            rotationAngle = a.getFloat(1, 70f)
            ringRadius = a.getDimension(2, 65f)
            sweepAngle = a.getFloat(6, 300f)
            // The attribute is a whole percentage; the default 4 gives 0.04.
            maxScale =
                a.getInteger(4, 4)
                    .toFloat() / 100
            // Derived only after ringRadius and duration are read: a radius of 65 gives 50, and a
            // duration of 1000 becomes 370 by integer division.
            armLength = ringRadius * 10 / 13
            duration = duration * 10 / 27
            // Measured after the text size and label value are set, so the width uses the final
            // paint.
            labelWidth = textPaint.measureText("+" + labelValue)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs even after an exception, because a TypedArray must be recycled once reading is
            // done.
            a.recycle()
        }
    }
}
