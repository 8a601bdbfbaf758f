/*
 * Binds a scrolling screen holding two recycler views, texts, images and two included readiness
 * layouts, each with its own child binding. Construction maps thirteen slots (views by id plus the
 * two includes), links both child bindings as contained, tags the root and invalidates everything.
 * Invalidation, pending checks, rebinds and the lifecycle owner all go to both children as well. A
 * change from either child sets its own value in dirtyFlags. setVariable stores nothing.
 */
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

public class PredictedImprovementAltTwoBinding extends PredictedImprovementBaseBinding {
    /**
     * 13 matches the length of the bindings array built by mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includeBindings = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray viewIdMap;
    /**
     * The first child's change ORs in 1, the second's ORs in 2, and invalidateAll writes 8. Any
     * nonzero value counts as a pending rebind.
     */
    public long dirtyFlags;

    static {
        // The include under slot 1 inflates item_readinessp twice, placing the child bindings in
        // slots 2 and 3.
        includeBindings.setIncludes(1, new String[]{"item_readinessp", "item_readinessp"}, new int[]{2, 3}, new int[]{R.layout.item_readinessp, R.layout.item_readinessp});
        viewIdMap = new SparseIntArray();
        // These ids fill slots 4 through 12. Slot 0 is the scroll container and slot 1 is the
        // ConstraintLayout holding the includes.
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

    public PredictedImprovementAltTwoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includeBindings, viewIdMap));
    }

    private PredictedImprovementAltTwoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With local field count 2, the child bindings get field ids 0 and 1, the cases
        // onFieldChange handles. Casts follow the parent's parameter order; slot 12 (achieve_text)
        // is passed first.
        super(bindingComponent, root, 2, (TextView) bindings[12], (ImageView) bindings[4], (ImageView) bindings[7], (NestedScrollView) bindings[0], (AbstractReadinessBinding) bindings[2], (TextView) bindings[5], (AbstractReadinessBinding) bindings[3], (RecyclerView) bindings[8], (RecyclerView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (View) bindings[6]);
        // All bits start set; the constructor's final invalidateAll replaces this with 8.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.scrollContainer.setTag(null);
        if (this.readinessFirst != null) {
            // Links the child to this binding, so rebind requests raised by the child are routed
            // through this one.
            setContainedBinding(this.readinessFirst);
        }
        if (this.readinessSecond != null) {
            setContainedBinding(this.readinessSecond);
        }
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }




    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Each child's pending bindings run immediately, after this binding's own flags have been
        // cleared.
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
        // Own flags are checked under the lock and the children outside it. Any one of the three
        // with pending work makes this return true.
        if (this.readinessFirst.hasPendingBindings()) {
            return true;
        }
        return this.readinessSecond.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 8 discards any values from child changes. Both children are then invalidated
            // and a rebind is requested.
            this.dirtyFlags = 8L;
        }
        this.readinessFirst.invalidateAll();
        this.readinessSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field ids 0 and 1 are the two readiness child bindings, so the cast holds
                // for these cases.
                return onChangeReadinessFirst((AbstractReadinessBinding) object, fieldId);
            case 1:
                return onChangeReadinessSecond((AbstractReadinessBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeReadinessFirst(AbstractReadinessBinding ReadinessFirst, int fieldId) {
        // Only fieldId 0 is treated as a change. Other ids return false and set no flag, so no
        // rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // OR preserves earlier values: after both children report, dirtyFlags becomes 1 | 2 =
            // 3.
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeReadinessSecond(AbstractReadinessBinding ReadinessSecond, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Sends the owner to both included layouts so they observe with the same lifecycle as this
        // screen.
        this.readinessFirst.setLifecycleOwner(lifecycle_owner);
        this.readinessSecond.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
