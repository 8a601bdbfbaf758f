package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class ProgressHeaderBinding extends ProgressStatusBinding {

    public static final SparseIntArray viewIdIndex;
    static {
        // Ids map to slots 1 to 3; slot 0 is the root, which has no entry here.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.tvHeader, 1);
        viewIdIndex.put(R.id.tvProgressNumber, 2);
        viewIdIndex.put(R.id.progress, 3);
    }
    public long dirtyFlags = -1L;

    public ProgressHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the root plus the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndex));
    }

    private ProgressHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ProgressBar) bindings[3],
                (TextView) bindings[1], (TextView) bindings[2]);
        // Clears the tag on rootLayout, which the superclass set from the views passed in.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit; executeBindings resets it to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
