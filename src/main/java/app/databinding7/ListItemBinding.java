/*
 * Abstract binding base that keeps views of a list item, including an image, a nested RecyclerView
 * and a divider, as final fields for subclasses and callers.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subtitleView;


    /**
     * The local field count goes straight to ViewDataBinding, which sizes its table of observed
     * fields from it; the views arrive by position.
     */
    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, SimpleDraweeView imageView, TextView titleView, RecyclerView listView, View divider, TextView listTitle, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.listView = listView;
        this.divider = divider;
        this.subtitleView = subtitleView;
        }

}
