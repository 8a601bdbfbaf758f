/*
 * Handles the apply action on the coupon screen. It logs a monetisation analytics event built from
 * the fragment's pending coupon code and its remaining spins, then has the fragment update its
 * spin counter and reload its coupons.
 */
package app.coupon.callbacks;

import actions.ApplyClickListener;

import analytics2.EventTracker;

import com.zalnonia.monetisation.ui.coupon.ApplyCouponFragment;

import kotlin.Unit;

public final class ApplyCouponCallback implements ApplyClickListener {
    public final ApplyCouponFragment fragment;

    public ApplyCouponCallback(ApplyCouponFragment applyCouponFragment) {
        this.fragment = applyCouponFragment;
    }

    @Override
    public void onApplyClicked() {
        EventTracker eventTracker = EventTracker.INSTANCE;
        // The pending coupon code goes into the sixth argument of the tracking call; every other
        // slot except the custom dimensions is null.
        String couponCode = this.fragment.getPendingCouponCode();
        EventTracker.MonetisationCustomDimensions monetisationCustomDimensions = new EventTracker.MonetisationCustomDimensions();
        monetisationCustomDimensions.articleName = "https://www.learning-portal.example/in-en/subscription/why-is-one-year-subscription-plan-ideal-for-you/";
        // The spin count is read before updateSpinCounter runs, so the event records the value
        // from before this tap.
        monetisationCustomDimensions.spinsAvailable = String.valueOf(this.fragment.getSpinsLeft());
        Unit unit = Unit.INSTANCE;
        eventTracker.trackMonetisationEvent(null, null, null, "Offers and Benefits Page", "MF_OB_Tap_Spin_Wheel", couponCode, null, monetisationCustomDimensions, null);
        // State changes come only after tracking, and the counter is updated before
        // loadCoupons(true) reloads the list.
        this.fragment.updateSpinCounter();
        this.fragment.loadCoupons(true);
    }
}
