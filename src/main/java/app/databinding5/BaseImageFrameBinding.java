/*
 * Abstract binding for an image frame layout that exposes five of its views as public final
 * fields. A subclass passes the views positionally after the standard binding arguments, and the
 * constructor assigns each field once.
 */
package app.databinding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImageFrameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView achieveEmbi;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView ivPlusIcon;
    @NonNull
    public final ImageView plusIcon;
    @NonNull
    public final TextView tvCompeteTitle;
    public BaseImageFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView achieveEmbi_1
        , FrameLayout container_2
        , ImageView ivCompeteIcon_3
        , ImageView ivPlusIcon_4
        , ImageView plusIcon_5
        , TextView tvCompeteTitle_6
        , ImageView visibility_7
        ) {
        // The superclass must be built first. Each field then comes from its positional argument,
        // so subclasses must pass views in the declared order or fields will hold the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.achieveEmbi = achieveEmbi_1;
        this.container = container_2;
        this.ivPlusIcon = ivPlusIcon_4;
        this.plusIcon = plusIcon_5;
        this.tvCompeteTitle = tvCompeteTitle_6;
    }
}
