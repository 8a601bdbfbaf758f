/*
 * Abstract binding that holds one LocaleSafeWebView. The constructor stores it in a final public
 * field for callers to use after inflation.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

public abstract class WebViewBinding extends ViewDataBinding {
    public final LocaleSafeWebView webView;

    public WebViewBinding(Object bindingComponent, View rootView, int varId
            , LocaleSafeWebView webView) {
        super(bindingComponent, rootView, varId);
        this.webView = webView;
    }
}
