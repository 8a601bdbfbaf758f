/*
 * Binds a layout whose root ConstraintLayout holds a single BarChart, and passes the chart and the
 * root to ChartLayoutBinding. Construction maps the views, clears the root's tag, registers this
 * binding on the root and marks it dirty. With no variables to bind, executeBindings only clears
 * that mark.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.github.mikephil.charting.charts.BarChart;

public class ChartBindingImpl extends ChartLayoutBinding {

    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        // Only the chart is mapped by id; the root always takes slot 0, which is why the array
        // size below is 2.
        VIEW_ID_MAP.put(R.id.chart, 1);
    }

    public long mDirtyFlags = -1L;

    public ChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_ID_MAP));
    }

    private ChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BarChart) bindings[1]
                , (ConstraintLayout) bindings[0]
        );

        // chartContainer is bindings[0], the root, so this clears the root's tag.
        this.chartContainer.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
