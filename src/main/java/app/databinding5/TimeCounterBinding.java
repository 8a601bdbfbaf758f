/*
 * Binds the counter layout declared by its parent to a view tree with eight slots found by
 * mapBindings, slot 0 being the ConstraintLayout root. It observes no fields and binds no
 * variables, so executeBindings only resets the dirty flags that invalidateAll sets. The
 * constructor stores this binding on the root before the first rebind is requested.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class TimeCounterBinding extends CounterLayoutBinding {
    public static final SparseIntArray viewIds;

    /**
     * All bits start set, so a pass is reported as pending until executeBindings clears them.
     */
    public long dirtyFlags = -1L;

    public TimeCounterBinding(DataBindingComponent bindingComponent, View view2) {
        this(bindingComponent, view2, ViewDataBinding.mapBindings(bindingComponent, view2, 8, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds.
    private TimeCounterBinding(DataBindingComponent bindingComponent, View view2, Object[] bindings) {
        // Example of the slot mapping: cv_minus is found in slot 3 and becomes minusCard, cv_plus
        // in slot 6 becomes plusCard, and tv_time_duration in slot 5 becomes durationText.
        super(bindingComponent, view2, 0, (ConstraintLayout) bindings[0], (CardView) bindings[3],
                (CardView) bindings[6], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[7],
                (TextView) bindings[2], (AppCompatImageView) bindings[1], (TextView) bindings[5]);

        // container is the root from slot 0, and its tag is cleared once mapBindings has found it.
        container.setTag(null);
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
            // Bit 1 alone marks the binding dirty.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int intValue) {
        // No field is observed, so every change id returns false.
        switch (localFieldId) {
        }

        return false;
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.time_image, 1);
        viewIds.put(R.id.time_header, 2);
        viewIds.put(R.id.cv_minus, 3);
        viewIds.put(R.id.iv_minus, 4);
        viewIds.put(R.id.tv_time_duration, 5);
        viewIds.put(R.id.cv_plus, 6);
        viewIds.put(R.id.iv_plus, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted by returning true, and nothing is stored.
        return true;
    }
}
