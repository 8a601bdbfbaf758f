/*
 * Binds an earn-coins card layout to CardLayoutBindingBase. Its views are a background image,
 * header and subheader text, another text view and a frame container, mapped into six slots. After
 * the super call, the constructor clears the root's plain tag and stores the binding under the
 * data-binding tag on the root. No variables or observable fields are bound, so only the dirty
 * flag changes: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding8.CardLayoutBindingBase;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class EarnCoinsBinding extends CardLayoutBindingBase {

    /**
     * Slot 0 is not listed; the constructor reads it as the CardView.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.cardBackgroundImageView, 1);
        VIEWS_WITH_IDS.put(R.id.header, 2);
        VIEWS_WITH_IDS.put(R.id.subheader, 3);
        VIEWS_WITH_IDS.put(R.id.earn_Coins, 4);
        VIEWS_WITH_IDS.put(R.id.card_container, 5);
    }

    public EarnCoinsBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once and passed in, since nothing may run before the super call.
    private EarnCoinsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order and parameter order differ: slot 1 (background image) goes first, slot 5
        // (card container) second and slot 0 (the card) third. Then come slot 4 (earn_Coins), the
        // header at slot 2 and the subheader at slot 3.
        super(component, root, 0, (AppCompatImageView) bindings[1], (FrameLayout) bindings[5], (CardView) bindings[0], (MaterialTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1L;
        // The plain tag is cleared on the root view itself; the keyed tag set on the next line is
        // separate and stays.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.dirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
