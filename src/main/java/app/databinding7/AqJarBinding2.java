/*
 * Binds a layout that holds a Lottie animation view, a frame layout, a linear layout and three
 * text views, passing each view that mapBindings finds to the BaseLottieBinding superclass. No
 * variables or observable fields are bound here. invalidateAll sets a single dirty bit and
 * schedules a rebind, and executeBindings only clears the bits, so hasPendingBindings is true only
 * between those two steps.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;

public class AqJarBinding2 extends BaseLottieBinding {
    /**
     * Maps each layout view ID to its slot in the bindings array; slot 0 is the root, so these IDs
     * take slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTestNo, 1);
        sViewsWithIds.put(R.id.fl_lottie, 2);
        sViewsWithIds.put(R.id.aq_image_jar, 3);
        sViewsWithIds.put(R.id.ll_aq_jar, 4);
        sViewsWithIds.put(R.id.text_AQ, 5);
        sViewsWithIds.put(R.id.AQ, 6);
    }

    public AqJarBinding2(DataBindingComponent bindingComponent, View root) {
        // The count of 7 covers the root at slot 0 plus the highest slot, 6, named in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AqJarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 6 comes first and slot
        // 0 is passed as the root ConstraintLayout.
        super(bindingComponent, root, 0, (TextView) bindings[6], (LottieAnimationView) bindings[3], (FrameLayout) bindings[2], (LinearLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[1]);
        mDirtyFlags = -1L;
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The -1L set just above is overwritten here with 1, which marks the binding as pending
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any ID without storing the value, so callers see every variable as
        // accepted.
        return true;
    }
}
