/*
 * Binds a circular progress layout of one Lottie animation, four progress bars and a grade text,
 * looking the views up once and passing them to the parent binding. setVariable accepts the grade
 * and response variables and routes them to their setters, which hold no state here. The only
 * state is dirtyFlags, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.learn.domain.ModifiedResponse;

public class ProgressCircularAltBinding extends CircularProgressBinding {

    /**
     * Ids map to slots 1 to 6. Slot 0 is the root ConstraintLayout that the constructor reads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.lv_circular_sphere, 1);
        viewIdMap.put(R.id.progress_bar_purple, 2);
        viewIdMap.put(R.id.progress_bar_red, 3);
        viewIdMap.put(R.id.progress_bar_blue, 4);
        viewIdMap.put(R.id.progress_bar_orange, 5);
        viewIdMap.put(R.id.tv_grade, 6);
    }
    /**
     * A nonzero value means a rebind is pending. The initial -1 becomes 4 when the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public ProgressCircularAltBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the array length: the root slot plus six mapped ids. Unfound ids leave null slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ProgressCircularAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: the animation (slot 1), then the blue (4),
        // orange (5), purple (2) and red (3) bars, then the grade text (6).
        super(bindingComponent, root, 0,
                (LottieAnimationView) bindings[1], (ProgressBar) bindings[4], (ProgressBar) bindings[5], (ProgressBar) bindings[2],
                (ProgressBar) bindings[3], (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock guards dirtyFlags against invalidateAll on another thread; clearing it
        // completes the rebind.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setGrade(String grade) {

    }

    @Override
    public void setResponse(ModifiedResponse response) {

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the grade or response ids. A value of the wrong type throws
        // ClassCastException at the cast, while null passes through.
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.grade == variableId) {
            setGrade((String) variable);
        } else if (com.zalnonia.homework.BR.response == variableId) {
            setResponse((ModifiedResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
