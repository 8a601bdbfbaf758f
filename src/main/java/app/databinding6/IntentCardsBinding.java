/*
 * Builds the binding for a pair of intent cards, a big one and a small one, each with a logo,
 * title and description. It maps 9 slots, passes them to TitleBarBase, and keeps a pending-rebind
 * flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding6;

import android.view.View;

import com.zalnonia.homework.R;

public class IntentCardsBinding extends TitleBarBase  {

    /**
     * Big-card views take slots 1 to 4 and small-card views slots 5 to 8; for example,
     * intent_title_small is slot 7. Slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_intent_big, 1);
        sViewsWithIds.put(R.id.iv_intent_logo_big, 2);
        sViewsWithIds.put(R.id.intent_title_big, 3);
        sViewsWithIds.put(R.id.intent_desc_big, 4);
        sViewsWithIds.put(R.id.cl_intent_small, 5);
        sViewsWithIds.put(R.id.iv_intent_logo_small, 6);
        sViewsWithIds.put(R.id.intent_title_small, 7);
        sViewsWithIds.put(R.id.intent_desc_small, 8);
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = -1L;

    public IntentCardsBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private IntentCardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base's order, big before small for each kind of view. The null fills a
        // base parameter this layout has no view for, so that base field stays null here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , null
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts the pending flag at 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted and then ignored.
        return true;
    }
}
