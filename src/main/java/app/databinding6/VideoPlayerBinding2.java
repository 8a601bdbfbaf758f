/*
 * Binds a small video layout, a LoaderVideoView and a description text under a root
 * ConstraintLayout, to VideoPlayerBindingBase. Views are found by id, the binding registers on the
 * root, and a pass only clears its dirty flag since no data is bound.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LoaderVideoView;

public class VideoPlayerBinding2 extends VideoPlayerBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // exo_player is slot 1 and tv_desc slot 2; the root takes slot 0 from its binding tag,
        // giving an array of 3.
        VIEW_IDS.put(R.id.exo_player, 1);
        VIEW_IDS.put(R.id.tv_desc, 2);
    }

    public VideoPlayerBinding2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private VideoPlayerBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (LoaderVideoView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the single pending bit and schedules the pass that resets it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set while nothing is kept.
        return true;
    }
}
