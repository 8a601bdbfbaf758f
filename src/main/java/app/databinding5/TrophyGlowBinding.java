/*
 * Concrete binding for a glowing trophy card: a ConstraintLayout root, two Lottie animation views
 * and a text view, handed to TrophyCardBaseBinding. There are no variables or observed fields, so
 * the work is a one-time view mapping followed by a dirty-flag cycle using a single bit.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;

public class TrophyGlowBinding extends TrophyCardBaseBinding {

    /**
     * The root takes slot 0, lv_trophy_glow slot 1, lv_trophy slot 2 and tv_discover_text slot 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_trophy_glow, 1);
        sViewsWithIds.put(R.id.lv_trophy, 2);
        sViewsWithIds.put(R.id.tv_discover_text, 3);
    }

    public TrophyGlowBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 4 covers the root and three ids. null means nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, TrophyGlowBinding.sViewsWithIds));
    }

    private TrophyGlowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The arguments follow the base constructor's order, so slot 2 precedes
        // slot 1.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0], (LottieAnimationView) bindings[2]
                , (LottieAnimationView) bindings[1], (TextView) bindings[3]);
        ((View) this.root).setTag(null);

        // Registered on the root so the data-binding library can return this binding for that
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit is cleared again by executeBindings.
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
        // No field is observed, so a change never schedules a rebind.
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
