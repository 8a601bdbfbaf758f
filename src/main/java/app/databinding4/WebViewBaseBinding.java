/*
 * Keeps typed references to a web view and the placeholder views shown with it, filled in by a
 * subclass such as WebPlaceholderBinding from its mapped view array.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public abstract class WebViewBaseBinding extends ViewDataBinding {

	public final ConstraintLayout clPlaceHolder;
	public final SimpleDraweeView imgAvatar;
	/**
	 * The layout root itself, typed as ConstraintLayout so callers need no cast.
	 */
	public final ConstraintLayout rootView;
	public final MaterialTextView txtPlaceholder;
	public final LocaleSafeWebView webView;

	public WebViewBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clPlaceHolder, SimpleDraweeView imgAvatar, ImageView ivEmbiImg, ConstraintLayout rootView, MaterialTextView txtPlaceholder, LocaleSafeWebView webView) {
		// The framework receives the root and the observed-field count before the view fields are
		// assigned; WebPlaceholderBinding passes 0.
		super(bindingComponent, root, localFieldCount);
		this.clPlaceHolder = clPlaceHolder;
		this.imgAvatar = imgAvatar;
		this.rootView = rootView;
		this.txtPlaceholder = txtPlaceholder;
		this.webView = webView;
	}
}
