/*
 * Takes over the back press on FntIntentListFragment. Instead of leaving the screen, it asks
 * Utils.helper to show "app_close_dialog" and hands that dialog the stored DialogActionListener.
 */
package app.listeners;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalnonia.jioembibe.onboarding.view.fragments.FntIntentListFragment;
import com.zalnonia.jioembibe.stylekit.util.Utils;

import app.webbridge.DialogActionListener;

public final class FntIntentBackCallback extends OnBackPressedCallback {

    public final FntIntentListFragment fragment;
    public final DialogActionListener listener;

    public FntIntentBackCallback(FntIntentListFragment fragment, DialogActionListener listener) {
        // Passing true registers the callback as enabled, so it intercepts back presses as soon as
        // it is added to a dispatcher.
        super(true);
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void handleOnBackPressed() {
        FragmentManager fm;
        try {
            FragmentActivity activity = fragment.getActivity();
            // With no attached activity there is no fragment manager, so the press is ignored. Any
            // exception raised while showing the dialog is swallowed as well.
            if(activity!=null && (fm = activity.getSupportFragmentManager())!=null) {
                Utils.helper.showDialog("app_close_dialog", fm, listener);
            }
        } catch (Exception e) {

        }
    }
}
