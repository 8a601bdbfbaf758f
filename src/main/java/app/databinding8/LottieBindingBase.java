/*
 * Holds four views of an animation layout as final fields set once in the constructor: a
 * LottieAnimationView, a FrameLayout, a ConstraintLayout and a title TextView. Every concrete
 * subclass must implement setViewModel to take a ToggleViewModel.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel3.ToggleViewModel;

public abstract class LottieBindingBase extends ViewDataBinding  {

    // views
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final android.widget.FrameLayout frameLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView titleText;

    public LottieBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView lottieView, android.widget.FrameLayout frameLayout
        , androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.frameLayout = frameLayout;
        this.container = container;
        this.titleText = titleText;
    }

    /**
     * Declared on the base type, so a caller holding only LottieBindingBase can hand over the view
     * model without knowing the subclass.
     */
    public abstract void setViewModel(ToggleViewModel viewModel);

}
