/*
 * Exposes two recycler lists of one layout as public final fields. The constructor forwards the
 * component, root and field count to ViewDataBinding, then assigns the primary and secondary
 * lists.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DualRecyclerBinding extends ViewDataBinding {

    public final RecyclerView primaryRecycler;
    public final RecyclerView secondaryRecycler;

    public DualRecyclerBinding(
        Object _bindingComponent
        , View _root
        , int _localFieldCount
        , RecyclerView primaryRecycler
        , RecyclerView secondaryRecycler
        , View delimiter
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryRecycler = primaryRecycler;
        this.secondaryRecycler = secondaryRecycler;
    }
}
