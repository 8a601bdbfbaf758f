/*
 * Handles the sign-out result for WhoLearningFragment. On status ordinal 0, it dismisses the
 * shared Utils dialog, sets PlayerViewModel.adBannerVolume to zero and clears sign-out state on
 * the IO dispatcher. It then navigates to the launcher, clears UserSession and records a sign-out
 * success event. On ordinal 1, it only dismisses the dialog.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.jioembibe.onboarding.view.fragments.WhoLearningFragment;
import com.zalnonia.jioembibe.stylekit.dialogs.CustomScreenDialog;
import com.zalnonia.jioembibe.stylekit.util.Utils;

import app.analytics.EventTracker;
import com.zalnonia.jioembibe.onboarding.view.fragments.WhoLearningSignOutKt;
import app.notifications.UserSession;
import app.viewmodel.PlayerViewModel;
import androidx.lifecycle.LifecycleOwnerKt;

public final class WhoLearningSignOutObserver implements Observer {
    public final WhoLearningFragment fragment;

    public WhoLearningSignOutObserver(WhoLearningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        int ordinal = ((DataWrapper) value).status.ordinal();
        if (ordinal == 0) {
            // The dialog sits in a static field on Utils and may be null, so each branch checks it
            // before dismissing.
            CustomScreenDialog customScreenDialog = Utils.customScreenDialog;
            if (customScreenDialog != null) {
                customScreenDialog.dismissDialog();
            }
            PlayerViewModel.adBannerVolume = 0.0f;
            // clearSignOutState runs on an IO thread and is not awaited, so the navigation and
            // session clearing below go ahead without waiting for it.
            kotlinx.coroutines.Dispatchers.getIO().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> WhoLearningSignOutKt.clearSignOutState(fragment));
            WhoLearningSignOutKt.navigateToLauncher(fragment);
            UserSession.INSTANCE.clearSession();
            EventTracker.INSTANCE.sendClickEventWithScreen("Student Profile", "Who's Learning", "Sign Out", "Sign_Out_Success", "Sign_Out_Success", "WL_Sign_Out_Success", "Sign Out Success");
        } else if (ordinal == 1) {
            CustomScreenDialog customScreenDialog2 = Utils.customScreenDialog;
            if (customScreenDialog2 != null) {
                customScreenDialog2.dismissDialog();
            }
        }
    }
}
