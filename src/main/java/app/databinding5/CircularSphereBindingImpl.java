/*
 * Binds a six-slot layout with no included layouts, no variables and no observed fields.
 * mapBindings fills the slots, and the superclass stores the root ConstraintLayout, three images,
 * a Lottie animation view and a text view. After construction, dirtyFlags only moves between 0x1,
 * set by invalidateAll, and 0, set by executeBindings, which binds nothing else.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;

import java.util.Arrays;

public class CircularSphereBindingImpl extends LottieMessageBinding  {
    /**
     * View id to slot index: slots 1 to 5, with slot 0 taken by the root.
     */
    public static final SparseIntArray mViewsWithIds;
    /**
     * Pending-rebind marker, accessed only under this object's monitor.
     */
    public long dirtyFlags;

    static {
        mViewsWithIds = new SparseIntArray();
        Arrays.stream(
                new int[][]{
                        {R.id.lv_circular_sphere, 1},
                        {R.id.iv_bg, 2},
                        {R.id.iv_question_mark_oval, 3},
                        {R.id.iv_potential, 4},
                        {R.id.tv_potential, 5}
                }
        ).forEach(positions -> mViewsWithIds.put(positions[0], positions[1]));
    }
    private static Object[] bindings(DataBindingComponent bindingComponent, @NonNull View view) {
        // null for includes because this layout has none; 6 slots cover indices 0 to 5.
        return ViewDataBinding.mapBindings(bindingComponent, view, 6, null, mViewsWithIds);
    }
    public CircularSphereBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, bindings(bindingComponent, view));
    }

    // The view lookup runs once; its result is shared by all constructor arguments.
    private CircularSphereBindingImpl(DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        // The arguments must follow the superclass order, starting with the root in slot 0.
        super(bindingComponent, view, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (LottieAnimationView) bindings[1]
                , (TextView) bindings[5]
        );
        // All bits are set until invalidateAll at the end of the constructor replaces them with
        // 0x1.
        this.dirtyFlags = 0xffffffffffffffffL;

        // Clears the layout-provided tag on the root, which has already been mapped into slot 0.
        this.clLottie.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses, so any nonzero value means a bind is due.
            dirtyFlags = 0x1L;
        }
        // Schedules the pass that will eventually call executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to route, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, so hasPendingBindings turns false once a pass has run.
            this.dirtyFlags = 0;
        }
    }
}
