/*
 * Abstract base holding a profile card's views, an image, a SimpleDraweeView, an icon, a container
 * and two texts, as final fields set once.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ProfileCardBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final SimpleDraweeView draweeView;
    public final AppCompatImageView iconView;
    public final ConstraintLayout container;

    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Of the three TextView parameters, the first becomes titleView and the last becomes
     * subtitleView.
     */
    public ProfileCardBinding(Object obj, View view, int i, ImageView imageView, SimpleDraweeView draweeView, AppCompatImageView iconView, ConstraintLayout container, TextView titleView, TextView textView, TextView subtitleView) {
        super(obj, view, i);
        this.imageView = imageView;
        this.draweeView = draweeView;
        this.iconView = iconView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
