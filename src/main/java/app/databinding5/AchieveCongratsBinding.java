/*
 * Binds a layout whose inner constraint layout includes two nested layouts, achieve_stepper and
 * achieve_diagnostic_card, and forwards each lifecycle step to those two child bindings. The
 * public constructor runs mapBindings to fill a nine-slot array with views and child bindings. The
 * private constructor then hands that array to ActionBarBinding, clears placeholder tags and marks
 * everything dirty. dirtyFlags packs three bits: 0x1 for local field 0, 0x2 for local field 1 and
 * 0x4 for a full invalidation. executeBindings clears the bits and runs the children's pending
 * bindings.
 */
package app.databinding5;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class AchieveCongratsBinding extends ActionBarBinding {
    /**
     * Tells mapBindings which include tags sit inside which view, and which array slots and
     * layouts they fill.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps view ids to slots in the bindings array; mapBindings puts each found view at the slot
     * given here.
     */
    public static final android.util.SparseIntArray viewIdIndexes;


    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x4.
     */
    public long dirtyFlags = -1;
    public AchieveCongratsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 9 is the array length: slots 0 and 1 hold the scroll view and the constraint layout, 2
        // and 3 the included bindings, and 4 to 8 the ids in viewIdIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdIndexes));
    }
    private AchieveCongratsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[8]
                , (app.databinding6.HomeworkCardBinding) bindings[3]
                , (app.databinding6.SummaryItemBinding) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // both included bindings are contained in this one
        if (headerInclude != null) { setContainedBinding(headerInclude); }
        if (bodyInclude != null) { setContainedBinding(bodyInclude); }
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, the key the data binding library
        // reads to find the binding already attached to a view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced by the single
            // full-invalidation bit.
            dirtyFlags = 0x4L;
        }
        // Children are invalidated as well, so the next pass rebinds them even if they had nothing
        // pending.
        bodyInclude.invalidateAll();
        headerInclude.invalidateAll();
        // Schedules a pass instead of running executeBindings now, so several invalidations in a
        // row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each child, and returns true at the first
            // one with work left.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bodyInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is cast to HomeworkCardBinding and id 1 to SummaryItemBinding; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeBodyInclude((app.databinding6.HomeworkCardBinding) object, fieldId);
            case 1 :
                return onChangeHeaderInclude((app.databinding6.SummaryItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBodyInclude(app.databinding6.HomeworkCardBinding BodyInclude, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 so hasPendingBindings reports true until the next
                    // executeBindings.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInclude(app.databinding6.SummaryItemBinding HeaderInclude, int fieldId) {
        // Same rule as for field 0, but it sets bit 0x2; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the bits before the children run, so a change raised during the pass sets a
            // fresh bit for the next pass.
            this.dirtyFlags = 0;
        }
        // Running each child's pending bindings is the only work a pass does here.
        executeBindingsOn(bodyInclude);
        executeBindingsOn(headerInclude);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so both children observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        bodyInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }
    static {
        // Size 9 matches the bindings array length passed to mapBindings.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Both includes sit under view slot 1: achieve_stepper fills slot 2 and
        // achieve_diagnostic_card fills slot 3, which the constructor casts to SummaryItemBinding
        // and HomeworkCardBinding.
        includedLayouts.setIncludes(1,
                new String[] {"achieve_stepper","achieve_diagnostic_card"},
                new int[] {2,3},
                new int[] {R.layout.achieve_stepper,
                R.layout.achieve_diagnostic_card});
        viewIdIndexes = new android.util.SparseIntArray();
        viewIdIndexes.put(R.id.ivBack, 4);
        viewIdIndexes.put(R.id.tvActionHeader, 5);
        viewIdIndexes.put(R.id.tvCongrats, 6);
        viewIdIndexes.put(R.id.tvCongratsDesc, 7);
        viewIdIndexes.put(R.id.imgEmbi, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set and stores nothing, so the return value cannot reveal
        // an unknown id.
        return true;
    }
}
