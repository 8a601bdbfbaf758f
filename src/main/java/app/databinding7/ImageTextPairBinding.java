/*
 * Abstract base for a binding that holds two image views and two text views from one layout as
 * final fields set once by the constructor. The static inflate passes the
 * item_achieve_journey_onboard_tablet layout and the default binding component to
 * ViewDataBinding.inflateInternal, which builds the concrete binding for that layout.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextPairBinding extends ViewDataBinding {


    public ImageTextPairBinding(Object bindingComponent, View view, int count, ImageView left, ImageView right, TextView text, TextView icon) {
        super(bindingComponent, view, count);
        leftIcon = left;
        rightIcon = right;
        titleText = text;
        subtitleText = icon;
    }

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public static final int defaultFlag = 0;

    public static ImageTextPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_achieve_journey_onboard_tablet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
