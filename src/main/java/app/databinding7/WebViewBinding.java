/*
 * Abstract base binding that keeps a LocaleSafeWebView from its layout as a final field. It
 * forwards the binding component, root view and local field count to ViewDataBinding.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

public abstract class WebViewBinding extends ViewDataBinding {
    public final LocaleSafeWebView webView;

    public WebViewBinding(Object obj, View view, int i, LocaleSafeWebView localeSafeWebView) {
        super(obj, view, i);
        this.webView = localeSafeWebView;
    }
}
