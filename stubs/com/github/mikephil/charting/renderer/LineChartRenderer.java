// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// draws each line data set as straight segments through its entries, in x order, with circles.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class LineChartRenderer extends DataRenderer {
    protected final LineChart mChart;
    private final Path mPath = new Path();

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        float phase = mAnimator.getPhaseY();
        for (ILineDataSet set : mChart.getData().getDataSets()) {
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < set.getEntryCount(); i++) {
                entries.add(set.getEntryForIndex(i));
            }
            if (entries.isEmpty()) {
                continue;
            }
            // The library does not sort: it expects each set's entries to be in ascending x order
            // already and draws them as stored.
            entries.sort(Comparator.comparingDouble(Entry::getX));
            mPath.reset();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float x = trans.pixelX(e.getX());
                float y = trans.pixelY(e.getY() * phase);
                if (i == 0) {
                    mPath.moveTo(x, y);
                } else {
                    mPath.lineTo(x, y);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(mPath);
                // Fills down to zero in the line colour; the library fills in the set's fill
                // colour, down to a level from its fill formatter, which for all-positive data is
                // the axis minimum.
                float base = trans.pixelY(0f);
                fill.lineTo(trans.pixelX(entries.get(entries.size() - 1).getX()), base);
                fill.lineTo(trans.pixelX(entries.get(0).getX()), base);
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setPathEffect(null);
                mRenderPaint.setColor(set.getColor());
                mRenderPaint.setAlpha(85);
                c.drawPath(fill, mRenderPaint);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            mRenderPaint.setPathEffect(set.getDashPathEffect());
            mRenderPaint.setColor(set.getColor());
            c.drawPath(mPath, mRenderPaint);
            mRenderPaint.setPathEffect(null);
            mRenderPaint.setStyle(Paint.Style.FILL);
            float radius = Utils.convertDpToPixel(set.getCircleRadius());
            List<Integer> circleColors = set.getCircleColors();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float x = trans.pixelX(e.getX());
                float y = trans.pixelY(e.getY() * phase);
                if (set.isDrawCirclesEnabled() && !circleColors.isEmpty()) {
                    mRenderPaint.setColor(circleColors.get(i % circleColors.size()));
                    // Draws solid dots, where the library by default leaves a white hole in each
                    // circle.
                    c.drawCircle(x, y, radius, mRenderPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    drawValue(c, e.getY(), x, y - radius);
                }
            }
        }
    }
}
