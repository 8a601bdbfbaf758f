package app.binding3;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class PlanItemBinding extends ViewDataBinding {

    public final AppCompatImageView ivStar1;
    public final AppCompatImageView ivStar2;
    public final AppCompatImageView ivStar3;
    public final AppCompatImageView ivStar4;
    public final ImageView ivStar5;
    public final TextView tvPlatform;
    public final TextView tvReview;

    public PlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivStar1,
            AppCompatImageView ivStar2,
            AppCompatImageView ivStar3,
            AppCompatImageView ivStar4,
            ImageView ivStar5,
            TextView tvPlatform,
            TextView tvReview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.tvPlatform = tvPlatform;
        this.tvReview = tvReview;
    }
}
