/*
 * Abstract data-binding base for a layout built around a Lottie animation view; its constructor
 * hands the binding component, root view and observed-field count to ViewDataBinding and keeps the
 * root ConstraintLayout as a public field.
 */
package app.databinding7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BaseLottieBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public BaseLottieBinding(Object bindingComponent, View root, int localFieldCount, TextView title,
            LottieAnimationView lottie, FrameLayout lottieContainer, LinearLayout textContainer,
            ConstraintLayout rootLayout, TextView subTitle, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
