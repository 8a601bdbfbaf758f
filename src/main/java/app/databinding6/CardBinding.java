/*
 * Holds the CardView reference of a card layout, set once from the view a concrete binding passes
 * to the constructor.
 */
package app.databinding6;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    public final CardView cardView;

    public CardBinding(Object obj, View view, int i, CardView cardView) {
        super(obj, view, i);
        this.cardView = cardView;
    }
}
