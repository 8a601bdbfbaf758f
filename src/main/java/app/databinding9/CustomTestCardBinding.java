/*
 * Maps an inflated custom test card into its abstract parent's fields and tracks a pending binding
 * pass with one dirty flag. mapBindings fills a six-slot array, with the root card at slot 0 and
 * the five ids of sViewsWithIds at slots 1 to 5. The private constructor casts those slots into
 * the parent's fields. No variables are bound, so a pass only clears the flag.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class CustomTestCardBinding extends AbstractTestCardBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_custom_test_title, 1);
        sViewsWithIds.put(R.id.imgBanner, 2);
        sViewsWithIds.put(R.id.tvTestType, 3);
        sViewsWithIds.put(R.id.txt_custom_test_title, 4);
        sViewsWithIds.put(R.id.tvDueDate, 5);
    }

    public CustomTestCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // receives the views mapped from the layout, indexed as in sViewsWithIds
    private CustomTestCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card is the root itself at slot 0, and the due-date view comes from the tvDueDate id
        // at slot 5.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2], (CardView) bindings[0], (AppCompatTextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]
        );
        // Clears the root card's tag after mapping has read it.
        this.cardTest.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flag with 0x1 and schedules the first pass.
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
            // A value set by invalidateAll stays nonzero until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
