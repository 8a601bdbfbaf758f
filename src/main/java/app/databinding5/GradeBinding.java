/*
 * Binds a ConstraintLayout root that includes the predicted_actual_grade_fragment layout, plus
 * three id-mapped text views. The included binding, exposed as stepper, is registered as a
 * contained binding. It receives invalidateAll, the lifecycle owner and executeBindings after this
 * binding's own flags change. dirtyFlags uses bit 2 for a full invalidate and bit 1 for a change
 * reported by the included binding.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;

public class GradeBinding extends ContentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // The include sits directly in the root at slot 0 and its binding fills slot 1. header,
        // error_msg and tv_continue take slots 2 to 4.
        includedLayouts.setIncludes(0
      , new String[]{"predicted_actual_grade_fragment"}, new int[]{1}, new int[]{R.layout.predicted_actual_grade_fragment});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header, 2);
        viewIdMap.put(R.id.error_msg, 3);
        viewIdMap.put(R.id.tv_continue, 4);
    }

    public GradeBinding( DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                includedLayouts, viewIdMap));
    }

    private GradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, error_msg, is passed as the title view, slot 2 as the header and slot 4 as the
        // continue view.
        super(bindingComponent, root, 1, (TextView)bindings[3], (TextView)bindings[2], (AchieveContentBinding)bindings[1], (TextView)bindings[4]);
        if (this.stepper != null) {
            setContainedBinding(this.stepper);
        }

        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll calls stepper.invalidateAll, so it must run after the stepper slot is
        // filled.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(stepper);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // From here on stepper is used without a null check, so the included layout must be
        // present.
        if (this.stepper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.stepper.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. A change with fieldId 0 sets bit
        // 1; for example, after invalidateAll the word goes from 2 to 3.
        if (localFieldId != 0) {
            return false;
        } else {
            AchieveContentBinding binding = (AchieveContentBinding)object;
            if (fieldId != 0) {
                return false;
            } else {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        }
    }

    @Override
    public void setLifecycleOwner( LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.stepper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
