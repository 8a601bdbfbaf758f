/*
 * Base binding that exposes a single LocaleSafeWebView as the final field testWebView, set from
 * its constructor argument; WebViewLayoutBindingImpl supplies it.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

public abstract class WebViewLayoutBinding extends ViewDataBinding {

    public final LocaleSafeWebView testWebView;

    public WebViewLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , LocaleSafeWebView testWebView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.testWebView = testWebView;
    }

}
