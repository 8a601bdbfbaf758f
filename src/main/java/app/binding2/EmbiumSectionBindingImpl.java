package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

/**
 * Binding for a layout with no expressions and no observed fields. Dirty tracking is a single
 * flag, and executeBindings only clears it.
 */
public class EmbiumSectionBindingImpl extends EmbiumSectionBinding {

    // Static Variables
    public static final SparseIntArray viewsWithIds = new SparseIntArray(); // SparseIntArray for View IDs

    /**
     * A value of -1 keeps the binding pending until the first executeBindings; the constructor
     * sets it to 1 straight away.
     */
    public long dirtyFlags = -1; // Bit field to track dirty states

    static {
        // Map the layout's view IDs to their binding indices
        viewsWithIds.put(R.id.seperatorTop, 1);
        viewsWithIds.put(R.id.llExpand, 2);
        viewsWithIds.put(R.id.seperatorPractice, 3);
        viewsWithIds.put(R.id.ivEmbium, 4);
    }

    // Constructor for EmbiumSectionBindingImpl
    public EmbiumSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root and 1 to 4 come from viewsWithIds. There are no
        // includes, hence null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private EmbiumSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // NO_FLAG is passed as the local field count, so no fields are observed. Arguments follow
        // the base order, not the index order.
        super(bindingComponent, root,NO_FLAG, (ImageView) bindings[4], (RelativeLayout) bindings[2], (View) bindings[3], (View) bindings[1]);

        ((RelativeLayout) bindings[0]).setTag(null); // Binding 0 is the root layout

        // Stored on the root so the binding can be read back from the view.
        root.setTag(R.id.dataBinding, this); // Set the data binding tag

        invalidateAll(); // Invalidate all views
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0; // Reset dirty flags
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0; // Check for pending bindings
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1; // Invalidate all views
        }
        requestRebind(); // Request a rebind
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false; // No observable fields in this layout
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
