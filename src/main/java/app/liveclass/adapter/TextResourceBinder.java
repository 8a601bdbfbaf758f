/*
 * Looks up a string resource through the given view's context and shows it in the text view.
 */
package app.liveclass.adapter;

import android.view.View;
import android.widget.TextView;

public final class TextResourceBinder {
    public static void setTextFromResource(View view, int resourceID, TextView textView) {
        textView.setText(view.getContext().getString(resourceID));
    }
}
