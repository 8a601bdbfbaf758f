/*
 * Abstract binding for a results screen. It exposes twenty views and one included binding as
 * public @NonNull final fields, assigned once by a long positional constructor. The view model is
 * attached through setViewModel, which subclasses implement.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import achieve.viewmodel.AchieveBaseViewModel;

import com.zalnonia.jioembibe.stylekit.util.nested_scrollview.CustomeNestedScrollView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ResultsScreenBinding extends ViewDataBinding {

    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textEight;
    @NonNull
    public final TextView textNine;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textSeven;
    /**
     * Binding of the included layout, received through the include parameter.
     */
    @NonNull
    public final ProgressCardBinding2 serverDownLayout;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final SimpleDraweeView imageOne;
    @NonNull
    public final SimpleDraweeView imageTwo;
    @NonNull
    public final SimpleDraweeView imageThree;
    @NonNull
    public final SimpleDraweeView imageFour;
    @NonNull
    public final CustomeNestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatTextView tabTitle;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Parameters are matched by position, and the text fields do not follow parameter numbering.
     * For example, textOne gets TextView2, textTwo TextView5, textThree TextView3 and textFour
     * TextView6. A subclass must pass views in parameter order. The first ConstraintLayout becomes
     * rootLayout, and the first TextView becomes titleText.
     */
    public ResultsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout ConstraintLayout, TextView TextView, CardView CardView, ImageView ImageView, SimpleDraweeView SimpleDraweeView, SimpleDraweeView SimpleDraweeView2, SimpleDraweeView SimpleDraweeView3, SimpleDraweeView SimpleDraweeView4, ConstraintLayout ConstraintLayout2, AppCompatImageView AppCompatImageView, ProgressCardBinding2 include, LinearLayout LinearLayout, LinearLayout LinearLayout2,  CustomeNestedScrollView NestedScrollView, ImageView ImageView2, ImageView ImageView3, RecyclerView RecyclerView, AppCompatTextView AppCompatTextView3, TextView TextView2, TextView TextView3, TextView TextView4, AppCompatTextView AppCompatTextView, TextView TextView5, TextView TextView6, TextView TextView7, TextView TextView8, TextView TextView9, TextView TextView10, TextView TextView11, TextView TextView12, TextView TextView13, TextView TextView14, TextView TextView15, TextView TextView16, TextView TextView17) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textFour = TextView6;
        this.textThree = TextView3;
        this.textEight = TextView7;
        this.textNine = TextView14;
        this.textOne = TextView2;
        this.textSix = TextView9;
        this.textSeven = TextView10;
        this.serverDownLayout = include;
        this.textFive = TextView8;
        this.textTwo = TextView5;
        this.imageOne = SimpleDraweeView;
        this.imageTwo = SimpleDraweeView2;
        this.imageThree = SimpleDraweeView3;
        this.imageFour = SimpleDraweeView4;
        // The NestedScrollView parameter is typed as the custom nested scroll view.
        this.scrollView = NestedScrollView;
        this.recyclerView = RecyclerView;
        this.cardView = CardView;
        this.titleText = TextView;
        // tabTitle takes the AppCompatTextView parameter named without a digit, not
        // AppCompatTextView3.
        this.tabTitle = AppCompatTextView;
        this.rootLayout = ConstraintLayout;
    }

    /**
     * Subclasses decide how the view model is stored and bound.
     */
    public abstract void setViewModel(@Nullable AchieveBaseViewModel ViewModel) ;
}
