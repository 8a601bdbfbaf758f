/*
 * Abstract base for a card item binding: it keeps references to an avatar image, an icon, the item
 * container and the title and subtitle text views for subclasses and callers.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CardItemBaseBinding extends ViewDataBinding {
    public final SimpleDraweeView avatarView;
    public final ImageView iconView;
    public final ConstraintLayout itemCard;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * ratingBarContainer and smallTitleView are accepted but not stored, so callers cannot reach
     * those views through this class.
     */
    public CardItemBaseBinding(Object bindingComponent, View root, int localFieldCount, CardView ratingBarContainer, SimpleDraweeView avatarView, ImageView iconView, ConstraintLayout itemCard, TextView titleView, TextView smallTitleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.itemCard = itemCard;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
