/*
 * Binds a card whose root is a CardView holding a background image, a RelativeLayout with header
 * and subheader texts, a MaterialTextView and a FrameLayout container, and hands them to
 * CardItemBinding. mapBindings fills seven slots, with the root at 0 and six mapped ids at 1 to 6.
 * The constructor casts the slots into the superclass order. No fields or variables are observed,
 * so the dirty flag only marks that a rebind was requested.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class HeadingCardBinding extends CardItemBinding {

    public static final  SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new  SparseIntArray();
        VIEW_ID_MAP.put(R.id.cardBackgroundImageView, 1);
        VIEW_ID_MAP.put(R.id.headingSectionParentView, 2);
        VIEW_ID_MAP.put(R.id.header, 3);
        VIEW_ID_MAP.put(R.id.subheader, 4);
        VIEW_ID_MAP.put(R.id.earn_Coins, 5);
        VIEW_ID_MAP.put(R.id.card_container, 6);
    }

    public HeadingCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }

    private HeadingCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CardView from slot 0 is the third argument. header (slot 3) and subheader (slot
        // 4) are both AppCompatTextView, so only their position tells them apart.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (FrameLayout) bindings[6],
                (CardView) bindings[0], (MaterialTextView) bindings[5], (AppCompatTextView) bindings[3],
                (RelativeLayout) bindings[2], (AppCompatTextView) bindings[4]);
        ((CardView)bindings[0]).setTag(null);
        // Tags the root under R.id.dataBinding so DataBindingUtil.getBinding can return this
        // binding later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: this binding writes nothing to its views, so
            // they keep whatever other code sets on them.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true and keeps nothing.
        return true;
    }
}
