/*
 * Maps a card layout for CardItemBaseBinding: a card view, a SimpleDraweeView, an ImageView, three
 * text views and a ConstraintLayout. No values are bound. mapBindings fills seven slots from
 * VIEW_IDS, and the constructor passes them in the base class's order. It then clears the tag on
 * the base class's itemCard field, registers itself on the root view and queues one rebind, which
 * executeBindings only clears.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SincerityScoreBinding3 extends CardItemBaseBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Six ids fill slots 1 to 6. Slot 0, which is not listed, holds the ConstraintLayout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivSincerityScoreImg, 1);
        VIEW_IDS.put(R.id.cardView, 2);
        VIEW_IDS.put(R.id.tv_header, 3);
        VIEW_IDS.put(R.id.tv_topic, 4);
        VIEW_IDS.put(R.id.tv_description, 5);
        VIEW_IDS.put(R.id.ivSincerityScorePlay, 6);
    }

    public long dirtyFlags = -1L;

    public SincerityScoreBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private SincerityScoreBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: slot 2 (cardView), slot 1 (the drawee image), slot 6 (the ImageView), slot 0
        // (the ConstraintLayout), then text views 5, 3 and 4.
        super(bindingComponent, root, 0

                , (CardView) bindings[2]
                , (SimpleDraweeView) bindings[1]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                );

        // itemCard is a base-class field; which slot it holds depends on that class's constructor.
        itemCard.setTag(null);
        // Stores this binding on the root view under the dataBinding key, for
        // DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
            invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets bit 0; executeBindings is the only place that clears it.
                this.dirtyFlags = 0x1L;
            }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }
}
