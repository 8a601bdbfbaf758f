/*
 * Binds a performance chart card: a card, a line chart, a filter spinner, three custom-font texts
 * and a vertical level label, with no data variables. Views are found by id through mapBindings
 * into an 8-slot array and passed to ChartSpinnerBinding. After construction only the dirty flag
 * changes: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class PerformanceChartBinding extends ChartSpinnerBinding  {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_chart, 1);
        sViewsWithIds.put(R.id.text_top_performance, 2);
        sViewsWithIds.put(R.id.text_full_tests, 3);
        sViewsWithIds.put(R.id.text_filter_by, 4);
        sViewsWithIds.put(R.id.spinner_performance, 5);
        sViewsWithIds.put(R.id.line_chart, 6);
        sViewsWithIds.put(R.id.tv_performance_level, 7);
    }


    public PerformanceChartBinding(DataBindingComponent bindingComponent, View root) {
        // The size 8 is root slot 0 plus the seven ids mapped to slots 1 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // bindings holds the views found in root, indexed as in sViewsWithIds
    private PerformanceChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ChartSpinnerBinding's parameter order, so slots 4, 3 and 2 appear in
        // reverse. Changing that order would put the text views into the wrong fields.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.github.mikephil.charting.charts.LineChart) bindings[6]
                , (android.widget.Spinner) bindings[5]
                , (com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont) bindings[4]
                , (com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont) bindings[3]
                , (com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont) bindings[2]
                , (com.zalnonia.jioembibe.test_migrated.utils.VerticalTextView) bindings[7]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, and until then
        // hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Only clears the flags, because the binding has no variables whose values would reach a view.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
