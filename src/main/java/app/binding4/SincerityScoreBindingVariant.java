/*
 * Creates a sincerity score binding with no included layouts and no observed fields. Six slots are
 * mapped: slot 0 is the root, and slots 1 to 5 come from view ids. The constructor hands them to
 * SincerityScoreBaseBinding by position and then calls invalidateAll. Afterwards one flag drives
 * the cycle: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it, and
 * hasPendingBindings tests it for nonzero.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SincerityScoreBindingVariant extends SincerityScoreBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivSincerityScoreImg, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.tv_topic, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.ivSincerityScorePlay, 5);
    }
    /**
     * All bits set at first, so the binding counts as pending before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public SincerityScoreBindingVariant(DataBindingComponent bindingComponent, View root) {
        // Six slots in total; no IncludedLayouts table is needed because nothing is nested.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (null), sViewsWithIds));
    }

    private SincerityScoreBindingVariant(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order: the root in slot 0
        // fills backgroundView, and slot 2 fills the header position.
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1], (ImageView) bindings[5],
                (View) bindings[0], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        // Removes the root's mapping tag, then ties this binding to the root view.
        this.backgroundView.setTag((null));
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing observed, so false is returned for every notification.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
