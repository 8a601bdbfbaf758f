/*
 * Holds the views of the sign-up success panel as final public fields set once in the constructor,
 * plus three getters that return some of those same fields under other names. ArcSelectExamBinding
 * keeps an instance as its nested signUpSuccess binding and forwards invalidation, binding and
 * lifecycle calls to it.
 */
package app.databinding8;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding6.AbstractSingleTextBinding;

public abstract class SignUpSuccessBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final FrameLayout contentFrame;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ImageView topImage;
    public final ImageView bottomImage;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView overlayImage;
    public final AbstractSingleTextBinding ctaLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final View dividerView;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding and stores each
     * argument; ctaLayout is itself a nested binding rather than a view.
     */
    public SignUpSuccessBindingBase(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , FrameLayout contentFrame
        , ImageView leftImage
        , ImageView rightImage
        , ImageView topImage
        , ImageView bottomImage
        , AppCompatImageView badgeImage
        , AppCompatImageView overlayImage
        , AbstractSingleTextBinding ctaLayout
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , View dividerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.badgeImage = badgeImage;
        this.overlayImage = overlayImage;
        this.ctaLayout = ctaLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }

    /** The names the "let's go" animation reads them by: the card, Embi, and the image that zooms. */
    public FrameLayout getIntentCardFrame() {
        // Returns the contentFrame field itself, so both names reach the same view.
        return contentFrame;
    }

    public AppCompatImageView getEmbiImage() {
        // Same object as the badgeImage field.
        return badgeImage;
    }

    public ImageView getEmbiZoomImage() {
        // Same object as the topImage field.
        return topImage;
    }
}
