/*
 * Binds the item_notification_header layout, whose only view is a TextView at the root.
 * mapBindings is called with one slot and no id map, so slot 0 is the root itself. Nothing is
 * observed, dirtyFlags carries only bit 0x1 from invalidateAll, and executeBindings clears it
 * without touching the view.
 */
package app.databinding5;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class SingleTextBinding extends TextOnlyBinding {
    public long dirtyFlags = -1;
    public SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One slot and no id map: the root TextView is the only view captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
        );
        // Clears the placeholder tag on the text view, which is also the root.
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work in a pass is resetting the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, and nothing is stored.
        return true;
    }

    /**
     * Inflates with the caller's parent; when attachToRoot is false the parent only supplies
     * layout params and the caller adds the view.
     */
    public static SingleTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_notification_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
