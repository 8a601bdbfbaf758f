package app.achieve.listeners

import com.zalnonia.jioembibe.mobile.achieve.view.DiagnosticVideoFragment
import app.webbridge.DialogActionListener
import androidx.navigation.fragment.NavHostFragment

/**
 * On any reported dialog action: leaves through the fragment's navigation controller.
 */
class DiagnosticVideoInputListener(
    val fragment: DiagnosticVideoFragment,
) : DialogActionListener {
    /**
     * type and inputValue are ignored. Every action leads to the same navigation controller call.
     */
    override fun onAction(type: String, inputValue: String) {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
