/*
 * Abstract data binding base for a layout that holds a RecyclerView and a title; the constructor
 * keeps both views in public final fields, with the title stored as titleText.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    public RecyclerTextBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final RecyclerView list,
            final TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.titleText = title;
    }

    public final RecyclerView list;

    public final TextView titleText;

}
