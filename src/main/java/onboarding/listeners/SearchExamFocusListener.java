/*
 * Shared focus listener for the exam search field: gaining focus sets the fragment's static
 * inputSourceVoice to FALSE, and every focus change is logged.
 */
package onboarding.listeners;

import android.view.View;

import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment;

import logging.Logger;

public final class SearchExamFocusListener implements View.OnFocusChangeListener {
    public static final SearchExamFocusListener INSTANCE = new SearchExamFocusListener();

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // The flag is static, so it is shared across fragment instances.
            WL_GoalsExamFragment.inputSourceVoice = Boolean.FALSE;
        }
        Logger.e("autoTvSearchExam " + hasFocus);
    }
}
