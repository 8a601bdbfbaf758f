/*
 * Sends a billing-input analytics event tagged City whenever the billing form's city field
 * receives focus.
 */
package billing;

import com.zalnonia.monetisation.ui.billing.BillingFormFragment;
import com.zalnonia.monetisation.ui.customlayout.CustomEditText;

import analytics2.EventTracker;

public final 
class BillingCityListener implements CustomEditText.FocusChangeListener {
   public final BillingFormFragment fragment;
   
   public BillingCityListener(BillingFormFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onFocusChanged(boolean isFocused) {
      // Only gaining focus is tracked, once per gain, and the event uses whatever billingDetails
      // the fragment holds at that moment.
      if (isFocused) {
         EventTracker.INSTANCE.trackMonetisationEvent(null, null, null, "Billing Details", "MF_BD_Billing_Input", "City", null, this.fragment.billingDetails, null);
      }

   }
}
