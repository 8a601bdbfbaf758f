/*
 * Sets a text view's background to a drawable that is loaded through the given view's resources
 * and resolved against the supplied theme.
 */
package app.liveclass.adapter;

import android.content.res.Resources;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public final class BackgroundBinder {
    public static void setBackgroundDrawable(View view, int resourceID, Resources.Theme theme,
                                             MaterialTextView textView) {
        textView.setBackground(view.getResources().getDrawable(resourceID, theme));
    }
}
