/*
 * Concrete binding for a trophy card: a ConstraintLayout root with two Lottie animation views and
 * a discover text, passed up to TrophyCardBaseBinding. With no variables or observed fields, it
 * maps the views once and runs a single-bit dirty-flag cycle: invalidateAll sets the bit and
 * executeBindings clears it.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;

public class TrophyDiscoverBinding2 extends TrophyCardBaseBinding {

    /**
     * Slots by id are lv_trophy_glow at 1, lv_trophy at 2 and tv_discover_text at 3, with slot 0
     * being the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_trophy_glow, 1);
        sViewsWithIds.put(R.id.lv_trophy, 2);
        sViewsWithIds.put(R.id.tv_discover_text, 3);
    }

    public TrophyDiscoverBinding2(DataBindingComponent bindingComponent, View root) {
        // There are 4 slots, the root and three ids, and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, TrophyDiscoverBinding2.sViewsWithIds));
    }

    private TrophyDiscoverBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1, so the argument order follows the base constructor
        // rather than the slot numbers. There are no local fields.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0], (LottieAnimationView) bindings[2]
                , (LottieAnimationView) bindings[1], (TextView) bindings[3]);
        ((View) this.root).setTag(null);

        // Lets the data-binding library find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, and executeBindings resets it to zero.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a reported change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
