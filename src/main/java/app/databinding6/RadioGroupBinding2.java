/*
 * Binds a layout holding one RadioGroup in a ConstraintLayout root to RadioGroupBinding, with no
 * data variables.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

@SuppressWarnings("unchecked")
public class RadioGroupBinding2 extends RadioGroupBinding {

    @Nullable
    public static final SparseIntArray sViewIdMap;

    static  {
        sViewIdMap = new SparseIntArray();

        sViewIdMap.put(
                R.id.rg,
                1);
    }
    // variables
    public long mDirtyFlags = -1L;

    public RadioGroupBinding2(@Nullable DataBindingComponent fig, @NonNull View view) {
        // Slot 0 holds the root and slot 1 the radio group.
        this(fig, view, mapBindings(fig, view, 2, null, sViewIdMap));
    }

    private RadioGroupBinding2(DataBindingComponent fig, View view, Object[] bindings) {
        // The superclass receives the radio group; the root is used below just to clear its tag.
        super(fig, view, 0, (RadioGroup) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The constructor ends dirty with a rebind requested, so the next frame or an
        // executePendingBindings call runs one pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _object, int _fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set; nothing is stored.
        return true;
    }
}
