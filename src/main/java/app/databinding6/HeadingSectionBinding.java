/*
 * Binds a heading card layout whose root CardView sits in slot 0. Its background image, parent
 * RelativeLayout, header, subheader, coin text and container fill slots 1 to 6. There are no
 * variables or observed fields, so the single dirty bit only marks that invalidateAll has run, and
 * executeBindings just clears it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class HeadingSectionBinding extends CardItemBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cardBackgroundImageView, 1);
        sViewsWithIds.put(R.id.headingSectionParentView, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.subheader, 4);
        sViewsWithIds.put(R.id.earn_Coins, 5);
        sViewsWithIds.put(R.id.card_container, 6);
    }

    public HeadingSectionBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private HeadingSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CardView from slot 0 is passed as the third argument, and the 0 means nothing
        // is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Removes the binding tag mapBindings relied on; the root is then tagged with this binding
        // for DataBindingUtil.getBinding.
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
        switch(localFieldId) {
        }
        // With no observed fields, every id returns false.
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, since the only thing to track is whether a rebind was
            // requested.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and its value is dropped.
        return true;
    }
}
