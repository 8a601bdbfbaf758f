/*
 * Holds the views of an inflated item_coupon tree as final fields, so callers read them without
 * lookups. The public constructor has mapBindings walk the tree once into an eight-slot array,
 * placing each view by sViewsWithIds. The private constructor casts the slots into fields,
 * registers this binding on the root and marks it dirty. No variable or observable is bound, so a
 * rebind only clears mDirtyFlags, the one piece of state, guarded by the instance lock.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

/**
 * Binding for the item_coupon layout (layout/item_coupon_0): the layout binds no expression, so it holds its root and
 * the views with ids that its users read.
 */
public class CoinOfferBinding extends ViewDataBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so these ids take slots 1 to 7 and the array handed to mapBindings
        // needs 8 slots.
        sViewsWithIds.put(R.id.llCouponDetails, 1);
        sViewsWithIds.put(R.id.ivCoins, 2);
        sViewsWithIds.put(R.id.ivCoinIcon, 3);
        sViewsWithIds.put(R.id.tvOffer, 4);
        sViewsWithIds.put(R.id.tvEmbiumDiscountLabel, 5);
        sViewsWithIds.put(R.id.tvApply, 6);
        sViewsWithIds.put(R.id.tvTimer, 7);
    }

    public final android.widget.LinearLayout llCouponDetails;
    public final android.widget.ImageView ivCoins;
    public final android.widget.ImageView ivCoinIcon;
    public final android.widget.TextView tvOffer;
    public final android.widget.TextView tvEmbiumDiscountLabel;
    public final android.widget.TextView tvApply;
    public final android.widget.TextView tvTimer;


    /**
     * All bits are set until the constructor's invalidateAll writes 1, so hasPendingBindings is
     * true from creation until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public CoinOfferBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CoinOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llCouponDetails = (android.widget.LinearLayout) bindings[1];
        this.ivCoins = (android.widget.ImageView) bindings[2];
        this.ivCoinIcon = (android.widget.ImageView) bindings[3];
        this.tvOffer = (android.widget.TextView) bindings[4];
        this.tvEmbiumDiscountLabel = (android.widget.TextView) bindings[5];
        this.tvApply = (android.widget.TextView) bindings[6];
        this.tvTimer = (android.widget.TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        // The root's layout tag was cleared just before, freeing its plain tag; storing this under
        // R.id.dataBinding lets DataBindingUtil.getBinding find the binding from the root.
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

    public static CoinOfferBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_coupon, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
