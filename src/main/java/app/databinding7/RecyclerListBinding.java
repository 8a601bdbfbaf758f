/*
 * Abstract base binding that only forwards the component, the root and the local field count to
 * ViewDataBinding; the RecyclerView argument is accepted but not stored.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvWebCells) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
