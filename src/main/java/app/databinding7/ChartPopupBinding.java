/*
 * Shows a chart model's title in a custom-font text view inside a card popup. setChartData stores
 * the model, sets bit 0, notifies a property change and requests a rebind. executeBindings later
 * takes and clears the flags under the object lock and writes the title when either low bit was
 * set. setVariable sends the chartData variable id to setChartData.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.model.ChartDataModel;
import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;
import com.zalnonia.jioembibe.test_migrated.utils.VerticalTextView;
import com.github.mikephil.charting.charts.BarChart;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChartPopupBinding extends ChartBindingBase  {

    /**
     * Slot 1 is not listed. The view there is found through its binding tag, which is why its tag
     * is cleared after mapping.
     */
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.imageView6, 2);
        viewIndexes.put(R.id.group_chart, 3);
        viewIndexes.put(R.id.cl_pop_up, 4);
        viewIndexes.put(R.id.tv_performance_level, 5);
        viewIndexes.put(R.id.keysRecycler, 6);
    }
    
    // bit 0: chart data changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    
    public ChartPopupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
    }

    private ChartPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card view is slot 0, the root itself. The custom-font text at slot 1 becomes
        // performanceLevel, and the chart comes from slot 3.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (CardView) bindings[0]
            , (BarChart) bindings[3]
            , (ImageView) bindings[2]

            , (RecyclerView) bindings[6]
            , (TextViewCustomFont) bindings[1]
            , (VerticalTextView) bindings[5]
            );
        cardView.setTag(null);
        this.performanceLevel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFtemId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setChartData arriving during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChartDataModel chartData = mChartData;
        String chartDataTitle = null;
        // Mask 3 covers both bits. For example, 0x1 after setChartData and 0x2 after invalidateAll
        // both give a nonzero result, while 0 after a finished pass skips all work.
        if ((3 & dirtyFlags) != 0) {
            // A null model leaves the title null, and that null is still passed to the text view.
            if (chartData != null) {
                chartDataTitle = chartData.getTitle();
            }
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.performanceLevel, chartDataTitle);
        }
    }
    
    @Override
    public void setChartData(ChartDataModel ChartData) {
        this.mChartData = ChartData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property id 7 to registered callbacks before the rebind is scheduled.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so callers can tell the variable does not belong to this
        // layout.
        if (com.zalnonia.homework.BR.chartData == variableId) {
            setChartData((ChartDataModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
