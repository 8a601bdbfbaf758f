/*
 * Binds a chapter row with a frame container using the same ten-slot map as
 * ChapterFrameAltBinding. mapBindings runs once over the inflated root and the typed views go to
 * the parent. The dirty flag tells the library whether a binding pass is still due.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class ChapterFrameBinding extends AbstractChapterBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        // These are indexes into the mapped array; index 0 is the root, and the highest, 9, fits
        // the size 10 requested below.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.seperatorTop, 1);
        VIEW_IDS.put(R.id.llExpand, 2);
        VIEW_IDS.put(R.id.tvTime, 3);
        VIEW_IDS.put(R.id.seperatorPractice, 4);
        VIEW_IDS.put(R.id.flLI, 5);
        VIEW_IDS.put(R.id.rlLI, 6);
        VIEW_IDS.put(R.id.ivEmbium, 7);
        VIEW_IDS.put(R.id.tvLIflag, 8);
        VIEW_IDS.put(R.id.tvChapter, 9);
    }

    public long mDirtyFlags;

    public ChapterFrameBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated views once and hands them to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private ChapterFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (ImageView) bindings[7], (RelativeLayout) bindings[2], (RelativeLayout) bindings[6], (View) bindings[4], (View) bindings[1], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets the library return it when later
        // asked for the binding of this root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Pending exactly while the flag is non-zero: true after construction and invalidateAll, false
     * after a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observable is registered, as localFieldCount is 0, so no change is ever accepted.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
