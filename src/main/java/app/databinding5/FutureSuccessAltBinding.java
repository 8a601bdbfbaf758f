/*
 * Binds the future-success screen, where three included layouts sit inside the layout at slot 1
 * next to six directly mapped views. The constructor maps the view tree, registers each include as
 * a child binding and then invalidates everything. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner each act on this binding first and then on the three
 * includes. onFieldChange turns a change in local field 0, 1 or 2 into dirty bit 1, 2 or 4, and a
 * full invalidation uses bit 16.
 */
package app.databinding5;

import android.view.View;

public class FutureSuccessAltBinding extends FutureSuccessBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Included-layout table for 11 slots. Inside slot 1, the two
        // item_future_success_performance includes fill slots 2 and 3, and the item_trophy include
        // fills slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            1, new String[]{"item_future_success_performance", "item_future_success_performance", "item_trophy"},
            new int[]{2, 3, 4},
            new int[]{com.zalnonia.homework.R.layout.item_future_success_performance, com.zalnonia.homework.R.layout.item_future_success_performance, com.zalnonia.homework.R.layout.item_trophy});
        // Plain views take slots 5 to 10. With the root at 0, the container at 1 and the includes
        // at 2 to 4, this covers all 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.ivBack, 5);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_your_life_success, 6);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_strengthen_basics, 7);
        sViewsWithIds.put(com.zalnonia.homework.R.id.viewDivider, 8);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iv_particles, 9);
        sViewsWithIds.put(com.zalnonia.homework.R.id.rv_subjects, 10);
    }
    // Pending-binding flags: i() sets them, d() clears them, m() marks changed includes.
    public long mDirtyFlags = -1L;

    /**
     * mapBindings needs both tables: sIncludes so the included layouts get their own bindings, and
     * sViewsWithIds for the plain views.
     */
    public FutureSuccessAltBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FutureSuccessAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 gives onFieldChange the local ids 0 to 2. Slots 2 and 3 are cast to
        // LottieMessageBinding and slot 4 to TrophyItemBase, so the bindings created for those
        // included layouts must be of these types.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (app.databinding5.LottieMessageBinding) bindings[2]
            , (app.databinding5.LottieMessageBinding) bindings[3]
            , (app.databinding5.TrophyItemBase) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // setContainedBinding makes this binding the parent of the include; the null check skips
        // an include for which mapping produced nothing.
        if (this.firstItem != null) {
            setContainedBinding(this.firstItem);
        }
        if (this.secondItem != null) {
            setContainedBinding(this.secondItem);
        }
        if (this.trophyItem != null) {
            setContainedBinding(this.trophyItem);
        }
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
        // Called last so that the includes already exist when invalidateAll forwards to them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the binding's own flags first, then executeBindingsOn lets each include
            // rebind itself, in the order first, second, trophy.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(trophyItem);
    }

    @Override
    public boolean hasPendingBindings() {
        // If this binding's own flags are set, it returns true without asking the includes;
        // otherwise any include with pending work makes the whole screen pending.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (trophyItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies outside bits 1, 2 and 4, which onFieldChange sets, so a full
            // invalidation can be told apart from a change in one include. Every include is
            // invalidated before requestRebind schedules this binding.
            mDirtyFlags = 16L;
        }
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        trophyItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 counts as a change. Example: onFieldChange(2, item, 0) sets bit 4 and
        // returns true; onFieldChange(2, item, 7) returns false and leaves the flags alone;
        // localFieldId 3 returns false at once.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        // Local field 0 is the trophy include.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives each include the same owner, so the includes observe with the lifecycle this
        // binding uses.
        super.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        trophyItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Empty body: the view model is accepted, but it is not stored and nothing is marked dirty.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable achieve.viewmodel.AchieveTestViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel returns true. A non-null value of another type under that id makes the
        // cast throw ClassCastException, and any other id returns false.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((achieve.viewmodel.AchieveTestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
