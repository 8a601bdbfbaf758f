/*
 * Binds a three-slot card layout (a root card, an image and a title text) that has no bound
 * expressions, so its bind pass only clears the dirty flag. invalidateAll sets mDirtyFlags to 1
 * and requests a rebind, executeBindings sets it back to 0, and hasPendingBindings tests it for
 * nonzero.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class CustomTestTitleBinding extends CardContainerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root card; the image and the title are found by id in slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgHover, 1);
        sViewsWithIds.put(R.id.txt_custom_test_title, 2);
    }

    public CustomTestTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the superclass constructor, so its three-slot array goes
        // through the private constructor.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CustomTestTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (CardView) bindings[0],
            (TextView) bindings[2]);

        // Clears the tag that mapBindings used to find the root card.
        this.cardView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Replaces the all-ones start value with 1 and schedules the first, empty bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // rebind only if necessary
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, @Nullable Object variable, int variableId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
