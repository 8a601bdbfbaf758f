/*
 * Abstract base for a scatter chart binding that stores most of its frames twice, once under the
 * parameter names and once under a *View name. Several of the *View names point at different
 * frames than their names suggest: scatterChartView holds the firstLooklabel frame, xAxisView
 * holds the xLabels frame and xLabelsView holds the yLabels frame. The RelativeLayout, both axis
 * frames and both title TextViews are accepted but not stored.
 */
package app.databinding7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScatterChartBaseBinding extends ViewDataBinding {


    public final FrameLayout plotAreaLineView;


    public final FrameLayout scatterChartView;
    // The graph's frames under the names the scatter screens read.
    public final FrameLayout firstLookTime;
    public final FrameLayout firstLooklabel;
    public final FrameLayout plotArea;
    public final FrameLayout plotAreaLine;
    public final FrameLayout xLabels;
    public final FrameLayout yLabels;


    public ScatterChartBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout firstLookTime, FrameLayout firstLooklabel, FrameLayout plotArea, FrameLayout plotAreaLine, RelativeLayout scatterChart, FrameLayout xAxis, FrameLayout xLabels, TextView xTitle, FrameLayout yAxis, FrameLayout yLabels, TextView yTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each *View field is assigned by constructor position, so for example xLabelsView
        // receives the yLabels argument.
        this.firstLookTimeView = firstLookTime;
        this.scatterChartView = firstLooklabel;
        this.plotAreaView = plotArea;
        this.plotAreaLineView = plotAreaLine;
        this.xAxisView = xLabels;
        this.xLabelsView = yLabels;
        this.firstLookTime = firstLookTime;
        this.firstLooklabel = firstLooklabel;
        this.plotArea = plotArea;
        this.plotAreaLine = plotAreaLine;
        this.xLabels = xLabels;
        this.yLabels = yLabels;
    }


    public final FrameLayout firstLookTimeView;


    public final FrameLayout plotAreaView;


    public final FrameLayout xAxisView;


    public final FrameLayout xLabelsView;
}
