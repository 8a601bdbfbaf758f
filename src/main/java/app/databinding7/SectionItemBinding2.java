/*
 * Binds a section row holding a parent layout, a lock icon, a section name and a question count,
 * with no data bound. The constructor maps the views, passes them to ToolbarBinding in slot order
 * 1 to 4, tags the root with this binding and requests a first rebind. That rebind only zeroes
 * mDirtyFlags, ending the pending state.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class SectionItemBinding2 extends ToolbarBinding  {

    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.clParent, 1);
        viewIndexes.put(R.id.ivLock, 2);
        viewIndexes.put(R.id.testSectionNameTextView, 3);
        viewIndexes.put(R.id.totalNumberOfQuestions, 4);
    }
    
    public long mDirtyFlags = -1L;
    
    public SectionItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four listed views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    private SectionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 1 here, unlike the rows that use bit 0. executeBindings ignores which
                // bit is set, so either value only signals that a pass is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFtemId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, so no change ever triggers a
        // rebind from here.
        return false;
    }

    // nothing is bound, only the pending flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }
}
