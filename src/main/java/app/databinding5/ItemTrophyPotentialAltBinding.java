/*
 * Binds a trophy-potential item layout. Three view ids map to slots 1 to 3, the views go to
 * TrophyItemBase, and a single dirty flag records whether a rebind is pending. There are no
 * variables or observable fields, so executeBindings only clears that flag.
 */
package app.databinding5;

import android.view.View;

public class ItemTrophyPotentialAltBinding extends app.databinding5.TrophyItemBase  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.lv_trophy_glow, 1);
        sViewsWithIds.put(com.zalnonia.homework.R.id.lv_trophy, 2);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_potential, 3);
    }
    // Pending-binding flags: i() sets them, d() clears them.
    public long mDirtyFlags = -1L;

    public ItemTrophyPotentialAltBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills four slots: the root at 0 and the three mapped views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemTrophyPotentialAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (lv_trophy) is passed before slot 1 (lv_trophy_glow) to follow TrophyItemBase's
        // parameter order. A layout view of another class makes its cast throw.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // this.root is the base class's field, not the View parameter used on the next line.
        this.root.setTag(null);
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
        // Overwrites the initial -1 with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as set, while the value is ignored.
        return true;
    }
}
