/*
 * Abstract holder for the payment screen's two containers, status animation and two status texts,
 * set once from the constructor in the order a subclass passes them; it binds nothing itself.
 */
package app.binding3;

import android.widget.ImageView;
import android.widget.TextView;import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/** The payment status screen: the loading and status containers, the status animation, and the status and description texts. */
public abstract class PaymentStatusBaseBinding extends ViewDataBinding {
  public final ConstraintLayout cyPaymentLoadingContainer;

  public final ConstraintLayout cyPaymentStatusContainer;

  public final ImageView ivStatusAnimation;

  public final TextView statusText;

  public final TextView statusDescriptionText;

  /**
   * The two ConstraintLayout parameters, and likewise the two TextView parameters, are
   * interchangeable to the compiler, so their order must match the subclass's slots 1–2 and 4–5.
   */
  public PaymentStatusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cyPaymentLoadingContainer, ConstraintLayout cyPaymentStatusContainer, ImageView ivStatusAnimation, TextView statusText, TextView statusDescriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cyPaymentLoadingContainer = cyPaymentLoadingContainer;
    this.cyPaymentStatusContainer = cyPaymentStatusContainer;
    this.ivStatusAnimation = ivStatusAnimation;
    this.statusText = statusText;
    this.statusDescriptionText = statusDescriptionText;
  }
}
