/*
 * Handles SMS Retriever broadcasts and, when the status is SUCCESS and a message is present, hands
 * the message's first six characters to the registered listener; with no listener set, the code is
 * dropped.
 */
package com.zalnonia.jioembibe.onboarding.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class MySMSBroadcastReceiver : BroadcastReceiver() {

    private val MATCHER = "(|^)\\d{6}";
    private val PATTERN: Pattern = Pattern.compile(MATCHER);
    private var listener: SmsCodeListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS)
            // Get SMS message contents
            val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE)
            if (status != null && message != null) {
                // Only SUCCESS is acted on; every other status code falls through the when without
                // effect.
                when ((status as Status).statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // A message shorter than six characters makes the substring below throw
                        // StringIndexOutOfBoundsException.
                        val text = message as String

                        // Extract one-time code from the message
                        listener?.onCodeReceived(text.substring(0, 6))
                    }
                }
            }
        }

    }


    interface SmsCodeListener {
        fun onCodeReceived(code: String)
    }

    /**
     * Replaces any earlier listener; passing null stops later codes from being delivered.
     */
    fun setListener(receiver: SmsCodeListener?){
        this.listener = receiver
    }
}
