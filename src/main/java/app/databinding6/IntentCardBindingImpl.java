/*
 * Binds an intent card layout that has a big group and a small group, each with a logo, title and
 * description, plus a focus glow image. mapBindings collects the root and nine id-tagged views,
 * which the private constructor passes by index to TitleBarBase. With no variables or observed
 * fields, a binding pass only clears mDirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class IntentCardBindingImpl extends TitleBarBase  {

    /**
     * Each id gets one slot, and slot 0 stays the root; for example, intent_desc_small takes slot
     * 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_focused_item_glow, 1);
        sViewsWithIds.put(R.id.cl_intent_big, 2);
        sViewsWithIds.put(R.id.iv_intent_logo_big, 3);
        sViewsWithIds.put(R.id.intent_title_big, 4);
        sViewsWithIds.put(R.id.intent_desc_big, 5);
        sViewsWithIds.put(R.id.cl_intent_small, 6);
        sViewsWithIds.put(R.id.iv_intent_logo_small, 7);
        sViewsWithIds.put(R.id.intent_title_small, 8);
        sViewsWithIds.put(R.id.intent_desc_small, 9);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public IntentCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots cover the root plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as in sViewsWithIds
    private IntentCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two containers come first, then the descriptions, titles and images. For example,
        // bindings[2] and bindings[6] are the big and small ConstraintLayouts.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[8], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[7]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it
        // later.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, @Nullable Object object, int localFieldId) {

        // With no observed fields there is nothing to mark dirty, so no change is reported.
        return false ;
    }



    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; the views keep what the layout gave them.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; the value is neither stored nor used.
        return true;
    }
}
