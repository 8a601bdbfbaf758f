/*
 * Abstract binding that keeps five views of an error message layout: two text buttons, a
 * no-network image, a drawee illustration and the first message text.
 */
package app.databinding6;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ErrorMessageBinding extends ViewDataBinding {
  public final MaterialTextView retryButton;

  public final MaterialTextView sureButton;

  public final ImageView noNetworkImage;

  public final SimpleDraweeView illustration;

  public final TextView messageText;

  public ErrorMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCta, MaterialTextView btnRetry, MaterialTextView btnSure, ImageView ivNoNetwork,
      SimpleDraweeView sdv, TextView tvMsg, TextView tvMsg2) {
    // Subclasses must pass views in this order; ErrorMessageWithCtaBinding takes them from
    // bindings slots 7, 1, 2, 5, 6, 3 and 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = btnRetry;
    this.sureButton = btnSure;
    this.noNetworkImage = ivNoNetwork;
    this.illustration = sdv;
    this.messageText = tvMsg;
  }
}
