/*
 * Binds an account screen whose root FrameLayout hosts two included dialog layouts and 21 plain
 * views found by id. mapBindings walks the inflated tree once and fills a 24-slot array. The
 * private constructor casts those slots into superclass fields, links the two child bindings and
 * calls invalidateAll. After that, executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner each handle this binding's dirtyFlags and then forward to both children, so
 * the whole screen refreshes as one unit.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class DeleteAccountBinding extends BaseLayoutBinding {

    /**
     * There are 24 slots: slot 0 is the root, slots 1 and 2 are the includes, and slots 3 to 23
     * are the id-mapped views.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(24);
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Both includes hang off slot 0, the root, and their bindings land in slots 1 and 2 in the
        // order of the layout arrays.
        INCLUDES.setIncludes(0
                , new String[]{"dialog_delete_account", "dialog_deactivate_account"}
                , new int[]{1, 2}
                , new int[]{R.layout.dialog_delete_account, R.layout.dialog_deactivate_account});
        // These views are only looked up, never bound to expressions; each id maps to a fixed slot
        // in the components array.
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
    // bits 0 and 1 mark the two included bindings as changed; bit 2 is set by invalidateAll
    public long dirtyFlags = -1L;

    public DeleteAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_ID_MAP));
    }

    private DeleteAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] components) {
        // The 2 is the number of local fields this binding can observe, matching the two cases in
        // onFieldChange. Slot 1 arrives as the DeactivateAccountBindingBase and slot 2 as the
        // OtpBaseBinding.
        super(bindingComponent, root, 2, (ImageView) components[7], (TextView) components[15], (View) components[9], (ImageView) components[21], (ImageView) components[22], (ImageView) components[12], (ImageView) components[17], (ImageView) components[14], (ImageView) components[18], (DeactivateAccountBindingBase) components[1], (OtpBaseBinding) components[2], (RelativeLayout) components[20], (RelativeLayout) components[16], (LinearLayout) components[6], (NestedScrollView) components[3], (ProgressBar) components[5], (RelativeLayout) components[11], (RelativeLayout) components[13], (RelativeLayout) components[4], (RecyclerView) components[8], (LinearLayout) components[10], (TextView) components[23], (TextView) components[19]);
        // Making this binding the container of each include means a child's requestRebind is
        // passed up to this binding.
        setContainedBinding(this.layoutBinding);
        setContainedBinding(this.includedBinding);
        ((FrameLayout) components[0]).setTag((Object) null);
        // Lets DataBindingUtil.getBinding find this object from the root view.
        root.setTag(R.id.dataBinding, this);

        // Runs last, once the superclass fields are set, because it touches both child bindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the children run. This layout has no expressions of its own, so
        // the pass only drives both includes.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(includedBinding);
        executeBindingsOn(layoutBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then asks each child, so a pending change in
        // either include keeps the screen marked as pending.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        if (this.layoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 4, then invalidates both children before a single
            // requestRebind schedules the pass.
            this.dirtyFlags = 4L;
        }
        this.includedBinding.invalidateAll();
        this.layoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the OtpBaseBinding and 1 is the DeactivateAccountBindingBase; any other
        // id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutBinding((OtpBaseBinding) object, fieldId);
            case 1:
                return onChangeIncludedBinding((DeactivateAccountBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutBinding(OtpBaseBinding layoutBinding, int fieldId) {
        // fieldId 0 is BR._all, a change to the whole include, and it sets bit 0. Any other
        // property id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedBinding(DeactivateAccountBindingBase includedBinding, int fieldId) {
        // Same rule as above, but a whole-object change here sets bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
        this.layoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every variable id.
        return true;
    }
}
