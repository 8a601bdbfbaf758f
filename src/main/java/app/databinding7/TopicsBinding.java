/*
 * Binds a topics screen with a shimmer placeholder, a back icon, two header texts, a RecyclerView
 * and an empty-state text and image, passing them to ListItemBinding. No data is bound.
 * invalidateAll marks the binding dirty and schedules a rebind, and executeBindings clears the
 * flag, which is what hasPendingBindings reports.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class TopicsBinding extends ListItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The shimmer placeholder takes slot 1; it is passed on as a plain View.
        sViewsWithIds.put(R.id.shimmer_topics, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.txt_header, 3);
        sViewsWithIds.put(R.id.tv_header, 4);
        sViewsWithIds.put(R.id.rv_chapters, 5);
        sViewsWithIds.put(R.id.no_topic_TV, 6);
        sViewsWithIds.put(R.id.no_topic_embi_IV, 7);
    }

    public TopicsBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root ConstraintLayout at 0 and the seven mapped views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TopicsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass: back icon, empty-state image and text, list, shimmer, then
        // the two header texts, slot 4 before slot 3.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (SimpleDraweeView) bindings[7], (TextView) bindings[6], (RecyclerView) bindings[5], (View) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit used by this class.
            mDirtyFlags = 1;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the lock; there is nothing to write to the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every ID and keeps nothing.
        return true;
    }
}
