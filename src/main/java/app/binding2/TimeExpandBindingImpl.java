/*
 * Binds a timeline row layout that has no signup section to TimeSignupBinding, passing null in
 * place of the signup layout. The public constructor maps the tree into four slots, the private
 * one passes them to the superclass, tags the root and schedules the first bind. dirtyFlags is
 * cleared by executeBindings and set to 1 by invalidateAll, and nothing else is bound.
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

public class TimeExpandBindingImpl extends TimeSignupBinding{

    public long dirtyFlags = -1; // Bit field to track dirty states

    // Static Variables
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Map the layout's view IDs to their binding indices
        viewsWithIds.put(R.id.tvTime, 1);
        // Slot 0 is the root, so the three ids fill slots 1 to 3.
        viewsWithIds.put(R.id.seperatorTop, 2);
        viewsWithIds.put(R.id.llExpand, 3);

    }

    // Constructor
    public TimeExpandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 must cover the highest index in viewsWithIds plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private TimeExpandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout has no signup layout
        super(bindingComponent, root,NO_FLAG, (LinearLayout) bindings[3],(View) bindings[2], null, (TextView) bindings[1]);

        ((RelativeLayout) bindings[0]).setTag(null); // Binding 0 is the root layout

        // Makes the binding retrievable from the root view.
        root.setTag(R.id.dataBinding, this); // Set the data binding tag

        invalidateAll(); // Invalidate all views
    }

    @Override
    public void executeBindings() {
        // After this, hasPendingBindings returns false until invalidateAll runs again, e.g. 1
        // becomes 0.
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
            // Any nonzero value means pending; the constructor's call leaves it at 1.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because the layout observes nothing.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
