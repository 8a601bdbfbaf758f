/*
 * Base for a layout with a drawee image and a text label. It passes the component, root and local
 * field count to ViewDataBinding and keeps the label as a final field for subclasses such as
 * AchieverBannerBinding to write.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract  class DraweeTextBinding extends ViewDataBinding {


    // views
    public final TextView label;

    public DraweeTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView achieverBg
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}
