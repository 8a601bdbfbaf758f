/*
 * Intercepts the system back press on UserVerifiedLocationFragment. Instead of leaving the screen,
 * it shows "app_close_dialog" through Utils.helper with the stored DialogActionListener attached.
 */
package app.listeners;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalnonia.jioembibe.onboarding.view.fragments.UserVerifiedLocationFragment;
import com.zalnonia.jioembibe.stylekit.util.Utils;

import app.webbridge.DialogActionListener;

public final class UserVerifiedBackCallback extends OnBackPressedCallback {

    public final UserVerifiedLocationFragment fragment;
    public final DialogActionListener listener;

    public UserVerifiedBackCallback(UserVerifiedLocationFragment fragment, DialogActionListener listener) {
        // Built in the enabled state, so it starts handling back presses immediately.
        super(true);
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void handleOnBackPressed() {
        FragmentManager fm;
        // A fragment with no activity does nothing on back press, and any exception from the
        // lookup or the dialog is caught and dropped.
        try {
            FragmentActivity activity = fragment.getActivity();
            if(activity!=null && (fm = activity.getSupportFragmentManager())!=null) {
                Utils.helper.showDialog("app_close_dialog", fm, listener);
            }
        } catch (Exception e) {

        }
    }
}
