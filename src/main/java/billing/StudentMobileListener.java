/*
 * Combines analytics with field styling: a focus gain sends a student-input Mobile No event, and
 * every focus change resets the student mobile field's display state through the form binding.
 */
package billing;

import app.binding3.ProfileFormBinding;

import com.zalnonia.monetisation.ui.billing.BillingFormFragment;
import com.zalnonia.monetisation.ui.customlayout.CustomEditText;

import analytics2.EventTracker;

/**
 * Tracks focus on the student Mobile No field and resets the binding's etStudentMobile.
 */
public final 
class StudentMobileListener implements CustomEditText.FocusChangeListener {
   public final BillingFormFragment fragment;
   public final ProfileFormBinding binding;

   public StudentMobileListener(BillingFormFragment fragment, ProfileFormBinding binding) {
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public void onFocusChanged(boolean isFocused) {
      // Only a focus gain sends the event; billingDetails are read from the fragment at that
      // moment.
      if (isFocused) {
         EventTracker.INSTANCE.trackMonetisationEvent(null, null, null, "Billing Details", "MF_BD_Student_Input", "Mobile No", null, this.fragment.billingDetails, null);
      }

      // Runs outside the focus check, so the normal state is restored both when the field gains
      // focus and when it loses it.
      this.binding.etStudentMobile.setNormalState();
   }
}
