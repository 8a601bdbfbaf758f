/*
 * Static helper that loads a drawable resource through AppCompatResources, using the fragment's
 * context, and sets it as the given ConstraintLayout's background.
 */
package app.listeners;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnonia.jioembibe.onboarding.view.fragments.WhoLearningFragment;

import androidx.appcompat.content.res.AppCompatResources;

public final class WhoLearningBackgroundUtils {
    public static void setFragmentBackground(WhoLearningFragment whoLearningFragment, int drawableRes, ConstraintLayout constraintLayout) {
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        constraintLayout.setBackground(AppCompatResources.getDrawable(whoLearningFragment.requireContext(), drawableRes));
    }
}
