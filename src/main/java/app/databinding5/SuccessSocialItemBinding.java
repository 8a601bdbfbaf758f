/*
 * Binds a card item layout whose root is a CardView. Five inner views are found by id and passed,
 * together with the root, to CardViewBaseBinding. No objects are observed, so the only state is a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class SuccessSocialItemBinding extends CardViewBaseBinding {

    /**
     * The ids fill slots 1 to 5; slot 0 is left for the root CardView, which reaches the base
     * class as card.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_item_success_social, 1);
        sViewsWithIds.put(R.id.iv_background1, 2);
        sViewsWithIds.put(R.id.iv_success_graph1, 3);
        sViewsWithIds.put(R.id.tv_user_from_city1, 4);
        sViewsWithIds.put(R.id.tv_desc_success1, 5);
    }

    public long mDirtyFlags = -1L;

    public SuccessSocialItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SuccessSocialItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the two text views are passed as slot 5 and then slot 4, following
        // the base constructor's parameter order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2],
                (AppCompatImageView) bindings[3], (CardView) bindings[0], (TextView) bindings[5],
                (TextView) bindings[4]);
        // card holds slot 0, the same view as root. Its plain tag is cleared, while the keyed tag
        // set next is a separate slot that points back to this binding.
        this.card.setTag(null);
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value, here 1, keeps hasPendingBindings true until executeBindings
            // resets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object
            object, int fieldId) {
        // No objects are observed, so every change notice is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
