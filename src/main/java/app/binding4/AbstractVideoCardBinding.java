/*
 * Keeps typed references to the views of a video card: thumbnail, play icon, separator, animation
 * view, topic text and description text. Concrete subclasses locate the views and pass them in.
 * The constructor forwards the component, root and observed-field count to ViewDataBinding and
 * stores seven of the views as final fields.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractVideoCardBinding extends ViewDataBinding {

    public final  ImageView imageView;
    public final ImageView playButton;
    public final  ConstraintLayout rootLayout;
    public final ImageView separatorImage;
    public final  LottieAnimationView lottieView;
    public final TextView descriptionText;
    public final TextView topicText;


    /**
     * Subclasses must pass the root ConstraintLayout fourth, after the separator image, and not
     * first.
     */
    public AbstractVideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView, ImageView playButton, ImageView separatorImage, ConstraintLayout rootLayout, LottieAnimationView lottieView, TextView descriptionText
            , TextView headerText, TextView topicText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.playButton = playButton;
        this.rootLayout = rootLayout;
        this.separatorImage = separatorImage;
        this.lottieView = lottieView;
        this.descriptionText = descriptionText;
        this.topicText = topicText;

    }
}
