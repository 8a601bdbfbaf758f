/*
 * Abstract base for chapter-screen bindings that keeps four view references typed as Object, so
 * layouts whose matching views differ in class can share one parent. Each constructor overload
 * forwards the binding component, root view and local field count unchanged to ViewDataBinding. It
 * then stores its first three view arguments and its final argument in the fields. A subclass
 * chooses an overload through the static types of the arguments it passes, so the casts at the
 * call site decide which overload runs.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import app.databinding5.ProgressStatusBinding;

public abstract class BookChapterBaseBinding extends ViewDataBinding {

    /**
     * Typed as Object so one field can hold an ImageView, TextView, MaterialTextView or
     * ConstraintLayout, depending on the overload used; readers must cast back to the concrete
     * type they expect.
     */
    public final Object firstView;
    /**
     * Depending on the overload, this can hold a view or a ProgressStatusBinding, which is not a
     * View.
     */
    public final Object secondView;
    public final Object thirdView;

    /**
     * Not final, though every constructor assigns it. A final
     * field must be set in every constructor. It holds the view passed as the fourth argument.
     */
    public Object fourthView;

    /**
     * Four overloads take eight arguments and differ only in parameter types, so a caller passing
     * an uncast null in a view position would make the call ambiguous in Java.
     */
    public BookChapterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstView, ConstraintLayout secondView
          , ConstraintLayout thirdView, TextView otherView
        ,  TextView fourthView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }
    public BookChapterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstView, ImageView secondView
          , ImageView thirdView, LinearLayout layout
        ,  TextView fourthView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }
    public BookChapterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstView, Button secondView
          , ImageView thirdView, ConstraintLayout layout
        ,  TextView fourthView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }
    public BookChapterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView firstView, RecyclerView secondView
          , CardView thirdView, RelativeLayout layout
        ,  View fourthView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    /**
     * This overload takes a progress-status binding as its second view and sets fourthView too.
     */
    public BookChapterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout firstView, ProgressStatusBinding secondView
          , LottieAnimationView thirdView
        ,  TextView fourthView) {
        // Unlike the other overloads, secondView here is a binding object rather than a View, so
        // code reading it must check its type first.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

}
