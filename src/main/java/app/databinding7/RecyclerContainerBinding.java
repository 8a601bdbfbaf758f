/*
 * Base binding that receives a recycler and one more view, and exposes the recycler as a public
 * final field, which may be null.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContainerBinding extends ViewDataBinding {

    @Nullable
    public final RecyclerView recyclerView;

    public RecyclerContainerBinding(Object  _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView,
        View rectangle_view) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.recyclerView = recyclerView;
    }

}
