/*
 * Binds a lock screen layout that has a heading, calendar, clock, password field, error text and
 * two buttons, with no data variables. mapBindings fills a 14-slot array from the root view. The
 * private constructor casts each slot and passes them to FormInputBinding in that constructor's
 * parameter order, which is not slot order. It then tags the root with this binding and calls
 * invalidateAll, so the dirty state is set before first use.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class LockScreenBinding extends FormInputBinding  {

    /**
     * Holds slots 1 to 13, and slot 0 is the root view, which is passed on as the third view
     * argument.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces that with 0x1, and only 0x1 or 0
     * is assigned after that.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivZalnonia, 1);
        sViewsWithIds.put(R.id.tvHeading, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.tvCalendar, 4);
        sViewsWithIds.put(R.id.divider2, 5);
        sViewsWithIds.put(R.id.tvClock, 6);
        sViewsWithIds.put(R.id.tvPassword, 7);
        sViewsWithIds.put(R.id.etEnterPassword, 8);
        sViewsWithIds.put(R.id.tvError, 9);
        sViewsWithIds.put(R.id.consLock, 10);
        sViewsWithIds.put(R.id.btnBeginTest, 11);
        sViewsWithIds.put(R.id.viewDivider, 12);
        sViewsWithIds.put(R.id.btnCancel, 13);
    }


    public LockScreenBinding(DataBindingComponent bindingComponent, View root) {
        // The size 14 is the root slot plus the thirteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // bindings holds the views found in root, indexed as in sViewsWithIds
    private LockScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatButton) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[12]
        );
        this.contentLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can be found
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The local field count is 0, so no field ids exist and every change reports false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for any id and stores nothing, and executeBindings reads no variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
