package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

/**
 * Binds the predicted improvement screen, which includes item_readinessp twice. The two included
 * bindings are its observed local fields 0 and 1.
 */
public class PredictedImprovementBinding extends PredictedImprovementBaseBinding {
    /**
     * 13 slots, matching the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includeBindings = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Both include tags sit inside slot 1, the ConstraintLayout. Their bindings land in slots
        // 2 and 3, both inflated from item_readinessp.
        includeBindings.setIncludes(1, new String[]{"item_readinessp", "item_readinessp"}, new int[]{2, 3}, new int[]{R.layout.item_readinessp, R.layout.item_readinessp});
        viewIdMap = new SparseIntArray();
        // Slots 4 to 12 come from view ids; slot 0 is the NestedScrollView root.
        viewIdMap.put(R.id.ivBack, 4);
        viewIdMap.put(R.id.predicted_improvement_title, 5);
        viewIdMap.put(R.id.viewDivider, 6);
        viewIdMap.put(R.id.iv_particles, 7);
        viewIdMap.put(R.id.rv_predicted, 8);
        viewIdMap.put(R.id.rv_projected, 9);
        viewIdMap.put(R.id.tv_based_on_ambie, 10);
        viewIdMap.put(R.id.tv_based_on_test, 11);
        viewIdMap.put(R.id.achieve_text, 12);
    }

    public PredictedImprovementBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includeBindings, viewIdMap));
    }

    private PredictedImprovementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two includes. Arguments follow the base constructor
        // order, from slot 12 (achieve_text) first to slot 6 (viewDivider) last.
        super(bindingComponent, root, 2, (TextView) bindings[12], (ImageView) bindings[4], (ImageView) bindings[7], (NestedScrollView) bindings[0], (AbstractReadinessBinding) bindings[2], (TextView) bindings[5], (AbstractReadinessBinding) bindings[3], (RecyclerView) bindings[8], (RecyclerView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (View) bindings[6]);
        // Every bit is set until the final i() call replaces it with 8.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.scrollContainer.setTag(null);
        if (this.readinessFirst != null) {
            setContainedBinding(this.readinessFirst);
        }
        if (this.readinessSecond != null) {
            setContainedBinding(this.readinessSecond);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }




    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Own flags are cleared first, then each include's e() is called. Both included bindings
        // must be non-null here.
        executeBindingsOn(readinessFirst);
        executeBindingsOn(readinessSecond);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked only when the flags checked under the lock are 0. The first true
        // answer ends the check.
        if (this.readinessFirst.hasPendingBindings()) {
            return true;
        }
        return this.readinessSecond.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // Order matters: own flags first, then both includes, then p(). Calling p() earlier would
        // run it before the includes are marked.
        this.readinessFirst.invalidateAll();
        this.readinessSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is readinessFirst and 1 is readinessSecond; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeReadinessFirst((AbstractReadinessBinding) object, fieldId);
            case 1:
                return onChangeReadinessSecond((AbstractReadinessBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeReadinessFirst(AbstractReadinessBinding ReadinessFirst, int fieldId) {
        // Only fieldId 0 counts as a change. Other ids return false and leave the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 records a change in the first include; for example, flags of 8 become 9.
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeReadinessSecond(AbstractReadinessBinding ReadinessSecond, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 records a change in the second include; 8 becomes 10, or 11 if bit 1 was
            // already set.
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // The same owner is passed on to both included bindings after the base call.
        this.readinessFirst.setLifecycleOwner(lifecycle_owner);
        this.readinessSecond.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
