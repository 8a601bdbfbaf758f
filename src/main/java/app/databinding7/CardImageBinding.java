/*
 * Abstract data binding base for a card layout that shows an image and three custom-font text
 * views.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;

public abstract class CardImageBinding extends ViewDataBinding {

    public CardImageBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final CardView cardView,
            final ImageView imageView,
            final TextViewCustomFont title,
            final TextViewCustomFont subtitle,
            final TextViewCustomFont description
    ) {
        // The local field count tells ViewDataBinding how many observable fields subclasses will
        // register listeners for.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
