/*
 * Supplies the concrete circular-progress binding. A static id table tells mapBindings where each
 * view lands, and the private constructor hands those views to the parent and tags the root with
 * this binding. One dirty-flag word tracks pending work: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it. setVariable routes the grade and response ids to their
 * setters.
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

public class CircularProgressBindingImpl extends CircularProgressBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so ids start at 1.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.lv_circular_sphere, 1);
        VIEWS_WITH_IDS.put(R.id.progress_bar_purple, 2);
        VIEWS_WITH_IDS.put(R.id.progress_bar_red, 3);
        VIEWS_WITH_IDS.put(R.id.progress_bar_blue, 4);
        VIEWS_WITH_IDS.put(R.id.progress_bar_orange, 5);
        VIEWS_WITH_IDS.put(R.id.tv_grade, 6);
    }

    /**
     * Starts at -1, every bit set, so a new binding reports pending work until executeBindings
     * runs.
     */
    public long dirtyFlags = -1L;

    public CircularProgressBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEWS_WITH_IDS));
    }

    private CircularProgressBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters: 4 (blue) and 5 (orange) are passed
        // before 2 (purple) and 3 (red).
        super(bindingComponent, view, 0,
                (LottieAnimationView) bindings[1],
                (ProgressBar) bindings[4],
                (ProgressBar) bindings[5],
                (ProgressBar) bindings[2],
                (ProgressBar) bindings[3],
                (TextView) bindings[6]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit set after a full invalidate; hasPendingBindings stays true until
            // executeBindings writes 0.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setGrade(String Grade) {
    }

    @Override
    public void setResponse(ModifiedResponse Response) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than grade or response, telling the caller the variable
        // was not taken.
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
