/*
 * Binds the timeline screen, which has no variables. The constructor collects two views with
 * mapBindings, the root RelativeLayout at slot 0 and rvTimeline at slot 1, and stores them in
 * TimelineBinding. It then attaches this binding to the root and invalidates. The only state is
 * mDirtyFlags, which says whether executeBindings is still pending.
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

public class TimelineBindingImpl3 extends TimelineBinding {
    /**
     * Slot 0 is the root and rvTimeline is slot 1, which is why the count passed to mapBindings is
     * 2.
     */
    public static final SparseIntArray VIEW_INDEXES;
    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.rvTimeline, 1);
    }

    /**
     * The value is -1 until first invalidated, 2 after invalidateAll and 0 once executeBindings
     * runs.
     */
    public long mDirtyFlags = -1L;

    public TimelineBindingImpl3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_INDEXES));
    }

    private TimelineBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (RecyclerView) bindings[1]
        );
        this.container.setTag(null);
        // Stored under R.id.dataBinding so that DataBindingUtil.getBinding on the root finds this
        // binding.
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

    @Override
    public void bindTrackItem(TimelineViewModel item) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
