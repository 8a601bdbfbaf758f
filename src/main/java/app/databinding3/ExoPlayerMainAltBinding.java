/*
 * Binds a six-slot player layout with no includes and no observed fields. The constructor maps the
 * root and five views and hands all five to the parent. It then clears the root tag, stores itself
 * on the root view and schedules a rebind, and mDirtyFlags only marks that rebind as pending.
 * Unlike ExoPlayerMainBinding it has no subtitle slot, so the inherited tvSubtitle stays null.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class ExoPlayerMainAltBinding extends ExoPlayerBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Uses slots 1 to 5, with the root in slot 0. mapBindings is told 6 slots, one past the
        // highest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout_main, 1);
        sViewsWithIds.put(R.id.player_view, 2);
        sViewsWithIds.put(R.id.loading_exoplayer, 3);
        sViewsWithIds.put(R.id.iv_zalnonia_icon, 4);
        sViewsWithIds.put(R.id.tvSkipIntro, 5);
    }

    /**
     * invalidateAll resets this to 1 before the constructor finishes, so callers never see the -1
     * start.
     */
    public long mDirtyFlags = -1L;

    public ExoPlayerMainAltBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ExoPlayerMainAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.ProgressBar) bindings[3]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running only clears the pending flag.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can make this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
