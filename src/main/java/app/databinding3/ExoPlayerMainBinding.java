/*
 * Binds the seven-slot player layout and also fills the parent's tvSubtitle from slot 6.
 * tvSubtitle is not a parameter of the parent constructor, so it is assigned after the parent
 * call. The binding is then stored on the root view and marked dirty. mDirtyFlags holds one bit
 * that invalidateAll sets and executeBindings clears.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

/**
 * Binds a layout of seven slots: the root ConstraintLayout in slot 0 and six views with ids in
 * slots 1 to 6. Nothing is included or observed.
 */
public class ExoPlayerMainBinding extends ExoPlayerBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout_main, 1);
        sViewsWithIds.put(R.id.player_view, 2);
        sViewsWithIds.put(R.id.loading_exoplayer, 3);
        sViewsWithIds.put(R.id.iv_zalnonia_icon, 4);
        sViewsWithIds.put(R.id.tvSkipIntro, 5);
        sViewsWithIds.put(R.id.tv_subtitle, 6);
    }

    public long mDirtyFlags = -1L;

    public ExoPlayerMainBinding(DataBindingComponent bindingComponent, View root) {
        // 7 must be greater than the highest slot in sViewsWithIds, 6. null means there are no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ExoPlayerMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.ProgressBar) bindings[3]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 6 is the only slot the parent does not take. Without this line tvSubtitle would
        // stay null, as it does in ExoPlayerMainAltBinding.
        this.tvSubtitle = (android.widget.TextView) bindings[6];

        root.setTag(R.id.dataBinding, this);
        // Sets the pending bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            // Any value other than 0 counts as pending, and 1 is the only bit this binding uses.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so any field change is ignored and reported as not handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables: every id is accepted and the value is dropped.
        return true;
    }
}
