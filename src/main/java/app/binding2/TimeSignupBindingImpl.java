/*
 * Binds the timeline row layout that includes a signup section to TimeSignupBinding. The public
 * constructor maps the tree into five slots by view id, the private one casts them, passes them to
 * the superclass, tags the root and schedules the first bind. dirtyFlags tracks pending work:
 * invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class TimeSignupBindingImpl extends TimeSignupBinding{

    public long dirtyFlags = -1; // Bit field to track dirty states

    // Static Variables
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Map the layout's view IDs to their binding indices
        viewsWithIds.put(R.id.tvTime, 1);
        viewsWithIds.put(R.id.seperatorTop, 2);
        viewsWithIds.put(R.id.llExpand, 3);
        // Unlike the rows without a signup section, this layout also maps signupLayout, into slot
        // 4.
        viewsWithIds.put(R.id.signupLayout, 4);
    }

    // Constructor
    public TimeSignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private TimeSignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The signup layout in slot 4 is passed instead of null.
        super(bindingComponent, root,NO_FLAG, (LinearLayout) bindings[3],(View) bindings[2], (LinearLayout) bindings[4], (TextView) bindings[1]);

        ((RelativeLayout) bindings[0]).setTag(null); // Binding 0 is the root layout

        // Needed for the runtime to find this binding from its root view.
        root.setTag(R.id.dataBinding, this); // Set the data binding tag

        invalidateAll(); // Invalidate all views
    }

    @Override
    public void executeBindings() {
        // Resets to 0 so hasPendingBindings reports false until the next invalidation.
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
            // Set under the lock so a concurrent executeBindings cannot interleave with the write.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
