/*
 * Abstract base for a two-sided card layout: it keeps the card, its left and right layouts and the
 * title and subtitle text views as final fields, all passed in by a concrete binding's
 * constructor.
 */
package app.databinding5;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardPairBinding extends ViewDataBinding {
    public final CardView cardView;
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    public CardPairBinding( Object bindingComponent, View root, int localFieldCount,  CardView outerCard,  CardView cardView, RelativeLayout leftLayout, RelativeLayout rightLayout, TextView subtitleView,  TextView titleView) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its observed-field slots
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

}
