/*
 * Base binding shared by the two payment layouts: a subclass maps the view tree to an array and
 * hands each view to this constructor by position. The constructor keeps thirty of the views as
 * final public fields for screen code to read. The other seventeen are accepted and not stored:
 * the barrier, containerView, bannerContainer, proceedContainer, every plain label, and the
 * lucky-you, lucky-message and see-how texts. No variables or rebind logic live here.
 * ViewDataBinding receives only the component, the root and the local field count, and each
 * subclass supplies invalidateAll, executeBindings and the rest of the rebind cycle.
 */
package app.binding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BasePaymentBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods such as click listeners are reachable without a
     * cast; both subclasses fill it from R.id.ivBack.
     */
    @NonNull
    public final View backButton;

    /**
     * The auto-pay and terms boxes are the only CheckBox fields; the text views labelling them
     * reach the constructor but are not kept.
     */
    @NonNull
    public final CheckBox enableAutoPayBox;

    /**
     * Of each label-and-amount pair the constructor receives (additional discount, discount, GST,
     * total, subscription value), only the amount view becomes a field, so only the values can be
     * changed through this binding.
     */
    @NonNull
    public final TextView additionalDiscountAmount;

    @NonNull
    public final TextView applyAdditionalDiscount;

    @NonNull
    public final TextView applyCoupon;

    @NonNull
    public final TextView changeCoupon;

    @NonNull
    public final TextView couponText;

    @NonNull
    public final TextView couponExpiry;

    /**
     * Plain View overlays for the two payment choices; subclasses fill them from the
     * mask_credit_card_select and mask_upi_select ids.
     */
    @NonNull
    public final View creditCardMask;

    @NonNull
    public final TextView zalnoniaDiscountAmount;

    @NonNull
    public final TextView gstAmount;

    @NonNull
    public final TextView haveCouponText;

    @NonNull
    public final TextView payAmount;

    @NonNull
    public final TextView proceedToPay;

    @NonNull
    public final TextView spinForDiscounts;

    @NonNull
    public final TextView subscriptionValueAmount;

    @NonNull
    public final TextView totalAmount;

    @NonNull
    public final View upiMask;

    @NonNull
    public final CheckBox termsBox;

    @NonNull
    public final TextView termsText;

    @NonNull
    public final TextView titleText;

    /**
     * Five ConstraintLayout fields are kept. bannerContainer and proceedContainer arrive with the
     * same type but are dropped, so passing any of these seven layouts in the wrong slot still
     * compiles.
     */
    @NonNull
    public final ConstraintLayout couponBanner;

    @NonNull
    public final ConstraintLayout luckyBanner;

    @NonNull
    public final ConstraintLayout paymentModeContainer;

    @NonNull
    public final ConstraintLayout subscriptionContainer;

    @NonNull
    public final ConstraintLayout unlockMaximumContainer;

    /**
     * Nothing in this class links the two radio buttons; each is a separate field.
     */
    @NonNull
    public final RadioButton creditCardRadio;

    @NonNull
    public final RadioButton upiRadio;

    @NonNull
    public final RecyclerView plansList;

    @NonNull
    public final TextView unlockMaximumText;

    /**
     * Arguments are matched by position, and thirty TextViews sit next to each other, so a
     * reordered call compiles but stores the wrong view. Only the stored slots must hold a view:
     * CompactPaymentBinding passes null in the luckyMessageText and seeHowText slots, which are
     * dropped.
     */
    public BasePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier barrier, CheckBox enableAutoPayBox, CheckBox termsBox, View containerView
            , ConstraintLayout bannerContainer, ConstraintLayout couponBanner
            , ConstraintLayout luckyBanner, ConstraintLayout paymentModeContainer
            , ConstraintLayout proceedContainer, ConstraintLayout subscriptionContainer
            , ConstraintLayout unlockMaximumContainer, View backButton
            , View creditCardMask, View upiMask, RadioButton creditCardRadio, RadioButton upiRadio
            , RecyclerView plansList, TextView additionalDiscountLabel
            , TextView additionalDiscountAmount, TextView applyAdditionalDiscount
            , TextView applyCoupon, TextView changeCoupon, TextView paymentModeLabel
            , TextView couponText, TextView couponExpiry, TextView creditCardLabel
            , TextView zalnoniaDiscountLabel, TextView zalnoniaDiscountAmount
            , TextView enableAutoPayLabel, TextView gstLabel, TextView gstAmount
            , TextView haveCouponText, TextView luckyYouText, TextView luckyMessageText
            , TextView payAmount, TextView proceedToPay, TextView seeHowText
            , TextView spinForDiscounts, TextView subscriptionValueText
            , TextView subscriptionValueAmount, TextView termsText, TextView titleText
            , TextView totalLabel, TextView totalAmount, TextView unlockMaximumText
            , TextView upiLabel, TextView youPayLabel) {
        // The superclass gets no views; the fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.enableAutoPayBox = enableAutoPayBox;
        this.additionalDiscountAmount = additionalDiscountAmount;
        this.applyAdditionalDiscount = applyAdditionalDiscount;
        this.applyCoupon = applyCoupon;
        this.changeCoupon = changeCoupon;
        this.couponText = couponText;
        this.couponExpiry = couponExpiry;
        this.creditCardMask = creditCardMask;
        this.zalnoniaDiscountAmount = zalnoniaDiscountAmount;
        this.gstAmount = gstAmount;
        this.haveCouponText = haveCouponText;
        this.payAmount = payAmount;
        this.proceedToPay = proceedToPay;
        this.spinForDiscounts = spinForDiscounts;
        this.subscriptionValueAmount = subscriptionValueAmount;
        this.totalAmount = totalAmount;
        this.upiMask = upiMask;
        this.termsBox = termsBox;
        this.termsText = termsText;
        this.titleText = titleText;
        this.couponBanner = couponBanner;
        this.luckyBanner = luckyBanner;
        this.paymentModeContainer = paymentModeContainer;
        this.subscriptionContainer = subscriptionContainer;
        this.unlockMaximumContainer = unlockMaximumContainer;
        this.creditCardRadio = creditCardRadio;
        this.upiRadio = upiRadio;
        this.plansList = plansList;
        this.unlockMaximumText = unlockMaximumText;
    }
}
