/*
 * Binds a trophy-potential item layout: three ids map to slots 1 to 3, and the views are handed to
 * TrophyItemBase. Only a dirty flag is kept, because the layout has no variables or observable
 * fields, so a rebind just clears it.
 */
package app.databinding5;

import android.view.View;

public class ItemTrophyPotentialBinding extends app.databinding5.TrophyItemBase  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.lv_trophy_glow, 1);
        sViewsWithIds.put(com.zalnonia.homework.R.id.lv_trophy, 2);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_potential, 3);
    }
    // Pending-binding flags: i() sets them, d() clears them.
    public long mDirtyFlags = -1L;

    public ItemTrophyPotentialBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots are mapped: the root and the three listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemTrophyPotentialBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The glow view in slot 1 goes after the trophy view in slot 2, matching the base
        // constructor. A cast throws if the layout holds a view of another class.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on the base class's root field; the View parameter is tagged separately
        // on the next line.
        this.root.setTag(null);
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
        // Sets the flag from -1 to 1 and schedules the first rebind.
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
        // Any variable id is reported as accepted, and nothing is stored.
        return true;
    }
}
