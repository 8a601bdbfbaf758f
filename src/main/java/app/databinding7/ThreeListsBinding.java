/*
 * Abstract binding base that receives three list headers, three recycler lists and a title from a
 * generated subclass, and keeps the three lists as final fields.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeListsBinding extends ViewDataBinding {
    public ThreeListsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstListHeader, androidx.recyclerview.widget.RecyclerView firstList
        , android.widget.TextView secondListHeader, androidx.recyclerview.widget.RecyclerView secondList
        , android.widget.TextView thirdListHeader, androidx.recyclerview.widget.RecyclerView thirdList
        , android.widget.TextView title) {
        // Passes the binding component, root and local field count unchanged to ViewDataBinding
        // before the lists are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }
    public final androidx.recyclerview.widget.RecyclerView firstList;
    public final androidx.recyclerview.widget.RecyclerView secondList;
    public final androidx.recyclerview.widget.RecyclerView thirdList;
}
