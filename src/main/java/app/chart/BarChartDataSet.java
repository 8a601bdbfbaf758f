/*
 * Extends the entry data set contract with the stacking and bar styling queries read for sets of
 * BarEntry values.
 */
package app.chart;

import com.github.mikephil.charting.data.BarEntry;

public interface BarChartDataSet extends EntryDataSet<BarEntry> {

    boolean isStacked();

    int getStackSize();

    int getBarShadowColor();

    float getBarBorderWidth();

    int getBarBorderColor();

    String[] getStackLabels();

    int getHighlightAlpha();

}
