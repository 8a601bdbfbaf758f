/*
 * Abstract holder for the fourteen views of the payment success screen, stored once from the
 * constructor in the order a subclass passes them. It does no binding itself; subclasses map the
 * views and handle the flags.
 */
package app.binding3;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The payment success screen: the plan, its validity and expiry, the transaction and the amounts, its buttons and progress. */
public abstract class InvoiceBaseBinding extends ViewDataBinding {
  public final FrameLayout progressLayout;

  public final ImageView successAnimationImage;

  public final TextView planTitleText;

  public final TextView planValidityText;

  public final TextView expiryDateText;

  public final TextView transactionIdText;

  public final TextView totalAmountText;

  public final TextView discountText;

  public final TextView gstText;

  public final TextView payableAmountText;

  public final TextView amountPaidText;

  public final Button actionButton;

  public final Button secondaryActionButton;

  public final ImageView backButton;

  /**
   * Nine consecutive TextView parameters, from planTitleText to amountPaidText, mean a reordered
   * argument list still compiles but leaves fields pointing at the wrong views. InvoiceBinding2
   * passes slots 1 to 14 in exactly this order. Nothing is null-checked.
   */
  public InvoiceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout progressLayout, ImageView successAnimationImage, TextView planTitleText, TextView planValidityText, TextView expiryDateText, TextView transactionIdText, TextView totalAmountText, TextView discountText, TextView gstText, TextView payableAmountText, TextView amountPaidText, Button actionButton, Button secondaryActionButton, ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.successAnimationImage = successAnimationImage;
    this.planTitleText = planTitleText;
    this.planValidityText = planValidityText;
    this.expiryDateText = expiryDateText;
    this.transactionIdText = transactionIdText;
    this.totalAmountText = totalAmountText;
    this.discountText = discountText;
    this.gstText = gstText;
    this.payableAmountText = payableAmountText;
    this.amountPaidText = amountPaidText;
    this.actionButton = actionButton;
    this.secondaryActionButton = secondaryActionButton;
    this.backButton = backButton;
  }
}
