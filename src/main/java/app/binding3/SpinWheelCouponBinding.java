/*
 * Binds the coupon screen of a spin-wheel layout onto SpinWheelBinding. A static table gives each
 * of twenty view ids a slot from 1 to 20. The public constructor has mapBindings fill a 21-slot
 * array, and the private one passes those slots, an inner CoinOfferBinding and several nulls to
 * the base, then sets three fields itself. It holds no variables and evaluates nothing when
 * rebound.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

/** The layout/fragment_apply_coupon_0 variant of the fragment_apply_coupon layout: the coupon screen's views (SpinWheelBinding), the included coupon card bound as item_coupon. */
public class SpinWheelCouponBinding extends SpinWheelBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The array's order decides each slot: the id at position i gets slot i + 1, so backImage
        // is slot 1 and tapToSpin slot 20. Reordering it would feed the constructor's casts the
        // wrong views.
        int[] ids = {R.id.backImage, R.id.includedLayout, R.id.couponInput, R.id.bannerImage, R.id.bannerLayout, R.id.spinRewardText,
            R.id.luckyContainer, R.id.spinLayout, R.id.rewardsList, R.id.luckyWheel, R.id.luckyImage, R.id.spinHintText,
            R.id.couponAppliedText, R.id.luckyMessageText, R.id.spinPromptText, R.id.luckyYouText, R.id.couponCodeText, R.id.couponSuccessText,
            R.id.spinButton, R.id.tapToSpin};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public long mDirtyFlags = -1L;

    public SpinWheelCouponBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private SpinWheelCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (includedLayout) becomes its own CoinOfferBinding instead of a plain view. Each
        // null leaves a base field empty for this layout, so callers reading those fields must
        // allow for null.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], null,
            new CoinOfferBinding(bindingComponent, (View) bindings[2]), (com.google.android.material.textfield.TextInputEditText) bindings[3],
            null, null, null, (android.widget.ImageView) bindings[4], (android.widget.LinearLayout) bindings[5],
            (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
            (android.widget.LinearLayout) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[9],
            (com.zalnonia.monetisation.utils.custom.spinwheel.LuckyWheel) bindings[10], (android.widget.ImageView) bindings[11], null,
            (android.widget.TextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (android.widget.TextView) bindings[14],
            (androidx.appcompat.widget.AppCompatTextView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[16],
            (androidx.appcompat.widget.AppCompatTextView) bindings[17], null);
        // Slots 18 to 20 (couponSuccessText, spinButton, tapToSpin) are assigned here rather than
        // through the base constructor, and before invalidateAll queues the first rebind.
        this.couponSuccessText = (android.widget.TextView) bindings[18];
        this.spinButton = (androidx.appcompat.widget.AppCompatImageView) bindings[19];
        this.tapToSpin = (android.widget.TextView) bindings[20];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
