package app.click;

import android.content.Context;
import android.widget.TextView;

public final class ColorBinder {
    /**
     * Set text color to the TextView.
     *
     * @param context, the context whose resources supply the color
     * @param uri, color resource id to be applied
     * @param textView, view whose text color is set
     */
    public static void setTextColorFromResource(final Context context, final int uri, final TextView textView) {
        // Resources.getColor throws NotFoundException when the id is absent, and this overload
        // applies no theme.
        textView.setTextColor(context.getResources().getColor(uri));
    }
}
