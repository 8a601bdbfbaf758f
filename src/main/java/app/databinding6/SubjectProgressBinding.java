package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class SubjectProgressBinding extends app.databinding4.LoadingBindingBase {

    public static final SparseIntArray viewIdIndex;
    static {
        // Slots 1 to 4 come from these ids; the superclass receives them in the order 4, 1, 3, 2.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.progress_bar_purple, 1);
        viewIdIndex.put(R.id.tv_subject_percentage, 2);
        viewIdIndex.put(R.id.tv_subject, 3);
        viewIdIndex.put(R.id.iv_like_dislike, 4);
    }
    public long dirtyFlags = -1L;

    public SubjectProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    private SubjectProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The trailing 1 is a separate superclass argument from the localFieldCount of 0 that
        // comes before the views.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ProgressBar) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2], 1);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Returns true for any variable id; no variable is stored.
        return true;
    }
}
