package app.chart;

import com.github.mikephil.charting.data.PieEntry;

/**
 * Fixes the generic data set contract to PieEntry values without adding any members.
 */
public interface PieDataSetApi extends DataSetApi<PieEntry> {
}
