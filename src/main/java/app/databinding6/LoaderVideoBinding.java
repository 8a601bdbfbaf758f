/*
 * Abstract binding for a video loader layout that exposes the loader view and a label, plus a
 * static inflate that builds the binding directly.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.stylekit.view.LoaderVideoView;

public abstract class LoaderVideoBinding extends ViewDataBinding  {

    public final static int DEFAULT_FLAG = 0x0;
    @NonNull
    public final TextView label;
    @NonNull
    public final LoaderVideoView loaderView;

    /**
     * The loader view comes before the text view in the argument list.
     */
    public LoaderVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 LoaderVideoView loaderView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loaderView = loaderView;
        this.label = textView;
    }

    /** The loader_video layout and its binding, with no parent. */
    public static LoaderVideoBinding inflate(android.view.LayoutInflater inflater) {
        // Inflating with a null parent leaves the root's layout_ attributes unresolved until the
        // caller adds it to a container.
        return new LoaderVideoBindingImpl(androidx.databinding.DataBindingUtil.getDefaultComponent(),
                inflater.inflate(com.zalnonia.homework.R.layout.loader_video, null, false));
    }
}
