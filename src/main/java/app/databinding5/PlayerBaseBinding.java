/*
 * Abstract data-binding base for a large player screen: a video PlayerView, Lottie animation
 * views, a scrolling number TickerView, an included floating-plan layout, and many text, image,
 * layout and divider views. A subclass maps the inflated layout and passes the views positionally
 * to the constructor, which stores them in public final fields so screen code reaches views
 * directly. No binding logic lives here; dirty flags and rebinding are left to subclasses and
 * ViewDataBinding.
 */
package app.databinding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.robinhood.ticker.TickerView;

import app.databinding6.FloatingPlanBaseBinding;

public abstract class PlayerBaseBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;

    public final View divider;

    public final ConstraintLayout constraintLayout2;

    public final FrameLayout frameLayout2;

    /**
     * A ConstraintLayout Group applies its visibility and elevation to every view it references,
     * so changing it can override those views' own visibility.
     */
    public final Group group;

    public final AppCompatImageView appCompatImageView;

    public final View divider4;

    public final View divider5;

    public final AppCompatImageView appCompatImageView2;

    public final AppCompatImageView appCompatImageView3;

    public final AppCompatImageView appCompatImageView4;

    /**
     * This is the included layout's own binding rather than a view, so the views of that layout
     * are reached through it.
     */
    public final FloatingPlanBaseBinding floatingPlan;

    public final ConstraintLayout constraintLayout4;

    public final LottieAnimationView lottieAnimationView2;

    public final ConstraintLayout constraintLayout5;

    public final ConstraintLayout constraintLayout6;

    public final ConstraintLayout constraintLayout7;

    public final FrameLayout frameLayout3;

    public final AppCompatTextView appCompatTextView3;

    public final ConstraintLayout constraintLayout8;

    public final View divider6;

    public final AppCompatImageView appCompatImageView5;

    public final View divider7;

    public final TextView textView;

    public final TextView textView3;

    public final TextView textView4;

    public final AppCompatTextView appCompatTextView4;

    public final AppCompatTextView appCompatTextView5;

    public final TextView textView6;

    public final TextView textView8;

    /**
     * TickerView animates from the old text to the new one character by character whenever its
     * text is set.
     */
    public final TickerView tickerView;

    public final TextView textView9;

    public final TextView textView10;

    public final TextView textView11;

    public final TextView textView12;

    public final AppCompatTextView appCompatTextView6;

    public final TextView textView14;

    public final TextView textView15;

    public final View divider8;

    /**
     * PlayerView renders whatever player is attached to it and shows no video until one is set.
     */
    public final PlayerView playerView;

    /**
     * Arguments arrive in the order the subclass casts its mapped slots. Changing an order or type
     * here needs the same change there, and a view of the wrong type fails with ClassCastException
     * at construction.
     */
    public PlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView, View divider
        ,View divider2, ConstraintLayout constraintLayout2, View divider3
        ,ImageView imageView, FrameLayout frameLayout, ConstraintLayout constraintLayout3
        ,AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, SimpleDraweeView draweeView
        ,SimpleDraweeView draweeView2, FrameLayout frameLayout2, Group group
        ,AppCompatImageView appCompatImageView, View divider4, View divider5
        ,AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4
        ,FloatingPlanBaseBinding floatingPlan, ConstraintLayout constraintLayout4, LottieAnimationView lottieAnimationView2
        ,ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7
        ,FrameLayout frameLayout3, BottomNavigationView bottomNavigationView, AppCompatTextView appCompatTextView3
        ,ConstraintLayout constraintLayout8, View divider6, AppCompatImageView appCompatImageView5
        ,View divider7, TextView textView, TextView textView2
        ,TextView textView3, TextView textView4, TextView textView5
        ,AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, TextView textView6
        ,TextView textView7, TextView textView8, TickerView tickerView
        ,TextView textView9, TextView textView10, TextView textView11
        ,TextView textView12, AppCompatTextView appCompatTextView6, TextView textView13
        ,TextView textView14, TextView textView15, View divider8
        ,PlayerView playerView) {
        // _localFieldCount sizes the listener array ViewDataBinding uses for observed objects, so
        // it must cover every local field id the subclass handles.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.divider = divider;
        this.constraintLayout2 = constraintLayout2;
        this.frameLayout2 = frameLayout2;
        this.group = group;
        this.appCompatImageView = appCompatImageView;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.appCompatImageView2 = appCompatImageView2;
        this.appCompatImageView3 = appCompatImageView3;
        this.appCompatImageView4 = appCompatImageView4;
        this.floatingPlan = floatingPlan;
        this.constraintLayout4 = constraintLayout4;
        this.lottieAnimationView2 = lottieAnimationView2;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.frameLayout3 = frameLayout3;
        this.appCompatTextView3 = appCompatTextView3;
        this.constraintLayout8 = constraintLayout8;
        this.divider6 = divider6;
        this.appCompatImageView5 = appCompatImageView5;
        this.divider7 = divider7;
        this.textView = textView;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.appCompatTextView4 = appCompatTextView4;
        this.appCompatTextView5 = appCompatTextView5;
        this.textView6 = textView6;
        this.textView8 = textView8;
        this.tickerView = tickerView;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.appCompatTextView6 = appCompatTextView6;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.divider8 = divider8;
        this.playerView = playerView;
    }
}
