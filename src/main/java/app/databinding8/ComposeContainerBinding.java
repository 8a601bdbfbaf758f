/*
 * Binds a layout whose root ConstraintLayout holds one ComposeView, and gives that view to the
 * base binding. The constructor maps the view tree into two slots, registers itself on the root
 * view and calls invalidateAll. invalidateAll sets the single dirty bit and schedules a rebind,
 * and executeBindings only clears it again.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class ComposeContainerBinding extends ComposeHostBaseBinding
{

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    static
    {
        sViewsWithIds = new SparseIntArray();
        // The composeMain view fills slot 1 of the mapped array, and the root takes slot 0.
        sViewsWithIds.put(R.id.composeMain, 1);
    }

    public ComposeContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        // The slot count is 2 (the root plus composeMain), and there are no included layouts,
        // hence the null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ComposeContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The observed-field count is 0, and onFieldChange below reports no change for any id.
        super(bindingComponent, root, 0, (ComposeView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under the dataBinding key lets it be looked up again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // This is true only from an invalidateAll until the next executeBindings, because
            // nothing else sets the flag.
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, since this class holds no variables.
        return true;
    }
}
