/*
 * Abstract base binding that holds a header TextView and a RecyclerView. Its static inflate builds
 * the binding for the achieve_home_list_item layout through the data binding runtime.
 */
package app.databinding5;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class ListHeaderBaseBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvHeader;

    public static final int sDefaultIndex;

    static {
        // Constant 0, assigned once when the class is initialized.
        sDefaultIndex = 0;
    }

    public ListHeaderBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvHeader
     ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tvHeader = tvHeader;
    }

    public static ListHeaderBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. The result is whatever binding the runtime
        // maps that layout to, and returning it as ListHeaderBaseBinding throws ClassCastException
        // if it is of another type. With attachToRoot true, the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.achieve_home_list_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
