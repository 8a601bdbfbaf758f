package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

/**
 * Binding for a question item layout with no expressions. Its dirty state is one flag that
 * invalidateAll sets and executeBindings clears.
 */
public class QuestionItemCopyBindingImpl extends QuestionItemBinding {

    /**
     * Indices 1 to 9 must stay in step with the casts in the private constructor, and 0 is left
     * for the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.seperatorTop, 1);
        viewsWithIds.put(R.id.llExpand, 2);
        viewsWithIds.put(R.id.tvTime, 3);
        viewsWithIds.put(R.id.seperatorPractice, 4);
        viewsWithIds.put(R.id.rlQno, 5);
        viewsWithIds.put(R.id.tvQnumber, 6);
        viewsWithIds.put(R.id.ivAttempttype, 7);
        viewsWithIds.put(R.id.tvQName, 8);
        viewsWithIds.put(R.id.tvQTag, 9);
    }

    // Flags for dirty state
    public long dirtyFlags = -1;

    // Constructor
    public QuestionItemCopyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine mapped views. There are no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    private QuestionItemCopyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base constructor's order, not index order: bindings[7] is
        // ivAttempttype and bindings[3] is tvTime. NO_FLAG means no observed fields.
        super(bindingComponent, root, NO_FLAG,
                (ImageView) bindings[7],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[5],
                (View) bindings[4],
                (View) bindings[1],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[3]);

        ((RelativeLayout) bindings[0]).setTag(null); // Binding 0 is the root layout

        // Stores this binding on the root so it can be read back from the view.
        root.setTag(R.id.dataBinding, this);

        // Runs last, after super has assigned the view fields, and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Use synchronized block for thread safety
        synchronized (this) {
            dirtyFlags = 0; // Clear dirty flag to indicate no pending binding changes
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Use synchronized block for thread safety
        synchronized (this) {
            // Check if any dirty flag is set, indicating pending changes
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Use synchronized block for thread safety
        synchronized (this) {
            dirtyFlags = 1; // Set all dirty flags to indicate pending binding changes
        }
        requestRebind(); // Request a rebind to update the UI
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change here triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
