/*
 * OnFailureListener for the phone number hint request that only logs the failure; INSTANCE is one
 * shared listener.
 */
package app.binding

import com.zalnonia.core.view.BaseViewModelFragment
import com.google.android.gms.tasks.OnFailureListener
import logging.Logger

class PhoneHintFailureListener: OnFailureListener {
    companion object {
        val INSTANCE = PhoneHintFailureListener()
    }
    override fun onFailure(exception: Exception) {
        val initialValue = BaseViewModelFragment.INITIAL_VALUE
        Logger.error("Phone Number Hint failed")
    }
}
