/*
 * Binds a video banner card layout. Its root CardView sits in slot 0, and its tag row, four tag
 * texts, banner image, expand arrow, expandable layout and description text fill slots 1 to 11.
 * There are no variables or observed fields, so invalidateAll sets one dirty bit,
 * hasPendingBindings reports it, and executeBindings only clears it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class VideoBannerCardBinding extends ExpandableDescriptionBinding  {

    /**
     * Each id maps to the slot where mapBindings stores its view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.bg_book, 1);
        sViewsWithIds.put(R.id.video_banner_card_view, 2);
        sViewsWithIds.put(R.id.imgBanner, 3);
        sViewsWithIds.put(R.id.tags_HSV, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.tv_subject, 6);
        sViewsWithIds.put(R.id.tv_exam, 7);
        sViewsWithIds.put(R.id.tv_goal, 8);
        sViewsWithIds.put(R.id.arrowUp, 9);
        sViewsWithIds.put(R.id.expandable_layout, 10);
        sViewsWithIds.put(R.id.desc_TV, 11);
    }

    public VideoBannerCardBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root CardView plus the eleven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private VideoBannerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order: the arrow from slot 9 first, the description
        // text from slot 11 third and the banner card from slot 2 last. The root CardView at slot
        // 0 is not passed and is reached through bindings only to clear its tag.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView) bindings[11]
            , (com.zalnonia.jioembibe.stylekit.custom.ExpandableLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
        // With no observed fields, every id falls through to false.
        switch(localFieldId) {
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the -1 set at construction with the one bit this class uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here; zeroing the mask is the whole pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and its value is dropped.
        return true;
    }
}
