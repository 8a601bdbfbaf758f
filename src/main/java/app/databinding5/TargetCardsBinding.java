/*
 * Binds a pair of target cards inside a root LinearLayout, with no includes and nothing observed.
 * mapBindings fills a 7-slot array, with slot 0 the root and slots 1–6 found by id, and the
 * constructor passes each card's views to CardPairBinding. The flags only mark a pending pass,
 * which clears them.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class TargetCardsBinding extends CardPairBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_target1, 1);
        sViewsWithIds.put(R.id.rl_target1, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.cv_target2, 4);
        sViewsWithIds.put(R.id.rl_target2, 5);
        sViewsWithIds.put(R.id.tv_desc_2, 6);
    }

    public long mDirtyFlags = -1L;

    public TargetCardsBinding(
            final DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TargetCardsBinding(
            final DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments are grouped by kind, not by card: both CardViews come first (slots 1 and 4),
        // then both RelativeLayouts (slots 2 and 5), then both descriptions (slots 3 and 6).
        super(bindingComponent, root, 0,
                (CardView) bindings[1],
                (CardView) bindings[4],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses a single bit; hasPendingBindings stays true until executeBindings resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
