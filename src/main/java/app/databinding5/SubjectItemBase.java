/*
 * Holds the six views of a subject card for a concrete binding to fill, and exposes the divider
 * view again through getSelectedOverlay. The constructor only stores its arguments. Which view
 * ends up in each field depends on the order in which the subclass passes them.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SubjectItemBase extends ViewDataBinding {
    public final ImageView headerImage;
    public final View divider;
    public final ConstraintLayout cardLayout;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView descriptionText;

    /**
     * Each argument is stored as given; none is checked for null.
     */
    public SubjectItemBase(
            final Object bindingComponent,
            final View root, final int localFieldCount,
            ImageView headerImage,
            View divider,
            ConstraintLayout cardLayout,
            ConstraintLayout contentLayout,
            TextView titleText,
            TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.headerImage = headerImage;
        this.divider = divider;
        this.cardLayout = cardLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /** The mark of a selected subject (border_hide), by the name the multi-select click reads it. */
    public View getSelectedOverlay() {
        return divider;
    }
}
