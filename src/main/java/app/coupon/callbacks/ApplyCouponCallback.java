package app.coupon.callbacks;

import actions.ApplyClickListener;

import analytics2.EventTracker;

import com.zalnonia.monetisation.ui.coupon.ApplyCouponFragment;

import kotlin.Unit;

/**
 * Handles a spin-wheel tap: logs the event, updates the spin counter, then reloads coupons.
 */
public final class ApplyCouponCallback implements ApplyClickListener {
    public final ApplyCouponFragment fragment;

    public ApplyCouponCallback(ApplyCouponFragment applyCouponFragment) {
        this.fragment = applyCouponFragment;
    }

    @Override
    public void onApplyClicked() {
        EventTracker eventTracker = EventTracker.INSTANCE;
        String str = this.fragment.pendingCouponCode;
        EventTracker.MonetisationCustomDimensions monetisationCustomDimensions = new EventTracker.MonetisationCustomDimensions(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262143);
        monetisationCustomDimensions.articleName = "https://www.learning-portal.example/in-en/subscription/why-is-one-year-subscription-plan-ideal-for-you/";
        // spinsLeft is read before updateSpinCounter runs, so the event records the count at tap
        // time.
        monetisationCustomDimensions.spinsAvailable = String.valueOf(this.fragment.spinsLeft);
        Unit unit = Unit.INSTANCE;
        EventTracker.logEvent(eventTracker, null, null, null, "Offers and Benefits Page", "MF_OB_Tap_Spin_Wheel", str, null, monetisationCustomDimensions, 71);
        ApplyCouponFragment.updateSpinCounter(this.fragment);
        this.fragment.loadCoupons(true);
    }
}
