package app.durationbinding;

import android.widget.TextView;

import com.zalnonia.core.utils.TimeFormatUtils;

/** The binding adapter the content cards show a duration in seconds through, in the app's hours/minutes/seconds form. */
public final class DurationBindingAdapter {
    private DurationBindingAdapter() {
    }

    public static void setDuration(TextView view, Integer seconds) {
        view.setText(seconds == null ? null : TimeFormatUtils.DurationFormatter.formatDuration(view.getContext(), seconds));
    }
}
