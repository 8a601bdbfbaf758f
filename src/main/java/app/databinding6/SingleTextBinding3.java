/*
 * Binds the single title TextView of layout_view_more and inflates that layout through the data
 * binding library with the default component.
 */
package app.databinding6;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {

    /**
     * Set in the static block, so it is not a constant, and any read of it initializes the class.
     */
    public static final int CLINIT_MARKER;
    public final android.widget.TextView singleTitle;

    static {
        CLINIT_MARKER = 0;
    }

    public SingleTextBinding3(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView singleTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.singleTitle = singleTitle;
    }

    public static SingleTextBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.layout_view_more, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
