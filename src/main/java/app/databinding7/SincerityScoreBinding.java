/*
 * Binds a card with an image, a play icon and header, topic and description texts, and has no
 * variables or observed fields. The public constructor maps six slots through viewsWithIds, and
 * the private one passes them to CardItemBaseBinding, clears the root's tag, registers the binding
 * on the root and calls invalidateAll. A binding pass only clears a single dirty bit, since
 * nothing is written into the views.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SincerityScoreBinding extends CardItemBaseBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is the root ConstraintLayout; slots 1 to 5 come from these ids.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivSincerityScoreImg, 1);
        viewsWithIds.put(R.id.tv_header, 2);
        viewsWithIds.put(R.id.tv_topic, 3);
        viewsWithIds.put(R.id.tv_description, 4);
        viewsWithIds.put(R.id.ivSincerityScorePlay, 5);
    }

    public long mDirtyFlags = -1L;


    public SincerityScoreBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five ids, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, viewsWithIds));
    }

    private SincerityScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, and the first view argument is null. The root at slot 0 becomes
        // itemCard.
        super(bindingComponent, root, 0, null, (SimpleDraweeView) bindings[1], (ImageView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        // Reads itemCard, which the superclass constructor has just set from slot 0.
        this.itemCard.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        // Sets bit 0x1 and requests the first rebind.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the lone full-invalidation bit.
            mDirtyFlags = 0x1L;
        }
        // rebind binding variables
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change can request a rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every id.
        return true;
    }
}
