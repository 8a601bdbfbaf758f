/*
 * Abstract base holding an image view and three text views of a banner card, with a static inflate
 * helper that inflates the card layout through the default binding component.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BannerBaseBinding extends ViewDataBinding{
    /**
     * Declared as zero; nothing in this class reads it.
     */
    public static final int NO_ID = 0;
    public final AppCompatImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;

    /**
     * cardImage and cardView are accepted but not kept in any field.
     */
    public BannerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView imageView
        , AppCompatImageView cardImage
        , CardView cardView
        , TextView titleView
        , TextView subtitleView
        , TextView footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    /**
     * Returns the binding that inflateInternal creates for the layout; the declared type is this
     * base class, and the binding mapper picks the concrete class.
     */
    public static BannerBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.achieve_diagnostic_test_card, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
