/*
 * Binds the timeline screen without variables. The constructor maps two slots, keeps the root and
 * the RecyclerView, tags the root with this binding and invalidates. The dirty flag only records
 * whether executeBindings has run since the last invalidateAll.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

import app.timeline.TimelineViewModel;

public class TimelineBindingImpl extends TimelineBinding {
    /**
     * rvTimeline takes slot 1 and the root container takes slot 0, so mapBindings is asked for 2
     * slots.
     */
    public static final SparseIntArray VIEW_INDEXES;
    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.rvTimeline, 1);
    }

    /**
     * The value is -1 at construction, 2 after invalidateAll and 0 after executeBindings. Any
     * nonzero value means pending.
     */
    public long mDirtyFlags = -1L;

    public TimelineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_INDEXES));
    }

    private TimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[1]
        );
        // Clears the tag that mapBindings used to find the root view.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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

    /**
     * Does nothing with item, so this call leaves the timeline views unchanged.
     */
    @Override
    public void bindTrackItem(TimelineViewModel item) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
