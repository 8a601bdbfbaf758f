/*
 * Abstract binding type that keeps the passed RecyclerView in a public final field and forwards
 * the component, root and field count to ViewDataBinding.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and holds whatever the caller passed.
     */
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, RecyclerView recyclerView,
                                  TextView topicsMesagetextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
