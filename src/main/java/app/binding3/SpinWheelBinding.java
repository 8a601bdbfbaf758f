/*
 * Base binding for a spin-wheel screen that holds typed references to the wheel, its reward list,
 * the coupon input, banner and lucky views, plus a nested binding for an included layout. A
 * subclass passes views by position into the constructor, which keeps seventeen of them in final
 * fields. Three mutable fields are not set by this constructor and read null until assigned. No
 * rebind logic lives here; ViewDataBinding receives only the component, the root and the local
 * field count.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.monetisation.utils.custom.spinwheel.LuckyWheel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of a spin-wheel screen, with includedLayout as a nested CoinOfferBinding.
 */
public abstract class SpinWheelBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatTextView couponAppliedText;

    @NonNull
    public final AppCompatTextView spinRewardText;

    /**
     * A nested binding object, not a View, filled from the included_layout parameter; the included
     * layout's views are reached through it.
     */
    @NonNull
    public final CoinOfferBinding includedLayout;

    @NonNull
    public final TextInputEditText couponInput;


    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final LinearLayout bannerLayout;

    @NonNull
    public final AppCompatTextView spinPromptText;

    /**
     * Filled from the spinHintText argument, so discountText holds whatever view a subclass passes
     * in that slot.
     */
    @NonNull
    public final TextView discountText;

    @NonNull
    public final AppCompatTextView luckyYouText;

    @NonNull
    public final TextView luckyMessageText;






    @NonNull
    public final ConstraintLayout luckyContainer;

    @NonNull
    public final LinearLayout spinLayout;

    @NonNull
    public final ImageView luckyImage;

    /**
     * A custom LuckyWheel view; this class only holds the reference and calls nothing on it.
     */
    @NonNull
    public final LuckyWheel luckyWheel;

    /**
     * RecyclerView for the rewards; nothing here sets an adapter.
     */
    @NonNull
    public final RecyclerView rewardsList;

    @NonNull
    public final AppCompatTextView couponCodeText;

    /** The spin prompt, the spin button and the won coupon's text: set by the binding of a layout that holds them. */
    public TextView tapToSpin;

    public AppCompatImageView spinButton;

    public TextView couponSuccessText;

    /**
     * Arguments are matched by position, and many are AppCompatTextView, TextView or ImageView, so
     * a reorder still compiles but swaps views. couponBannerImage, luckyBannerImage,
     * couponIconImage, couponImage, luckyLayout and headerText are accepted but
     * not stored.
     */
    public SpinWheelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView backImage, AppCompatImageView couponBannerImage
            , CoinOfferBinding included_layout, TextInputEditText couponInput
            , ImageView luckyBannerImage, AppCompatImageView couponIconImage
            , AppCompatImageView couponImage, ImageView bannerImage
            , LinearLayout bannerLayout, AppCompatTextView spinRewardText
            , ConstraintLayout luckyContainer, LinearLayout spinLayout
            , RecyclerView rewardsList, LuckyWheel luckyWheel, ImageView luckyImage
            , RelativeLayout luckyLayout, TextView spinHintText, AppCompatTextView couponAppliedText
            , TextView luckyMessageText, AppCompatTextView spinPromptText, AppCompatTextView luckyYouText
            , AppCompatTextView couponCodeText, TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.couponAppliedText = couponAppliedText;
        this.spinRewardText = spinRewardText;
        this.includedLayout =  included_layout;
        this.couponInput = couponInput;
        this.bannerImage = bannerImage;
        this.bannerLayout = bannerLayout;
        this.spinPromptText = spinPromptText;
        // Field and parameter names differ here and for includedLayout, so renaming either side
        // must keep the pairing.
        this.discountText = spinHintText;
        this.luckyContainer = luckyContainer;
        this.spinLayout = spinLayout;
        this.luckyYouText = luckyYouText;
        this.rewardsList = rewardsList;
        this.luckyMessageText = luckyMessageText;
        this.luckyWheel = luckyWheel;
        this.luckyImage = luckyImage;
        this.couponCodeText = couponCodeText;
    }
}
