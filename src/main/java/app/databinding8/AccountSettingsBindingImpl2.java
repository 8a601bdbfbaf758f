/*
 * Binds an account settings screen: the root FrameLayout holds two included dialog layouts, one
 * for deleting and one for deactivating the account, plus 21 plain views found by id. The public
 * constructor has mapBindings walk the view tree into a 24-slot array. The private constructor
 * casts each slot into the base class and adopts both child bindings. mDirtyFlags links the
 * methods: onFieldChange sets a per-child bit, invalidateAll sets its own bit and cascades to both
 * children, and executeBindings clears the flags and runs each child's pending bindings.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.BR;
import com.zalnonia.homework.R;

public class AccountSettingsBindingImpl2 extends BaseLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Pending-work bits: 0x1 and 0x2 are set by the two onFieldChange handlers, and 0x4 by
     * invalidateAll. Starting at -1L sets every bit, so hasPendingBindings stays true until the
     * constructor's invalidateAll replaces the value.
     */
    public long mDirtyFlags = -1L;

    static {
        // 24 matches the array size passed to mapBindings: slot 0 is the root, slots 1 and 2 are
        // the includes, and slots 3 to 23 come from VIEW_ID_MAP.
        INCLUDES = new ViewDataBinding.IncludedLayouts(24);
        // The includes sit in the view at index 0. The names, target slots and layout ids are
        // parallel arrays, so dialog_delete_account fills slot 1 and dialog_deactivate_account
        // fills slot 2.
        INCLUDES.setIncludes(0, new String[]{"dialog_delete_account", "dialog_deactivate_account"}, new int[]{1, 2}, new int[]{R.layout.dialog_delete_account, R.layout.dialog_deactivate_account});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.nsMain, 3);
        VIEW_ID_MAP.put(R.id.rlMain, 4);
        VIEW_ID_MAP.put(R.id.progressBar, 5);
        VIEW_ID_MAP.put(R.id.llLinkedProfile, 6);
        VIEW_ID_MAP.put(R.id.back_arrow, 7);
        VIEW_ID_MAP.put(R.id.rvLinkedProfile, 8);
        VIEW_ID_MAP.put(R.id.divider, 9);
        VIEW_ID_MAP.put(R.id.rvMore, 10);
        VIEW_ID_MAP.put(R.id.rlDeactivateAccount, 11);
        VIEW_ID_MAP.put(R.id.ivDeactivateSelect, 12);
        VIEW_ID_MAP.put(R.id.rlDeleteAccount, 13);
        VIEW_ID_MAP.put(R.id.ivDeleteSelect, 14);
        VIEW_ID_MAP.put(R.id.btcontinue, 15);
        VIEW_ID_MAP.put(R.id.llAccountDeleted, 16);
        VIEW_ID_MAP.put(R.id.ivDeleteBg, 17);
        VIEW_ID_MAP.put(R.id.ivDeleteTick, 18);
        VIEW_ID_MAP.put(R.id.tvContinueDelete, 19);
        VIEW_ID_MAP.put(R.id.llAccountDeActivated, 20);
        VIEW_ID_MAP.put(R.id.ivDeActivateBg, 21);
        VIEW_ID_MAP.put(R.id.ivDeActivateTick, 22);
        VIEW_ID_MAP.put(R.id.tvContinueDeactivate, 23);
    }

    public AccountSettingsBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Java requires this(...) to come first, so the bindings array is computed inline as the
        // argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_ID_MAP));
    }

    private AccountSettingsBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one for each child that onFieldChange routes. A cast that
        // does not match the inflated view throws ClassCastException here.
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
        // Links each child to this binding so the child's rebind requests are forwarded here.
        if(this.layoutBinding!=null) {
            setContainedBinding(this.layoutBinding);
        }
        if(this.includedBinding!=null) {
            setContainedBinding(this.includedBinding);
        }
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to the flags takes this lock, because Java does not guarantee atomic writes
        // to a plain long.
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        // Invalidating both children makes one call refresh the whole tree before requestRebind
        // schedules executeBindings.
        includedBinding.invalidateAll();
        layoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if(includedBinding.hasPendingBindings()) {
            return true;
        }
        if(layoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is handled as the OtpBaseBinding child and id 1 as the
        // DeactivateAccountBindingBase child. Any other id returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBinding((OtpBaseBinding) object, fieldId);
            case 1 :
                return onChangeIncludedBinding((DeactivateAccountBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBinding(OtpBaseBinding LayoutBinding, int fieldId) {
        // Only a whole-object change sets a bit; a single-field change returns false and leaves
        // the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBinding(DeactivateAccountBindingBase includedBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
        this.layoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The flags are cleared before the children run, so a change made during their pass sets a
        // new bit for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
        executeBindingsOn(layoutBinding);
    }
}
