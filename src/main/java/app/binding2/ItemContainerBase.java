/*
 * Abstract binding for item_timeline_concept. It takes six views but keeps only llContainer and
 * tvTime, so ivTime, main and both separators are accepted and then dropped.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemContainerBase extends ViewDataBinding  {


    public final LinearLayout llContainer;
    public final TextView tvTime;

    public static final int LAYOUT_VERSION = 0;
    public ItemContainerBase(Object bindingComponent, View root, int localFieldCount
        , ImageView ivTime
        , LinearLayout llContainer
        , RelativeLayout main
        , View seperatorLeft
        , View seperatorTop
        , TextView tvTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llContainer = llContainer;
        this.tvTime = tvTime;
    }

    public static ItemContainerBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The library chooses the binding object for the layout, and the generic return type casts
        // it to ItemContainerBase.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_timeline_concept, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
