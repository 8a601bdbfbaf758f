/*
 * Adds bubble maximum size and alpha queries to the base data set contract.
 */
package app.chart;

import com.github.mikephil.charting.data.Entry;

public interface BubbleDataSetContract extends DataSetBase<Entry> {

    int getMaxSize();

    int getBubbleAlpha();
}
