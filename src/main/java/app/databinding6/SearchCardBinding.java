/*
 * Holds the views of a search card: a text input that offers suggestions, a material card, a
 * Lottie animation and an image.
 */
package app.databinding6;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Subclasses supply the views through the constructor; this base adds no binding logic of its own.
 */
public abstract class SearchCardBinding
        extends ViewDataBinding {
    // fields
    @NonNull
    public final AutoCompleteTextView inputField;
    // views
    @Nullable
    public final MaterialCardView cardView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView imageView;

    public  SearchCardBinding(Object component,
                                                View view,
                                                int localFieldCount,
                                              AutoCompleteTextView inputField,
                                               ConstraintLayout root,
                                               MaterialCardView cardView,
                                               LottieAnimationView animationView,
                                               ImageView imageView) {
        super(component, view, localFieldCount);
        this.inputField = inputField;
        this.cardView = cardView;
        this.animationView = animationView;
        this.imageView = imageView;
    }
}
