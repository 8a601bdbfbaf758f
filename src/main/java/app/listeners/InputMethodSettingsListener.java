/*
 * Handles dialog actions for the language screen. When the action type matches "device_settings",
 * it opens the system input-method settings from the fragment with request code 0, so the result
 * comes back to that fragment.
 */
package app.listeners;

import android.content.Intent;
import android.provider.Settings;

import com.zalnonia.jioembibe.onboarding.view.fragments.SelectLanguageFragment;

import app.observers2.EqualityChecks;
import app.webbridge.DialogActionListener;

public final class InputMethodSettingsListener implements DialogActionListener {
    public final SelectLanguageFragment selectLanguageFragment;

    public InputMethodSettingsListener(SelectLanguageFragment selectLanguageFragment) {
        this.selectLanguageFragment = selectLanguageFragment;
    }

    @Override
    public void onAction(String type, String inputValue) {
        if (EqualityChecks.areEqualChecked(type, "type", inputValue, "inputValue", type, "device_settings")) {
            this.selectLanguageFragment.startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
        }
    }
}
