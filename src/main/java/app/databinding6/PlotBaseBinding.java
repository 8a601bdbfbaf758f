/*
 * Abstract base for the plot grid layout that takes eighteen views in a fixed order and forwards
 * only the component, root and local field count to ViewDataBinding; it declares no fields of its
 * own.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlotBaseBinding extends ViewDataBinding  {

    /**
     * The order is: grid view, ploatArea, plot areas 1 to 6, the horizontal then vertical
     * guideline, the subject list and a plain view. Then come the three x titles (main, high, low)
     * and the three y titles in the same pattern.
     */
    public PlotBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.GridView gridView
        , android.widget.LinearLayout ploatArea
        , android.widget.LinearLayout plotArea1
        , android.widget.LinearLayout plotArea2
        , android.widget.LinearLayout plotArea3
        , android.widget.LinearLayout plotArea4
        , android.widget.LinearLayout plotArea5
        , android.widget.LinearLayout plotArea6
        , androidx.constraintlayout.widget.Guideline plotDividerHorizontal
        , androidx.constraintlayout.widget.Guideline plotDividerVertical
        , androidx.recyclerview.widget.RecyclerView subjectList
        , android.view.View view
        , android.widget.TextView xTitle
        , android.widget.TextView xTitleHigh
        , android.widget.TextView xTitleLow
        , android.widget.TextView yTitle
        , android.widget.TextView yTitleHigh
        , android.widget.TextView yTitleLow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
