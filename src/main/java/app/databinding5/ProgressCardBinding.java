/*
 * Binds a card layout with no includes and no observed values. mapBindings fills a 9-slot array
 * whose slot 0 is the root LinearLayout and whose slots 1–8 are views found by id, and the
 * constructor passes these to ResultCardBinding. The dirty flags only record that a pass is due,
 * and a pass just clears them. A static inflate creates the binding from
 * achieve_explore_chapter_item.
 */
package app.databinding5;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class ProgressCardBinding extends ResultCardBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvBgCard, 1);
        sViewsWithIds.put(R.id.clcard, 2);
        sViewsWithIds.put(R.id.ivAdd, 3);
        sViewsWithIds.put(R.id.tvheader, 4);
        sViewsWithIds.put(R.id.tvTopic, 5);
        sViewsWithIds.put(R.id.tvSubheader, 6);
        sViewsWithIds.put(R.id.p_Bar, 7);
        sViewsWithIds.put(R.id.ll_progress, 8);
    }

    public long mDirtyFlags = -1L;

    public ProgressCardBinding(
            final DataBindingComponent bindingComponent,
            View root) {
        // The null argument means there is no include table, so every view besides the root is
        // located through sViewsWithIds.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ProgressCardBinding(
            final DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[2],
                (CardView) bindings[1],
                (AppCompatImageView) bindings[3],
                (LinearLayout) bindings[8],
                (ProgressBar) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used. hasPendingBindings reports true until executeBindings sets
            // the flags back to 0.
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

    /**
     * Uses the default DataBindingComponent, and the inflated layout's binding is cast to
     * ProgressCardBinding.
     */
    public static ProgressCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.achieve_explore_chapter_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
