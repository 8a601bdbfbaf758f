/*
 * Binds a three-slot layout (a root ConstraintLayout, an image and a text) that has no bound
 * expressions, so its bind pass only clears the dirty flag. invalidateAll sets mDirtyFlags to 1
 * and requests a rebind, executeBindings resets it to 0, and hasPendingBindings tests it for
 * nonzero.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class UserProfileBinding2 extends BadgeBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the image and the text are found by id in slots 1 and 2.
        sViewsWithIds.put(R.id.user_logo, 1);
        sViewsWithIds.put(R.id.username, 2);
    }

    public UserProfileBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the superclass constructor, so its three-slot array goes
        // through the private constructor.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private UserProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // null is passed for the first and last views the superclass takes; only the image and the
        // text from the slots are handed on.
        super(bindingComponent, root, 0, null, (ImageView) bindings[1], (TextView) bindings[2], null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);

        // Replaces the all-ones start value with 1 and schedules the first bind.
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
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
