/*
 * Abstract binding base that keeps an ImageView and a LocaleSafeWebView from its layout as final
 * fields, set once in the constructor.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

public abstract class WebContentBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LocaleSafeWebView webView;

    public WebContentBinding(Object obj, View view, int i, ImageView imageView, LocaleSafeWebView webView) {
        super(obj, view, i);
        this.imageView = imageView;
        this.webView = webView;
    }
}
