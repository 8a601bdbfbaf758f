/*
 * Back-press handler for a MoreFragment that replaces the default back action with the dialog
 * keyed close_video, shown through a shared helper with the given listener attached.
 */
package profile;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.webbridge.DialogActionListener;

import com.zalnonia.jioembibe.more.view.MoreFragment;
import com.zalnonia.jioembibe.stylekit.util.Utils;

public final class CloseVideoBackCallback extends OnBackPressedCallback {
    public final MoreFragment fragment;
    public final DialogActionListener dialogListener;

    public CloseVideoBackCallback(MoreFragment fragment, DialogActionListener dialogListener) {
        // Passing true makes the callback enabled from creation, so it takes back presses as soon
        // as it is registered.
        super(true);
        this.fragment = fragment;
        this.dialogListener = dialogListener;
    }

    @Override
    public void handleOnBackPressed() {
        try {
            FragmentActivity activity = fragment.getActivity();
            // The activity is null while the fragment is detached; in that case no dialog appears,
            // and the press is still consumed because the callback stays enabled.
            FragmentManager supportFragmentManager = activity == null ? null : activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                Utils.helper.showDialog("close_video", supportFragmentManager, dialogListener);
            }
        } catch (Exception e) {
        }
    }
}
