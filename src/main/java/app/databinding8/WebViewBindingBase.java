/*
 * Base binding that exposes one locale-safe web view as a public final field, set once from the
 * view a subclass looks up.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

public abstract class WebViewBindingBase extends ViewDataBinding {
	public final LocaleSafeWebView webView;

	public WebViewBindingBase(Object component, View view,
			int localFieldCount, LocaleSafeWebView webView) {
		super(component, view, localFieldCount);
		this.webView = webView;
	}
}
