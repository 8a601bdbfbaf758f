/*
 * Abstract base holding an image, two text views and a web view for a subclass to fill, plus an
 * abstract setter that takes a TestDetailFragment.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.test2.TestDetailFragment;

import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

public abstract class WebViewBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LocaleSafeWebView webView;

  public WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleText, TextView subtitleText,
      TextView subtitleText2, LocaleSafeWebView webView, ConstraintLayout root) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.webView = webView;
  }

  public abstract void setBehaviour(@Nullable TestDetailFragment Behaviour);
}
