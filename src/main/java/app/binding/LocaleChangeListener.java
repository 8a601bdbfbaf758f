/*
 * Shared SharedPreferences change listener. For each change it logs the changed key, joined by
 * TextBuilders.create with a space, followed by the stored selected_locale_language value, or the
 * empty default when that preference is unset.
 */
package app.binding;

import android.content.SharedPreferences;

import logging.Logger;
import app.text.TextBuilders;

public final class LocaleChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final LocaleChangeListener instance = new LocaleChangeListener();

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        int i = BaseActivity.isInitialized;
        Logger.log(TextBuilders.create(str, ' ').append(sharedPreferences.getString("selected_locale_language", "")).toString());
    }
}
