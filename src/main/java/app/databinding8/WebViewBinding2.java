/*
 * Keeps a layout's LocaleSafeWebView in one final field, assigned once after the ViewDataBinding
 * superclass constructor has run; subclasses supply the view.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding  {

    // views
    public final com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView webView;

    public WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

}
