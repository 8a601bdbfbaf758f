/*
 * Binds the milestone progress layout to MilestoneCardBinding's fields. The public constructor
 * maps ten slots. The private one passes them up in the superclass's order, clears the outer
 * layout's tag and registers the binding on the root. Nothing is bound to data: invalidateAll sets
 * the dirty flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class ProgressMilestonesBinding extends MilestoneCardBinding {

    /**
     * Ids fill slots 1 to 9. Slot 0 is not listed and is read as the outer ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.img, 1);
        VIEWS_WITH_IDS.put(R.id.tvMilestoneHeader, 2);
        VIEWS_WITH_IDS.put(R.id.progress_bar, 3);
        VIEWS_WITH_IDS.put(R.id.progress_percent, 4);
        VIEWS_WITH_IDS.put(R.id.tvProgressPercentage, 5);
        VIEWS_WITH_IDS.put(R.id.milestone_1, 6);
        VIEWS_WITH_IDS.put(R.id.milestone_2, 7);
        VIEWS_WITH_IDS.put(R.id.milestone_3, 8);
        VIEWS_WITH_IDS.put(R.id.milestone_4, 9);
    }

    public ProgressMilestonesBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once and passed in, since nothing may run before the super call.
    private ProgressMilestonesBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots reach fields as follows: 6 to 9 become milestone1 to milestone4, 3 becomes
        // progressBar, 4 (progress_percent) becomes progressPercent and 2 (tvMilestoneHeader)
        // becomes milestoneHeader.
        super(component, root, 0, (AppCompatImageView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (LinearProgressIndicator) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[5]);
        // -1 sets every bit, so the binding reads as pending; invalidateAll overwrites it with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.dirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing anything.
        return true;
    }
}
