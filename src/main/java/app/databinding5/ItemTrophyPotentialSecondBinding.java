/*
 * Binds a trophy-potential item layout by placing three views in slots 1 to 3 and passing them to
 * TrophyItemBase. With no variables or observable fields, its whole state is one dirty flag:
 * invalidateAll raises it and executeBindings lowers it.
 */
package app.databinding5;

import android.view.View;

public class ItemTrophyPotentialSecondBinding extends app.databinding5.TrophyItemBase  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.lv_trophy_glow, 1);
        sViewsWithIds.put(com.zalnonia.homework.R.id.lv_trophy, 2);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_potential, 3);
    }
    // Pending-binding flags: i() sets them, d() clears them.
    public long mDirtyFlags = -1L;

    public ItemTrophyPotentialSecondBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A 4-slot array comes back from mapBindings: slot 0 for the root and slots 1 to 3 for the
        // mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemTrophyPotentialSecondBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 2 (lv_trophy) ahead of slot 1 (lv_trophy_glow), as the base expects. A
        // mismatched view class fails at the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Refers to the base's root field; the constructor's View parameter gets the dataBinding
        // tag next.
        this.root.setTag(null);
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
        // Replaces -1 with 1 and requests the first rebind.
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
        // Accepts every variable id without storing anything.
        return true;
    }
}
