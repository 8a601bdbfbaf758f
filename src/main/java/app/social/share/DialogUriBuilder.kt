/*
 * Builds dialog URIs from an action name and optional parameters. The authority comes from
 * ServerProtocol, and the path is the SDK's Graph API version, then "/dialog/", then the action.
 * The constructor computes uri eagerly. The companion builder wraps the same factory in
 * crash-shield checks and returns null instead of throwing.
 */
package app.social.share

import android.net.Uri
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.internal.ServerProtocol
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

internal open class DialogUriBuilder(action: String, bundle: Bundle?) {
	var uri: Uri = DialogUrlFactory.buildDialogUri(action, bundle ?: Bundle())
    
    
    companion object {
        @JvmStatic
        fun buildDialogUri(s: String?, bundle: Bundle?): Uri? {
            if (CrashShieldHandler.isObjectCrashing(DialogUriBuilder::class.java)) {
                return null
            }
            try {
                // A null s throws here and, like any other failure, is reported to
                // CrashShieldHandler and turned into null.
                return DialogUrlFactory.buildDialogUri(s!!, bundle)
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, DialogUriBuilder::class.java)
                return null
            }
        }
    }

	object DialogUrlFactory {
		@JvmStatic
		fun buildDialogUri(action: String, parameters: Bundle?): Uri {
			val effectiveParameters =  parameters
			val dialogHost = FacebookSdk.getGraphApiVersion()
			val uri = Utility.buildUri(ServerProtocol.getDialogAuthority(),
					"$dialogHost/dialog/$action", effectiveParameters)
			return uri
		}
	}
}
