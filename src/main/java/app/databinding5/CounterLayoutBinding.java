/*
 * Holds the views of a plus/minus counter as public final fields, which a subclass fills through
 * the constructor. Of the eight views passed in, the container, both cards and both texts are
 * kept. The two icons and the time image are not stored.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CounterLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final CardView minusCard;
    public final CardView plusCard;
    public final TextView headerText;
    public final TextView durationText;

    /**
     * Subclasses must pass the views in exactly this order; the three AppCompatImageViews and the
     * two CardViews are easy to swap without a compile error.
     */
    public CounterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, CardView minusCard, CardView plusCard,
        AppCompatImageView minusIcon, AppCompatImageView plusIcon,
        TextView headerText, AppCompatImageView timeImage, TextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.minusCard = minusCard;
        this.plusCard = plusCard;
        this.headerText = headerText;
        this.durationText = durationText;
    }
}
