/*
 * Base for bindings whose layout exposes one RecyclerView. The constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding and keeps the list view in a final
 * field.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
