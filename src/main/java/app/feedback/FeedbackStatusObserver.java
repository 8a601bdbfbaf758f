/*
 * Observer that updates the feedback activity's views whenever the submission's DataWrapper status
 * changes. It reads the binding through the activity's companion on every change and keeps the
 * activity it was built with.
 */
package app.feedback;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.onboarding.UserFeedbackActivity;

public final class FeedbackStatusObserver implements Observer {
  public final UserFeedbackActivity activity;

  public FeedbackStatusObserver(final UserFeedbackActivity activity) {
    this.activity = activity;
  }

  // Status ordinal 0 shows the completion views, ordinal 1 re-enables the submit button.
  @Override public void onChanged(final Object dataWrapper) {
      // Any value that is not a DataWrapper throws ClassCastException, so this observer must only
      // be attached to LiveData carrying DataWrapper.
      final DataWrapper wrapper = (DataWrapper) dataWrapper;
      switch (wrapper.status.ordinal()) {
        case 0:
          UserFeedbackActivity.Companion.getBinding(this.activity).rightIcon.setVisibility(View.VISIBLE);
          UserFeedbackActivity.Companion.getBinding(this.activity).hintText.setVisibility(View.VISIBLE);
          // INVISIBLE rather than GONE keeps the title's space in the layout, so the surrounding
          // views do not shift.
          UserFeedbackActivity.Companion.getBinding(this.activity).titleText.setVisibility(View.INVISIBLE);
          UserFeedbackActivity.Companion.getBinding(this.activity).clearIcon.setVisibility(View.VISIBLE);
          UserFeedbackActivity.Companion.getBinding(this.activity).leftIcon.setVisibility(View.VISIBLE);
          // Bound to the main looper, so finish runs on the UI thread whichever thread delivered
          // the change.
          final Handler handler = new Handler(Looper.getMainLooper());
          // The completion views stay up for 3000 ms, then the feedback screen closes.
          handler.postDelayed(activity::finish, 3000L);
          break;
        case 1:
          final TextView view = UserFeedbackActivity.Companion.getBinding(this.activity).titleText;
          // The label is read from resources on each change, so it follows the current locale.
          view.setText(this.activity.getString(R.string.submit_feedback));
          view.setEnabled(true);
          break;
        // Any other ordinal leaves the views unchanged.
        default:
          break;
      }
  }

}
