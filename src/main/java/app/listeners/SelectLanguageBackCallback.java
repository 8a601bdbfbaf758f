/*
 * Back-press handler for the language-selection screen. It navigates up through the fragment's
 * NavController instead of taking the default back action.
 */
package app.listeners;

import androidx.activity.OnBackPressedCallback;

import com.zalnonia.jioembibe.onboarding.view.fragments.SelectLanguageFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class SelectLanguageBackCallback extends OnBackPressedCallback {
    public final SelectLanguageFragment selectLanguageFragment;

    public SelectLanguageBackCallback(SelectLanguageFragment fragment) {
        // Created enabled, so it intercepts back presses as soon as it is registered.
        super(true);
        this.selectLanguageFragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        NavHostFragment.findNavController(this.selectLanguageFragment).navigateUp();
    }
}
