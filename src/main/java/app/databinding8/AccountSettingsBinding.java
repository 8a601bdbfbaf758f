/*
 * Binds the account settings screen: a root FrameLayout that includes two dialog layouts, plus
 * twenty-one plain views, all found once by mapBindings in a 24-slot array and handed to
 * BaseLayoutBinding by position. The two included bindings are registered as children, so
 * invalidation, the lifecycle owner, pending checks and execution all fan out to them. One long,
 * mDirtyFlags, guarded by synchronized(this), records what is stale: 0x1 when the OtpBaseBinding
 * child reports a whole-object change, 0x2 for the DeactivateAccountBindingBase child, and 0x4 for
 * a full invalidation. It starts as all ones, and the constructor resets it through invalidateAll;
 * since no variables are bound, executeBindings only clears the flags and runs the children.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.BR;
import com.zalnonia.homework.R;

public class AccountSettingsBinding extends BaseLayoutBinding {

    /**
     * Slot 0 is the root; setIncludes declares that it directly contains the two included layouts
     * at slots 1 and 2, which mapBindings binds as child bindings rather than plain views.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(24);
    /**
     * Maps each plain view id to a fixed slot, 3 to 23, in the array mapBindings returns; the
     * private constructor reads these slots back by number, so changing a slot here means changing
     * the cast that reads it.
     */
    public static final android.util.SparseIntArray viewIds;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        includes.setIncludes(0, new String[] {"dialog_delete_account", "dialog_deactivate_account"},
            new int[] {1, 2},
            new int[] {R.layout.dialog_delete_account, R.layout.dialog_deactivate_account});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.nsMain, 3);
        viewIds.put(R.id.rlMain, 4);
        viewIds.put(R.id.progressBar, 5);
        viewIds.put(R.id.llLinkedProfile, 6);
        viewIds.put(R.id.back_arrow, 7);
        viewIds.put(R.id.rvLinkedProfile, 8);
        viewIds.put(R.id.divider, 9);
        viewIds.put(R.id.rvMore, 10);
        viewIds.put(R.id.rlDeactivateAccount, 11);
        viewIds.put(R.id.ivDeactivateSelect, 12);
        viewIds.put(R.id.rlDeleteAccount, 13);
        viewIds.put(R.id.ivDeleteSelect, 14);
        viewIds.put(R.id.btcontinue, 15);
        viewIds.put(R.id.llAccountDeleted, 16);
        viewIds.put(R.id.ivDeleteBg, 17);
        viewIds.put(R.id.ivDeleteTick, 18);
        viewIds.put(R.id.tvContinueDelete, 19);
        viewIds.put(R.id.llAccountDeActivated, 20);
        viewIds.put(R.id.ivDeActivateBg, 21);
        viewIds.put(R.id.ivDeActivateTick, 22);
        viewIds.put(R.id.tvContinueDeactivate, 23);
    }

    public AccountSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewIds));
    }

    private AccountSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields and matches the two cases in
        // onFieldChange; the remaining arguments are passed by position, so each index must line
        // up with the parameter order of BaseLayoutBinding.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (app.databinding8.DeactivateAccountBindingBase) bindings[1]
            , (app.databinding8.OtpBaseBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            );
        // Registers both includes as children of this binding, so a rebind requested by either
        // child is routed through this one.
        setContainedBinding(this.layoutBinding);
        setContainedBinding(this.includedBinding);
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, where DataBindingUtil.getBinding looks it up; the
        // tag cleared just above is the layout marker that mapBindings read.
        setRootTag(root);
        // Replaces the all-ones start value with the single full-invalidation bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any partial bits are replaced by 0x4 because a
                // full rebind covers them.
                mDirtyFlags = 0x4L;
        }
        this.includedBinding.invalidateAll();
        this.layoutBinding.invalidateAll();
        // Called after both children are invalidated, so the scheduled pass finds them all stale.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the children are asked only after it is released, and
        // the first one that reports pending work ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The base stores the owner for this binding only; the children need it passed on
        // explicitly so that their LiveData observation follows the same lifecycle.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
        this.layoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which child raised the change; any id other than 0 or 1 reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeDeleteAccountBinding((app.databinding8.OtpBaseBinding) object, fieldId);
            case 1 :
                return onChangeDeactivateAccountBinding((app.databinding8.DeactivateAccountBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeleteAccountBinding(app.databinding8.OtpBaseBinding DeleteAccountBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; a change to a single
        // property id returns false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeactivateAccountBinding(app.databinding8.DeactivateAccountBindingBase DeactivateAccountBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change that arrives during execution sets a
            // fresh bit and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
        executeBindingsOn(layoutBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared for this layout, so every id is accepted and nothing is stored.
        return true;
    }
}
