/*
 * Binds a layout whose LinearLayout root holds a fragment container and a popup overlay. The
 * overlay is a FrameLayout and a ConstraintLayout with two SimpleDraweeView images and two
 * AppCompatTextViews. mapBindings fills eight slots, the private constructor passes them to
 * AbstractFragmentContainerBinding in its parameter order, and afterwards the dirty flags only
 * record whether a rebind is pending.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class ZalnoniaPopupBinding extends AbstractFragmentContainerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // nav_host_fragment is slot 1 and the overlay views follow in slots 2 to 7; with the root
        // in slot 0, the count below is 8.
        sViewsWithIds.put(R.id.nav_host_fragment, 1);
        sViewsWithIds.put(R.id.embiPopupOverlayFL, 2);
        sViewsWithIds.put(R.id.embiPopupRL, 3);
        sViewsWithIds.put(R.id.zalnonia_large, 4);
        sViewsWithIds.put(R.id.zalnonia_small, 5);
        sViewsWithIds.put(R.id.embiPopupTVTop, 6);
        sViewsWithIds.put(R.id.embiPopupTVBottom, 7);
    }

    public ZalnoniaPopupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ZalnoniaPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order: the bottom text (slot 7) is passed before the top text
        // (slot 6), and the fragment container (slot 1) comes after both images, so swapping two
        // casts swaps the fields they fill.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag on llContent before setRootTag records this binding on the root view.
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Pending-rebind flags, checked by {@link #hasPendingBindings()} and
     * cleared by {@link #executeBindings()}.
     */
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No local fields were registered, so no field change reaches this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without casting or storing the value.
        return true;
    }
}
