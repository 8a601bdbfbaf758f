/*
 * Binds a "coming soon" screen made of a root ConstraintLayout, two images and a text view. Views
 * are found by id in slots 1 to 3, with the root in slot 0, and are handed to the base binding. No
 * variables or fields are observed, so invalidation sets one flag and a binding pass only clears
 * it.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class ComingSoonBinding extends SphereBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_blue, 1);
        sViewsWithIds.put(R.id.iv_embi, 2);
        // Four slots are mapped in all; the root ConstraintLayout takes slot 0 and becomes the
        // base field cl.
        sViewsWithIds.put(R.id.tv_coming_soon, 3);
    }
    public long mDirtyFlags = -1L;

    public ComingSoonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the base binding
    private ComingSoonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                    , (ConstraintLayout) bindings[0]
                    , (ImageView) bindings[1]
                    , (ImageView) bindings[2]
                    , (TextView) bindings[3]
            );
        // The root here is cl itself, so clearing its tag removes the marker used to find it
        // during mapping.
        this.cl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings has run and reset the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no view expressions, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
