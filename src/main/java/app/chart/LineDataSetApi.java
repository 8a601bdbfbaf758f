package app.chart;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;

/**
 * Fixes the fillable data set contract to plain Entry values and adds the queries a line drawing
 * reads: drawing mode and cubic intensity, circle colors and holes, line width, fill alpha, fill
 * dash effect and fill formatter.
 */
public interface LineDataSetApi extends FillableDataSet<Entry> {

    boolean isDrawCubicEnabled();

    float getCubicIntensity();

    @Deprecated
    boolean isDashedLineLegacy();

    LineDataSet.Mode getMode();

    int getCircleColorCount();

    int getCircleColor(int index);

    boolean isDrawCirclesEnabled();

    boolean isDrawCircleHoleEnabled();

    float getCircleHoleRadius();

    float getLineWidthAlt();

    int getFillAlpha();

    DashPathEffect getFillDashEffect();

    IFillFormatter getFillFormatter();
}
