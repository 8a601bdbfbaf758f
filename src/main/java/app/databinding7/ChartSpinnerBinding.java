/*
 * Abstract data binding base for an analysis chart layout. It exposes the line chart, language
 * spinner and vertical label as final fields, set once in the constructor, and offers a static
 * inflate that builds the binding from the chart layout resource.
 */
package app.databinding7;

import android.view.View;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;
import com.zalnonia.jioembibe.test_migrated.utils.VerticalTextView;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ChartSpinnerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ChartSpinnerBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final CardView card,
            final LineChart chart,
            final Spinner languageSpinner,
            final TextViewCustomFont mlText,
            final TextViewCustomFont headerTitle,
            final TextViewCustomFont subtitleText,
            final VerticalTextView verticalLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.languageSpinner = languageSpinner;
        this.verticalLabel = verticalLabel;
    }

    public final LineChart chart;

    public final Spinner languageSpinner;

    public final VerticalTextView verticalLabel;

    public static ChartSpinnerBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root to a view tree itself; the binding component is whatever default is installed
        // through DataBindingUtil.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.component_analysis_chart, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
