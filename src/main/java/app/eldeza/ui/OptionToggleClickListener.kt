/*
 * Handles two kinds of click, chosen by constructor. With a payment binding, it moves the
 * selection from UPI to credit card by unchecking one radio and checking the other. With the chat
 * fragment, it forwards the close click.
 */
package app.eldeza.ui

import android.view.View
import app.binding3.BasePaymentBinding
import com.yellowmessenger.ymchat.YellowBotWebviewFragment

class OptionToggleClickListener private constructor(val mode: Int, val target: Any?) : View.OnClickListener {
    constructor(binding: BasePaymentBinding) : this(0, binding)
    constructor(fragment: YellowBotWebviewFragment) : this(1, fragment)
override fun onClick(v: View?) {
        when (mode) {
            0 -> {
				(target as BasePaymentBinding).run {
					upiRadio.isChecked = false
					creditCardRadio.isChecked = true
				}
            }
            else -> {
				YellowBotWebviewFragment.onCloseClick(target as YellowBotWebviewFragment, v)
            }
        }
    }
}
