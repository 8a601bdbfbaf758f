package billing;

import com.zalnonia.monetisation.ui.billing.BillingFormFragment;
import com.zalnonia.monetisation.ui.customlayout.CustomEditText;

import analytics2.EventTracker;

/**
 * Focus listener for the student email field that reports focus gains under the student-input
 * event name instead of the billing-input one.
 */
public final 
class StudentEmailListener implements CustomEditText.FocusChangeListener {
   public final BillingFormFragment fragment;
   
   public StudentEmailListener(BillingFormFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onFocusChanged(boolean isFocused) {
      // Focus loss is ignored, and each gain sends one event with the fragment's billingDetails
      // read at that moment.
      if (isFocused) {
         EventTracker.INSTANCE.trackMonetisationEvent(null, null, null, "Billing Details", "MF_BD_Student_Input", "Email Id", null, this.fragment.billingDetails, null);
      }

   }
}
