/*
 * Base binding for a chart screen that exposes only its ConstraintLayout container as a field, set
 * once in the constructor.
 */
package app.databinding7;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ChartLayoutBinding extends ViewDataBinding {

    /**
     * The layout's root; in ChartBindingImpl this is bindings[0].
     */
    public final ConstraintLayout chartContainer;

    public ChartLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , BarChart chart
            , ConstraintLayout chartContainer
    ) {
        super(bindingComponent, root, localFieldCount);

        this.chartContainer = chartContainer;
    }

}
