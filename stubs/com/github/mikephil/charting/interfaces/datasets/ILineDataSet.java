// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// what a line chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public interface ILineDataSet extends IDataSet<Entry> {

    LineDataSet.Mode getMode();

    float getLineWidth();

    DashPathEffect getDashPathEffect();

    float getCircleRadius();

    List<Integer> getCircleColors();

    boolean isDrawCirclesEnabled();

    boolean isDrawFilledEnabled();
}
