/*
 * Keeps three indicator dots in step with a ViewPager2 on the feedback screen. On each page change
 * it resets every dot to unselected, highlights the dot for the new position, and tells the
 * fragment whether this is the last page and which page is selected. A missing binding or dot view
 * is skipped, so a page change after the view is gone updates only the fragment's state.
 */
package app.test.listeners;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment;

import app.databinding7.TestFeedbackFragmentBinding;

public final class DotPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final TestFeedbackFragment fragment;

    public DotPageChangeListener(TestFeedbackFragment testFeedbackFragment) {
        this.fragment = testFeedbackFragment;
    }

    @Override
    public void onPageSelected(int position) {
        ImageView imageView;
        // The binding is read from the fragment again before each dot is touched. A dot is reset
        // only when both the binding and that dot view are non-null.
        TestFeedbackFragmentBinding shimmerContentBinding = this.fragment.binding;
        if (!(shimmerContentBinding == null || (imageView = shimmerContentBinding.firstDot) == null)) {
            imageView.setImageResource(R.drawable.ic_dot_onboard_unselected);
        }
        TestFeedbackFragmentBinding shimmerContentBinding2 = this.fragment.binding;
        if (!(shimmerContentBinding2 == null || (imageView = shimmerContentBinding2.secondDot) == null)) {
            imageView.setImageResource(R.drawable.ic_dot_onboard_unselected);
        }
        TestFeedbackFragmentBinding shimmerContentBinding3 = this.fragment.binding;
        if (!(shimmerContentBinding3 == null || (imageView = shimmerContentBinding3.thirdDot) == null)) {
            imageView.setImageResource(R.drawable.ic_dot_onboard_unselected);
        }
        // Position 2 is treated as the last page. Any position above 2 leaves all three dots
        // unselected and does not call setLastPage.
        if (position == 0) {
            TestFeedbackFragmentBinding shimmerContentBinding4 = this.fragment.binding;
            if (!(shimmerContentBinding4 == null || (imageView = shimmerContentBinding4.firstDot) == null)) {
                imageView.setImageResource(R.drawable.ic_dot_onboard_selected);
            }
            this.fragment.setLastPage(false);
        } else if (position == 1) {
            TestFeedbackFragmentBinding shimmerContentBinding5 = this.fragment.binding;
            if (!(shimmerContentBinding5 == null || (imageView = shimmerContentBinding5.secondDot) == null)) {
                imageView.setImageResource(R.drawable.ic_dot_onboard_selected);
            }
            this.fragment.setLastPage(false);
        } else if (position == 2) {
            TestFeedbackFragmentBinding shimmerContentBinding6 = this.fragment.binding;
            if (!(shimmerContentBinding6 == null || (imageView = shimmerContentBinding6.thirdDot) == null)) {
                imageView.setImageResource(R.drawable.ic_dot_onboard_selected);
            }
            this.fragment.setLastPage(true);
        }
        // The fragment receives every position, including positions beyond 2, before the
        // superclass callback runs.
        this.fragment.setOnboardPageSelected(position);
        super.onPageSelected(position);
    }
}
