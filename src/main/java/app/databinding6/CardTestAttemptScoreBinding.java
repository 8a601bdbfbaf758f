/*
 * Looks up the views of its layout once and passes them to the SummaryItemBinding constructor
 * without binding any values. mapBindings fills nine slots, and the private constructor casts them
 * and forwards them. The root is then tagged with this binding before a first rebind is requested.
 * A single dirty bit drives hasPendingBindings; invalidateAll sets it and executeBindings clears
 * it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class CardTestAttemptScoreBinding extends SummaryItemBinding  {

    /**
     * Eight ids take slots 1 to 8, and slot 0 is the ConstraintLayout root.
     */
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.tvStep1, 1);
        viewIdIndexMap.put(R.id.tvStepDesp1, 2);
        viewIdIndexMap.put(R.id.arrow, 3);
        viewIdIndexMap.put(R.id.tvStep2, 4);
        viewIdIndexMap.put(R.id.tvStepDesp2, 5);
        viewIdIndexMap.put(R.id.arrow1, 6);
        viewIdIndexMap.put(R.id.tvStep3, 7);
        viewIdIndexMap.put(R.id.tvStepDesp3, 8);
    }
    public long mDirtyFlags = -1L;

    public CardTestAttemptScoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdIndexMap));
    }
    private CardTestAttemptScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two images in slots 3 and 6 come first and the root in slot 0 comes third, matching
        // the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
                );
        // Drops the root's tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is reached only when the dirty bit is 0, that is, after executeBindings has run.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
