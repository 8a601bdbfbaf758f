package payment

import androidx.activity.OnBackPressedCallback

/**
 * Back on the payment result screen does nothing: the payment can't be gone back to, and the
 * screen is left only through its own buttons.
 */
class OnPaymentResultBackPressedCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
    }
}
