/*
 * Binds a grade layout in which mapBindings places a Lottie sphere, four coloured progress bars
 * and a grade TextView in slots 1 to 6, with the ConstraintLayout root in slot 0. There is no
 * observed field, so a rebind does nothing except reset the dirty flags. invalidateAll is called
 * at the end of the constructor, so a first pass is scheduled as soon as the binding exists.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.mobile.model.ModifiedResponse;

public class GradeProgressBinding extends ProgressStatusBinding {
    public static final SparseIntArray viewIds;

    /**
     * The field starts as all ones, which keeps hasPendingBindings true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public GradeProgressBinding(DataBindingComponent bindingComponent, View view2) {
        this(bindingComponent, view2, ViewDataBinding.mapBindings(bindingComponent, view2, 7, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds.
    private GradeProgressBinding(DataBindingComponent bindingComponent, View view2, Object[] bindings) {
        // The order follows the parent's parameters, not the slots. Slots 4 and 5 (blue, orange)
        // are passed ahead of 2 and 3 (purple, red).
        super(bindingComponent, view2, 0, (LottieAnimationView) bindings[1], (ProgressBar) bindings[4],
                (ProgressBar) bindings[5], (ProgressBar) bindings[2], (ProgressBar) bindings[3],
                (TextView) bindings[6]);

        ((ConstraintLayout)bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        view2.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int intValue) {
        // The switch has no cases because nothing is observed, so every change id yields false.
        switch (localFieldId) {
        }

        return false;
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lv_circular_sphere, 1);
        viewIds.put(R.id.progress_bar_purple, 2);
        viewIds.put(R.id.progress_bar_red, 3);
        viewIds.put(R.id.progress_bar_blue, 4);
        viewIds.put(R.id.progress_bar_orange, 5);
        viewIds.put(R.id.tv_grade, 6);
    }

    @Override
    public void setStatusText(String statusText) {
    }

    @Override
    public void setResponse(ModifiedResponse response) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the statusText and response ids are accepted, and each value is cast to the
        // setter's type. Any other id makes the method return false, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.statusText == variableId) {
            setStatusText((String) variable);
        } else if (com.zalnonia.homework.BR.response == variableId) {
            setResponse((ModifiedResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
