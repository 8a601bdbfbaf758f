package app.databinding6;

import android.view.View;

import android.widget.TextView;
import com.zalnonia.jioembibe.stylekit.view.LoaderVideoView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class VideoPlayerBindingBase extends ViewDataBinding {

    public final LoaderVideoView exoPlayer;
    public final TextView tvDesc;

    public VideoPlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LoaderVideoView exoPlayer,
            TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exoPlayer = exoPlayer;
        this.tvDesc = tvDesc;
    }
}
