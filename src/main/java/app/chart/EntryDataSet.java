/*
 * Adds a single extra entry count query to the DataSetApi contract.
 */
package app.chart;

import com.github.mikephil.charting.data.Entry;

public interface EntryDataSet<T extends Entry> extends DataSetApi<T> {

    int getEntryCountAlt();
}
