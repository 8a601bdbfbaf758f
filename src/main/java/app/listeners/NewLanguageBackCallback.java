/*
 * Takes over the back press on NewLanguageFragment. Each press records an analytics event with the
 * screen name, goal code and exam code. It then navigates up in the nav graph unless the
 * fragment's isEditing flag is set.
 */
package app.listeners;

import androidx.activity.OnBackPressedCallback;

import com.zalnonia.jioembibe.common.domain.segment.utils.GoalAndExamSegmentUtils;
import com.zalnonia.jioembibe.onboarding.view.fragments.NewLanguageFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class NewLanguageBackCallback extends OnBackPressedCallback {

    public final NewLanguageFragment fragment;

    public NewLanguageBackCallback(NewLanguageFragment newLanguageFragment) {
        // Registered enabled, so it handles back presses from the moment it is added.
        super(true);
        this.fragment = newLanguageFragment;
    }

    @Override
    public void handleOnBackPressed() {
        GoalAndExamSegmentUtils.INSTANCE.trackBackPressEventsForLanguage(fragment.screenNameValue(), fragment.goalCode, fragment.examCode);
        if (!fragment.isEditing) {
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
