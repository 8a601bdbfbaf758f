package app.chart;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

/**
 * Adds fill color, fill line width, fill drawable and circle size queries to the line-style data
 * set contract.
 */
public interface FillableDataSet<T extends Entry> extends DataSetBase<T> {

    int getCircleSize();

    int getFillColor();

    float getFillLineWidth();

    boolean isDrawFilledEnabled();

    Drawable getFillDrawable();
}
