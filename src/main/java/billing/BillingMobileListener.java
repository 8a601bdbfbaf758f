/*
 * Sends a billing-input analytics event labelled Mobile No whenever the billing mobile field gains
 * focus.
 */
package billing;

import com.zalnonia.monetisation.ui.billing.BillingFormFragment;
import com.zalnonia.monetisation.ui.customlayout.CustomEditText;

import analytics2.EventTracker;

public final 
class BillingMobileListener implements CustomEditText.FocusChangeListener {
   public final BillingFormFragment fragment;
   
   public BillingMobileListener(BillingFormFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onFocusChanged(boolean isFocused) {
      // Focus loss is ignored, and each gain reports once, using the fragment's billingDetails as
      // they stand at that moment.
      if (isFocused) {
         EventTracker.INSTANCE.trackMonetisationEvent(null, null, null, "Billing Details", "MF_BD_Billing_Input", "Mobile No", null, this.fragment.billingDetails, null);
      }

   }
}
