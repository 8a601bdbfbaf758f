/*
 * Abstract base holding the views of a layout with two auto-complete text fields, a card, a Lottie
 * animation and an icon. Subclasses pass the views in through the constructor, and the final
 * fields never change after that.
 */
package app.databinding6;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public abstract class AutoCompleteBinding extends ViewDataBinding{
    public final AutoCompleteTextView inputView;
    public final AutoCompleteTextView dropdownView;
    public final MaterialCardView cardView;
    public final LottieAnimationView animationView;
    public final ImageView iconView;

    /**
     * rootLayout is accepted but no field keeps it.
     */
    public AutoCompleteBinding(Object bindingComponent, View root, int localFieldCount
        , AutoCompleteTextView inputView
        , AutoCompleteTextView dropdownView
        , ConstraintLayout rootLayout
        , MaterialCardView cardView
        , LottieAnimationView animationView
        , ImageView iconView
    ) {
        // localFieldCount sizes the superclass's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.inputView = inputView;
        this.dropdownView = dropdownView;
        this.cardView = cardView;
        this.animationView = animationView;
        this.iconView = iconView;
    }
}
