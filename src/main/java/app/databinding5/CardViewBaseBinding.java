/*
 * Abstract base binding for a card layout that keeps its card, icon and label views as public
 * final fields. A static factory inflates the named layout through data binding with the default
 * binding component.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardViewBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final CardView card;
    public final AppCompatImageView icon;
    public final TextView label;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardViewBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout container
        , ImageView collapsingLogo
        , AppCompatImageView icon
        , CardView card
        , TextView label
        , TextView subtitle
    ) {
        // localFieldCount is passed on unchanged and tells the base class how many observed fields
        // a subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.icon = icon;
        this.label = label;
    }

    public static CardViewBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; the binding subclass comes
        // from the layout that inflateInternal resolves.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.achieve_journey_stack_container, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
