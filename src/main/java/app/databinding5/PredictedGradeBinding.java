/*
 * Concrete binding whose layout is one ConstraintLayout root that includes
 * predicted_actual_grade_fragment, with no id-mapped views. Construction maps two slots, attaches
 * the included binding as the child contentView, clears the root's tag and invalidates both
 * bindings. Rebinding, pending checks and lifecycle calls forward to contentView. setVariable
 * accepts only the viewModel id.
 */
package app.databinding5;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;

import achieve.viewmodel.ExploreMasteryViewModel;

public class PredictedGradeBinding extends SimpleBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long dirtyFlags = -1;

    static {
        // There are two slots: the root at 0 and the included binding at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 means the include sits directly inside the root view. Its binding goes to slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"predicted_actual_grade_fragment"}, new int[]{1}, new int[]{com.zalnonia.homework.R.layout.predicted_actual_grade_fragment});
    }

    public PredictedGradeBinding(DataBindingComponent bindingComponent, View root) {
        // With a null id map, mapBindings finds only the root and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, PredictedGradeBinding.sIncludes, null));
    }

    private PredictedGradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, id 0, which onFieldChange matches to the AchieveContentBinding
        // child in slot 1.
        super(bindingComponent, root, 1
                , (AchieveContentBinding) bindings[1]);
        // Mark the included binding as contained in this one
        if (this.contentView != null) {
            setContainedBinding(this.contentView);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 differs from the 0x1 set by onChangeView. hasPendingBindings only asks whether
            // any bit is set.
            dirtyFlags = 0x4L;
        }
        // Also invalidating the child makes the same scheduled pass rebind the included layout.
        contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This is reached only when this binding's own flags are zero.
        if (contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ExploreMasteryViewModel viewModel) {
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as this binding.
        contentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeView((AchieveContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeView(AchieveContentBinding View, int fieldId) {
        // fieldId 0 means the whole included binding changed. Returning true asks the library to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the child runs, so a change arriving
            // mid-pass re-marks this binding.
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass.
        executeBindingsOn(contentView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // For example, BR.viewModel goes to setViewModel and returns true, while any other id
        // leaves variableSet false.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((ExploreMasteryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
