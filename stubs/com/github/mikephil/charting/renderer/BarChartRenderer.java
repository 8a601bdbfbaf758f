// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// draws each bar from 0 to its value, barWidth wide and centred on its x.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected final BarChart mChart;
    private final RectF mBar = new RectF();
    private final Paint mShadowPaint = new Paint();

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mShadowPaint.setColor(Color.rgb(215, 215, 215));
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        // Maps every set with the left axis; the library maps each set with the axis it depends
        // on.
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        float half = data.getBarWidth() / 2f;
        float phase = mAnimator.getPhaseY();
        for (BarDataSet set : data.getDataSets()) {
            mRenderPaint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float top = trans.pixelY(e.getY() * phase);
                float bottom = trans.pixelY(0f);
                mBar.set(trans.pixelX(e.getX() - half), Math.min(top, bottom),
                        trans.pixelX(e.getX() + half), Math.max(top, bottom));
                if (mChart.isDrawBarShadowEnabled()) {
                    c.drawRect(mBar.left, mViewPortHandler.contentTop(), mBar.right, mViewPortHandler.contentBottom(), mShadowPaint);
                }
                drawBar(c, mBar, mRenderPaint);
                if (set.isDrawValuesEnabled()) {
                    // The value always goes above the bar's top edge, so a negative bar's value
                    // sits above the zero line; the library puts negative values below the bar.
                    drawValue(c, e.getY(), mBar.centerX(), mBar.top);
                }
            }
        }
    }

    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRect(bar, paint);
    }
}
