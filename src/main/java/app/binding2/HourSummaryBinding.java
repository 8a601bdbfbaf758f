/*
 * Binds the hourly summary item layout to HourSummaryBindingBase. The static map turns fifteen
 * view ids into slots 1 to 15 for mapBindings, and the private constructor casts each slot to its
 * base parameter. Only dirtyFlags is tracked: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class HourSummaryBinding extends HourSummaryBindingBase {
    /**
     * The root takes slot 0, so the highest index here, 15, requires the 16-slot array passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.rvMainHourlyLayout, 1);
        viewIndexMap.put(R.id.seperatorTop, 2);
        viewIndexMap.put(R.id.llExpand, 3);
        viewIndexMap.put(R.id.tvSubTime, 4);
        viewIndexMap.put(R.id.ivExpand, 5);
        viewIndexMap.put(R.id.progress, 6);
        viewIndexMap.put(R.id.llEmbium, 7);
        viewIndexMap.put(R.id.tvEmbium, 8);
        viewIndexMap.put(R.id.seperatorBottom, 9);
        viewIndexMap.put(R.id.rlHourSummary, 10);
        viewIndexMap.put(R.id.llLptSummary, 11);
        viewIndexMap.put(R.id.tvVideoCount, 12);
        viewIndexMap.put(R.id.tvPracticeCount, 13);
        viewIndexMap.put(R.id.tvTestCount, 14);
        viewIndexMap.put(R.id.rvActivity, 15);
    }

    /**
     * -1L keeps hasPendingBindings true from construction until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public HourSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIndexMap));
    }

    private HourSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rvMainHourlyLayout from slot 1 is passed eighth and seperatorTop from slot 2 tenth,
        // because the parameters follow view names alphabetically rather than slot numbers.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (LinearLayout) bindings[7], (RelativeLayout) bindings[3], (LinearLayout) bindings[11], (ProgressBar) bindings[6], (RelativeLayout) bindings[10], (RecyclerView) bindings[15], (RelativeLayout) bindings[1], (View) bindings[9], (View) bindings[2], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[14], (TextView) bindings[12]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a
        // change made on another thread is seen here.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
