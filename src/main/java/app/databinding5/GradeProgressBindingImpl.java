/*
 * Binds a seven-slot layout made of a Lottie view, four progress bars and a grade text view, with
 * no includes and no observed fields. The superclass stores the views. Only the 0x4 bit of
 * dirtyFlags is used after construction: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.mobile.model.ModifiedResponse;

import java.util.Arrays;

public class GradeProgressBindingImpl extends ProgressStatusBinding  {

    /**
     * View id to slot: the animation is slot 1, the progress bars slots 2 to 5, and the text slot
     * 6.
     */
    public static final SparseIntArray mViewsWithIds;
    /**
     * Pending marker guarded by synchronized (this).
     */
    public long dirtyFlags;

    static {
        mViewsWithIds = new SparseIntArray();
        Arrays.stream(
                new int[][]{
                        {R.id.lv_circular_sphere, 1},
                        {R.id.progress_bar_purple, 2},
                        {R.id.progress_bar_red, 3},
                        {R.id.progress_bar_blue, 4},
                        {R.id.progress_bar_orange, 5},
                        {R.id.tv_grade, 6}
                }
        ).forEach(positions -> mViewsWithIds.put(positions[0], positions[1]));
    }
    private static Object[] bindings(DataBindingComponent bindingComponent, @NonNull View view) {
        // No includes, and 7 slots with the root ConstraintLayout at index 0.
        return ViewDataBinding.mapBindings(bindingComponent, view, 7, null, mViewsWithIds);
    }
    public GradeProgressBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, bindings(bindingComponent, view));
    }

    // The view lookup runs once; its result is shared by all constructor arguments.
    private GradeProgressBindingImpl(DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // The progress bars are passed in superclass parameter order, not slot order: slot 4, then
        // 5, then 2, then 3. Reordering these casts would attach the wrong bar to each field.
        super(bindingComponent, view, 0
                , (LottieAnimationView) bindings[1]
                , (ProgressBar) bindings[4]
                , (ProgressBar) bindings[5]
                , (ProgressBar) bindings[2]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[6]
        );
        // All bits are set during construction and replaced by invalidateAll on the last
        // constructor line.
        this.dirtyFlags = 0xffffffffffffffffL;

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so the library can retrieve it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, 0x4, marks a full invalidation; any nonzero value makes
            // hasPendingBindings true.
            dirtyFlags = 0x4L;
        }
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
        // No variable id is handled here, so every call returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed local fields exist (count 0), so this always reports no change.
        return false;
    }

    @Override
    public void setResponse(@Nullable ModifiedResponse Response) {
    }

    @Override
    public void setStatusText(@Nullable String StatusText) {
    }

    @Override
    public void executeBindings() {
        // Resets the flag; nothing else is bound in this pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
