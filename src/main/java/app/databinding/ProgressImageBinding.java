/*
 * Base for a layout with an icon, a progress bar, a title and a subtitle. It hands the component,
 * root and local field count to ViewDataBinding and keeps the four views as final fields for
 * subclasses and callers to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract  class ProgressImageBinding extends ViewDataBinding {


    // views
    public final ImageView icon;
    public final ProgressBar progress;
    public final TextView title;
    public final TextView subtitle;

    public ProgressImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , ProgressBar progress
        , TextView title
        , TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.progress = progress;
        this.title = title;
        this.subtitle = subtitle;
    }
}
