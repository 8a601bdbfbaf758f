/*
 * Binds the trophy-discover layout: three ids map to slots 1 to 3, the views go to
 * TrophyCardBaseBinding, and one dirty flag tracks pending work. No variables or observable fields
 * are bound, so a rebind only clears that flag.
 */
package app.databinding5;

import android.view.View;

public class TrophyDiscoverBinding extends app.databinding5.TrophyCardBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.lv_trophy_glow, 1);
        sViewsWithIds.put(com.zalnonia.homework.R.id.lv_trophy, 2);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_discover_text, 3);
    }
    // Pending-binding flags: i() sets them, d() clears them.
    public long mDirtyFlags = -1L;

    public TrophyDiscoverBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills four slots, the root and the three listed ids, for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TrophyDiscoverBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast types select the base's constructor for a ConstraintLayout with two Lottie
        // views; slot 2 becomes lvTrophy and slot 1 becomes lvTrophyGlow.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) this.root).setTag(null);
        // The base stores root as Object, which is why the statement before this one casts it back
        // to ConstraintLayout before clearing its tag.
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
        // Replaces the initial -1 with 1 and requests the first rebind.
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
        // Every variable id is reported as set, and the value is ignored.
        return true;
    }
}
