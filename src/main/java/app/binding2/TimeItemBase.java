/*
 * Abstract binding for item_timeline_today. Its constructor takes seperatorTop and tvTime but
 * keeps neither, so TimeItemBinding and TimeItemAltBinding expose no view fields. The static
 * inflate builds the binding through the default component, and the generic return is cast to
 * TimeItemBase.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TimeItemBase extends ViewDataBinding {


    public static final int LAYOUT_VERSION = 0;

    public TimeItemBase(Object bindingComponent, View root, int localFieldCount
        , View seperatorTop
        , TextView tvTime
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public static TimeItemBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_timeline_today, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
