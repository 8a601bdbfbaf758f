/*
 * Holds a web view reference for subclass bindings; the constructor stores only the webView
 * argument and passes the root and field count to ViewDataBinding.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

public abstract class WebViewBinding3 extends ViewDataBinding {

    public final LocaleSafeWebView webView;
    public WebViewBinding3(Object bindingComponent, View root, int id, TextView titleView, LocaleSafeWebView webView) {
        super(bindingComponent, root, id);


        this.webView = webView;
    }

}
