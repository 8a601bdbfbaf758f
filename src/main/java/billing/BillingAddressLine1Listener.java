package billing;

import com.zalnonia.monetisation.ui.billing.BillingFormFragment;
import com.zalnonia.monetisation.ui.customlayout.CustomEditText;

import analytics2.EventTracker;

public final 
class BillingAddressLine1Listener implements CustomEditText.FocusChangeListener {
   public final BillingFormFragment fragment;
   
   public BillingAddressLine1Listener(BillingFormFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onFocusChanged(boolean isFocused) {
      // Losing focus sends nothing, and each new gain sends a fresh event; billingDetails is read
      // at that moment, so the event carries what the form holds then.
      if (isFocused) {
         EventTracker.INSTANCE.trackMonetisationEvent(null, null, null, "Billing Details", "MF_BD_Billing_Input", "Address Line 1", null, this.fragment.billingDetails, null);
      }

   }
}
