/*
 * Binds a MaterialCardView and its four children to CardImageTextBinding. mapBindings fills a
 * five-slot array, and the private constructor casts each slot into its field, clears the tag of
 * the slot-0 card, registers itself under the dataBinding tag and marks everything dirty.
 * dirtyFlags is the only state and is guarded by the object's lock.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.card.MaterialCardView;

public class CardImageTextBindingImpl extends CardImageTextBinding   {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order follows sViewsWithIds, not the base field order: the constructor passes slot
        // 2 as adViewOverlay, slot 1 as imageView, slot 4 as descriptionText and slot 3 as
        // numberText.
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.ad_view_overlay, 2);
        sViewsWithIds.put(R.id.tv_number_text, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
    }
    public long dirtyFlags = -1L;

    public CardImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 5 covers slot 0 plus the four mapped indices; an index of 5 or more would fall
        // outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CardImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2], (ImageView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[3]);
        ((MaterialCardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
