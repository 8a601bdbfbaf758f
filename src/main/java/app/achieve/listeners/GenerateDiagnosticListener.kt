/*
 * Ignores the action type and input value, dismisses the shared custom screen dialog if one
 * exists, then has the fragment navigate to achieve home.
 */
package app.achieve.listeners

import app.webbridge.DialogActionListener
import com.zalnonia.jioembibe.mobile.achieve.view.GenerateDiagnosticFragment
import com.zalnonia.jioembibe.stylekit.util.Utils

class GenerateDiagnosticListener(val fragment: GenerateDiagnosticFragment): DialogActionListener {
    override fun onAction(type: String, inputValue: String) {
        Utils.customScreenDialog?.dismissDialog()
        fragment.navigateToAchieveHome()
    }

}
