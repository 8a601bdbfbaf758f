/*
 * Forwards the binding component, root view and local field count to ViewDataBinding, and exposes
 * no view fields of its own.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBindingBase extends ViewDataBinding {

    public LoadingBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView loadingImage, final ProgressBar pg, TextView loadingText, TextView errorText, int noViewId) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
