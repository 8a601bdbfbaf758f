/*
 * Shared focus listener for the goal search field: gaining focus sets the fragment's static
 * inputSourceVoice to FALSE, and every focus change is logged.
 */
package onboarding.listeners;

import android.view.View;

import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment;

import logging.Logger;

public final class SearchGoalFocusListener implements View.OnFocusChangeListener {
    public static final SearchGoalFocusListener INSTANCE = new SearchGoalFocusListener();

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // SearchTextFocusWatcher only needs this flag to be non-null.
            WL_GoalsExamFragment.inputSourceVoice = Boolean.FALSE;
        }
        Logger.e("autoTvSearchGoal " + hasFocus);
    }
}
