/*
 * Binds a layout of two bar images, a background image, two mark labels, a divider view and a
 * skills label, all handed to FeedbackBinding. There are no data variables. After the constructor
 * schedules a pass, executeBindings only clears mDirtyFlags, so hasPendingBindings reports false
 * until invalidateAll runs again.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class SkillsBarsBinding extends FeedbackBinding {

    public static final SparseIntArray indexByViewId = new SparseIntArray();
    static {
        // Ids fill slots 1 to 7 after the root in slot 0, which matches the size 8 given to
        // mapBindings.
        indexByViewId.put(R.id.iv_white_bg, 1);
        indexByViewId.put(R.id.iv_bar_up, 2);
        indexByViewId.put(R.id.iv_bar_up_test2, 3);
        indexByViewId.put(R.id.tv_marks_up, 4);
        indexByViewId.put(R.id.tv_marks_up2, 5);
        indexByViewId.put(R.id.view_line, 6);
        indexByViewId.put(R.id.textSkills, 7);
    }

    public long mDirtyFlags = -1L;

    public SkillsBarsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                (ViewDataBinding.IncludedLayouts)null, indexByViewId));
    }

    // Receives the views mapped once by the public constructor.
    private SkillsBarsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: slot 2 comes first and slot 1 third. The
        // fifth argument is null, so the parent gets no view in that position, and slot 6 is
        // passed as a plain View.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[1], (TextView) bindings[7], null,
                (TextView) bindings[4], (TextView) bindings[5], (View) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is copied onto views; clearing the flag is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a non-zero marker and schedules a pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
