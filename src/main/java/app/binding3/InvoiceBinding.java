/*
 * Abstract holder for an invoice layout: the constructor receives the root and twenty-five views
 * in a fixed order and exposes downloadInvoiceText and planNameText as final fields.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class InvoiceBinding extends ViewDataBinding {
  /**
   * Taken from the tenth view argument; planNameText comes from the twentieth.
   */
  public final TextView downloadInvoiceText;

  public final TextView planNameText;

  /**
   * Arguments are matched by position only, so a subclass that swaps two TextView arguments still
   * compiles but puts the wrong view in a field.
   */
  public InvoiceBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      MaterialCardView invoiceCard, MaterialCardView planCard,
      AppCompatImageView paymentSuccessIcon, View line1, View line2,
      View line3, TextView continueJourneyText, TextView couponDiscountText,
      TextView couponDiscountAmountText, TextView downloadInvoiceText,
      TextView finalAmountText, TextView finalAmountPriceText,
      TextView gstText, TextView gstAmountText, TextView gstNumberText,
      TextView headingText, TextView howToMakeMostText,
      TextView paymentSuccessfulText, TextView planExpiryText,
      TextView planNameText, TextView preTaxTotalText,
      TextView preTaxTotalAmountText, TextView totalAmountText,
      TextView transactionIdText, TextView planValidityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadInvoiceText = downloadInvoiceText;
    this.planNameText = planNameText;
  }
}
