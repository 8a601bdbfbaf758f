/*
 * Abstract base for a chart card layout that holds a bar chart, a list of keys, a custom-font
 * label and a vertical text view. Subclasses store the bound ChartDataModel in mChartData through
 * setChartData. inflate builds the chart component layout through the data binding inflater and
 * returns it as this type.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.test_migrated.model.ChartDataModel;
import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;
import com.zalnonia.jioembibe.test_migrated.utils.VerticalTextView;
import com.github.mikephil.charting.charts.BarChart;

public abstract class ChartBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CardView cardView;
    public final BarChart chart;
    /**
     * Written by a subclass's setChartData and read in executeBindings. It is not final because it
     * changes each time a new model is bound.
     */
    public ChartDataModel mChartData;
    public final RecyclerView keysList;
    public final  TextViewCustomFont performanceLevel;
    public final VerticalTextView verticalText;
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ChartBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutRoot6
        , CardView cardView4
        , BarChart chart
        , ImageView imageView6
        , RecyclerView keysList
        , com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont performanceLevel
        , VerticalTextView verticalText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The first ConstraintLayout argument becomes rootLayout, and the CardView argument
        // becomes cardView.
        this.rootLayout = layoutRoot6;
        this.cardView = cardView4;
        this.chart = chart;
        this.keysList = keysList;
        this.performanceLevel = performanceLevel;
        this.verticalText = verticalText;
    }
    public abstract void setChartData(ChartDataModel ChartData);

    /**
     * Uses the default binding component, so no custom adapters are supplied. The root and attach
     * flag go straight to inflateInternal.
     */
    public static ChartBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.component_chart, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
