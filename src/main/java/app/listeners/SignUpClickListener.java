/*
 * Runnable shared as one static instance. Each run sends the sign-up button click event through
 * SignSignUpSegmentUtils.
 */
package app.listeners;

import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils;
import com.zalnonia.jioembibe.onboarding.view.fragments.FntIntentListFragment;

public final class SignUpClickListener implements java.lang.Runnable {
    public static final SignUpClickListener instance = new SignUpClickListener();

    @Override
    public final void run() {
        int defaultIndex = FntIntentListFragment.INITIAL_INDEX;
        SignSignUpSegmentUtils.INSTANCE.trackSignUpButtonClick();
    }
}
