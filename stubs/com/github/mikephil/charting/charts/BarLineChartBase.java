// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// a chart with an x axis and two y axes. Its content area is what the axis labels leave; the x
// window in view is at most the visible range wide and can be dragged sideways.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private static final int Y_LABEL_STEPS = 5;

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mTransformer);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final Paint mGridBackgroundPaint = new Paint();
    // This stand-in does not zoom; the app turns scaling and pinch zoom off, and they are kept as set.
    private boolean mPinchZoom;
    private boolean mScaleEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mDrawGridBackground;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mScrollX;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mLinePaint.setColor(Color.GRAY);
        mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        // The argument is ignored: both y axes share one transformer, scaled from the left axis'
        // range, where the library keeps a transformer for each axis.
        return mTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Shows at most this many x units at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Goes back to the start of the x range. */
    public void fitScreen() {
        mScrollX = 0f;
        invalidate();
    }

    /** Half the room that x values need on each side, in x units. */
    protected float getXSpace() {
        return 0f;
    }

    private float visibleXRange() {
        return Math.min(mXAxis.mAxisRange, mVisibleXRangeMaximum);
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return Utils.convertDpToPixel(10f);
        }
        mLabelPaint.setTypeface(axis.getTypeface());
        mLabelPaint.setTextSize(axis.getTextSize());
        float width = Math.max(mLabelPaint.measureText(axis.getFormattedLabel(axis.mAxisMinimum)),
                mLabelPaint.measureText(axis.getFormattedLabel(axis.mAxisMaximum)));
        return width + 2 * axis.getXOffset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.isEmpty()) {
            return;
        }
        float space = getXSpace();
        mXAxis.calculate(mData.getXMin() - space, mData.getXMax() + space);
        // Both y axes take the minimum and maximum of all data sets, where the library gives each
        // axis only the sets that depend on it.
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());

        float xLabelHeight = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()
                ? mXAxis.getTextSize() + 2 * mXAxis.getYOffset() : 0f;
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float top = Utils.convertDpToPixel(10f) + (xBottom ? 0f : xLabelHeight);
        float bottom = (xBottom ? xLabelHeight : 0f) + mExtraBottomOffset;
        mViewPortHandler.restrainViewPort(getWidth(), getHeight(),
                labelWidth(mAxisLeft), top, labelWidth(mAxisRight), bottom);

        float visible = visibleXRange();
        mScrollX = Math.max(0f, Math.min(mScrollX, mXAxis.mAxisRange - visible));
        mTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum + mScrollX, visible,
                mAxisLeft.mAxisMinimum, mAxisLeft.mAxisRange);

        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        mXAxisRenderer.renderGridLines(canvas);
        drawYAxis(canvas, mAxisLeft);
        drawYAxis(canvas, mAxisRight);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            float y = xBottom ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLinePaint);
        }

        int saveId = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
        }
        canvas.restoreToCount(saveId);

        saveId = canvas.save();
        canvas.clipRect(mViewPortHandler.contentLeft() - 1f, 0f, mViewPortHandler.contentRight() + 1f, getHeight());
        mXAxisRenderer.renderAxisLabels(canvas);
        canvas.restoreToCount(saveId);

        Entry picked = highlightedEntry();
        if (picked != null) {
            drawMarker(canvas, picked, mTransformer.pixelX(picked.getX()),
                    mTransformer.pixelY(picked.getY() * mAnimator.getPhaseY()));
        }
    }

    /** The y axis' labels, grid lines and line; the right axis shares the left one's scale. */
    private void drawYAxis(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        mLabelPaint.setTypeface(axis.getTypeface());
        mLabelPaint.setTextSize(axis.getTextSize());
        mLabelPaint.setColor(axis.getTextColor());
        mLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float labelX = left ? mViewPortHandler.contentLeft() - axis.getXOffset()
                : mViewPortHandler.contentRight() + axis.getXOffset();
        // Six labels fall at raw fifths of the range, ignoring granularity; for example, 0..7
        // gives 0, 1.4, 2.8, 4.2, 5.6 and 7. The library rounds its step to a readable interval
        // instead.
        for (int i = 0; i <= Y_LABEL_STEPS; i++) {
            float value = axis.mAxisMinimum + axis.mAxisRange * i / Y_LABEL_STEPS;
            float y = mViewPortHandler.contentBottom() - mViewPortHandler.getContentRect().height() * i / Y_LABEL_STEPS;
            if (axis.isDrawGridLinesEnabled()) {
                mLinePaint.setColor(Color.LTGRAY);
                canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLinePaint);
                mLinePaint.setColor(Color.GRAY);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getFormattedLabel(value), labelX, y + axis.getTextSize() / 3f, mLabelPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            float x = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
            canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mLinePaint);
        }
    }

    private Entry highlightedEntry() {
        if (mHighlight == null || mData == null || mHighlight.getDataSetIndex() >= mData.getDataSets().size()) {
            return null;
        }
        IDataSet<? extends Entry> set = mData.getDataSets().get(mHighlight.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == mHighlight.getX() && e.getY() == mHighlight.getY()) {
                return e;
            }
        }
        return null;
    }

    /** Picks the entry nearest the tap along x (then along y), within 40dp; none when farther. */
    private void pickEntryAt(float px, float py) {
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        // A tap farther than 40dp along x from every entry picks nothing; the library's default
        // limit is 500dp.
        float maxDistance = Utils.convertDpToPixel(40f);
        Entry best = null;
        int bestSet = -1;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int s = 0; s < sets.size(); s++) {
            IDataSet<? extends Entry> set = sets.get(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(mTransformer.pixelX(e.getX()) - px);
                float dy = Math.abs(mTransformer.pixelY(e.getY()) - py);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    best = e;
                    bestSet = s;
                    bestDx = dx;
                    bestDy = dy;
                }
            }
        }
        if (best == null || bestDx > maxDistance) {
            highlightValue(null, null);
        } else {
            // A tap on the entry that is already picked picks it again, where the library clears
            // the selection on such a tap.
            highlightValue(new Highlight(best.getX(), best.getY(), bestSet), best);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mData.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mLastX = mDownX;
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mDragging = true;
                }
                if (mDragging && mDragEnabled) {
                    float width = mViewPortHandler.getContentRect().width();
                    if (width > 0f) {
                        mScrollX -= (event.getX() - mLastX) / width * visibleXRange();
                        invalidate();
                    }
                }
                mLastX = event.getX();
                return true;
            // Lifting the finger stops a drag at once, where the library by default lets the drag
            // glide on and slow down.
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    pickEntryAt(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
