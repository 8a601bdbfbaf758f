/*
 * Keeps the Embium container and its text from a graph item layout as fields. Its static inflate
 * builds item_timeline_topstudents through the data binding library's default component.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GraphItemBindingBase
        extends ViewDataBinding {
    public static final int layoutIndex;
    public final LinearLayout llEmbium;
    public final TextView tvEmbium;

    static {
        layoutIndex = 0;
    }

    public GraphItemBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView ivGraph, TextView label, LinearLayout llEmbium, RelativeLayout llExpand, View seperatorMiddle, View seperatorTop, TextView tvEmbium) {
        super(bindingComponent, root, localFieldCount);
        this.llEmbium = llEmbium;
        this.tvEmbium = tvEmbium;
    }

    public static GraphItemBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The library looks up the binding class registered for this layout id. The result is cast
        // to GraphItemBindingBase, so a registered class of another type fails with
        // ClassCastException here.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_timeline_topstudents, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
