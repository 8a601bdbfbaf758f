/*
 * Binds the default list_item_offer_card layout into FeatureCardBinding's eighteen fields.
 * mapBindings fills an eighteen-slot array with the root in slot 0 and seventeen id-bearing views
 * in slots 1 to 17. The private constructor casts all eighteen, including the root, in
 * FeatureCardBinding's parameter order. The binding registers itself on the root and schedules a
 * pass that, with nothing bound, only clears mDirtyFlags.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

/**
 * Binding for the list_item_offer_card layout (layout/list_item_offer_card_0): the layout binds no expression, so its root view is the
 * only one it holds.
 */
public class OfferCardBinding extends FeatureCardBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // There is no entry for the card itself: it is the root, reached through slot 0 rather
        // than by id, which is why the numbering starts with touchContainer at 1.
        sViewsWithIds.put(R.id.touchContainer, 1);
        sViewsWithIds.put(R.id.offerLayout, 2);
        sViewsWithIds.put(R.id.offerTagView, 3);
        sViewsWithIds.put(R.id.offerImage, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.shortDescriptionText, 6);
        sViewsWithIds.put(R.id.collapsedContent, 7);
        sViewsWithIds.put(R.id.expandedContent, 8);
        sViewsWithIds.put(R.id.scDescription, 9);
        sViewsWithIds.put(R.id.descriptionText, 10);
        sViewsWithIds.put(R.id.maskSv, 11);
        sViewsWithIds.put(R.id.expandButton, 12);
        sViewsWithIds.put(R.id.ctaText, 13);
        sViewsWithIds.put(R.id.embiumCountText, 14);
        sViewsWithIds.put(R.id.exclusiveBadge, 15);
        sViewsWithIds.put(R.id.awardBadge, 16);
        sViewsWithIds.put(R.id.threeDBadge, 17);
    }

    public long mDirtyFlags = -1L;

    public OfferCardBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the root plus the seventeen ids above. Adding an id at slot 18 needs this count
        // raised to 19, or slot 18 falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private OfferCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to CardView, so the layout's root must be a CardView or construction
        // throws. The same array element then has its layout tag cleared below.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[0], (android.view.View) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.view.View) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (android.widget.ScrollView) bindings[9], (android.widget.TextView) bindings[10], (android.view.View) bindings[11], (android.widget.ImageView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17]);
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
