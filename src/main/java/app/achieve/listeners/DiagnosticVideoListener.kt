/*
 * Handles a dialog action by dismissing the shared custom screen dialog, if one exists, and
 * popping the fragment's navigation back stack down to achieve home, keeping that destination.
 */
package app.achieve.listeners

import androidx.navigation.fragment.NavHostFragment
import app.webbridge.DialogActionListener
import com.zalnonia.jioembibe.mobile.achieve.view.DiagnosticVideoFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.homework.R

class DiagnosticVideoListener(val fragment: DiagnosticVideoFragment): DialogActionListener {
    override fun onAction(type: String, inputValue: String) {
        Utils.customScreenDialog?.dismissDialog()
        NavHostFragment.findNavController(fragment).popBackStack(R.id.nav_achieve_home, false)
    }

}
