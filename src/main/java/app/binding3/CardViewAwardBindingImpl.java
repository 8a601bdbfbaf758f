/*
 * Binds a single-image award card whose root is a CardView. It maps ivAward into a two-slot array
 * and passes that image to AwardBinding. A lock-guarded dirty flag starts raised and is set to 1
 * by invalidateAll, which also requests a rebind. The rebind clears the flag without touching the
 * image.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class CardViewAwardBindingImpl extends AwardBinding  {

    /**
     * Holds only ivAward at slot 1. The root CardView takes slot 0.
     */
    public static final SparseIntArray awardViewIds;
    static {
        awardViewIds = new SparseIntArray();
        awardViewIds.put(R.id.ivAward, 1);
    }

    // Non-zero while a rebind is pending; starts with every flag raised
    public long dirtyFlags = -1;
    public CardViewAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root plus ivAward.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, awardViewIds));
    }

    // Receives the views found by mapBindings, indexed as in the id map above
    private CardViewAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot 1 view must be an ImageView in the layout, or this cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
        ((CardView) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Triggers the first rebind once the views are assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        synchronized(this) {
            // No view values are written, so the rebind only lowers the flag.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the lock, so it sees the latest value written by invalidateAll
            // or executeBindings.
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
        // Nothing is observed, since the local field count passed to the superclass is 0, so there
        // is never a change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
