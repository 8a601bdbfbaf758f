package billing;

import com.zalnonia.monetisation.ui.billing.BillingFormFragment;
import com.zalnonia.monetisation.ui.customlayout.CustomEditText;

import analytics2.EventTracker;

/**
 * Focus listener for the student last-name field that reports each focus gain to the tracker under
 * the student-input name.
 */
public final 
class StudentLastNameListener implements CustomEditText.FocusChangeListener {
   public final BillingFormFragment fragment;
   
   public StudentLastNameListener(BillingFormFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onFocusChanged(boolean isFocused) {
      // Losing focus sends nothing, and repeated focusing sends repeated events using the
      // fragment's billingDetails at each call.
      if (isFocused) {
         EventTracker.INSTANCE.trackMonetisationEvent(null, null, null, "Billing Details", "MF_BD_Student_Input", "Last Name", null, this.fragment.billingDetails, null);
      }

   }
}
