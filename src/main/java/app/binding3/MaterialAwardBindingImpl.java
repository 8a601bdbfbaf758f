/*
 * Binds an award image whose root is a MaterialCardView and passes the one mapped ImageView to
 * ImageOnlyBinding. It has the same id map and slot layout as CardViewAwardBindingImpl and differs
 * only in the root class it casts. Construction tags the root and calls invalidateAll. The
 * pending-rebind state lives in one lock-guarded flag that executeBindings clears.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.card.MaterialCardView;

public class MaterialAwardBindingImpl extends ImageOnlyBinding  {

    /**
     * ivAward is slot 1, and slot 0 is the root card.
     */
    public static final SparseIntArray awardViewIds;
    static {
        awardViewIds = new SparseIntArray();
        awardViewIds.put(R.id.ivAward, 1);
    }

    // Non-zero while a rebind is pending; starts with every flag raised
    public long dirtyFlags = -1;
    public MaterialAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: root and ivAward.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, awardViewIds));
    }

    // Receives the views found by mapBindings, indexed as in the id map above
    private MaterialAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] must be an ImageView, and bindings[0], cast below, must be a
        // MaterialCardView. Either mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
        ((MaterialCardView) bindings[0]).setTag(null);
        // Makes the binding reachable from its root view through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // Starts the first rebind, which takes the flag from -1 to 1 and later to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        synchronized(this) {
            // Binds no values into the image, so only the flag changes.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the monitor that guards its writes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0, so no field change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
