package app.chart;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * Base interface for all DataSets.
 */
public interface DataSetApi<T extends Entry> {

    /**
     * Calculates the minimum and maximum x and y values within the given x-range.
     */
    void calcMinMax(float fromX, float toX);

    /**
     * Returns the label string that describes this DataSet.
     */
    String getLabel();

    /**
     * Per-index text color; getValueTextColor gives the single default.
     */
    int getValueTextColorAt(int index);

    T getEntryForXValue(float x, float y);

    int getEntryIndexOf(T entry);

    /**
     * Returns a list of all Entries that match the given x-value.
     */
    List<T> getEntriesForXValue(float x);

    /**
     * Returns the Entry object found at the given index in the DataSet.
     */
    T getEntryForIndex(int index);

    /**
     * Rounding decides which entry matches when none sits exactly at xValue. closestToY picks
     * among entries that share an x-value.
     */
    T getEntryForXValueRounded(float xValue, float closestToY, DataSet.Rounding rounding);

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    GradientColor getGradientColor();

    List<GradientColor> getGradientColors();

    boolean isDrawValuesEnabled();

    /**
     * This setting is read back through isDrawValuesEnabled.
     */
    void setDrawValues(boolean enabled);

    void setValueFormatter(ValueFormatter f);

    ValueFormatter getValueFormatter();

    boolean needsFormatter();

    int getValueTextColor();

    float getValueTextSize();

    boolean isHighlightEnabled();

    boolean isVisible();

    Legend.LegendForm getForm();

    float getFormSize();

    float getFormLineWidth();

    DashPathEffect getFormLineDashEffect();

    /**
     * Returns the number of Entry objects this DataSet holds.
     */
    int getEntryCount();

    /**
     * Per-index color; getColors returns the whole list these indices refer to.
     */
    int getColorAt(int index);

    List<Integer> getColors();

    Typeface getValueTypeface();

    /**
     * Per-index gradient; getGradientColor and getGradientColors give the single and full forms.
     */
    GradientColor getGradientColorAt(int index);

    void setDrawIcons(boolean b);

    boolean isDrawIconsEnabled();

    MPPointF getIconsOffset();

    /**
     * Names which y-axis this set's values are plotted against.
     */
    YAxis.AxisDependency getAxisDependency();
}
