/*
 * Concrete binding for a tab screen: a TabLayout and ViewPager plus an included
 * exam_not_supported_for_achieve layout. Construction maps five slots, wires the included binding
 * as the child subTabs and invalidates both. Each rebind, pending-check and lifecycle call
 * forwards to subTabs after this binding's own flag handling. setVariable routes the viewModel id
 * to setViewModel and returns false for any other id.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.zalnonia.homework.R;
import com.google.android.material.tabs.TabLayout;

import achieve.viewmodel.ExploreMasteryViewModel;

public class HomeworkTabBinding extends TabsBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        // There are five slots: the root at 0, the include container at 1, the included binding at
        // 2, tabLayout at 3 and vp_instruction at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view in slot 1 contains exam_not_supported_for_achieve, and its binding lands in
        // slot 2, which is passed as the ContentBinding argument.
        sIncludes.setIncludes(1, new String[]{"exam_not_supported_for_achieve"}, new int[]{2}, new int[]{com.zalnonia.homework.R.layout.exam_not_supported_for_achieve});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.vp_instruction, 4);
    }

    public HomeworkTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, HomeworkTabBinding.sIncludes, HomeworkTabBinding.sViewsWithIds));
    }

    private HomeworkTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, id 0, which onFieldChange maps to the ContentBinding child.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[1], (ContentBinding) bindings[2], (FrameLayout) bindings[0]
                , (TabLayout) bindings[3], (ViewPager) bindings[4]);
        // The mapping tags were needed only by mapBindings, so they are cleared on the mapped
        // views.
        this.root.setTag(null);
        // Mark the included binding as contained in this one
        if (this.subTabs != null) {
            setContainedBinding(this.subTabs);
        }
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sits apart from the 0x1 set by onChangeView. Any non-zero value counts as
            // pending.
            dirtyFlags = 0x4L;
        }
        // Invalidating subTabs too makes the single scheduled pass rebind the included layout as
        // well.
        subTabs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This is reached only when this binding's own flags are zero. Pending work in the child
        // alone makes the result true.
        if (subTabs.hasPendingBindings()) {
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
        // Keeps the child on the same lifecycle owner as this binding.
        subTabs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included ContentBinding. Unknown ids return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeView((ContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeView(ContentBinding View, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks this binding dirty. Returning true
        // makes the library schedule a rebind.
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
            // The flags are cleared under the lock before the child runs, so a change during the
            // pass re-marks this binding.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(subTabs);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // For example, setVariable(BR.viewModel, vm) calls setViewModel(vm) and returns true,
        // while any other id returns false. A non-null variable of another type throws
        // ClassCastException at the cast.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((ExploreMasteryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
