/*
 * Handles the dialog's actions: "device_settings" opens the system input-method settings through
 * the fragment's result launcher, and "Cancel" calls the fragment's onContinue. Any other type is
 * ignored.
 */
package app.onboarding.goals

import android.content.Intent
import com.zalnonia.jioembibe.onboarding.view.fragments.goals.FntSelectLanguageFragment
import app.webbridge.DialogActionListener

class SettingsDialogListener(private val fragment: FntSelectLanguageFragment) : DialogActionListener {

    override fun onAction(type: String, inputValue: String) {
        if (type == "device_settings") {
            val intent = Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS)
            fragment.activityResultLauncher.launch(intent)
        } else if(type == "Cancel"){
            fragment.onContinue()
        }
    }
}
