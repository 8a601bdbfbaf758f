/*
 * Abstract binding base for a card item layout. Subclasses pass the card's image, text and
 * container views, and of these only cardView is kept as a public field for callers.
 */
package app.databinding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;
    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imageIcon,
      FrameLayout imageContainer,
      androidx.cardview.widget.CardView cardView,
      com.google.android.material.textview.MaterialTextView macNews,
      androidx.appcompat.widget.AppCompatTextView textDate,
      RelativeLayout textContainer,
      androidx.appcompat.widget.AppCompatTextView textDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

}
