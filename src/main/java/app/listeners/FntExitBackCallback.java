/*
 * Intercepts back presses on the goals-exam screen. It shows the dialog keyed "app_close_dialog"
 * through the hosting activity's fragment manager and hands dialogListener to that dialog.
 */
package app.listeners;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalnonia.jioembibe.onboarding.view.fragments.FntGoalsExamFragment;
import com.zalnonia.jioembibe.stylekit.util.Utils;

import app.webbridge.DialogActionListener;

public final class FntExitBackCallback extends OnBackPressedCallback {
    public final DialogActionListener dialogListener;
    public final FntGoalsExamFragment fragment;

    public FntExitBackCallback(FntGoalsExamFragment fragment, DialogActionListener dialogActionListener) {
        // Passing true enables the callback at once, so it handles back presses as soon as it is
        // added to a dispatcher.
        super(true);
        this.fragment = fragment;
        this.dialogListener = dialogActionListener;
    }

    @Override
    public void handleOnBackPressed() {
        // When the fragment is detached, getActivity returns null and no dialog is shown. Any
        // exception raised while showing the dialog is swallowed, so that back press then has no
        // effect.
        try {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    Utils.helper.showDialog("app_close_dialog", supportFragmentManager, this.dialogListener);
                }
            }
        } catch (Exception unused) {
        }
    }
}
