/*
 * Sets a ConstraintLayout's background from a drawable resource id. The id is resolved through the
 * given context's resources.
 */
package app.explore.adapter;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewBackgrounds {
    public static void setLayoutBackground(Context context, int drawable, ConstraintLayout layout) {
            // An id that matches no drawable makes getDrawable throw Resources.NotFoundException.
            layout.setBackground(context.getResources().getDrawable(drawable));
    }
}
