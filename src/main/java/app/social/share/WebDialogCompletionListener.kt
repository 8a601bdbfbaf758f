package app.social.share

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.facebook.FacebookException

class WebDialogCompletionListener(val fragment: ShareDialogFragment) : WebDialog.OnCompleteListener {
    override fun onComplete(values: Bundle?, error: FacebookException?) {
		// Does nothing once the fragment is detached from its activity.
		val activity = fragment.activity ?: return
        val intent = Intent()
        intent.putExtras(values ?: Bundle())
        // The result code is RESULT_OK, or RESULT_CANCELED when error is set. The extras hold values,
        // or are empty when values is null.
        activity.setResult(if (error == null) Activity.RESULT_OK else Activity.RESULT_CANCELED, intent)
        activity.finish()
    }
}
