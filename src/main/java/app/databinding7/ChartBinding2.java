/*
 * Abstract data-binding base for a layout with an ImageView and a custom-font text view, which
 * subclasses pass in through the constructor. Subclasses also implement setChartKeys to take a
 * ChartKeys value, and the class exposes a public mChartKeys field for it.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.model.ChartKeys;
import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;

public abstract class ChartBinding2 extends ViewDataBinding {

    public static final int NONE;

    public ChartKeys mChartKeys;

    public final ImageView chart;
    public final TextViewCustomFont customTextView;

    static {
        NONE = 0;
    }

    public ChartBinding2(Object bindingComponent, View root, int localFieldCount
            , ImageView chart
            , TextViewCustomFont customTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.chart = chart;
        this.customTextView = customTextView;
    }
    /**
     * Each subclass decides how a new ChartKeys value reaches the two views.
     */
    public abstract void setChartKeys(ChartKeys chartKeys);

}
