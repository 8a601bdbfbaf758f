/*
 * Extends the entry data set contract with line-style queries: stepped drawing, dashing, line
 * width and dash effect.
 */
package app.chart;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface DataSetBase<T extends Entry> extends EntryDataSet<T> {

    boolean isDrawSteppedEnabled();

    boolean isDashedLine();

    float getLineWidthBase();

    DashPathEffect getDashPathEffectBase();
}
